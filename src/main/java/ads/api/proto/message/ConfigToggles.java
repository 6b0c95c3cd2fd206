/*
 * Encodes and decodes a protobuf-nano message with two booleans in fields 1 and 2, each written
 * only when true, so a message with both flags false serializes to zero bytes.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class ConfigToggles extends ProtoMessage {

    public static final Parcelable.Creator<ConfigToggles> CREATOR =
            new ProtoCreator<ConfigToggles>(ConfigToggles.class);

    public boolean primary;
    public boolean secondary;

    public ConfigToggles() {
        super();
        this.primary = false;
        this.secondary = false;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (primary) {
            out.writeBool(1, primary);
        }
        if (secondary) {
            out.writeBool(2, secondary);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        for (;;) {
            int tag = in.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                // Tag 8 is field 1 and tag 16 is field 2, both with varint wire type.
                primary = in.readBool();
            } else if (tag == 16) {
                secondary = in.readBool();
            } else {
                // Unknown fields are skipped; an end-group tag ends the read.
                if (!in.skipField(tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int total = 0;
        if (primary) {
            total += CodedOutputByteBufferNano.computeBoolSize(1, primary);
        }
        if (secondary) {
            total += CodedOutputByteBufferNano.computeBoolSize(2, secondary);
        }
        return total;
    }
}
