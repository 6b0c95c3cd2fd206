/*
 * Progress ring drawn in onDraw. A full oval is stroked in the track colour, then an arc in the
 * progress colour starts at the top and sweeps clockwise in proportion to progress out of 100.
 * Colours and ring width come from attributes, with the width defaulting to 8 dp.
 */
package com.jalritec.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.seldavel.server.ctsnet.R;

/**
 * Ring progress (0..100) drawn clockwise from the top over a full track ring. The progress arc is
 * thinner than the track by the progress padding on each side.
 */
public class RoundProgressBar extends View {
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int trackColor;
    private final int progressColor;
    private final float ringWidth;
    private int progressPadding;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        trackColor = a.getColor(R.styleable.RoundProgressBar_rpb_trackColor, 0xFFD7CAFC);
        progressColor = a.getColor(R.styleable.RoundProgressBar_rpb_progressColor, 0xFF7B50F5);
        ringWidth = a.getDimension(R.styleable.RoundProgressBar_rpb_ringWidth, 8 * getResources().getDisplayMetrics().density);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgressPadding(int padding) {
        progressPadding = padding;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        progress = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringWidth / 2;
        // Insets the oval by half the stroke so the ring's outer edge meets the padding. A
        // non-square view gets an ellipse.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        paint.setColor(trackColor);
        paint.setStrokeWidth(ringWidth);
        canvas.drawOval(oval, paint);
        paint.setColor(progressColor);
        // Each side of the progress stroke loses progressPadding; for example, an 8 px ring with
        // padding 2 draws a 4 px arc. The width never drops below 1 px.
        paint.setStrokeWidth(Math.max(1, ringWidth - 2 * progressPadding));
        // The start angle -90 is the top. Progress 25 sweeps 360 * 25 / 100 = 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
    }
}
