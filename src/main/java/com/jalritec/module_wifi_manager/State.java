/*
 * Five Wi-Fi states, mixing radio power with connection status.
 */
package com.jalritec.module_wifi_manager;

public enum State {
    ENABLED, ENABLING, DISABLED, CONNECTED, UNCONNECTED
}
