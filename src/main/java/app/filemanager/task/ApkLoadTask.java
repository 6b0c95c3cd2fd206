/*
 * Builds the full list of APK entries for a file-data provider. It starts from the ApkInfo entries
 * given at construction. It then adds one entry for each non-deleted ".apk" row in the media table
 * that is not already in that list, whose file still exists, and that the package manager can
 * parse. Each added entry records whether its package name matches an installed package. The
 * combined list is handed to the provider once, at the end of run(); the constructor only stores
 * the two references.
 */
package app.filemanager.task;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;

import com.torsavio.library.function.filemanager.control.FileDataProvider;
import com.torsavio.library.function.filemanager.models.Medium;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.policy.AppBase;
import app.database.MediumDaoImpl;
import app.extensions.ContextExtensions;
import app.models.ApkInfo;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class ApkLoadTask implements Runnable {
    /**
     * Supplies the Context used to reach the media DAO, and receives the finished list through
     * getMediaGroups().
     */
    public final FileDataProvider owner;
    /**
     * Entries already known; each element is cast to ApkInfo when paths are gathered, so any other
     * element type throws ClassCastException there.
     */
    public final List apkPaths;

    @Override
    public final void run() {
        Timber.d(new StringBuilder("loadApkFileData callback:").append(this.apkPaths.size()).toString());
        Context context = owner.getContext();
        Intrinsics.checkNotNull(context);
        // The cast to MediumDaoImpl exposes its database so the query can be run by hand; a
        // different DAO implementation would throw ClassCastException here.
        MediumDaoImpl mediumDao = (MediumDaoImpl) ContextExtensions.getMediumDao(context);
        Objects.requireNonNull(mediumDao);
        // Media rows that are not deleted and whose path ends with .apk, ignoring case
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT filename, full_path, parent_path, last_modified, date_taken, size, type, video_duration, is_favorite, deleted_ts, file_md5 FROM media WHERE deleted_ts = 0 AND full_path LIKE '%.apk' COLLATE NOCASE",
                0);
        mediumDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(mediumDao.database, query, false, null);
        ArrayList apkMedias;
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column,
            // so the index lookups fail fast before any row is read.
            int filenameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filename");
            int fullPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "full_path");
            int parentPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_path");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int dateTakenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_taken");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int videoDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_duration");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            int deletedTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_ts");
            int fileMd5Index = CursorUtil.getColumnIndexOrThrow(cursor, "file_md5");
            int count = cursor.getCount();
            // The list is presized to the row count, since each row adds exactly one Medium.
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
                // is_favorite is stored as an integer; any non-zero value reads as true.
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                long deletedTs = cursor.getLong(deletedTsIndex);
                String fileMd5 = cursor.getString(fileMd5Index);
                apkMedias.add(new Medium(null, filename, fullPath, parentPath, lastModified, dateTaken, size, type,
                        videoDuration, isFavorite, deletedTs, fileMd5));
            }
        } finally {
            // Runs even when reading a row throws: the cursor is closed first, then the query
            // object is released back to Room.
            cursor.close();
            query.release();
        }
        Timber.d("loadApkFileData apkMedias:" + apkMedias.size());
        PackageManager packageManager = AppBase.getContext().getPackageManager();
        // Flag 0 asks for no extra package data; only package names are used below, to mark
        // entries as installed.
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "manager.getInstalledPackages(0)");
        ArrayList installedPackageNames = new ArrayList();
        Iterator<PackageInfo> it = installedPackages.iterator();
        while (it.hasNext()) {
            String packageName = ((PackageInfo) it.next()).packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "info.packageName");
            installedPackageNames.add(packageName);
        }
        // The result starts as a copy of the given entries, so they come first and the caller's
        // list is not modified.
        ArrayList apksList = new ArrayList();
        apksList.addAll(this.apkPaths);
        Timber.d("loadApkFileData apksList:" + apksList.size());
        List list = this.apkPaths;
        // The known paths are collected for the duplicate check; contains() on an ArrayList is a
        // linear scan for each medium.
        ArrayList paths = new ArrayList();
        Iterator pathIterator = list.iterator();
        while (pathIterator.hasNext()) {
            paths.add(((ApkInfo) pathIterator.next()).path);
        }
        Timber.d(new StringBuilder("loadApkFileData paths:").append(paths.size()).toString());
        Iterator mediumIterator = apkMedias.iterator();
        while (mediumIterator.hasNext()) {
            final Medium medium = (Medium) mediumIterator.next();
            // Skips media already covered by the input. For example, if apkPaths holds /a.apk and
            // the media rows are /a.apk and /b.apk, only /b.apk goes on to be parsed.
            if (!paths.contains(medium.getPath())) {
                File file = new File(medium.getPath());
                // Rows whose file no longer exists on disk are dropped without an entry.
                if (file.exists()) {
                    PackageInfo packageArchiveInfo = null;
                    try {
                        // Flag 1 is GET_ACTIVITIES. A parse exception is printed and leaves the
                        // result null, so that file is skipped instead of ending the run.
                        packageArchiveInfo = packageManager.getPackageArchiveInfo(medium.getPath(), 1);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (packageArchiveInfo != null) {
                        final ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        // Archive parsing does not fill in the resource paths; pointing both at
                        // the file lets loadIcon and loadLabel read the icon and label from the
                        // archive itself.
                        applicationInfo.sourceDir = medium.getPath();
                        applicationInfo.publicSourceDir = medium.getPath();
                        String filePath = medium.getPath();
                        PackageManager pm = AppBase.getContext().getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(pm, "AppBase.context.packageManager");
                        Intrinsics.checkNotNull(filePath);
                        ApplicationInfo applicationInfo2 = null;
                        // This second parse, through the application context's manager, only
                        // decides whether an entry is added. Unlike the first parse it is not
                        // wrapped in try, so an exception here leaves run() before anything is
                        // posted.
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
                            // Size and last-modified time come from the file on disk. The last
                            // argument is true when the archive's package name is among the
                            // installed packages; the two false flags are fixed for every scanned
                            // entry.
                            apksList.add(new ApkInfo(loadIcon, fullPath, loadLabel.toString(), packageArchiveInfo.versionCode, packageArchiveInfo.versionName, file.length(), file.lastModified(), packageArchiveInfo.packageName, false, false, installedPackageNames.contains(packageArchiveInfo.packageName)));
                        }
                    }
                }
            }
        }
        Timber.d(new StringBuilder("loadApkFileData apksList size:").append(apksList.size()).toString());
        // The list is passed on once, after every medium is processed, so receivers never see a
        // partial list.
        owner.getMediaGroups().postValue(apksList);
    }

    public ApkLoadTask(FileDataProvider owner, List list) {
        this.owner = owner;
        this.apkPaths = list;
    }
}
