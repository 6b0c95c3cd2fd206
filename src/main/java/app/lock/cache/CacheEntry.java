/*
 * Holds an enable flag paired with a non-null content string. Equality, hashing and the text form
 * all use both fields, so two entries match only when both the flag and the content agree.
 */
package app.lock.cache;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public boolean isEnable;

    @NonNull
    public String content;

    public CacheEntry(boolean isEnable, @NonNull final String str) {
        // Throws at construction on a null content, but the field is public and can be reassigned
        // later, and hashCode still tolerates null.
        Intrinsics.checkNotNullParameter(str, "content");
        this.isEnable = isEnable;
        this.content = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheEntry) {
                CacheEntry cacheEntry = (CacheEntry) obj;
                if (this.isEnable == cacheEntry.isEnable && Intrinsics.areEqual(this.content, cacheEntry.content)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Folds the flag in as 1 or 0 and multiplies it by 31 before adding the content hash. For
     * example, an enabled entry with content "a" (hash 97) gives 1*31 + 97 = 128.
     */
    public int hashCode() {
        boolean flag = this.isEnable;
        int i = flag ? 1 : 0;
        String str = this.content;
        return (i * 31) + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ThorCache(isEnable=").append(this.isEnable).append(", ");
        sb.append("content=");
        String appendResult = sb.append(this.content).append(")").toString();
        return appendResult;
    }
}
