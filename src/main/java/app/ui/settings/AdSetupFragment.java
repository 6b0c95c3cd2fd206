/*
 * Settings screen with one switch that controls whether recommended ads are allowed. The
 * constructor loads the saved state, which is true when nothing is stored, and initView draws it
 * and wires the switch row. Every tap flips the state through updateSwitchState, which redraws the
 * label and icon and writes the new value back to PreferenceStore. Each tap and each page display
 * is also reported to EventTracker.
 */
package app.ui.settings;

import android.view.View;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.SwitchBinding;
import app.common.prefs.PreferenceStore;
import ads.api.AdsRegistry;

import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.analytics.report.EventTracker;

public final class AdSetupFragment extends BaseBindingFragment<ActivityViewModel, SwitchBinding> {
    public static final AdConfigHelper configHelper = new AdConfigHelper(null);
    /**
     * Mirrors the is_show_allow_recommend_switch preference; updateSwitchState keeps the two in
     * step.
     */
    public boolean allowRecommend;

    public AdSetupFragment() {
        PreferenceStore store = PreferenceStore.INSTANCE;
        this.allowRecommend = PreferenceStore.getBoolean("is_show_allow_recommend_switch", true);
    }

    /**
     * setting_switch_text is a format string whose single placeholder receives the on or off
     * label. The field and preference are updated after the view, so the first call from initView
     * stores the value it just loaded.
     */
    public final void updateSwitchState(boolean z) {
        if (z) {
            TextView textView = getBinding().switchText;
            String string = getString(R.string.setting_switch_text);
            String format = String.format(string, Arrays.copyOf(new Object[]{getString(R.string.setting_switch_on)}, 1));
            textView.setText(format);
            getBinding().switchIcon.setImageResource(R.drawable.btn_on);
            Objects.requireNonNull(AdsRegistry.INSTANCE);
        } else {
            TextView textView2 = getBinding().switchText;
            String string2 = getString(R.string.setting_switch_text);
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{getString(R.string.setting_switch_off)}, 1));
            textView2.setText(format2);
            getBinding().switchIcon.setImageResource(R.drawable.btn_off);
            Objects.requireNonNull(AdsRegistry.INSTANCE);
        }
        this.allowRecommend = z;
        PreferenceStore store = PreferenceStore.INSTANCE;
        PreferenceStore.putBoolean("is_show_allow_recommend_switch", z);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ad_setup;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void initView() {
        updateSwitchState(this.allowRecommend);
        getBinding().switchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdSetupFragment adSetupFragment = AdSetupFragment.this;
                if (adSetupFragment.allowRecommend) {
                    adSetupFragment.updateSwitchState(false);
                } else {
                    adSetupFragment.updateSwitchState(true);
                }
                // Read after toggling, so the event reports the new state: on when the switch was
                // just turned on.
                boolean z = AdSetupFragment.this.allowRecommend;
                JSONObject params = new JSONObject();
                String str = z ? "on" : "off";
                try {
                    params.putOpt("state", str);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    params.putOpt("location", "setting");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                EventTracker.trackEvent("event_ad_config_switch_click", params);
            }
        });
        // Page-view event with no properties, sent on each initView call.
        EventTracker.INSTANCE.trackEventWithProperty("event_ad_config_page_show", null, null);
    }

    /**
     * Holder created once as configHelper; its constructor takes a marker and ignores it.
     */
    public static final class AdConfigHelper {
        public AdConfigHelper(DefaultConstructorMarker marker) {
        }

        public final String getVersion() {
            // Returns the Kotlin simple name of AdSetupFragment, that is, the string
            // AdSetupFragment.
            return String.valueOf(((ClassReference) Reflection.getOrCreateKotlinClass(AdSetupFragment.class)).getSimpleName());
        }
    }
}
