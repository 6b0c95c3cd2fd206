/*
 * Holds a row and column count as two int32 fields and encodes them with the nano runtime; both
 * are written every time, zero included.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class Size extends ProtoMessage {

    public static final Parcelable.Creator<Size> CREATOR = new ProtoCreator<>(Size.class);

    public int rows;
    public int columns;

    public Size() {
        // rows starts at 1, not 0, so a fresh instance merged from input without field 1 keeps
        // rows at 1.
        this.rows = 1;
        this.columns = 0;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt32(1, this.rows);
        codedOutputByteBufferNano.writeInt32(2, this.columns);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 8) {
                // Tags 8 and 16 are fields 1 and 2 with wire type 0, and a later occurrence of
                // either overwrites an earlier one.
                this.rows = protoInputStream.readInt32();
            } else if (readTag == 16) {
                this.columns = protoInputStream.readInt32();
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Example: rows 1 and columns 0 give 2 + 2 = 4 bytes, a one-byte tag and a one-byte varint
        // each; a negative value's varint alone takes 10 bytes.
        return CodedOutputByteBufferNano.computeInt32Size(1, this.rows) + CodedOutputByteBufferNano.computeInt32Size(2, this.columns);
    }
}
