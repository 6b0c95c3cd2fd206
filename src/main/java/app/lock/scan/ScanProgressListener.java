package app.lock.scan;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callbacks for a scan: each integer status change, and the list of scanned items once the scan
 * completes.
 */
public interface ScanProgressListener {
    void onScanComplete(@NonNull final List<AntiVirusItem> list);

    void onScanStatusChanged(int status);
}
