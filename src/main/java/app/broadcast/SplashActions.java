package app.broadcast;

import app.policy.AppBase;
import u9a6.u9a6.u9ad.u999.u999;

public final class SplashActions {
    public static final SplashActions INSTANCE = null;
    /**
     * 广播，通知App主页显示开屏广告
     */
    public static final String SPLASH_BACK_ACTION = u999.ঢ(new StringBuilder(), AppBase.getInitConfig().appId, ".action.SHOW_SPLASH_BACK");
}
