/*
 * Builds the splash-back broadcast action at class load from the configured app id, e.g. app id
 * "x" gives "x.action.SHOW_SPLASH_BACK".
 */
package app.broadcast;

import app.policy.AppBase;

public final class SplashActions {
    public static final SplashActions INSTANCE = null;
    /**
     * 广播，通知App主页显示开屏广告
     */
    public static final String SPLASH_BACK_ACTION = new StringBuilder().append(AppBase.getInitConfig().appId).append(".action.SHOW_SPLASH_BACK").toString();
}
