package ads.api.proto.message;

import android.os.Parcelable;

import java.io.IOException;

import ads.core.proto.nano.parcel.ProtoCreator;
import ads.core.proto.nano.parcel.ProtoMessage;
import ads.core.proto.nano.NanoMessage;
import ads.core.proto.nano.ProtoInputStream;

/** A minimal message with no fields. */
public final class EmptyMessage2 extends ProtoMessage {
    public static final Parcelable.Creator<EmptyMessage2> CREATOR =
            new ProtoCreator<>(EmptyMessage2.class);

    public EmptyMessage2() {
        cachedSize = -1;
    }

    /**
     * Every field is skipped, so parsing consumes input but stores nothing. A false result from
     * skipField ends parsing early.
     */
    @Override
    public NanoMessage mergeFrom(ProtoInputStream input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (!input.skipField(tag)) {
                return this;
            }
        }
        return this;
    }
}
