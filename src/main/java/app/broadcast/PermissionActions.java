package app.broadcast;

import u9a6.u9a6.u9ad.u999.u999;

import app.policy.AppBase;

public final class PermissionActions {
    public static final PermissionActions NONE = null;

    /**
     * Both values are fixed at class load from the appId in AppBase's init config, so that config
     * must be ready before first access.
     */
    public static final String USER_PERMISSION_GRANT_ACTION = u999.ঢ(new StringBuilder(), AppBase.getInitConfig().appId, ".action.USER_PERMISSION_GRANT");
    public static final String MEET_LINK_GRANT_PERMISSION = u999.ঢ(new StringBuilder(), AppBase.getInitConfig().appId, ".permission.MEET_LINK_GRANT");
}
