/*
 * Holds two strings and two booleans as a protobuf nano message that can also be passed as an
 * Android Parcelable. The strings are always written, while each boolean is written only when it
 * differs from its default: false for active, true for visible. An empty record therefore encodes
 * to 4 bytes, from the two empty strings.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class SettingsRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled SettingsRecord.
     */
    public static final Parcelable.Creator<SettingsRecord> CREATOR = new ProtoCreator<>(SettingsRecord.class);

    public String title = "";
    public String subtitle = "";
    public boolean active = false;
    /**
     * Defaults to true, so a reader that finds no field 4 treats the record as visible.
     */
    public boolean visible = true;

    public SettingsRecord() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Both strings are written even when empty, costing 2 bytes each.
        out.writeString(1, title);
        out.writeString(2, subtitle);
        if (active) {
            out.writeBool(3, active);
        }
        // Only false is written for visible. It takes 2 bytes: tag 32, then the value 0.
        if (!visible) {
            out.writeBool(4, visible);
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
                    title = in.readString();
                    break;
                }
                case 18: {
                    subtitle = in.readString();
                    break;
                }
                // Tags 24 and 32 are fields 3 and 4 with the varint wire type. Explicit default
                // values on the wire are also accepted.
                case 24: {
                    active = in.readBool();
                    break;
                }
                case 32: {
                    visible = in.readBool();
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
        size += CodedOutputByteBufferNano.computeStringSize(1, title);
        size += CodedOutputByteBufferNano.computeStringSize(2, subtitle);
        if (active) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, active);
        }
        // The conditions here must match writeTo, or the size will not equal the output.
        if (!visible) {
            size += CodedOutputByteBufferNano.computeBoolSize(4, visible);
        }
        return size;
    }
}
