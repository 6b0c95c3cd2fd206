package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium

object PicFileLink : () -> LiveData<MutableList<Medium>> {
    override fun invoke(): LiveData<MutableList<Medium>> {
        // Starts the photo load, then returns the shared photos LiveData.
        FileDataProvider.getInstance().loadPhotoFile()
        return FileDataProvider.getInstance().photos
    }
}
