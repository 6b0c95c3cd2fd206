/*
 * Acts as a no-argument function that asks the shared FileDataProvider to load video files, then
 * returns that provider's videos LiveData for the caller to observe.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.getInstance
import com.torsavio.library.function.filemanager.models.Medium

object VideoFileLink : () -> LiveData<List<Medium>> {
    override fun invoke(): LiveData<List<Medium>> {
        FileDataProvider.getInstance().loadVideoFile()
        return FileDataProvider.getInstance().videos
    }
}
