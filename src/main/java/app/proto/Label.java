/*
 * Holds a key/value pair of strings under fields 1 and 2 and encodes it with the nano runtime;
 * both strings are written every time, even when empty.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class Label extends ProtoMessage {

    public static volatile Label[] emptyArray;

    public static final Parcelable.Creator<Label> CREATOR = new ProtoCreator<>(Label.class);

    public String key;
    public String value;

    public Label() {
        this.key = "";
        this.value = "";
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.key);
        codedOutputByteBufferNano.writeString(2, this.value);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                this.key = protoInputStream.readString();
            } else if (readTag == 18) {
                this.value = protoInputStream.readString();
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example: key "a" and value "" size to (1 + 1 + 1) + (1 + 1 + 0) = 5 bytes, counting a
        // tag, a length byte and the UTF-8 bytes for each field.
        return CodedOutputByteBufferNano.computeStringSize(1, this.key) + CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }
}
