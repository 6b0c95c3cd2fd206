/*
 * Acts as a no-argument function that asks the shared FileDataProvider to load audio files, then
 * returns that provider's audios LiveData for the caller to observe.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.getInstance
import com.torsavio.library.function.filemanager.models.Medium

object AudioFileLink : () -> LiveData<List<Medium>> {
    override fun invoke(): LiveData<List<Medium>> {
        FileDataProvider.getInstance().loadAudioFile()
        return FileDataProvider.getInstance().audios
    }
}
