/*
 * Parsing consumes and discards every field in the input, since the message has no fields of its
 * own; writeTo and computeSerializedSize are not defined here, so encoding relies on inherited
 * versions.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

/** A minimal message with no fields. */
public final class EmptyMessage2 extends ProtoMessage {
    public static final Parcelable.Creator<EmptyMessage2> CREATOR =
            new ProtoCreator<>(EmptyMessage2.class);

    public EmptyMessage2() {
        cachedSize = -1;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // skipField returns false at an end-group tag, which ends this message's data.
            if (!input.skipField(tag)) {
                return this;
            }
        }
        return this;
    }
}
