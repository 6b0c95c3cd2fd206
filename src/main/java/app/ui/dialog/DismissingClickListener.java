package app.ui.dialog;

import android.view.View;

/** Dismisses the dialog, then forwards the click to the wrapped listener. */
public final class DismissingClickListener implements View.OnClickListener {
    /**
     * Wraps a click listener so that the owning ConfirmStopDialog is always dismissed first.
     */
    public final ConfirmStopDialog owner;
    public final View.OnClickListener listener;

    @Override
    public final void onClick(View it) {
        // Dismissal runs before the wrapped listener, so the dialog is closed even if the listener
        // throws. A null listener fails only when a click arrives.
        owner.dismissDialog();
        this.listener.onClick(it);
    }

    public DismissingClickListener(ConfirmStopDialog dialog, View.OnClickListener listener) {
        this.owner = dialog;
        this.listener = listener;
    }
}
