/*
 * Holds an integer kind, a label and a boolean as a protobuf nano message that can also be passed
 * as an Android Parcelable. Kind and label are always written, and enabled is written only when
 * true, so a default record encodes to 4 bytes.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class TypedRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled TypedRecord.
     */
    public static final Parcelable.Creator<TypedRecord> CREATOR =
            new ProtoCreator<>(TypedRecord.class);

    /**
     * Any int read from field 1 is stored as is, with no range filter.
     */
    public int kind = 0;
    public String label = "";
    public boolean enabled = false;

    public TypedRecord() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        out.writeInt32(1, kind);
        out.writeString(2, label);
        // Only true is written for enabled, costing 2 bytes: tag 24, then the value 1.
        if (enabled) {
            out.writeBool(3, enabled);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    kind = in.readInt32();
                    break;
                }
                case 18: {
                    label = in.readString();
                    break;
                }
                case 24: {
                    enabled = in.readBool();
                    break;
                }
                default:
                {
                    // Unknown fields are skipped, and an end-group tag ends this message.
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
        size += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        size += CodedOutputByteBufferNano.computeStringSize(2, label);
        // This condition must match writeTo for the size to equal the output.
        if (enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, enabled);
        }
        return size;
    }

    /**
     * Shared by all instances. Because it is volatile, a newly assigned array reference is visible
     * to other threads, though writes to its elements are not covered by that guarantee.
     */
    public static volatile TypedRecord[] cache;
}
