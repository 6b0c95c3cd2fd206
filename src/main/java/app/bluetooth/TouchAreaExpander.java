/*
 * When run, reads the target's hit rectangle in its parent's coordinates, grows it and installs it
 * as the parent's touch delegate, replacing any earlier delegate there.
 */
package app.bluetooth;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Widens the touch area of the target view by extraPadding on every side.
 */
public final class TouchAreaExpander implements Runnable {
    public final int extraPadding;
    public final View target;
    public final View parentView;
    public TouchAreaExpander(View view, int i, View view2) {
        this.target=view;
        this.extraPadding=i;
        this.parentView=view2;
    }
    @Override public final void run() {
        Rect rect=new Rect();
        // The hit rectangle is only meaningful after layout; before it, the rectangle grows around
        // the origin instead of the target.
        target.getHitRect(rect);
        rect.top-=extraPadding;
        rect.bottom+=extraPadding;
        rect.left-=extraPadding;
        rect.right+=extraPadding;
        parentView.setTouchDelegate(new TouchDelegate(rect, target));
    }
}
