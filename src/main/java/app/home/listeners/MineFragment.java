/*
 * Builds the settings screen: initView sets the version text, wires the terms, feedback and
 * privacy entries to analytics events plus a browser or the feedback screen, hides the data-use
 * entry and stores a preference flag. A long press on the version row, for the A0 or test channel
 * only, collects screen, device, policy, consent and attribution details into a dialog. The
 * page-show event is sent at the end of initView, and onResume reapplies the status bar setup each
 * time the fragment returns.
 */
package app.home.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.analytics.report.EventTracker;
import app.attribution.AttributionHelper;
import app.attribution.model.Attribution;
import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;
import app.bluetooth.StatusBarUtils;
import app.common.prefs.PreferenceStore;
import app.device.DeviceInfo;
import app.init.InitConfig;
import app.policy.PolicyConfig;
import app.policy.client.PolicyPreferences;
import app.policy2.PolicyManager;
import app.ui.binding.FragmentMineBinding;

import com.seldavel.server.ctsnet.App;
import com.seldavel.server.ctsnet.R;
import com.seldavel.server.ctsnet.module.settings.FeedbackActivity;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * 1. 设置页面
 * <p>
 * 2. 上报埋点 【event_setting_page_show】
 * */
public final class MineFragment extends BaseBindingFragment<ActivityViewModel, FragmentMineBinding> {

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setStatusBar(requireActivity(), true, true);
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // The version is a literal and must be kept in step with the VersionName line in the
        // long-press dialog.
        getBinding().tvVersion.setText("1.0.3658");

        // 【服务协议】
        getBinding().tvServicePolicy.setOnClickListener(v -> {
            // Each tap handler checks that the host activity is still alive before logging its
            // event and starting anything, so taps on a closing screen do nothing.
            if (DeviceInfo.isActivityAlive(getActivity())) {
                // 埋点
                EventTracker.INSTANCE.trackEventWithProperty("event_service_policy_click", null, null);

                Context activity = getActivity();
                // The URL comes from string resources and opens through openUrl in an external
                // app.
                openUrl(activity, getString(R.string.terms_of_service_page_url));
            }
        });

