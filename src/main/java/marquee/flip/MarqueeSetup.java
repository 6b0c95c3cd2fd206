package marquee.flip;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeView;

/**
 * Shows the first message and sets up the flip animations.
 *
 * @see MarqueeView
 */
public class MarqueeSetup implements Runnable {

    public final int outAnim;

    public final int inAnim;

    public final MarqueeView view;

    /**
     * Constructor.
     *
     * @param view    the marquee view to set up
     * @param inAnim  animation resource for the incoming view
     * @param outAnim animation resource for the outgoing view
     */
    public MarqueeSetup(final MarqueeView view, final int inAnim, final int outAnim) {
        this.view = view;
        this.inAnim = inAnim;
        this.outAnim = outAnim;
    }

    @Override
    public void run() {

        // Clears views and animation from any earlier setup so the first message ends up as the
        // only child.
        view.removeAllViews();
        view.clearAnimation();

        // Callers must set messages before this runs. A null or empty list throws instead of
        // showing an empty view.
        if (view.messages == null || view.messages.isEmpty()) {
            throw new RuntimeException("The messages cannot be empty!");
        }

        view.index = 0;
        view.addView(view.createView(view.messages.get(0)));

        // With a single message there is nothing to flip, so no animations are loaded and flipping
        // never starts.
        if (view.messages.size() > 1) {
            Animation inAnimation = AnimationUtils.loadAnimation(view.getContext(), inAnim);
            // When customDuration is set, view.duration replaces the resource duration for both
            // directions.
            if (view.customDuration) {
                inAnimation.setDuration(view.duration);
            }
            view.setInAnimation(inAnimation);

            Animation outAnimation = AnimationUtils.loadAnimation(view.getContext(), outAnim);
            if (view.customDuration) {
                outAnimation.setDuration(view.duration);
            }
            view.setOutAnimation(outAnimation);
            view.startFlipping();
        }

        // The listener is attached only when an in animation is set.
        if (view.getInAnimation() != null) {
            view.getInAnimation().setAnimationListener(new FlipListener(view));
        }
    }
}
