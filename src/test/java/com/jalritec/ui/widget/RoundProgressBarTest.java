package com.jalritec.ui.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundProgressBarTest {
    @Test
    public void progressIsClampedToZeroToHundred() {
        RoundProgressBar bar = new RoundProgressBar(RuntimeEnvironment.getApplication());
        bar.setProgress(150);
        assertEquals(100, bar.getProgress());
        bar.setProgress(-3);
        assertEquals(0, bar.getProgress());
    }
}
