/*
 * Holds an Int state in stateLiveData and checks once, in init, whether the app has been granted
 * WRITE_EXTERNAL_STORAGE.
 */
package com.torsavio.library.function.main

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.policy.AppBase

class HomeViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<Int>()

    init {
        // The check runs only at construction, so a grant made later is not seen by hasPermission.
        val hasPermission = AppBase.getContext().packageManager.checkPermission(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            AppBase.getContext().packageName
        ) == PackageManager.PERMISSION_GRANTED
        // Enabled only with storage permission and while the state is unset or below 19
        val fileManagerFunc: () -> Boolean = {
            hasPermission and (stateLiveData.value == null || stateLiveData.value!! < 19)
        }
    }
}
