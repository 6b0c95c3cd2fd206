/*
 * Nano protobuf message with one bool field 1 that defaults to true, so only a false value ever
 * reaches the wire. CREATOR lets it travel through Android Parcels by way of ProtoCreator.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class BoolFlagMessage extends ProtoMessage {

    public static final Parcelable.Creator<BoolFlagMessage> CREATOR = new ProtoCreator<>(BoolFlagMessage.class);

    /**
     * Because writeTo and computeSerializedSize both skip this field while it is true, a reader
     * that finds no field 1 keeps true.
     */
    public boolean visible = true;

    public BoolFlagMessage() {
        // A value of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.visible) {
            output.writeBool(1, this.visible);
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); any other tag is skipped, and
            // skipField returning false on an end-group tag ends the parse.
            if (tag == 8) {
                this.visible = input.readBool();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        if (!this.visible) {
            return 0 + CodedOutputByteBufferNano.computeBoolSize(1, this.visible);
        }
        return 0;
    }
}
