package com.seldavel.server.ctsnet.module.exit;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no exit ad served, the exit page closes, which ends the app's task. */
@RunWith(RobolectricTestRunner.class)
public class AppExitAdActivityTest {
    @Test
    public void closesWithoutAnAd() {
        assertTrue(Robolectric.buildActivity(AppExitAdActivity.class).setup().get().isFinishing());
    }
}
