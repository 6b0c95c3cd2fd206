/*
 * Holds a fixed array of fully qualified module class names. Only the names are kept here, with no
 * code that loads them.
 */
package app.wifi.ui.dialog;

public final class WifiModuleRegistry {
    public static final String[] moduleClasses = new String[]{
            "com.seldavel.server.ctsnet.ModuleAppInit",
            "com.jalritec.module_wifi_speed.WifiSpeedModule",
            "com.jalritec.wifi_defense.DefenseInit",
            "com.jalritec.module_wifi_monitor.MonitorModule"
    };
}
