/*
 * Holds one boolean in protobuf field 1 and converts it to and from the nano wire format. writeTo
 * and computeSerializedSize both skip the field while it is false, so a false setting encodes to
 * zero bytes, and the two methods must keep that rule in step. mergeFrom leaves the value false
 * when field 1 is absent.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

/** A boolean setting with an enabled or disabled state. */
public final class BoolSetting extends ProtoMessage {
    public static final Parcelable.Creator<BoolSetting> CREATOR =
            new ProtoCreator<>(BoolSetting.class);

    public boolean enabled;

    public BoolSetting() {
        enabled = false;
        // -1 marks the encoded size as not yet computed, so the next size query recalculates it
        // through computeSerializedSize.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (enabled) {
            output.writeBool(1, enabled);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                case 8:
                    enabled = input.readBool();
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (enabled) {
            // For true this adds 2: one tag byte and one varint byte.
            size += CodedOutputByteBufferNano.computeBoolSize(1, enabled);
        }
        return size;
    }
}
