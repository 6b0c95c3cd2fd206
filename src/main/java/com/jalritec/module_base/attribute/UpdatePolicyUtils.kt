/*
 * Copies the optional extras into a fresh map and passes it to the policy manager, ignoring any
 * exception.
 */
package com.jalritec.module_base.attribute

import app.policy2.PolicyManager

suspend fun updatePolicy(extra : MutableMap<String, String>?){
    val tempMap = hashMapOf<String, String>()
    try {
        // A null extra leaves the map empty, which is still passed on.
        extra?.apply {
            tempMap.putAll(this)
        }
        PolicyManager.getInstance().updatePolicies(tempMap)
    }catch (e:Exception){ }
}
