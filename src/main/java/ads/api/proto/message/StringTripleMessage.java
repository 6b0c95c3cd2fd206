/*
 * Nano protobuf message with three string fields numbered 1 to 3, each defaulting to an empty
 * string. All three are written on every call, even when empty, and computeSerializedSize sums the
 * same three sizes so the two stay in step.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class StringTripleMessage extends ProtoMessage {

    public static final Parcelable.Creator<StringTripleMessage> CREATOR = new ProtoCreator<>(StringTripleMessage.class);

    public String stringField1 = "";

    public String stringField2 = "";

    public String stringField3 = "";

    public StringTripleMessage() {
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, this.stringField1);
        output.writeString(2, this.stringField2);
        output.writeString(3, this.stringField3);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited), i.e.
            // field << 3 | 2.
            if (tag == 10) {
                this.stringField1 = input.readString();
            } else if (tag == 18) {
                this.stringField2 = input.readString();
            } else if (tag == 26) {
                this.stringField3 = input.readString();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // Each empty string costs 2 bytes (tag plus a zero length), so a default message measures
        // 6; a 3-byte ASCII string in field 1 raises that to 9.
        return size + CodedOutputByteBufferNano.computeStringSize(1, this.stringField1) + CodedOutputByteBufferNano.computeStringSize(2, this.stringField2) + CodedOutputByteBufferNano.computeStringSize(3, this.stringField3);
    }
}
