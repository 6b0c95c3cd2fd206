package marquee.flip;

import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeTextView;
import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeView;

/**
 * Starts the scroll of a text view while the flipper is shown.
 */
public final class FlipperStarter implements Runnable {

    public final MarqueeView     flipper;

    public final MarqueeTextView textView;

    /**
     * Constructor.
     *
     * @param flipper  the flipper that must be shown for the scroll to start
     * @param textView the text view to scroll
     */
    public FlipperStarter(final MarqueeView flipper, final MarqueeTextView textView) {
        this.flipper = flipper;
        this.textView = textView;
    }

    @Override
    public final void run() {
        // Nothing happens while the flipper is not on screen, so a hidden marquee never starts
        // scrolling.
        if (flipper.isShown()) {
            // Resets to position 0 and sets both flags before beginScroll is called.
            textView.scrollX = 0;
            textView.scrolling = true;
            textView.restart = true;
            textView.beginScroll();
        }
    }
}
