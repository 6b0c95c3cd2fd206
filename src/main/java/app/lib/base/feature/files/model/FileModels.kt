package app.lib.base.feature.files.model

import com.torsavio.library.function.filemanager.models.Medium

/** An entry of FileDataProvider.mediaGroups (APK entries are ApkInfo). */
interface MediaGroup

class DuplicateItem(val medium: Medium) {
    var md5: String = ""
}

/** Files with the same content; children are sorted so the first is the one to keep. */
class DuplicateGroup(
    val type: Int, val name: String, val size: Long, val isBigFile: Boolean, val path: String,
    val children: List<DuplicateItem>, val hash: String
)
