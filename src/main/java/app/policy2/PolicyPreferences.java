/*
 * SharedPreferences type for policies; PolicyEditor adds nothing to Editor.
 */
package app.policy2;

import android.content.SharedPreferences;

public interface PolicyPreferences extends SharedPreferences {
    interface PolicyEditor extends SharedPreferences.Editor {
    }
}
