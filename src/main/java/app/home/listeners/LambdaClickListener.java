/*
 * Adapts a Kotlin Function1 to a View.OnClickListener, passing the clicked view to the function on
 * each click.
 */
package app.home.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1 handler;

    public LambdaClickListener(kotlin.jvm.functions.Function1 function) {
        this.handler = function;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null result from the function makes the check below throw.
        kotlin.jvm.functions.Function1 function = this.handler;
        // The handler's result goes to Intrinsics.checkNotNullExpressionValue under the label "invoke(...)".
        Intrinsics.checkNotNullExpressionValue(function.invoke(view), "invoke(...)");
    }
}
