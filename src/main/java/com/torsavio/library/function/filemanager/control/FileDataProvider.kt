/*
 * Keeps one shared catalog of files on external storage and publishes it by category through
 * LiveData. On first creation, if two permission checks pass and at least two hours have passed
 * since the last recorded scan, it walks the Android folder of external storage in parallel
 * coroutines and stores each file as a Medium row through MediaRepository. The loader methods
 * query that repository on a background task and post the results. reloadAllData runs every query
 * and also groups files by the MD5 of their content into DuplicateGroup lists. Each repository
 * call uses context!!, so context must be set.
 */
package com.torsavio.library.function.filemanager.control

import android.content.Context
import android.os.Environment
import androidx.core.content.edit
import app.policy.AppBase
import app.filemanager.task.ApkLoadTask
import app.models.ApkInfo
import common.media.core.data.file.ext.isAudioFile
import common.media.core.data.file.ext.isDocumentFile
import common.media.core.data.file.ext.isImageFile
import common.media.core.data.file.ext.isVideoFile
import app.lib.base.feature.files.data.MediaRepository
import app.lib.base.feature.files.model.DuplicateGroup
import app.lib.base.feature.files.model.DuplicateItem
import app.lib.base.feature.files.model.MediaGroup
import app.lib.base.feature.files.sort.MediumComparator
import app.lib.base.feature.files.util.HexUtils
import app.toolkit.common.permission.Permissions
import app.toolkit.common.task.Tasks
import com.torsavio.library.function.filemanager.extensions.getCachedDirectories
import com.torsavio.library.function.filemanager.helpers.MediaFetcher
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class FileDataProvider private constructor() {
    /**
     * Each list is filled only by postValue from a background task, so observers get the newest
     * value on the main thread, and a value posted just before another may be skipped.
     */
    val videos = MutableLiveData<List<Medium>>()
    val photos = MutableLiveData<List<Medium>>()
    val audios = MutableLiveData<List<Medium>>()
    val otherMedia = MutableLiveData<List<Medium>>()
    val documents = MutableLiveData<List<Medium>>()
    val bigFiles = MutableLiveData<List<Medium>>()
    val recents = MutableLiveData<List<Medium>>()
    val duplicates = MutableLiveData<List<DuplicateGroup>>()
    val mediaGroups = MutableLiveData<List<MediaGroup>>()

    /**
     * Set to the current time by getDirectories when a directory load starts.
     */
    var reloadTime: Long = 0
    var reloadCount: Long = 0
    /**
     * getDirectories sets this to true when it starts and back to false in the
     * getCachedDirectories callback.
     */
    var isLoading = false
    var context: Context?
    var lastScanTime: Long = 0
    /**
     * A dispatcher over a fixed pool of five threads, so at most five directory scans run at once.
     */
    var executor: CoroutineDispatcher
    var mediaFetcher: MediaFetcher
    /**
     * Counts directory scans still in flight during scanAndroidPath, which waits until it falls
     * back to zero.
     */
    val dirScanCount: AtomicInteger
    val pendingScans: AtomicInteger

    companion object {
        /**
         * Built on first access under a lock, so the init block, and with it any start-up scan,
         * runs once per process.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDataProvider() }

        /**
         * Marks the start of a directory load and leaves isLoading true until the callback from
         * getCachedDirectories clears it.
         */
        fun getDirectories(dataProvider: FileDataProvider) {
            dataProvider.reloadTime = System.currentTimeMillis()
            dataProvider.isLoading = false
            dataProvider.isLoading = true
            dataProvider.context!!.getCachedDirectories(
                false,
                false,
                false
            ) {
                dataProvider.isLoading = false
            }
        }

        /**
         * Turns hash-keyed lists into DuplicateGroup entries and changes the lists in place. Files
         * missing on disk are removed first, and a key left with one file or none gives no group.
         * For example, a key with three paths where one was deleted keeps two, so it yields a
         * group whose size is the sum of those two sizes.
         */
        fun buildDuplicateGroups(
            dataProvider: FileDataProvider,
            map: java.util.LinkedHashMap<String, ArrayList<Medium>>
        ): MutableList<DuplicateGroup> {
            val groups = mutableListOf<DuplicateGroup>()

            for ((hash, files) in map) {
                // Existence is checked again here because the rows come from the repository and
                // the files may have been deleted since they were stored.
                val toDelete = files.filter { !File(it.path).exists() }
                files.removeAll(toDelete)

                if (files.size <= 1) continue  // skip single files

                if (files.size > 1) {
                    // The order set by MediumComparator decides which file becomes firstFile,
                    // whose type, name and path label the group.
                    files.sortWith(MediumComparator())
                }

                val groupSize = files.sumOf { it.size }
                val firstFile = files[0]
                // Each child keeps the map key as md5, while the group's own hash is computed
                // again from the first file's content below.
                val childFiles = files.map { file ->
                    DuplicateItem(file).apply { md5 = hash }
                }
                try {
                    val file = File(firstFile.path)
                    // MD5 of the file content as hex, empty when it can't be read
                    val md5Hex = try {
                        val digest = MessageDigest.getInstance("MD5")
                        // Reads in 8192-byte chunks until read returns zero or less, so large
                        // files never have to fit in memory.
                        FileInputStream(file).use { stream ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = stream.read(buffer)
                                if (read <= 0) break
                                digest.update(buffer, 0, read)
                            }
                        }
                        val bytes = digest.digest()
                        val hex = StringBuffer(bytes.size * 2)
                        for (b in bytes) {
                            // Masking with 0xf0 before shifting keeps a negative byte in range.
                            // For 0xAB, b.toInt() is -85, (-85 and 0xf0) shr 4 is 10 and -85 and
                            // 0xf is 11, so both indexes fall in 0 to 15.
                            hex.append(HexUtils.HEX_DIGITS[(b.toInt() and 0xf0) shr 4])
                            hex.append(HexUtils.HEX_DIGITS[b.toInt() and 0xf])
                        }
                        hex.toString()
                    } catch (e: Throwable) {
                        ""
                    }
                    val group = DuplicateGroup(
                        type = firstFile.type,
                        name = firstFile.name,
                        size = groupSize,
                        isBigFile = false,
                        path = firstFile.path,
                        children = childFiles,
                        hash = md5Hex
                    )
                    groups.add(group)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return groups
        }

        /**
         * Lists folder and stores its files. Each subdirectory is handed to a new coroutine on
         * executor, so subfolders are scanned in parallel and in no fixed order. listFiles returns
         * null for a path that is not a readable directory, and then nothing happens.
         */
        fun scanDirectory(
            dataProvider: FileDataProvider,
            folder: File,
            scanDirInteger: AtomicInteger?,
        ) {
            folder.listFiles()?.forEach {
                // A new list is made for each entry, so insertMedia runs once per entry with one
                // Medium, or with an empty list for a directory or a .nomedia file.
                val items = arrayListOf<Medium>()
                if (it.isFile) {
                    val id = null
                    val name = it.name
                    val parentPath = it.parent
                    val filePath = it.absolutePath
                    val modified = it.lastModified()
                    // No separate capture time is read, so taken always equals the last-modified
                    // time.
                    val taken = modified
                    val size = it.length()
                    val deleteFlag = 0
                    // 1 image, 2 video, 8 audio, 16 document, 32 other
                    val type = when {
                        // Checks run in this order, so a path that passes more than one test gets
                        // the first matching code. For example, one that counts as both image and
                        // video is stored as 1.
                        filePath.isImageFile() -> 1
                        filePath.isVideoFile() -> 2
                        filePath.isAudioFile() -> 8
                        filePath.isDocumentFile() -> 16
                        else -> 32
                    }
                    val hidden = false
                    val lastPlayedPosition = 0L
                    val medthum = ""
                    // The .nomedia marker file is only logged and never stored.
                    if (it.name != ".nomedia") {
                        items.add(
                            Medium(
                                id,
                                name,
                                it.absolutePath,
                                parentPath,
                                modified,
                                taken,
                                size,
                                type,
                                deleteFlag,
                                hidden,
                                lastPlayedPosition,
                                medthum
                            )
                        )
                    } else {
                        Timber.d("file name:${it.name}")
                    }
                } else if (it.isDirectory) {
                    // The count goes up here, in the parent's thread, before the child coroutine
                    // starts. The parent's own decrement can only come after this, so the total
                    // cannot reach zero while any descendant is still pending.
                    scanDirInteger?.let { atomicInteger ->
                        Timber.d("scanDirectory scanDirInteger Increment:%s", atomicInteger.incrementAndGet())
                    }
                    with(dataProvider) {
                        GlobalScope.launch(executor) {
                            scanDirectory(dataProvider, it, scanDirInteger)
                            // Decremented only after the whole subtree under this child has been
                            // scanned or handed off.
                            scanDirInteger?.decrementAndGet()
                        }
                    }
                }
                dataProvider.insertMedia(items)
            }
        }

        /**
         * Blocks the calling thread until the scan ends, so it is called from Tasks.execute and
         * not from the main thread.
         */
        @Throws(InterruptedException::class)
        fun scanAndroidPath(dataProvider: FileDataProvider, atomicInteger: AtomicInteger?) {
            val startTime = System.currentTimeMillis()
            // Counts the root scan as one, so the wait below does not end before the first
            // coroutine has run.
            atomicInteger?.let {
                Timber.d(
                    "scanAndroidPath atomicInteger Increment:%s",
                    it.incrementAndGet()
                )
            }
            with(dataProvider) {
                GlobalScope.launch(executor) {
                    scanDirectory(
                        dataProvider,
                        File(Environment.getExternalStorageDirectory(), "Android"),
                        atomicInteger
                    )
                    atomicInteger?.decrementAndGet()
                }
            }
            // wait until every launched directory scan has finished
            atomicInteger?.apply {
                while (atomicInteger.get() != 0) {
                    Thread.sleep(1000)
                }
                val endTime = System.currentTimeMillis()
                Timber.d("finish scanAndroidPath:${(endTime - startTime) / 1000}s")
                // Only runs after every scan has finished, so the queries see all the inserted
                // rows.
                dataProvider.reloadAllData()
            }
        }
    }

    fun loadBigDataFile() {
        Timber.d("loadBigDataFile")
        // The query runs on a Tasks background thread, and the result reaches bigFiles through
        // postValue.
        Tasks.execute {
            with(MediaRepository.get(context!!).queryBigFiles()) {
                bigFiles.postValue(this)
            }
        }
    }

    fun loadVideoFile() {
        Tasks.execute {
            with(MediaRepository.get(context!!).queryByType(2)) {
                videos.postValue(this)
            }
        }
    }

    /**
     * Starts the APK load as its own task, then runs every category query one after another on a
     * single background task and posts each result. The duplicate pass comes last and hashes the
     * full content of every candidate file, so its time grows with the total bytes read.
     */
    fun reloadAllData() {
        Timber.d("reloadAllData")
        loadApkFileData()
        Tasks.execute {
            with(MediaRepository.get(context!!).queryByType(8)) {
                audios.postValue(this)
            }
            with(MediaRepository.get(context!!).queryByType(2)) {
                videos.postValue(this)
            }
            with(MediaRepository.get(context!!).queryByType(1)) {
                photos.postValue(this)
            }
            with(MediaRepository.get(context!!).queryOther()) {
                otherMedia.postValue(this)
            }
            with(MediaRepository.get(context!!).queryByType(16)) {
                documents.postValue(this)
            }
            with(MediaRepository.get(context!!).queryRecent()) {
                recents.postValue(this)
            }
            with(MediaRepository.get(context!!).queryBigFiles()) {
                bigFiles.postValue(this)
            }
            val mediaList = MediaRepository.get(context!!).queryAllForDuplicates()
            val map = linkedMapOf<String, ArrayList<Medium>>()
            mediaList.forEach {
                val file = File(it.path)
                // MD5 of the file content as hex, empty when it can't be read
                val key = try {
                    val digest = MessageDigest.getInstance("MD5")
                    FileInputStream(file).use { stream ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read <= 0) break
                            digest.update(buffer, 0, read)
                        }
                    }
                    val bytes = digest.digest()
                    val hex = StringBuffer(bytes.size * 2)
                    for (b in bytes) {
                        hex.append(HexUtils.HEX_DIGITS[(b.toInt() and 0xf0) shr 4])
                        hex.append(HexUtils.HEX_DIGITS[b.toInt() and 0xf])
                    }
                    hex.toString()
                } catch (e: Throwable) {
                    ""
                }
                // Files that cannot be opened or read produce an empty key and are left out of
                // duplicate detection.
                if (key.isEmpty()) return@forEach
                if (map.containsKey(key)) {
                    map[key]!!.add(it)
                } else {
                    val files = arrayListOf<Medium>()
                    files.add(it)
                    map[key] = files
                }
            }
            // Only keys shared by two or more files are passed on. LinkedHashMap keeps them in
            // first-seen order.
            val md5Map = linkedMapOf<String, ArrayList<Medium>>()
            map.forEach {
                if (it.value.size > 1) md5Map[it.key] = it.value
            }
            duplicates.postValue(buildDuplicateGroups(this, md5Map))
        }
    }

    fun loadAudioFile() {
        Timber.d("loadAudioFile")
        Tasks.execute {
            with(MediaRepository.get(context!!).queryByType(8)) {
                audios.postValue(this)
            }
        }
    }


    /**
     * Synchronized because scan coroutines on up to five threads call this at once, and the
     * repository gets one insert at a time.
     */
    @Synchronized
    fun insertMedia(media: List<Medium>) {
        try {
            MediaRepository.get(context!!).insertAll(media)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Waits 100 ms and tries once more. A second failure is only printed, so those rows
            // stay unstored.
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            try {
                MediaRepository.get(context!!).insertAll(media)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same one-retry pattern as insertMedia, for a single row and under the same lock.
     */
    @Synchronized
    fun saveMedium(medium: Medium) {
        try {
            MediaRepository.get(context!!).insert(medium)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            try {
                MediaRepository.get(context!!).insert(medium)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun loadPhotoFile() {
        Timber.d("loadPhotoFile")
        Tasks.execute {
            with(MediaRepository.get(context!!).queryByType(1)) {
                photos.postValue(this)
            }
        }
    }

    fun loadDocumentFile() {
        Timber.d("loadDocumentFile")
        Tasks.execute {
            with(MediaRepository.get(context!!).queryByType(16)) {
                documents.postValue(this)
            }
        }
    }

    /**
     * Does the same MD5 grouping as the last step of reloadAllData and also logs how long hashing
     * and grouping took. Any exception leaves duplicates unchanged.
     */
    fun loadDuplicateMd5Medias() {
        Timber.d("loadDuplicateMd5Medias")
        Tasks.execute {
            try {
                val startTime = System.currentTimeMillis()
                val mediaList = MediaRepository.get(context!!).queryAllForDuplicates()
                val map = linkedMapOf<String, ArrayList<Medium>>()
                mediaList.forEach {
                    val file = File(it.path)
                    // MD5 of the file content as hex, empty when it can't be read
                    val key = try {
                        val digest = MessageDigest.getInstance("MD5")
                        FileInputStream(file).use { stream ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = stream.read(buffer)
                                if (read <= 0) break
                                digest.update(buffer, 0, read)
                            }
                        }
                        val bytes = digest.digest()
                        val hex = StringBuffer(bytes.size * 2)
                        for (b in bytes) {
                            hex.append(HexUtils.HEX_DIGITS[(b.toInt() and 0xf0) shr 4])
                            hex.append(HexUtils.HEX_DIGITS[b.toInt() and 0xf])
                        }
                        hex.toString()
                    } catch (e: Throwable) {
                        ""
                    }
                    if (key.isEmpty()) return@forEach
                    if (map.containsKey(key)) {
                        map[key]!!.add(it)
                    } else {
                        val files = arrayListOf<Medium>()
                        files.add(it)
                        map[key] = files
                    }
                }
                // The time in milliseconds spent hashing, before groups are built.
                val category = (System.currentTimeMillis() - startTime)
                Timber.d("loadDuplicateMd5Medias category:${category}")
                val md5Map = linkedMapOf<String, ArrayList<Medium>>()
                map.forEach {
                    if (it.value.size > 1) md5Map[it.key] = it.value
                }
                duplicates.postValue(buildDuplicateGroups(this, md5Map))
                val category2 = (System.currentTimeMillis() - startTime)
                Timber.d("loadDuplicateMd5Medias finish:${category2}")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The order matters. executor, context and both counters must be set before the scan below can
     * use them, and context!! throws if AppBase.context is null.
     */
    init {
        executor = Executors.newFixedThreadPool(5).asCoroutineDispatcher()
        context = AppBase.context
        dirScanCount = AtomicInteger(0)
        pendingScans = AtomicInteger(0)
        Timber.d("init data")
        mediaFetcher = MediaFetcher(context!!.applicationContext)
        // When either check fails, nothing is fetched or scanned at creation, and the lists stay
        // empty until a loader is called.
        if (Permissions.hasPermission(context, 1) && Permissions.hasPermission(context, 2)) {
            Tasks.execute {
                mediaFetcher.setupLatestMediaId(this)
            }
            with(AppBase.getPreferences()) {
                // A missing key reads as -1, which makes the difference far larger than the limit,
                // so the first launch always scans.
                val lastScan = getLong("last_scan_android_dir", -1L)
                val currentTime = System.currentTimeMillis()
                val diffTime = currentTime - lastScan
                // 2 * 60 * 60 * 1000 is 7,200,000 ms, which is two hours.
                if (diffTime > 2 * 60 * 60 * 1000) {
                    edit {
                        // The time is saved before the scan starts, so a scan that fails or is cut
                        // short still blocks a new one for two hours.
                        putLong("last_scan_android_dir", currentTime)
                    }
                    Tasks.execute {
                        // Runs on a Tasks thread because scanAndroidPath sleeps until all
                        // directory scans have finished.
                        scanAndroidPath(this@FileDataProvider, dirScanCount)
                    }
                } else {
                    Timber.d("not scan android dir")
                }
            }
        }
    }

    /** APK archives: ApkLoadTask publishes the .apk rows of table "media" as ApkInfo into mediaGroups. */
    fun loadApkFileData() = Tasks.execute(ApkLoadTask(this, emptyList<ApkInfo>()))
}
