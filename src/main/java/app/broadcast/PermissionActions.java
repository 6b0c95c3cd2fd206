/*
 * Builds two names at class load from the configured app id plus a fixed suffix, so the init
 * config must hold its app id before this class is first used.
 */
package app.broadcast;


import app.policy.AppBase;

public final class PermissionActions {
    public static final PermissionActions NONE = null;

    public static final String USER_PERMISSION_GRANT_ACTION = new StringBuilder().append(AppBase.getInitConfig().appId).append(".action.USER_PERMISSION_GRANT").toString();
    public static final String MEET_LINK_GRANT_PERMISSION = new StringBuilder().append(AppBase.getInitConfig().appId).append(".permission.MEET_LINK_GRANT").toString();
}
