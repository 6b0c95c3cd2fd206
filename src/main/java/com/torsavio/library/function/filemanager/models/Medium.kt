package com.torsavio.library.function.filemanager.models

/** A row of table "media"; type 1 image, 2 video, 8 audio, 16 document, 32 other. */
data class Medium(
    var id: Long?, var name: String, var path: String, var parentPath: String, var modified: Long, var taken: Long,
    var size: Long, var type: Int, var videoDuration: Int, var isFavorite: Boolean, var deletedTs: Long, var md5: String
) {
    val isImage get() = type == 1
    val isVideo get() = type == 2
    val isAudio get() = type == 8
    val isDoc get() = type == 16
}
