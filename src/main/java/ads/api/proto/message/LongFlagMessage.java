/*
 * Nano protobuf message pairing an int64 field 1 with a bool field 2 that defaults to true. The
 * long is written on every call, even when zero, while the bool is written only when false.
 * mergeFrom reads tag 8 as the long and tag 16 as the bool.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class LongFlagMessage extends ProtoMessage {

    public static final Parcelable.Creator<LongFlagMessage> CREATOR = new ProtoCreator<>(LongFlagMessage.class);

    public long timestamp = 0L;
    public boolean active = true;

    public LongFlagMessage() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally, so even a default message serializes to 2 bytes: the tag plus a
        // zero varint.
        output.writeInt64(1, this.timestamp);
        if (!this.active) {
            output.writeBool(2, this.active);
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.timestamp = input.readInt64();
            } else if (tag == 16) {
                this.active = input.readBool();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // Field 1 is counted every time to match writeTo; e.g. timestamp 0 with active false gives
        // 2 + 2 = 4 bytes.
        int size2 = size + CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp);
        if (!this.active) {
            return size2 + CodedOutputByteBufferNano.computeBoolSize(2, this.active);
        }
        return size2;
    }
}
