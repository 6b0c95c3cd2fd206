package app.wifi.list;

import app.wifi.WifiNetwork;

/**
 * Represents a wifi item in a list.
 */
public final class WifiEntry {

    public boolean selected;

    public int level;

    /**
     * wifi information of the item
     */
    public WifiNetwork details;

    /**
     * Constructor.
     *
     * @param level   level value of the item
     * @param details wifi information of the item
     */
    public WifiEntry(final int level, final WifiNetwork details) {
        // Both values are stored as given, with no range or null check. selected starts false.
        this.level = level;
        this.details = details;
    }
}
