/*
 * Listener with one method that receives a cleaned size as a long.
 */
package app.video.clean.model;

public interface VideoCleanCallback {
    void onSizeCleaned(long size);
}
