/*
 * Sets up the ThinkingAnalytics SDK once per process and sends the app's standing properties. init
 * builds the SDK from appId and reportUrl and identifies the device by Android ID unless policy
 * disables it. It then collects public properties, including first-use and first-install times,
 * and has EventTracker turn them into super and set-once properties. Finally it enables install
 * auto-tracking. The static sdk field is the guard: init does work only while it is null, so later
 * calls do nothing. PropertyBuilder gathers key/value pairs into a JSONObject for chained calls.
 */
package app.analytics.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.policy.AppBase;
import app.policy.PolicyConfig;
import app.device.DeviceInfo;
import app.init.InitConfig;

import kotlin.text.CharsKt;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsManager {
    public static final AnalyticsManager INSTANCE;

    /**
     * Null until init assigns it, and it is never reset here, so a non-null value is what turns
     * later init calls into no-ops.
     */
    public static ThinkingAnalyticsSDK sdk;

    public static final String appId;

    public static final String reportUrl;

    static {
        INSTANCE = null;
        // Read from the init config when the class loads, so that config must already be available
        // the first time this class is touched.
        appId = AppBase.getInitConfig().taAppId;
        reportUrl = "https://report.example/";
    }

    /**
     * 初始化 ThinkingAnalytics SDK。
     *
     * @param context Context 对象
     */
    public static final void init(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The whole setup runs only on the first call; nothing in it re-checks for a partly
        // finished earlier run.
        if (sdk == null) {
            // 关闭 SDK 的 Log 输出
            ThinkingAnalyticsSDK.enableTrackLog(false);
            // 获取 ApplicationContext
            Context appContext = context.getApplicationContext().getApplicationContext();
            // 初始化 SDK 配置
            TDConfig config = TDConfig.getInstance(appContext, appId, reportUrl, PolicyConfig.instance.isAndroidIdDisabled());
            // 初始化 ThinkingAnalytics SDK
            AnalyticsManager.sdk = ThinkingAnalyticsSDK.sharedInstance(config);
            // 设置网络类型为所有网络都上传
            sdk.setNetworkType(ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_ALL);

            // 渠道号以 5 结尾时
            Intrinsics.checkNotNullParameter(InitConfig.testFlag, "$this$endsWith");
            // Takes this branch only when testFlag is non-empty and its last character is '5', for
            // example "B15"; an empty testFlag fails the length check and goes to the else branch.
            if (InitConfig.testFlag.length() > 0 && CharsKt.equals(InitConfig.testFlag.charAt(StringsKt.getLastIndex(InitConfig.testFlag)), '5', false)) {
                // 获取 identifyId
                String identifyId = null;
                ThinkingAnalyticsSDK thinkingAnalyticsSDK = sdk;
                if (thinkingAnalyticsSDK != null) {
                    identifyId = thinkingAnalyticsSDK.getIdentifyID();
                }
                String message = "get think sdk identifyId is " + identifyId;
                Intrinsics.checkNotNullParameter("mars", "tag");
                Intrinsics.checkNotNullParameter(message, "message");
                if (Intrinsics.areEqual(InitConfig.testFlag, "A0") || StringsKt.equals(InitConfig.testFlag, "test", true)) {
                    Log.d("mars", message);
                }
                // In this branch the Android ID is applied only when the SDK had no identify ID
                // yet and policy allows it, so an existing identify ID is kept.
                if (identifyId == null && !PolicyConfig.instance.isAndroidIdDisabled()) {
                    ThinkingAnalyticsSDK thinkingAnalyticsSDK2 = sdk;
                    if (thinkingAnalyticsSDK2 != null) {
                        thinkingAnalyticsSDK2.identify(DeviceInfo.readAndroidId(context));
                    }
                }
            } else {
                // Here the Android ID is applied whenever policy allows, without first reading the
                // current identify ID.
                if (!PolicyConfig.instance.isAndroidIdDisabled()) {
                    // 设置 Android ID
                    ThinkingAnalyticsSDK thinkingAnalyticsSDK = sdk;
                    if (thinkingAnalyticsSDK != null) {
                        thinkingAnalyticsSDK.identify(DeviceInfo.readAndroidId(context));
                    }
                }
            }

            String reportAction = EventTracker.reportAction;

            // Version code and platform are turned into strings, and both timestamps are stored as
            // Date objects.
            HashMap<String, Object> publicProperties = new HashMap<>();
            publicProperties.put("pub_type", "release");
            publicProperties.put("pub_version_name", AppBase.getInitConfig().verName);
            publicProperties.put("pub_version_code", String.valueOf(AppBase.getInitConfig().verCode));
            publicProperties.put("pub_target_sdk", String.valueOf(AppBase.getInitConfig().platform));
            publicProperties.put("pub_channel", InitConfig.testFlag);
            publicProperties.put("first_use_timestamp", new Date(EventTracker.getFirstOpenTime()));
            long firstInstallTime;
            Context installContext = AppBase.getContext();
            // Any failure reading package info, such as PackageManager.NameNotFoundException, is
            // printed and yields 0, so first_install_timestamp becomes new Date(0).
            try {
                // 获取应用包名
                String packageName = installContext.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.getPackageName()");
                // 获取包管理器
                PackageManager packageManager = installContext.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(packageManager, "context.getPackageManager()");
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                firstInstallTime = packageInfo.firstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
                firstInstallTime = 0L;
            }
            publicProperties.put("first_install_timestamp", new Date(firstInstallTime));

            // #device_id is added only when policy allows and an Android ID could be read, so a
            // null ID never puts a null value in the map.
            if (!PolicyConfig.instance.isAndroidIdDisabled()) {
                String androidId = DeviceInfo.readAndroidId(AppBase.getContext());
                if (androidId != null) {
                    publicProperties.put("#device_id", androidId);
                }
            }

            // 创建公共属性（super）对象
            EventTracker eventTracker = EventTracker.INSTANCE;
            // EventTracker converts the map under the "super" kind; an empty result is not sent to
            // the SDK.
            JSONObject superProperties = eventTracker.buildUserProperties(publicProperties, "super");
            if (superProperties.length() > 0) {
                eventTracker.getSdk().setSuperProperties(superProperties);
            }

            // 上报用户属性
            EventTracker.reportUserProperties();

            // 创建用户属性（once）对象
            HashMap<String, Object> uniqueProperties = new HashMap<>();
            // Channel and first-use time go out once per user through user_setOnce, separate from
            // the super properties set above.
            uniqueProperties.put("first_channel", InitConfig.testFlag);
            uniqueProperties.put("first_use_timestamp", new Date(EventTracker.getFirstOpenTime()));
            JSONObject onceProperties = eventTracker.buildUserProperties(uniqueProperties, "once");
            if (onceProperties.length() > 0) {
                eventTracker.getSdk().user_setOnce(onceProperties);
            }

            // 自动采集事件列表
            ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType> autoTrackEvents = new ArrayList<>();
            // APP_INSTALL is the only event type that is auto-tracked.
            autoTrackEvents.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
            // 自动采集事件
            eventTracker.getSdk().enableAutoTrack(autoTrackEvents);
        }
    }

    public static final class PropertyBuilder {
        public JSONObject properties;

        public PropertyBuilder() {
            this.properties = new JSONObject();
        }

        /**
         * putOpt stores nothing when the key or the value is null. A JSONException, such as a NaN
         * or infinite number, is printed and dropped. The builder is returned in every case so
         * calls can be chained.
         */
        public final PropertyBuilder put(String key, Object value) {
            try {
                properties.putOpt(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }
    }
}
