/*
 * Provides one shared NbScanEngine, created on first access through synchronized lazy
 * initialization.
 */
package com.jalritec.wifi_defense.engine

import kotlin.LazyThreadSafetyMode

class NbScanEngine private constructor() {
    companion object {

        val instance: NbScanEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NbScanEngine()
        }

    }
}
