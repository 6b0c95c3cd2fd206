/*
 * Holds one string as field 1 of a protobuf nano message that can also be passed as an Android
 * Parcelable. The empty string is the default and is not encoded, so an empty record has size 0.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class NameRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled NameRecord.
     */
    public static final Parcelable.Creator<NameRecord> CREATOR = new ProtoCreator<>(NameRecord.class);

    /**
     * The name must not be null, because equals is called on it both here and in
     * computeSerializedSize.
     */
    public String name = "";

    public NameRecord() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // A non-empty name such as "ab" costs 4 bytes: tag 10, length 2, then the two characters.
        if (!name.equals("")) {
            out.writeString(1, name);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A repeated field 1 overwrites the earlier value.
                    name = in.readString();
                    break;
                }
                default:
                {
                    if (!in.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // This test must match writeTo.
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        return size;
    }
}
