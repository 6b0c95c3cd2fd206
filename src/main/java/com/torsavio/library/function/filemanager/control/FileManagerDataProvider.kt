/*
 * Keeps one lazily created, synchronized shared instance whose LiveData carries a list of FileItem
 * entries to observers.
 */
package com.torsavio.library.function.filemanager.control

import app.core.common.data.media.model.FileItem
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData

class FileManagerDataProvider {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileManagerDataProvider()
        }
    }

    val mediaLiveData = MutableLiveData<List<FileItem>>()
}
