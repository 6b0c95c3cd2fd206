/*
 * Holds one selectable junk entry and reads its size and file paths from the wrapped
 * GarbageInfoLevelOne; only checked can change after construction.
 */
package core.common.base.feature.clean.model;

import android.graphics.drawable.Drawable;
import com.torsavio.library.function.clean.garbage.AppGarbageNameType;
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne;
import java.util.List;
import java.util.Locale;

/** One junk entry of a group, selected or not. */
public final class CleanChildBean {
    public final int iconRes;
    public final AppGarbageNameType nameType;
    public boolean checked;
    public final Drawable icon;
    public final GarbageInfoLevelOne garbageInfo;

    public CleanChildBean(int iconRes, AppGarbageNameType nameType, boolean checked, Drawable icon, GarbageInfoLevelOne garbageInfo) {
        this.iconRes = iconRes;
        this.nameType = nameType;
        this.checked = checked;
        this.icon = icon;
        this.garbageInfo = garbageInfo;
    }

    public long getSize() {
        return garbageInfo.getTotalSize();
    }

    /**
     * Divides by 1024 at most three times and stops at GB: 900 gives "900B" with no decimals, 1536
     * gives "1.5KB", and 5 TB stays in GB as "5120.0GB".
     */
    public String getSizeText() {
        double v = getSize();
        int i = 0;
        for (; v >= 1024 && i < 3; i++) v /= 1024;
        return String.format(Locale.US, i == 0 ? "%.0f%s" : "%.1f%s", v, new String[]{"B", "KB", "MB", "GB"}[i]);
    }

    public List<String> getPath() {
        return garbageInfo.getFilePaths();
    }
}
