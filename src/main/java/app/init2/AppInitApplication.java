package app.init2;

import android.app.Application;

/**
 * The Application base of AppBase.
 */
public abstract class AppInitApplication extends Application {
}
