/*
 * Nano protobuf message carrying one int32 field 1 whose default is -1; the field is written only
 * when it differs from -1 and is read back from tag 8.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class IntValueMessage extends ProtoMessage {

    public static final Parcelable.Creator<IntValueMessage> CREATOR = new ProtoCreator<>(IntValueMessage.class);

    /**
     * -1 serves as the unset value: a reader that finds no field 1 keeps -1, so an explicit -1
     * cannot be told apart from an absent field.
     */
    public int value = -1;

    public IntValueMessage() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.value != -1) {
            output.writeInt32(1, this.value);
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
                this.value = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (this.value != -1) {
            // Negative values other than -1 are encoded as 10-byte varints, so value -5 costs 11
            // bytes with its tag, while 5 costs 2.
            size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, this.value);
        }
        return size;
    }
}
