/*
 * Nano protobuf message with two int32 fields, kind (field 1) and count (field 2), both written on
 * every call even at 0. mergeFrom keeps a kind only for values 0 through 9 and ignores any other,
 * leaving the previous kind, while count accepts any value.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class TypedValueMessage extends ProtoMessage {

    public static final Parcelable.Creator<TypedValueMessage> CREATOR = new ProtoCreator<>(TypedValueMessage.class);

    public static volatile TypedValueMessage[] cache;

    public int kind = 0;
    public int count = 0;

    public TypedValueMessage() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.kind);
        output.writeInt32(2, this.count);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // An out-of-range kind such as 12 is consumed from the stream but dropped, so kind
                // stays 0 on a fresh message.
                int value = input.readInt32();
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        this.kind = value;
                        break;
                    default:
                        break;
                }
            } else if (tag == 16) {
                this.count = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // Both fields are counted unconditionally to match writeTo, so a default message measures
        // 2 + 2 = 4 bytes; a negative count takes 10 varint bytes instead of 1.
        return size + CodedOutputByteBufferNano.computeInt32Size(1, this.kind) + CodedOutputByteBufferNano.computeInt32Size(2, this.count);
    }
}
