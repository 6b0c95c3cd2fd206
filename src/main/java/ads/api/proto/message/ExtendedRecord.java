/*
 * Holds five optional nested messages plus a boolean as field 4 of a protobuf nano message that
 * can also be passed as an Android Parcelable. The nested fields are written only when non-null,
 * but active is always written, so even an empty record carries it. mergeFrom creates each nested
 * message when it is first seen and merges later occurrences into it, while active takes the last
 * value read. computeSerializedSize follows the same conditions as writeTo so the length prefix
 * stays correct when this record is nested.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class ExtendedRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled ExtendedRecord.
     */
    public static final Parcelable.Creator<ExtendedRecord> CREATOR = new ProtoCreator<>(ExtendedRecord.class);

    /**
     * Each message field is null when absent and is skipped on write. Field numbers follow the
     * order of writeTo: 1, 2, 3, then 5 and 6.
     */
    public BoolFlagMessage owner = null;
    public ConfigRange parent = null;
    public Size child = null;
    /**
     * Field 4. It is encoded even when false, unlike the nested fields.
     */
    public boolean active = false;
    public Mode extra = null;
    public FlagValue metadata = null;

    public ExtendedRecord() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (owner != null) {
            out.writeMessage(1, owner);
        }
        if (parent != null) {
            out.writeMessage(2, parent);
        }
        if (child != null) {
            out.writeMessage(3, child);
        }
        // This write has no condition, so an otherwise empty record still encodes to 2 bytes: tag
        // 32, then the value 0.
        out.writeBool(4, active);
        if (extra != null) {
            out.writeMessage(5, extra);
        }
        if (metadata != null) {
            out.writeMessage(6, metadata);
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
                    if (owner == null) {
                        // Like each nested case below, this creates the child once and then merges
                        // repeated occurrences into it through readMessage.
                        owner = new BoolFlagMessage();
                    }
                    in.readMessage(owner);
                    break;
                }
                case 18: {
                    if (parent == null) {
                        parent = new ConfigRange();
                    }
                    in.readMessage(parent);
                    break;
                }
                case 26: {
                    if (child == null) {
                        child = new Size();
                    }
                    in.readMessage(child);
                    break;
                }
                // Tag 32 is field 4 with the varint wire type. A later value overwrites an earlier
                // one.
                case 32: {
                    active = in.readBool();
                    break;
                }
                case 42: {
                    if (extra == null) {
                        extra = new Mode();
                    }
                    in.readMessage(extra);
                    break;
                }
                case 50: {
                    if (metadata == null) {
                        metadata = new FlagValue();
                    }
                    in.readMessage(metadata);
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
        if (owner != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, owner);
        }
        if (parent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, parent);
        }
        if (child != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, child);
        }
        // This term has no condition, matching the write of active in writeTo.
        size += CodedOutputByteBufferNano.computeBoolSize(4, active);
        if (extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, extra);
        }
        if (metadata != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, metadata);
        }
        return size;
    }
}
