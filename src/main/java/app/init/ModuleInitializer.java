/*
 * Callback contract through which a module sets itself up, given the Application.
 */
package app.init;

import android.app.Application;

public interface ModuleInitializer {
    void onInitModule(Application application);
}
