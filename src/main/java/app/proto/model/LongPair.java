/*
 * Holds two int64 values, start in field 1 and end in field 2. writeTo, mergeFrom and
 * computeSerializedSize handle them in the same order.
 */
package app.proto.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// Message holding two int64 fields.
public final class LongPair extends ProtoMessage {

    public static final Parcelable.Creator<LongPair> CREATOR = new ProtoCreator<>(LongPair.class);

    public long start = 0L;
    public long end = 0L;

    public LongPair() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are written even when they are zero, so the encoding never leaves them out.
        output.writeInt64(1, start);
        output.writeInt64(2, end);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 8) {
                start = input.readInt64();
                continue;
            }
            if (tag == 16) {
                end = input.readInt64();
                continue;
            }
            // Unknown tags are skipped. skipField returns false at an end-group tag, which stops
            // the merge.
            if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        size = size + CodedOutputByteBufferNano.computeInt64Size(1, start);
        // With both fields at 0 this comes to 2 + 2 = 4 bytes: one tag byte and one varint byte
        // for each.
        return size + CodedOutputByteBufferNano.computeInt64Size(2, end);
    }
}
