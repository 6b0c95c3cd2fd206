/*
 * Holds four optional nested messages plus a boolean at field 3, in a protobuf nano message that
 * can also be passed as an Android Parcelable. Message fields are written only when non-null, but
 * flag is always written. mergeFrom creates each nested message on first sight and merges later
 * occurrences into it, while flag takes the last value read. computeSerializedSize repeats the
 * write conditions so the size it reports equals the bytes writeTo emits.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class OptionalRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled OptionalRecord.
     */
    public static final Parcelable.Creator<OptionalRecord> CREATOR = new ProtoCreator<>(OptionalRecord.class);

    /**
     * Each message field is null when absent. Field numbers are 1 and 2 for header and body, and 4
     * and 5 for footer and trailer.
     */
    public ConfigPolicy header = null;
    public Size body = null;
    /**
     * Field 3. It is encoded even at its default of false.
     */
    public boolean flag = false;
    public Mode footer = null;
    public FlagValue trailer = null;

    public OptionalRecord() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (header != null) {
            out.writeMessage(1, header);
        }
        if (body != null) {
            out.writeMessage(2, body);
        }
        // This write has no condition, so an otherwise empty record still encodes to 2 bytes: tag
        // 24, then the value 0.
        out.writeBool(3, flag);
        if (footer != null) {
            out.writeMessage(4, footer);
        }
        if (trailer != null) {
            out.writeMessage(5, trailer);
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
                    if (header == null) {
                        // Like each nested case here, this creates the child once and then merges
                        // further field data into the same instance.
                        header = new ConfigPolicy();
                    }
                    in.readMessage(header);
                    break;
                }
                case 18: {
                    if (body == null) {
                        body = new Size();
                    }
                    in.readMessage(body);
                    break;
                }
                // Tag 24 is field 3 with the varint wire type.
                case 24: {
                    flag = in.readBool();
                    break;
                }
                case 34: {
                    if (footer == null) {
                        footer = new Mode();
                    }
                    in.readMessage(footer);
                    break;
                }
                case 42: {
                    if (trailer == null) {
                        trailer = new FlagValue();
                    }
                    in.readMessage(trailer);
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
        if (header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        if (body != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, body);
        }
        // This term has no condition, mirroring the write of flag in writeTo.
        size += CodedOutputByteBufferNano.computeBoolSize(3, flag);
        if (footer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, footer);
        }
        if (trailer != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, trailer);
        }
        return size;
    }
}
