/*
 * Immutable value holder describing two files, each a path with an int type, plus a media type
 * string and a size. It has value-based equality, hashing and a text form. Kotlin parameter checks
 * reject null strings, so the three String fields are set only to non-null values.
 */
package app.duplicate.model;

import kotlin.jvm.internal.Intrinsics;

public final class FileMainItem {
    public final String mediaType;
    public final String file1Path;
    public final int file1Type;
    public final int file2Type;
    public final String file2Path;
    public final long size;

    /**
     * The argument order differs from the field grouping: both int types come before the second
     * path, so calls take (mediaType, file1Path, file1Type, file2Type, file2Path, size).
     */
    public FileMainItem(String str, String str2, int i, int i2, String str3, long j) {
        Intrinsics.checkNotNullParameter(str, "media_type");
        Intrinsics.checkNotNullParameter(str2, "file1_path");
        Intrinsics.checkNotNullParameter(str3, "file2_path");
        this.mediaType = str;
        this.file1Path = str2;
        this.file1Type = i;
        this.file2Type = i2;
        this.file2Path = str3;
        this.size = j;
    }

    /**
     * Two items are equal only when all six fields match: strings by content, the ints and the
     * long size by value.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileMainItem) {
                FileMainItem fileMainItem = (FileMainItem) obj;
                if ((!Intrinsics.areEqual(this.mediaType, fileMainItem.mediaType)) || (!Intrinsics.areEqual(this.file1Path, fileMainItem.file1Path)) || this.file1Type != fileMainItem.file1Type || this.file2Type != fileMainItem.file2Type || (!Intrinsics.areEqual(this.file2Path, fileMainItem.file2Path)) || this.size != fileMainItem.size) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.mediaType;
        int i = 0;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.file1Path;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        int hashCode3 = Integer.valueOf(this.file1Type).hashCode();
        int hashCode4 = Integer.valueOf(this.file2Type).hashCode();
        String str3 = this.file2Path;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // Folds the six field hashes in field order with the usual multiply-by-31 step, so equal
        // items always hash alike and swapping the two paths usually changes the result.
        return ((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + i) * 31 + Long.valueOf(this.size).hashCode();
    }

    public String toString() {
        // Prints each field in declaration order after its snake_case label.
        StringBuilder create = new StringBuilder("FileMainItemType(media_type=");
        create.append(this.mediaType);
        create.append(", file1_path=");
        create.append(this.file1Path);
        create.append(", file1_type=");
        create.append(this.file1Type);
        create.append(", file2_type=");
        create.append(this.file2Type);
        create.append(", file2_path=");
        create.append(this.file2Path);
        create.append(", size=");
        create.append(this.size);
        create.append(")");
        return create.toString();
    }
}
