/*
 * Holds a string-keyed map of long timestamps, empty when constructed, plus a static slot for one
 * shared instance.
 */
package app.bluetooth;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimestampStore {
    public static TimestampStore instance;
    public final Map<String, Long> timestamps;
    public TimestampStore(DefaultConstructorMarker marker) {
        timestamps = new HashMap<>();
    }
}
