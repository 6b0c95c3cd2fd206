/*
 * Immutable row type for the locked_app table: one package name that drives equality, hashing and
 * the text form.
 */
package app.lock.db.entity;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class LockedAppEntity {
    public final String packageName;

    public LockedAppEntity(@NonNull String str) {
        // The field is final and checked here, so a constructed entity always carries a non-null
        // package name.
        Intrinsics.checkNotNullParameter(str, "packageName");
        this.packageName = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LockedAppEntity) {
                LockedAppEntity lockedAppEntity = (LockedAppEntity) obj;

                if (Intrinsics.areEqual(this.packageName, lockedAppEntity.packageName)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * Uses the name's string hash, so entities with equal package names hash alike, as equals
     * requires. The constructor already rejects null names.
     */
    public int hashCode() {
        String str = this.packageName;
        return str != null
               ? str.hashCode()
               : 0;
    }

    public String toString() {
        return new StringBuilder("LockedAppEntity(packageName=").append(this.packageName).append(")").toString();
    }
}
