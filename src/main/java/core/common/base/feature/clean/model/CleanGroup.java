package core.common.base.feature.clean.model;

import com.torsavio.library.function.clean.garbage.CleanItemType;

/** One junk group; state 0 scanning, 1 found, 2 none. */
public final class CleanGroup {
    public CleanItemType type;
    public int icon;
    public int state;
    public long totalSize;
    public long selectedSize;
    public boolean checked = true;
}
