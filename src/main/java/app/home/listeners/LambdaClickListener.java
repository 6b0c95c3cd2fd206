package app.home.listeners;

import android.view.View;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Forwards each click, with the clicked view, to the handler function.
 */
public final class LambdaClickListener implements View.OnClickListener {
    public final u9aa.u9aa.u999.u9a5 handler;

    public LambdaClickListener(u9aa.u9aa.u999.u9a5 function) {
        this.handler = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        u9aa.u9aa.u999.u9a5 function = this.handler;
        // The handler's result goes to u9a2.ল under the label "invoke(...)".
        u9a2.ল(function.invoke(view), "invoke(...)");
    }
}
