/*
 * Immutable pairing of an icon resource id with a non-null title, with equality and hashing over
 * both.
 */
package app.lock.scan;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ScanInfo {
    public final int iconResId;

    @NonNull
    public final String title;

    public ScanInfo(int i, @NonNull final String str) {
        // Throws on a null title; the icon id is stored without any range check.
        Intrinsics.checkNotNullParameter(str, "title");
        this.iconResId = i;
        this.title = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanInfo) {
                ScanInfo scanInfo = (ScanInfo) obj;
                if (this.iconResId == scanInfo.iconResId && Intrinsics.areEqual(this.title, scanInfo.title)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Multiplies the id by 31 and adds the title hash. For example, id 2 with title "a" gives 62 +
     * 97 = 159.
     */
    public int hashCode() {
        int i = this.iconResId * 31;
        String str = this.title;
        return i + (str != null ? str.hashCode() : 0);
    }

    @NonNull
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AntiVirusScanInfo(iconResId=").append(this.iconResId).append(", ");
        sb.append("title=");
        String appendResult = sb.append(this.title).append(")").toString();
        return appendResult;
    }
}
