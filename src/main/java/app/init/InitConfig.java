/*
 * Holds the app's start-up settings: two third-party service ids, the app id and version, the
 * modules to start, the privacy-grant state, an update policy envelope and several flags. The
 * static testFlag is shared by every instance and is what DebugLog and AdInitializer read to
 * decide whether debug logging is on.
 */
package app.init;

import app.proto.model.Envelope;

import com.jalritec.module_base.init.UserPermissionState;

import kotlin.jvm.internal.Intrinsics;

public final class InitConfig {
    //测试标识
    public static String testFlag = "A0";

    public int platform = 26;

    /**
     * TA 分析的 AppId
     */
    public String taAppId = "";
    /**
     * Bugly 检测的 AppId
     */
    public String buglyId = "";
    /**
     * app id 用于表示 app 标识
     */
    public String appId = "";
    /**
     * app 的版本名
     */
    public String verName = "";
    /**
     * app 的版本号
     */
    public int verCode = 1;

    /**
     * 用户隐私授权情况
     */
    public UserPermissionState userPermission = UserPermissionState.INIT;
    public boolean initFlag = true;
    /**
     * 要启动的模块列表
     */
    public String[] modules;

    public Envelope updatePolicy;

    public boolean enabled;
    public boolean autoInit;

    /**
     * 是否是调试模式
     */
    public boolean debugMode;
    /**
     * Object arguments are each passed through Intrinsics.checkNotNullParameter before any field is assigned. The primitive
     * flags are copied as given.
     */
    public InitConfig(int platform, String taAppId, String buglyId, String appId, String[] modules, String verName, int verCode,
                      UserPermissionState userPer, Envelope policy, boolean initFlag, boolean enabled, boolean autoInit, boolean isDebug) {
        Intrinsics.checkNotNullParameter(taAppId, "taAppId");
        Intrinsics.checkNotNullParameter(buglyId, "buglyId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(modules, "modules");
        Intrinsics.checkNotNullParameter(verName, "verName");
        Intrinsics.checkNotNullParameter(userPer, "userPer");
        Intrinsics.checkNotNullParameter(policy, "policy");
        // Every instance field is assigned here, so the defaults written on the declarations never
        // survive construction.
        this.platform = platform;
        this.taAppId = taAppId;
        this.buglyId = buglyId;
        this.appId = appId;
        this.modules = modules;
        this.verName = verName;
        this.verCode = verCode;
        this.userPermission = userPer;
        this.updatePolicy = policy;
        this.initFlag = initFlag;
        this.enabled = enabled;
        this.autoInit = autoInit;
        // debugMode is stored per instance and does not change the static testFlag.
        this.debugMode = isDebug;
    }
}
