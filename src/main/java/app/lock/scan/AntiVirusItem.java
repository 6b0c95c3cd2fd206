/*
 * Mutable scan result holding a name plus completion and warning flags. Equality, hashing and the
 * text form use all three fields.
 */
package app.lock.scan;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Antivirus item info
 *
 */
public final class AntiVirusItem {
    public String name;
    public boolean isComplete;
    public boolean isWarning;

    /**
     * The name must be non-null. With m = 6 both flags become false whatever z and z2 are; m = 2
     * ignores only z, and m = 0 keeps both arguments as given. Bits of m other than 2 and 4 have
     * no effect.
     */
    public AntiVirusItem(@NonNull final String str, final boolean z, final boolean z2, final int m) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        // bits 2 and 4 of m select the default value false for isComplete and isWarning
        this.isComplete = (m & 2) != 0 ? false : z;
        this.isWarning = (m & 4) != 0 ? false : z2;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AntiVirusItem) {
                AntiVirusItem virusItemInfo = (AntiVirusItem) obj;
                if (Intrinsics.areEqual(this.name, virusItemInfo.name) && this.isComplete == virusItemInfo.isComplete && this.isWarning == virusItemInfo.isWarning) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds in the name hash, then each flag as 1 or 0, using multiplier 31. For example, name "a"
     * (97), complete and not warning gives (97*31 + 1)*31 + 0 = 93248.
     */
    public int hashCode() {
        final String str = this.name;
        final int hashCode = (str != null ? str.hashCode() : 0) * 31;
        final boolean flag = this.isComplete;
        final int i2 = flag ? 1 : 0;
        final int i3 = this.isWarning ? 1 : 0;
        return (hashCode + i2) * 31 + i3;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("VirusItemInfo(");
        sb.append("name=").append(this.name).append(", ");
        sb.append("isComplete=").append(this.isComplete).append(", ");
        sb.append("isWarning=").append(this.isWarning).append(")");
        return sb.toString();
    }
}
