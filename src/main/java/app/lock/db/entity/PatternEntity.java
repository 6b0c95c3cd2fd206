/*
 * Wraps a pattern's PolicyStore metadata. It rejects null, and compares and hashes through the
 * metadata's own equality.
 */
package app.lock.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PatternEntity {
    public final PolicyStore patternMetadata;

    public PatternEntity(PolicyStore patternMetadata) {
        Intrinsics.checkNotNullParameter(patternMetadata, "patternMetadata");
        this.patternMetadata = patternMetadata;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PatternEntity) {
                if (Intrinsics.areEqual(this.patternMetadata, ((PatternEntity) obj).patternMetadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Delegates directly to the metadata hash; a null field is impossible because the
        // constructor checks it.
        return this.patternMetadata.hashCode();
    }

    /**
     * The text form shows only the metadata's pattern string, not the whole metadata object.
     */
    public String toString() {
        return "PatternEntity(patternMetadata=" + this.patternMetadata.pattern + ")";
    }
}
