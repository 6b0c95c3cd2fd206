/*
 * Immutable value type for one function entry, holding an id, a display name and an icon resource
 * id, with equality, hashing and a string form over all three fields.
 */
package app.home.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class FuncItem {
    public final int id;
    public final int iconRes;
    public final String name;

    public FuncItem(int id, String name, int iconRes) {
        // A null name throws here, so name is never null after construction.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FuncItem) {
                FuncItem funcItem = (FuncItem) obj;
                if (this.id != funcItem.id || !Intrinsics.areEqual(this.name, funcItem.name) || this.iconRes != funcItem.iconRes) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = this.id * 31;
        String str = this.name;
        // Combines the fields as (id*31 + nameHash)*31 + iconRes; for example, id 1, a name
        // hashing to 5 and iconRes 2 give (31+5)*31+2 = 1118.
        return ((result + (str != null ? str.hashCode() : 0)) * 31) + this.iconRes;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FuncItem(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", iconRes=");
        return builder.append(this.iconRes).append(")").toString();
    }
}
