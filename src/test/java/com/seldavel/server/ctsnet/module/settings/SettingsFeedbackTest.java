/*
 * Checks the ad-recommend switch and the feedback dialog through their views and the analytics
 * events they log. lastEvent() reads the newest entry in the event list of the tracker's SDK
 * instance, so each assertion refers to the most recent click.
 */
package com.seldavel.server.ctsnet.module.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import com.seldavel.server.ctsnet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.analytics.report.EventTracker;
import app.common.prefs.PreferenceStore;
import app.ui.settings.AdSetupFragment;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

@RunWith(RobolectricTestRunner.class)
public class SettingsFeedbackTest {
    /**
     * An empty event list makes get throw IndexOutOfBoundsException, so a click that logs nothing
     * fails here.
     */
    static ThinkingAnalyticsSDK.Event lastEvent() {
        List<ThinkingAnalyticsSDK.Event> events = EventTracker.INSTANCE.getSdk().events;
        return events.get(events.size() - 1);
    }

    @Test
    public void adSwitchFlipsFlagTextIconAndLogs() {
        // The switch starts on, so one click must turn it off.
        PreferenceStore.putBoolean("is_show_allow_recommend_switch", true);
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        // Idling lets the activity attach its current fragment before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AdSetupFragment fragment = (AdSetupFragment) activity.currentFragment;
        fragment.getBinding().switchLayout.performClick();

        assertFalse(PreferenceStore.getBoolean("is_show_allow_recommend_switch", true));
        assertEquals(activity.getString(R.string.setting_switch_text, activity.getString(R.string.setting_switch_off)),
                fragment.getBinding().switchText.getText().toString());
        // Drawables are compared by constant state, since each getDrawable call returns a new
        // object.
        assertEquals(activity.getDrawable(R.drawable.btn_off).getConstantState(), fragment.getBinding().switchIcon.getDrawable().getConstantState());
        assertEquals("event_ad_config_switch_click", lastEvent().name);
        assertEquals("off", lastEvent().properties.optString("state"));
    }

    @Test
    public void feedbackConfirmLogsToastsAndCloses() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        // Text is entered before the positive button is clicked, so the confirm path has feedback
        // to submit.
        activity.input.setText("works well");
        activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted toast, dismiss and finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("event_setting_feedback_confirm_click", lastEvent().name);
        assertEquals(activity.getString(R.string.feedback_result_success), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
