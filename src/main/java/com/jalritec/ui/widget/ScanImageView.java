/*
 * Image view with a rotating 60-degree translucent slice drawn over the image. start creates an
 * endless linear animator over 0..360 lasting one second, and each frame stores the angle and
 * redraws. Detaching cancels and drops the animator, so start can run again after reattaching.
 */
package com.jalritec.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Image with a scanning sweep: after start() a translucent sector turns over it once a second
 * until the view is detached.
 */
public class ScanImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator sweep;
    private float angle;

    public ScanImageView(Context context) {
        this(context, null);
    }

    public ScanImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x557B50F5);
    }

    public void start() {
        // Without this return, a second animator would replace the field while the first kept
        // invalidating.
        if (sweep != null) {
            return;
        }
        sweep = ValueAnimator.ofFloat(0f, 360f).setDuration(1000);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.setInterpolator(new LinearInterpolator());
        sweep.addUpdateListener(animation -> {
            angle = (Float) animation.getAnimatedValue();
            invalidate();
        });
        sweep.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sweep != null) {
            // Subtracting 90 makes angle 0 begin at the top. The slice spans the whole view
            // bounds.
            canvas.drawArc(0, 0, getWidth(), getHeight(), angle - 90, 60, true, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sweep != null) {
            sweep.cancel();
            sweep = null;
        }
        super.onDetachedFromWindow();
    }
}
