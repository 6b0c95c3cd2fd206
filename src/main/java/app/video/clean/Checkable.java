/*
 * Contract for items that can report whether they are checked.
 */
package app.video.clean;

public interface Checkable {
    boolean isChecked();
}
