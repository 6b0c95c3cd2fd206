package com.jalritec.module_base.network;

/**
 * The kind of the active network; users read the ordinal.
 */
public enum NetWorkState {
    NONE, WIFI, CELLULAR
}
