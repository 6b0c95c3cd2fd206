/*
 * Pairs an optional ConfigPolicy (field 1) with a boolean (field 2) in a protobuf nano message
 * that can also be passed as an Android Parcelable. Both fields are omitted at their defaults,
 * null and false, so an empty toggle encodes to zero bytes and reads back unchanged.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class DetailToggle extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled DetailToggle.
     */
    public static final Parcelable.Creator<DetailToggle> CREATOR = new ProtoCreator<>(DetailToggle.class);

    public ConfigPolicy detail = null;
    /**
     * False is the default and is never written, so a reader that finds no field 2 leaves it
     * false.
     */
    public boolean enabled = false;

    public DetailToggle() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (detail != null) {
            out.writeMessage(1, detail);
        }
        // Only true is written. It costs 2 bytes: tag 16, then the value 1.
        if (enabled) {
            out.writeBool(2, enabled);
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
                    // The child is created only on first sight, so later field-1 data merges into
                    // it.
                    if (detail == null) {
                        detail = new ConfigPolicy();
                    }
                    in.readMessage(detail);
                    break;
                }
                // Tag 16 is field 2 with the varint wire type. An explicit false on the wire is
                // also accepted.
                case 16: {
                    enabled = in.readBool();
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
        if (detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, detail);
        }
        // This condition must match writeTo, or the computed size will differ from the output.
        if (enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(2, enabled);
        }
        return size;
    }
}
