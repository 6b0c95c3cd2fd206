/*
 * Parcelable record of time, name and from, so it can travel in Android bundles and intents.
 */
package app.redpacket.model;

public final class RedPacketInfo implements android.os.Parcelable {

    @Override
    public java.lang.String toString() {
        return "RedPacketInfo{time=" + this.time + ", name='" + this.name + "'" + ", from=" + this.from + "}";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes a long, a string, then an int. createFromParcel must read in this same order or
        // the fields shift.
        dest.writeLong(this.time);
        dest.writeString(this.name);
        dest.writeInt(this.from);
    }

    public long time;
    public java.lang.String name;
    public int from;

    public static final android.os.Parcelable.Creator<RedPacketInfo> CREATOR = new android.os.Parcelable.Creator<RedPacketInfo>() {
        @Override
        public RedPacketInfo createFromParcel(android.os.Parcel source) {
            // Uses the no-arg constructor, then fills the fields in writeToParcel's order; name
            // may come back null.
            RedPacketInfo info = new RedPacketInfo();
            info.time = source.readLong();
            info.name = source.readString();
            info.from = source.readInt();
            return info;
        }

        @Override
        public RedPacketInfo[] newArray(int size) {
            return new RedPacketInfo[size];
        }
    };
}
