package com.seldavel.server.ctsnet.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view whose content follows a drag past the top or bottom edge at a third of the distance
 * and springs back when the finger lifts. Released after a pull of 48 dp or more down from the
 * top, it calls its refresh listener.
 */
public class SpringScrollView extends NestedScrollView {
    private final float refreshPull;
    private OnRefreshListener refreshListener;
    private float lastY;

    public SpringScrollView(Context context) {
        this(context, null);
    }

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        refreshPull = 48 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Seen here because a down on a child does not reach onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getChildCount() > 0) {
            lastY = ev.getY();
            getChildAt(0).animate().cancel();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - lastY;
                    lastY = ev.getY();
                    float pull = content.getTranslationY();
                    if (pull != 0 || !canScrollVertically(dy > 0 ? -1 : 1)) {
                        float next = pull + dy / 3;
                        // A pull that turns back ends at rest instead of crossing to the other edge.
                        content.setTranslationY(pull != 0 && Math.signum(next) != Math.signum(pull) ? 0 : next);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (refreshListener != null && content.getTranslationY() >= refreshPull) {
                        refreshListener.onRefresh();
                    }
                    // falls through: the content springs back either way
                case MotionEvent.ACTION_CANCEL:
                    content.animate().translationY(0).setDuration(300).setInterpolator(new OvershootInterpolator()).start();
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
