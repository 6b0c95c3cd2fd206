package marquee.flip;

import android.annotation.SuppressLint;
import android.view.animation.Animation;

import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeTextView;
import com.seldavel.server.ctsnet.module.outside.marqueeview.MarqueeView;

/**
 * Animation listener used for maintaining the flipper view workflow.
 *
 * @see MarqueeView
 */
public class FlipListener implements Animation.AnimationListener {

    public final MarqueeView marqueeView;

    /**
     * Constructor method used to initialize flipper object.
     *
     * @param marqueeView   flipper object
     */
    public FlipListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // A start while another flip is still animating cancels the new one, so at most one flip
        // runs at a time.
        if (marqueeView.animating) {
            animation.cancel();
        } else {
            marqueeView.animating = true;
        }
    }

    /**
     * Advances and wraps the index. With 3 messages it goes 0, 1, 2, 0.
     */
    @Override
    @SuppressLint("LogNotTimber")
    public void onAnimationEnd(Animation animation) {
        //Update the index
        marqueeView.index++;

        //Wrap around to the first message
        if (marqueeView.index >= marqueeView.messages.size())
            marqueeView.index = 0;

        //Show the view for the current message
        MarqueeTextView tv = marqueeView.createView(marqueeView.messages.get(marqueeView.index));
        // createView may return a view that is already attached. It is added only when it has no
        // parent, since a view cannot have two parents.
        if (tv.getParent() == null) {
            marqueeView.addView(tv);
        }

        //Remove event listener attached before
        tv.setViewListener(null);
        tv.resetScroll();

        // Cleared last so the next onAnimationStart is accepted.
        marqueeView.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
