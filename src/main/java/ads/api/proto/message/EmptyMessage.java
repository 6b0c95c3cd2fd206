/*
 * Nano protobuf message with no fields. mergeFrom reads and discards every field until end of
 * input or an end-group tag, nothing is ever written, and CREATOR gives Parcel support through
 * ProtoCreator.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class EmptyMessage extends ProtoMessage {

    public static final Parcelable.Creator<EmptyMessage> CREATOR = new ProtoCreator<>(EmptyMessage.class);

    public EmptyMessage() {
        cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // skipField returns false on an end-group tag, which ends this message when it is
            // nested as a group.
            if (!input.skipField(tag)) {
                return this;
            }
        }
    }
}
