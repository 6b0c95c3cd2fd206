package core.common.base.feature.clean.model

import android.content.Context
import base.core.common.util.tools.FileCleaner
import java.io.File

object CoroutineLauncher {
    /** Deletes every path of one junk entry. */
    @JvmStatic
    fun deleteFile(context: Context?, paths: List<String>) = paths.forEach { FileCleaner.deleteFile(context, File(it)) }
}
