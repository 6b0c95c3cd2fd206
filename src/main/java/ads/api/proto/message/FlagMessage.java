/*
 * Nano protobuf message with one bool field 1 that defaults to false and is written only when
 * true; mergeFrom reads it from tag 8 and skips every other field.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class FlagMessage extends ProtoMessage {

    public static final Parcelable.Creator<FlagMessage> CREATOR = new ProtoCreator<>(FlagMessage.class);

    /**
     * Absence on the wire means false, so a message with enabled false serializes to zero bytes.
     */
    public boolean enabled = false;

    public FlagMessage() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.enabled) {
            output.writeBool(1, this.enabled);
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                this.enabled = input.readBool();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // When set, the size is one tag byte plus one varint byte, 2 in total; otherwise 0.
        if (this.enabled) {
            return 0 + CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
        }
        return 0;
    }
}
