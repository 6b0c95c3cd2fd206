/*
 * Callbacks that report a check change for one child, by group and child index, or for a whole
 * group.
 */
package app.clean.garbage.ui;

public interface ExpandListener {
    void onChildCheckChanged(int i, int i2);

    void onGroupCheckChanged(int i);
}
