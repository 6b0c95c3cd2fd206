package com.zenralix.matrix;

/**
 * Device facts sent in request headers.
 */
public final class SystemInfo {
    /** The kind of the active network; its ordinal is sent to the server. */
    public enum NetWorkState {
        NONE, WIFI, CELLULAR
    }
}
