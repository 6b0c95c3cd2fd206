package app.filemanager.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import com.torsavio.library.function.filemanager.control.FileDataProvider$loadApkFileData$1$1;
import com.torsavio.library.function.filemanager.models.Medium;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.LibraryApp;
import app.database.MediumDaoImpl;
import app.extensions.ContextExtensions;
import app.models.ApkInfo;

import u9a3.u9a8.u9b6;

import u9aa.u9aa.u9ad.u9a2;

/**
 * Merges the APK entries passed in with .apk files recorded in the media table, then publishes the
 * combined list to the provider's mediaGroups.
 */
public final class ApkLoadTask implements Runnable {
    public final FileDataProvider$loadApkFileData$1$1 owner;
    public final List apkPaths;

    @Override
    public final void run() {
        u9af.u999.u999.ঙ(u9a6.u9a6.u9ad.u999.u999.ণ("loadApkFileData callback:").append(this.apkPaths.size()).toString());
        Context context = owner.this$0.this$0.context;
        u9a2.হ(context);
        MediumDaoImpl mediumDao = (MediumDaoImpl) ContextExtensions.getMediumDao(context);
        Objects.requireNonNull(mediumDao);
        // Media rows that are not deleted and whose path ends with .apk, ignoring case
        u9b6 query = u9b6.দ("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE",
                0);
        // The query runs synchronously on this thread, so it must not be called from inside a
        // suspending transaction.
        mediumDao.database.assertNotSuspendingTransaction();
        Cursor cursor = u9a3.u9a8.u995.u9ad.ভ(mediumDao.database, query, false, null);
        ArrayList apkMedias;
        try {
            // Column indices are looked up once by name, so the order of columns in the SELECT
            // does not matter.
            int filenameIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "filename");
            int fullPathIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "full_path");
            int parentPathIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "parent_path");
            int lastModifiedIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "last_modified");
            int dateTakenIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "date_taken");
            int sizeIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "size");
            int typeIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "type");
            int videoDurationIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "video_duration");
            int isFavoriteIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "is_favorite");
            int deletedTsIndex = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "deleted_ts");
            int fileMd5Index = u9b0.u9ad.u999.u999.u999.ঞ(cursor, "file_md5");
            // The list is presized to the row count; no matching rows gives an empty list, not
            // null.
            int count = cursor.getCount();
            apkMedias = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                String filename = cursor.getString(filenameIndex);
                String fullPath = cursor.getString(fullPathIndex);
                String parentPath = cursor.getString(parentPathIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                long dateTaken = cursor.getLong(dateTakenIndex);
                long size = cursor.getLong(sizeIndex);
                int type = cursor.getInt(typeIndex);
                int videoDuration = cursor.getInt(videoDurationIndex);
                // is_favorite is stored as an integer, and any non-zero value counts as true.
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                long deletedTs = cursor.getLong(deletedTsIndex);
                String fileMd5 = cursor.getString(fileMd5Index);
                apkMedias.add(new Medium(null, filename, fullPath, parentPath, lastModified, dateTaken, size, type,
                        videoDuration, isFavorite, deletedTs, fileMd5));
            }
        } finally {
            // The cursor is closed and the query released in every case, including when reading a
            // row throws.
            cursor.close();
            query.ণ();
        }
        u9af.u999.u999.ঙ("loadApkFileData apkMedias:" + apkMedias.size());
        LibraryApp libraryApp = LibraryApp.instance;
        PackageManager packageManager = LibraryApp.getContext().getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        u9a2.ল(installedPackages, "manager.getInstalledPackages(0)");
        // Package names of all installed apps, used below to mark each archive as installed or
        // not.
        ArrayList installedPackageNames = new ArrayList();
        Iterator<PackageInfo> it = installedPackages.iterator();
        while (it.hasNext()) {
            String packageName = ((PackageInfo) it.next()).packageName;
            u9a2.ল(packageName, "info.packageName");
            installedPackageNames.add(packageName);
        }
        // Passed-in entries come first, and database entries are appended after them.
        ArrayList apksList = new ArrayList();
        apksList.addAll(this.apkPaths);
        u9af.u999.u999.ঙ("loadApkFileData apksList:" + apksList.size());
        List list = this.apkPaths;
        // Paths already in the list, so a database row for the same file is not added a second
        // time.
        ArrayList paths = new ArrayList();
        Iterator pathIterator = list.iterator();
        while (pathIterator.hasNext()) {
            paths.add(((ApkInfo) pathIterator.next()).path);
        }
        u9af.u999.u999.ঙ(u9a6.u9a6.u9ad.u999.u999.ণ("loadApkFileData paths:").append(paths.size()).toString());
        Iterator mediumIterator = apkMedias.iterator();
        while (mediumIterator.hasNext()) {
            final Medium medium = (Medium) mediumIterator.next();
            if (!paths.contains(medium.getPath())) {
                File file = new File(medium.getPath());
                // Rows whose file no longer exists on disk are skipped.
                if (file.exists()) {
                    PackageInfo packageArchiveInfo = null;
                    // A parse failure is printed and leaves the info null, so the file is skipped
                    // rather than aborting the whole scan.
                    try {
                        packageArchiveInfo = packageManager.getPackageArchiveInfo(medium.getPath(), 1);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (packageArchiveInfo != null) {
                        final ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        // Without sourceDir and publicSourceDir pointing at the archive, loadIcon
                        // and loadLabel cannot read its resources.
                        applicationInfo.sourceDir = medium.getPath();
                        applicationInfo.publicSourceDir = medium.getPath();
                        String filePath = medium.getPath();
                        LibraryApp currentApp = LibraryApp.instance;
                        PackageManager pm = LibraryApp.getContext().getPackageManager();
                        u9a2.ল(pm, "LibraryApp.context.packageManager");
                        u9a2.হ(filePath);
                        ApplicationInfo applicationInfo2 = null;
                        // The entry is added only if a second parse of the same path also returns
                        // package info.
                        PackageInfo packageArchiveInfo2 = pm.getPackageArchiveInfo(filePath, 1);
                        if (packageArchiveInfo2 != null) {
                            applicationInfo2 = packageArchiveInfo2.applicationInfo;
                            applicationInfo2.sourceDir = filePath;
                            applicationInfo2.publicSourceDir = filePath;
                        }
                        if (applicationInfo2 != null) {
                            Drawable loadIcon = applicationInfo.loadIcon(packageManager);
                            String fullPath = medium.getPath();
                            CharSequence loadLabel = applicationInfo.loadLabel(packageManager);
                            // The final argument is true when an app with the archive's package
                            // name is installed on the device.
                            apksList.add(new ApkInfo(loadIcon, fullPath, loadLabel.toString(), packageArchiveInfo.versionCode, packageArchiveInfo.versionName, file.length(), file.lastModified(), packageArchiveInfo.packageName, false, false, installedPackageNames.contains(packageArchiveInfo.packageName)));
                        }
                    }
                }
            }
        }
        u9af.u999.u999.ঙ(u9a6.u9a6.u9ad.u999.u999.ণ("loadApkFileData apksList size:").append(apksList.size()).toString());
        // Publishes the merged list of passed-in and database entries.
        owner.this$0.this$0.mediaGroups.setValue(apksList);
    }

    public ApkLoadTask(FileDataProvider$loadApkFileData$1$1 owner, List list) {
        this.owner = owner;
        this.apkPaths = list;
    }
}
