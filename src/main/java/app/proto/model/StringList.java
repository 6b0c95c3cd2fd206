/*
 * Encodes a repeated string in field 1. Null entries are skipped both when writing and when
 * sizing. mergeFrom appends parsed strings to any strings already held.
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

// Repeated string helper message.
public final class StringList extends ProtoMessage {

    public static final Parcelable.Creator<StringList> CREATOR = new ProtoCreator<>(StringList.class);

    public String[] values;

    public StringList() {
        values = WireFormatNano.EMPTY_STRING_ARRAY;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i = i + 1) {
                String value = values[i];
                // Null entries are dropped, so after a round trip through the encoding the array
                // can come back shorter.
                if (value != null) {
                    output.writeString(1, value);
                }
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
            if (tag == 10) {
                // Sizes the array from the count of consecutive tag-10 fields. Each string except
                // the last is followed by readTag to consume the next tag, and the outer loop
                // reads the tag after the last string.
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int old = values == null ? 0 : values.length;
                String[] next = new String[old + count];
                if (old != 0) {
                    System.arraycopy(values, 0, next, 0, old);
                }
                for (int i = old; i < next.length - 1; i = i + 1) {
                    next[i] = input.readString();
                    input.readTag();
                }
                next[next.length - 1] = input.readString();
                values = next;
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
            // count tracks only non-null strings, because only they get a tag byte. For example,
            // {"ab", null} gives dataSize 3 (one length byte plus two bytes of text) and count 1,
            // for 4 in all.
            int count = 0;
            for (int i = 0; i < values.length; i = i + 1) {
                String value = values[i];
                if (value != null) {
                    count = count + 1;
                    int byteSize = CodedOutputByteBufferNano.computeStringSizeNoTag(value);
                    dataSize = dataSize + byteSize;
                }
            }
            size = size + dataSize + count * 1;
        }
        return size;
    }
}
