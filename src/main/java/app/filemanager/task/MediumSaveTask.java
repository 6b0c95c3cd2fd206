/*
 * Saves one Directory row and then, unless the folder is "recycle_bin", that folder's media, using
 * DAOs obtained from the provider's context. It ends by decrementing the provider's directory-scan
 * counter. Any exception from either save is swallowed, so the counter drops exactly once per run
 * whatever happens. A null context or DAO simply skips that step.
 */
package app.filemanager.task;

import android.content.Context;

import com.torsavio.library.function.filemanager.control.FileDataProvider;

import java.util.ArrayList;

import app.database.DirectoryDao;
import app.database.DirectoryDaoImpl;
import app.database.MediumDao;
import app.database.MediumDaoImpl;
import app.extensions.ContextExtensions;
import app.models.Directory;

import kotlin.jvm.internal.Intrinsics;

public final class MediumSaveTask implements Runnable {
    public final FileDataProvider provider;
    public final Directory medium;
    public final String folder;
    public final ArrayList mediums;

    @Override
    public final void run() {
        try {
            Context applicationContext = provider.getContext();
            if (applicationContext != null) {
                DirectoryDao directoryDao = ContextExtensions.getDirectoryDao(applicationContext);
                if (directoryDao != null) {
                    Directory entry = this.medium;
                    DirectoryDaoImpl directoryDaoImpl = (DirectoryDaoImpl) directoryDao;
                    directoryDaoImpl.database.assertNotSuspendingTransaction();
                    // The directory insert runs in its own transaction. endTransaction in the
                    // finally block commits only if setTransactionSuccessful was reached, and
                    // otherwise rolls the insert back.
                    directoryDaoImpl.database.beginTransaction();
                    try {
                        directoryDaoImpl.insertionAdapter.insert(entry);
                        directoryDaoImpl.database.setTransactionSuccessful();
                    } finally {
                        directoryDaoImpl.database.endTransaction();
                    }
                }
            }
            String folderName = this.folder;
            // For the recycle bin, only the directory row is saved and its media are not inserted.
            // Because both saves share one try, a failed directory insert also skips the media
            // insert.
            if (!Intrinsics.areEqual(folderName, "recycle_bin")) {
                Context applicationContext2 = provider.getContext();
                if (applicationContext2 != null) {
                    MediumDao mediumDao = ContextExtensions.getMediumDao(applicationContext2);
                    if (mediumDao != null) {
                        ArrayList list = this.mediums;
                        ((MediumDaoImpl) mediumDao).insertAll(list);
                    }
                }
            }
        } catch (Exception e) {
        }
        // This sits outside the try, so it runs after success, after a skipped step, or after a
        // swallowed exception alike.
        timber.log.Timber.d("atomicInteger decrement:%s", provider.getDirScanCount().decrementAndGet());
    }

    public MediumSaveTask(FileDataProvider provider, Directory medium, String folder, ArrayList mediums) {
        this.provider = provider;
        this.medium = medium;
        this.folder = folder;
        this.mediums = mediums;
    }
}
