package marquee.flip;

import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeTextView;

/**
 * Starts the scroll of a {@link MarqueeTextView}.
 */
public final class MarqueeScrollStarter implements Runnable {

    public final MarqueeTextView view;

    public final int distance;

    public final int duration;

    /**
     * Constructor.
     *
     * @param view     the view to scroll
     * @param distance horizontal scroll distance
     * @param duration scroll duration
     */
    public MarqueeScrollStarter(final MarqueeTextView view, final int distance, final int duration) {
        this.view = view;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final void run() {
        // Starts from the current scrollX and moves only horizontally. The vertical start and
        // delta stay 0, and invalidate lets the view draw the progress.
        view.scroller.startScroll(view.scrollX, 0, distance, 0, duration);
        view.invalidate();
        // The scrolling flag is cleared as soon as the scroll is started, not when it ends.
        view.scrolling = false;
    }
}