        // 【反馈】
        getBinding().tvFeedback.setOnClickListener(v -> {
            if (DeviceInfo.isActivityAlive(getActivity())) {
                // 埋点
                EventTracker.INSTANCE.trackEventWithProperty("event_setting_feedback_click", null, null);

                Context activity = getActivity();
                Intent intent = new Intent(activity, FeedbackActivity.class);
                // CLEAR_TOP reuses an existing FeedbackActivity in the task and closes the
                // activities above it, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });

        // 【隐私政策】
        getBinding().tvPrivacyPolicy.setOnClickListener(v -> {
            if (DeviceInfo.isActivityAlive(getActivity())) {
                // 埋点
                EventTracker.INSTANCE.trackEventWithProperty("event_privacy_policy_click", null, null);

                Context activity = getActivity();
                openUrl(activity, getString(R.string.privacy_policy_page_url));
            }
        });

        // 默认不显示 【允许使用数据】
        getBinding().viewLine4.setVisibility(View.GONE);
        // The hidden row still gets a click listener, so showing it later needs only a visibility
        // change.
        getBinding().llUseSetting.setVisibility(View.GONE);
        getBinding().llUseSetting.setOnClickListener(v -> startActivity(new Intent(getActivity(), com.seldavel.server.ctsnet.module.settings.SettingsActivity.class)));

        // 【是否允许使用个人数据进行广告推荐】
        PreferenceStore.putBoolean("is_show_allow_recommend_switch", true);

        // 长按版本号，显示SDK相关的信息
        getBinding().llVersion.setOnLongClickListener(v -> {
            // The channel check is exact for A0 but case-insensitive for test, so TEST or Test
            // also pass; other channels get no dialog, but the press is still consumed.
            Context context = getContext();

            // 仅 A0 或 test 渠道显示
            if (Objects.equals(InitConfig.testFlag, "A0")
                    || StringsKt.equals(InitConfig.testFlag, "test", true)) {
                // Each entry is a label, its value and a newline, and the whole buffer becomes the
                // dialog message.
                StringBuffer sb = new StringBuffer();
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Screen values come from the current resources, so they reflect the active
                // orientation and density at the moment of the press.
                sb.append("ScreenWidth:").append(displayMetrics.widthPixels).append("\n")
                        .append("ScreenHeight:").append(displayMetrics.heightPixels).append("\n")
                        .append("ScreenDensity:").append(displayMetrics.density).append("\n")
                        .append("DensityDPI:").append(displayMetrics.densityDpi).append("\n")
                        .append("VersionName:").append("1.0.3658").append("\n")
                        .append("VersionCode:").append(1).append("\n")
                        .append("Channel:").append(InitConfig.testFlag).append("\n")
                        .append("GoogleADID:").append(DeviceInfo.getDeviceId(context)).append("\n")
                        .append("UserDimen:").append(DeviceInfo.getRandomBucket(context)).append("\n")
                        .append("AndroidID:").append(DeviceInfo.getDeviceId(context)).append("\n")
                        .append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n")
                        .append("Build.MODEL:").append(Build.MODEL).append("\n")
                        .append("Build.PRODUCT:").append(Build.PRODUCT).append("\n")
                        .append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n")
                        .append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n");

                // 策略服务信息
                sb.append("policy version code:").append(PolicyManager.getInstance().getVersion()).append("\n");

                // 广告sdk信息
                sb.append("AdPolicy Version Code").append(0).append("\n")
                        .append("Re:").append(((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default"))
                                .getBoolean("key_is_verify", true)).append("\n")
                        .append("pause_lazarus:").append(((PolicyPreferences) PolicyManager.getInstance().getPreferences("page_default"))
                                .getBoolean("key_pause_lazarus", true)).append("\n");

                // 策略配置信息
                PolicyConfig config = PolicyConfig.instance;
                // Both flags are read from the shared PolicyConfig instance when the row is
                // pressed, so the dialog shows their current values.
                sb.append("strict_mode: ").append(config.isStrictVerifyMode()).append("\n")
                        // 是否禁用Androidid策略
                        .append("disable_androidid: ").append(config.isAndroidIdDisabled()).append("\n");

                // 用户是否接受过协议
                sb.append("user_allowed: ");
                // user_allowed is the negation of "policy not yet shown and target SDK at least
                // 23". For example, has_shown_policy false with target 30 gives false,
                // has_shown_policy true gives true, and a target of 22 gives true either way.
                Context applicationContext = App.getApp().getApplicationContext();
                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("splash", Context.MODE_PRIVATE);
                sb.append(!(!sharedPreferences.getBoolean("has_shown_policy", false)
                        && applicationContext.getApplicationInfo().targetSdkVersion >= 23)).append("\n");

                // attribution 信息
                Attribution attribution = AttributionHelper.getAttribution(context);
                // Missing attribution prints the literal text null instead of failing.
                if (attribution != null) {
                    sb.append("Attribution media source:").append(attribution.mediaSource).append("\n");
                } else {
                    sb.append("Attribution media source:").append("null").append("\n");
                }

                // The StringBuffer goes straight to setMessage, which accepts any CharSequence.
                new AlertDialog.Builder(context)
                        .setMessage(sb)
                        .create().show();
            }
            // Returning true consumes the long press, so it does not go on to trigger a normal
            // click.
            return true;
        });

        // 【关于】 点击无操作
        getBinding().tvAbout.setOnClickListener(v -> {
        });

        // 埋点
        EventTracker.INSTANCE.trackEventWithProperty("event_setting_page_show", null, null);
    }

    // 用系统浏览器打开链接
    private static void openUrl(Context context, String url) {
        // An ACTION_VIEW intent for the URL lets the system choose which installed app handles the
        // link.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NEW_TASK lets the start succeed from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the URL, the exception is only logged and the tap does
            // nothing.
            e.printStackTrace();
        }
    }
}
