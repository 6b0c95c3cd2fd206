/*
 * Models a reply holding a repeated string field 1 as a nano protobuf message that can also cross
 * a Parcel through CREATOR. writeTo and computeSerializedSize walk the same array and skip the
 * same null entries, so the size they report matches the bytes written. mergeFrom appends each
 * field-1 string it reads to the strings already held.
 */
package app.proto;

import android.os.Parcelable;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

/** The virus-check answer: field 1, the package names judged risky. */
public final class VirusCheckResponse extends ProtoMessage {
    public static final Parcelable.Creator<VirusCheckResponse> CREATOR = new ProtoCreator<>(VirusCheckResponse.class);

    public String[] riskPackages = WireFormatNano.EMPTY_STRING_ARRAY;

    public VirusCheckResponse() {
        // A cachedSize of -1 marks the size as not yet computed, so the first getCachedSize call
        // measures the message.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        for (String name : riskPackages) {
            if (name != null) out.writeString(1, name);
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        for (String name : riskPackages) {
            if (name != null) size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) return this;
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
            if (tag == 10) {
                // The array grows by one slot per string read, so entries keep their wire order
                // and strings read earlier are kept.
                String[] names = new String[riskPackages.length + 1];
                System.arraycopy(riskPackages, 0, names, 0, riskPackages.length);
                names[riskPackages.length] = in.readString();
                riskPackages = names;
            } else if (!WireFormatNano.parseUnknownField(in, tag)) {
                return this;
            }
        }
    }

    @Override
    public String toString() {
        return "VirusCheckResponse(riskPackages=" + java.util.Arrays.toString(riskPackages) + ")";
    }
}
