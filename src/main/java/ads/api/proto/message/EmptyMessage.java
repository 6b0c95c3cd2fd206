package ads.api.proto.message;

import android.os.Parcelable;

import java.io.IOException;

import app.proto.wire.codec.ProtoInputStream;
import app.proto.wire.codec.PolicySerializer;
import app.proto.wire.codec.parcel.ProtoCreator;
import app.proto.wire.codec.parcel.ProtoMessage;

/**
 * Has no fields. mergeFrom reads and discards every field until end of input or until skipField
 * returns false.
 */
public final class EmptyMessage extends ProtoMessage {

    public static final Parcelable.Creator<EmptyMessage> CREATOR = new ProtoCreator<>(EmptyMessage.class);

    public EmptyMessage() {
        cachedSize = -1;
    }

    @Override
    public final PolicySerializer mergeFrom(ProtoInputStream input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (!input.skipField(tag)) {
                return this;
            }
        }
    }
}
