/*
 * Encodes a repeated int32 in field 1. writeTo always writes it unpacked, with one tag per
 * element. mergeFrom accepts both the unpacked form (tag 8) and the packed form (tag 10), and
 * either way it appends to the values already held. computeSerializedSize follows the unpacked
 * layout that writeTo produces.
 */
package app.proto.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// Repeated int32 helper message.
public final class IntList extends ProtoMessage {

    public static final Parcelable.Creator<IntList> CREATOR = new ProtoCreator<>(IntList.class);

    public int[] values;

    public IntList() {
        values = WireFormatNano.EMPTY_INT_ARRAY;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i = i + 1) {
                output.writeInt32(1, values[i]);
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 8) {
                // Counts the consecutive tag-8 fields and rewinds. Each element except the last
                // then consumes the next tag with readTag, and the outer loop reads the tag after
                // the last element.
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                int old = values == null ? 0 : values.length;
                int[] next = new int[old + count];
                if (old != 0) {
                    System.arraycopy(values, 0, next, 0, old);
                }
                for (int i = old; i < next.length - 1; i = i + 1) {
                    next[i] = input.readInt32();
                    input.readTag();
                }
                next[next.length - 1] = input.readInt32();
                values = next;
                continue;
            }
            if (tag == 10) {
                // readInt32 reads the packed payload length in bytes. pushLimit confines the reads
                // below to that payload and returns the outer limit, which popLimit restores
                // later.
                int oldLimit = input.pushLimit(input.readInt32());
                int startPosition = input.getPosition();
                int count = 0;
                // The first pass only counts varints so the array can be sized. For example, a
                // 3-byte payload 01 96 01 holds two values, 1 and 150.
                while (input.getBytesUntilLimit() > 0) {
                    input.readInt32();
                    count = count + 1;
                }
                // Rewinds to the start of the payload so the second pass reads the same values
                // into the array.
                input.rewindToPosition(startPosition);
                int old = values == null ? 0 : values.length;
                int[] next = new int[old + count];
                if (old != 0) {
                    System.arraycopy(values, 0, next, 0, old);
                }
                for (int i = old; i < next.length; i = i + 1) {
                    next[i] = input.readInt32();
                }
                values = next;
                // Restore the limit that was active before the packed field.
                input.popLimit(oldLimit);
                continue;
            }
            if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (values != null && values.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < values.length; i = i + 1) {
                dataSize = dataSize + CodedOutputByteBufferNano.computeInt32SizeNoTag(values[i]);
            }
            // Each element adds one tag byte for field 1. For example, {1, 300} gives dataSize 1 +
            // 2 = 3, plus 2 tag bytes, for 5 in all.
            size = size + dataSize + values.length * 1;
        }
        return size;
    }
}
