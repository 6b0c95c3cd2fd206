package marquee.flip;

import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeTextView;
import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeView;

/**
 * Listener used for maintaining the {@link MarqueeTextView} state.
 *
 * @see MarqueeTextView
 */
public final class MarqueeCallback implements MarqueeTextView.ViewListener {

    public final MarqueeView view;

    /**
     * Constructor.
     *
     * @param view {@link MarqueeView}
     */
    public MarqueeCallback(final MarqueeView view) {
        // Keeps the marquee view for the listener. The reference is final and never replaced.
        this.view = view;
    }
}
