package app.library.clean.wechat

/** Scanned WeChat files by category type. */
object CleanDataHolder {
    private val items = HashMap<Int, MutableList<FileItem>>()

    @Synchronized
    fun getItemsByType(type: Int): MutableList<FileItem> = items.getOrPut(type) { ArrayList() }
}
