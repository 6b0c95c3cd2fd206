package app.wifi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/** Actions of the storage permission dialog: the settings page, or a request from the fragment. */
public final class WifiHelper {
    public static final WifiHelper INSTANCE = new WifiHelper();
    private Fragment host;

    /** A permission refused for good can only be granted on the app's settings page. */
    public void openWifi(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** The answer comes back to the fragment's onRequestPermissionsResult with requestCode. */
    public void requestStoragePermission(Fragment fragment, int requestCode) {
        host = fragment;
        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    public void release() {
        host = null;
    }
}
