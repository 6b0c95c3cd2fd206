/*
 * Drives the pull-to-refresh scroll view with raw touch events and counts listener calls.
 */
package com.seldavel.server.ctsnet.module.home.widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpringScrollViewTest {
    @Test
    public void pullDownFromTopAndReleaseRefreshes() {
        SpringScrollView view = new SpringScrollView(RuntimeEnvironment.getApplication());
        view.addView(new View(view.getContext()));
        // An array element lets the lambda count calls, since captured locals must be effectively
        // final.
        final int[] refreshes = {0};
        view.setOnRefreshListener(() -> refreshes[0]++);
        // Each move goes 300 px further down from the top, 900 px in all.
        float[] ys = {0, 300, 600, 900};
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, 10, ys[i], 0));
        }
        // Releasing at the last position must fire the refresh exactly once.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 900, 0));
        assertEquals(1, refreshes[0]);
    }
}
