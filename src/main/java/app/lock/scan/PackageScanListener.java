package app.lock.scan;

import androidx.annotation.NonNull;

/**
 * Callbacks for a package scan: integer progress updates, and each package name found.
 */
public interface PackageScanListener {
    void onProgress(int i);

    void onPackageFound(@NonNull final String str);
}
