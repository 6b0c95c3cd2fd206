package app.lock.ui.dialog;

import android.view.View;

/**
 * Click listener whose onClick does nothing, exposed as a single shared static instance.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();
    public void onClick(View view) {
    }
}
