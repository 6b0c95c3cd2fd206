/*
 * Holds an item record of code, title, rank and quantity and encodes it with the nano runtime.
 * code and title are written every time, while rank and quantity are written only when non-zero.
 * computeSerializedSize follows the same rule, so its total matches writeTo. mergeFrom overwrites
 * just the fields it finds and skips unknown ones.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class ItemInfo extends ProtoMessage {

    public static final Parcelable.Creator<ItemInfo> CREATOR = new ProtoCreator<>(ItemInfo.class);

    public int code;
    public String title;
    public int rank;
    public int quantity;

    public ItemInfo() {
        this.code = 0;
        this.title = "";
        this.rank = 0;
        this.quantity = 0;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // code is written even when it is 0, so it always appears in the output.
        codedOutputByteBufferNano.writeInt32(1, this.code);
        codedOutputByteBufferNano.writeString(2, this.title);
        // A zero rank is left out; a reader starting from a fresh instance gets 0 either way.
        if (this.rank != 0) {
            codedOutputByteBufferNano.writeInt32(3, this.rank);
        }
        if (this.quantity != 0) {
            codedOutputByteBufferNano.writeInt32(4, this.quantity);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 8) {
                this.code = protoInputStream.readInt32();
            } else if (readTag == 18) {
                this.title = protoInputStream.readString();
            } else if (readTag == 24) {
                this.rank = protoInputStream.readInt32();
            } else if (readTag == 32) {
                this.quantity = protoInputStream.readInt32();
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = CodedOutputByteBufferNano.computeInt32Size(1, this.code) + CodedOutputByteBufferNano.computeStringSize(2, this.title);
        if (this.rank != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.rank);
        }
        // Example: code 5, title "", rank 0 and quantity 3 give 2 + 2 + 0 + 2 = 6 bytes.
        return this.quantity != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, this.quantity) : computeSerializedSize;
    }
}
