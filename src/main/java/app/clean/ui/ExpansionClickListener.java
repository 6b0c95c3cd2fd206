package app.clean.ui;

import android.view.View;

import com.seldavel.server.ctsnet.module.outside.FloatingNewsExpansionView;

public final class ExpansionClickListener implements View.OnClickListener {
    public final FloatingNewsExpansionView view;

    public ExpansionClickListener(FloatingNewsExpansionView view) {
        this.view = view;
    }

    /**
     * Every click goes to handleClick, whichever view this listener is attached to.
     */
    @Override
    public final void onClick(View v) {
        this.view.handleClick();
    }
}
