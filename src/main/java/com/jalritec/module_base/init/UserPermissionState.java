package com.jalritec.module_base.init;

/**
 * The user's privacy consent: not yet given (INIT) or given (GRANT).
 */
public enum UserPermissionState {
    INIT, GRANT
}
