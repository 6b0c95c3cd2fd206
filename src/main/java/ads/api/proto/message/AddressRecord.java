/*
 * Stores five address strings as a protobuf nano message that can also be passed as an Android
 * Parcelable. writeTo and computeSerializedSize both emit every field, empty strings included, and
 * must stay in step so the computed size equals the bytes written. mergeFrom reads fields 1 to 5
 * back by their tags and skips any other field.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class AddressRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled AddressRecord.
     */
    public static final Parcelable.Creator<AddressRecord> CREATOR = new ProtoCreator<>(AddressRecord.class);

    public String line1 = "";
    public String line2 = "";
    public String city = "";
    public String region = "";
    public String postalCode = "";

    public AddressRecord() {
        // -1 marks the serialized size as not yet computed, so the first size request runs
        // computeSerializedSize.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Each string is written even when empty, so an all-empty record still encodes to 10
        // bytes: one tag byte and one zero-length byte for each of the five fields.
        out.writeString(1, line1);
        out.writeString(2, line2);
        out.writeString(3, city);
        out.writeString(4, region);
        out.writeString(5, postalCode);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        // Each tag is the field number times 8 plus wire type 2 (length-delimited), so 10, 18, 26,
        // 34 and 42 map to fields 1 to 5. A field that appears twice keeps its last value.
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the merge.
                case 0:
                    return this;
                case 10: {
                    line1 = in.readString();
                    break;
                }
                case 18: {
                    line2 = in.readString();
                    break;
                }
                case 26: {
                    city = in.readString();
                    break;
                }
                case 34: {
                    region = in.readString();
                    break;
                }
                case 42: {
                    postalCode = in.readString();
                    break;
                }
                default:
                {
                    // Unknown fields are skipped. skipField returns false on an end-group tag,
                    // which ends this message.
                    if (!in.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // This must mirror writeTo term for term, or the length prefix that an enclosing message
        // writes will disagree with the bytes that follow.
        size += CodedOutputByteBufferNano.computeStringSize(1, line1);
        size += CodedOutputByteBufferNano.computeStringSize(2, line2);
        size += CodedOutputByteBufferNano.computeStringSize(3, city);
        size += CodedOutputByteBufferNano.computeStringSize(4, region);
        size += CodedOutputByteBufferNano.computeStringSize(5, postalCode);
        return size;
    }
}
