package app.init2;

import android.content.Context;

/**
 * One per process; the out-of-app popup triggers fetch it before opening a popup.
 */
public final class DialogManager {
    private static volatile DialogManager instance;
    public final Context context;

    private DialogManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DialogManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) instance = new DialogManager(context);
            }
        }
        return instance;
    }
}
