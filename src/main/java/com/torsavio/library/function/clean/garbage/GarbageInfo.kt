package com.torsavio.library.function.clean.garbage

/** Title kinds of a junk entry; the list adapter switches on this order. */
enum class AppGarbageNameType { SYSTEM_GARBAGE, OTHER_AD_GARBAGE, AD_GARBAGE, APK_FILE, EXT_NAME, SYSTEM_CACHE, MEMORY_CACHE }

/** The five junk groups in display order. */
enum class CleanItemType { CACHE_GARBAGE, AD_GARBAGE, UNLOAD_RESIDUE, INSTALL_PACKAGE, OTHER_GARBAGE }

object GarbageType {
    const val TYPE_OTHER = 0
    const val TYPE_MEMORY = 1
    const val TYPE_APP_CACHE_IN_SYSTEM = 2
    const val TYPE_CACHE = 3
    const val TYPE_AD = 4
    const val TYPE_UNINSTALL = 5
    const val TYPE_APK = 6
}

object DescPType {
    const val RECOMMENDED_CLEAN_UP = 0
}

/** One junk entry; filePaths are what cleaning deletes. */
class GarbageInfoLevelOne {
    var garbageType = 0
    var totalSize = 0L
    var appGarbageName: AppGarbageNameType? = null
    var descp = 0
    var appPackageName: String? = null
    var extName: String? = null
    var subGarbages: MutableList<GarbageInfoLevelTwo> = ArrayList()
    var filePaths: MutableList<String> = ArrayList()
}

class GarbageInfoLevelTwo {
    var packageName: String? = null
    var garbageType = 0
    var appGarbageName: String? = null
    var garbageName: String? = null
    var isChecked = false
    var garbageSize = 0L
}
