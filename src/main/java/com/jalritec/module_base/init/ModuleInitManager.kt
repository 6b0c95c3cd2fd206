/*
 * Holds one lazily created, synchronised instance of an otherwise empty manager.
 */
package com.jalritec.module_base.init

class ModuleInitManager private constructor() {
    companion object{
        val instances by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ModuleInitManager()
        }
    }
}
