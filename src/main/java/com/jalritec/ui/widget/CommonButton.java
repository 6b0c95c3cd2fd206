/*
 * Button whose background is a GradientDrawable it owns. Its corner radius is half the height,
 * giving a pill, and updateFill recolours it from bgColor. The darkening is 20% while the view is
 * pressed; otherwise it is 20% of pressProgress clamped to 0..1, so the pressed state wins.
 * setBgColor, setPressProgress and drawable-state changes all redraw through updateFill.
 */
package com.jalritec.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.seldavel.server.ctsnet.R;

/**
 * Pill-shaped button filled with one colour (attribute bgColor or setBgColor). Pressing it, or a
 * press progress set from an animation, darkens the fill by up to a fifth.
 */
public class CommonButton extends Button {
    private final GradientDrawable fill = new GradientDrawable();
    private int bgColor;
    private float pressProgress;

    public CommonButton(Context context) {
        this(context, null);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonButton);
        bgColor = a.getColor(R.styleable.CommonButton_bgColor, 0xFF7B50F5);
        a.recycle();
        setBackground(fill);
        updateFill();
    }

    public void setBgColor(int color) {
        bgColor = color;
        updateFill();
    }

    /** Sets how far (0..1) the button looks pressed; with animate, it moves there in 150 ms. */
    public static void setPressProgress(final CommonButton button, float progress, boolean animate) {
        if (!animate) {
            button.pressProgress = progress;
            button.updateFill();
            return;
        }
        // Starts from the current progress, so an animation begun midway carries on without a
        // jump. Each frame re-enters this method without animation to store and apply the value.
        ValueAnimator animator = ValueAnimator.ofFloat(button.pressProgress, progress).setDuration(150);
        animator.addUpdateListener(animation -> setPressProgress(button, (Float) animation.getAnimatedValue(), false));
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fill.setCornerRadius(h / 2f);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The superclass constructor can call drawableStateChanged before this class's field
        // initialisers run, while fill is still null.
        if (fill != null) {
            updateFill();
        }
    }

    private void updateFill() {
        // Example: not pressed with pressProgress 0.5 gives dark 0.1, so a red of 200 becomes 180.
        // Alpha stays unchanged.
        float dark = 0.2f * (isPressed() ? 1f : Math.max(0f, Math.min(1f, pressProgress)));
        fill.setColor(Color.argb(Color.alpha(bgColor), (int) (Color.red(bgColor) * (1 - dark)),
                (int) (Color.green(bgColor) * (1 - dark)), (int) (Color.blue(bgColor) * (1 - dark))));
    }
}
