/*
 * Scrolls its one-line text sideways with a linear Scroller, at MS_PER_PX per pixel. beginScroll
 * measures how much text is still hidden and posts a MarqueeScrollStarter for that distance.
 * During drawing, computeScroll copies the Scroller position into scrollX and the view's scroll
 * until the animation ends. When restart is set, the next beginScroll first stops any running
 * animation and jumps back to the stored offset. resetScroll returns everything to the start.
 */
package com.seldavel.server.ctsnet.module.outside.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import marquee.flip.MarqueeScrollStarter;

/**
 * One-line text that, after beginScroll(), scrolls sideways until its end is in view.
 */
public class MarqueeTextView extends TextView {
    /** Scroll speed in milliseconds per pixel. */
    private static final int MS_PER_PX = 10;
    /**
     * The offset reached so far. beginScroll subtracts it, so a resumed scroll covers only what is
     * left.
     */
    public int scrollX;
    public boolean scrolling;
    public boolean restart;
    public final Scroller scroller;
    private ViewListener viewListener;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new LinearInterpolator());
        // One line without ellipsis, so the whole text is drawn in a row and its hidden end can
        // scroll into view.
        setSingleLine(true);
        setEllipsize(null);
    }

    public void setViewListener(ViewListener listener) {
        viewListener = listener;
    }

    public void resetScroll() {
        // Stops any running animation first, so computeScroll cannot move the text again after the
        // reset.
        scroller.abortAnimation();
        scrollX = 0;
        scrolling = false;
        restart = false;
        scrollTo(0, 0);
    }

    public void beginScroll() {
        if (restart) {
            restart = false;
            scroller.abortAnimation();
            scrollTo(scrollX, 0);
        }
        int visible = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: 500 px of text in a 300 px view with scrollX 0 gives 200 px and 2000 ms. With
        // scrollX 120, it gives 80 px and 800 ms.
        int distance = (int) getPaint().measureText(getText().toString()) - visible - scrollX;
        // Text that fits, or has already scrolled to its end, does not scroll.
        if (distance <= 0) {
            scrolling = false;
            return;
        }
        post(new MarqueeScrollStarter(this, distance, distance * MS_PER_PX));
    }

    @Override
    public void computeScroll() {
        // True while the animation runs. postInvalidate asks for the next frame, which calls this
        // method again.
        if (scroller.computeScrollOffset()) {
            scrollX = scroller.getCurrX();
            scrollTo(scrollX, 0);
            postInvalidate();
        }
    }

    /** Listener slot kept with the view; it declares no callbacks. */
    public interface ViewListener {
    }
}
