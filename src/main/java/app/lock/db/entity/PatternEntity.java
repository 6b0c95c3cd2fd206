package app.lock.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PatternEntity {
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PatternEntity) {
                // the metadata of both entities is always null
                if (Intrinsics.areEqual(null, (Object) null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A constant hash is consistent with equals, which treats any two PatternEntity instances
        // as equal.
        return 0;
    }

    public String toString() {
        return "PatternEntity(patternMetadata=null)";
    }
}
