// Stand-in for ScrollableLayout of the ru.noties:scrollable library, which Maven Central does not
// serve; only what the app uses.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * With auto max scroll (the default) a drag up first scrolls the layout itself by up to its first
 * child's (the header's) height; a drag down scrolls it back once the delegate says the content
 * cannot scroll up. The content below the header needs a top margin of the header's height. Without
 * auto max scroll the layout does not scroll and passes every touch on.
 */
public class ScrollableLayout extends FrameLayout {
    private final int touchSlop;
    private CanScrollVerticallyDelegate delegate;
    private boolean autoMaxScroll = true;
    private int maxScroll;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.delegate = delegate;
    }

    public void setAutoMaxScroll(boolean autoMaxScroll) {
        this.autoMaxScroll = autoMaxScroll;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        maxScroll = autoMaxScroll && getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        if (maxScroll > 0) {
            // The content gets the header's height on top, so it fills the layout when collapsed.
            int height = getMeasuredHeight();
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + maxScroll, MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), height);
        }
        if (getScrollY() > maxScroll) {
            scrollTo(0, maxScroll);
        }
    }

    private boolean canScrollSelf(float dy) {
        return dy < 0 ? getScrollY() < maxScroll
                : getScrollY() > 0 && (delegate == null || !delegate.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dy = ev.getY() - lastY;
            if (Math.abs(dy) > touchSlop && canScrollSelf(dy)) {
                dragging = true;
                lastY = ev.getY();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return maxScroll > 0;
            case MotionEvent.ACTION_MOVE:
                int y = Math.round(getScrollY() - (ev.getY() - lastY));
                scrollTo(0, Math.max(0, Math.min(maxScroll, y)));
                lastY = ev.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
