/*
 * Whole-app visibility; HotStartAdManager posts only FOREGROUND and BACKGROUND.
 */
package com.jalritec.module_base.process;

public enum State {
    UNKNOWN, FOREGROUND, BACKGROUND
}
