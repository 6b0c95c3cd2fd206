package com.seldavel.server.ctsnet.module.outside.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import java.util.List;

import marquee.flip.FlipperStarter;
import marquee.flip.MarqueeCallback;
import marquee.flip.MarqueeSetup;
import marquee.flip.TextProvider;

/**
 * Flips through one-line messages (CharSequence or TextProvider items); a message wider than the
 * view scrolls sideways while it is shown.
 */
public class MarqueeView extends ViewFlipper {
    public boolean animating;
    public int index;
    public List<?> messages;
    public boolean customDuration;
    public int duration;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the messages, flipping with the given in/out animation resources. */
    public void start(List<?> messages, int inAnim, int outAnim) {
        this.messages = messages;
        post(new MarqueeSetup(this, inAnim, outAnim));
    }

    /** Returns the text view for a message: the child not on screen once there are two. */
    public MarqueeTextView createView(Object message) {
        boolean first = getChildCount() == 0;
        MarqueeTextView tv = getChildCount() > 1
                ? (MarqueeTextView) getChildAt(1 - getDisplayedChild()) : new MarqueeTextView(getContext());
        tv.setText(message instanceof TextProvider ? ((TextProvider) message).getText() : String.valueOf(message));
        tv.setViewListener(new MarqueeCallback(this));
        if (first) {
            post(new FlipperStarter(this, tv));
        }
        return tv;
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        long delay = getInAnimation() != null ? getInAnimation().getDuration() : 0;
        postDelayed(new FlipperStarter(this, (MarqueeTextView) getCurrentView()), delay);
    }
}
