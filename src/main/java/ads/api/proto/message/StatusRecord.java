/*
 * Holds a status code, a message, and three integers as a protobuf nano message that can also be
 * passed as an Android Parcelable. Fields 1 to 4 are always written and limit only when it is
 * non-zero, so a default record encodes to 8 bytes. mergeFrom accepts only codes 0 to 7 into the
 * code field.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class StatusRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled StatusRecord.
     */
    public static final Parcelable.Creator<StatusRecord> CREATOR = new ProtoCreator<>(StatusRecord.class);

    /**
     * Only values 0 to 7 are taken from the wire. Code can still assign any int directly.
     */
    public int code = 0;
    public String message = "";
    public int count = 0;
    public int total = 0;
    public int limit = 0;

    public StatusRecord() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // A negative int32 is written as a 10-byte varint, so code = -1 costs 11 bytes with its
        // tag.
        out.writeInt32(1, code);
        out.writeString(2, message);
        out.writeInt32(3, count);
        out.writeInt32(4, total);
        // Zero is the default and is left out. A limit of 5 costs 2 bytes: tag 40, then 5.
        if (limit != 0) {
            out.writeInt32(5, limit);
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
                    // The value is read before it is checked, so its bytes are consumed either way
                    // and the stream stays aligned. For example, a value of 9 leaves code at its
                    // earlier value.
                    int value = in.readInt32();
                    // unknown codes are ignored
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            code = value;
                            break;
                    }
                    break;
                }
                case 18: {
                    message = in.readString();
                    break;
                }
                case 24: {
                    // Count, total and limit are taken as read, with no range check. The last
                    // value read wins.
                    count = in.readInt32();
                    break;
                }
                case 32: {
                    total = in.readInt32();
                    break;
                }
                case 40: {
                    limit = in.readInt32();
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
        // Zero still costs 2 bytes here, because fields 1 to 4 are always written.
        size += CodedOutputByteBufferNano.computeInt32Size(1, code);
        size += CodedOutputByteBufferNano.computeStringSize(2, message);
        size += CodedOutputByteBufferNano.computeInt32Size(3, count);
        size += CodedOutputByteBufferNano.computeInt32Size(4, total);
        if (limit != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, limit);
        }
        return size;
    }
}
