/*
 * Holds a postal address of four strings and converts it to and from protobuf wire format through
 * the nano runtime. writeTo and computeSerializedSize go through the same four fields, numbered 1
 * to 4, so the reported size matches the bytes written. Every string is written, even when it is
 * empty. mergeFrom reads tags until the end of input and overwrites only the fields it meets.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class Address extends ProtoMessage {

    /**
     * Shared zero-length array, set lazily by holders under InternalNano.LAZY_INIT_LOCK. It is
     * volatile so other threads see the assignment.
     */
    public static volatile Address[] emptyArray;

    /**
     * Android rebuilds Parcelable objects through the static field named CREATOR; this one is a
     * ProtoCreator built from this class.
     */
    public static final Parcelable.Creator<Address> CREATOR = new ProtoCreator<>(Address.class);

    public String line1;
    public String line2;
    public String city;
    public String postalCode;

    public Address() {
        this.line1 = "";
        this.line2 = "";
        this.city = "";
        this.postalCode = "";
        // -1 marks the serialized size as not yet computed, so the runtime calls
        // computeSerializedSize before it uses the size.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.line1);
        codedOutputByteBufferNano.writeString(2, this.line2);
        codedOutputByteBufferNano.writeString(3, this.city);
        codedOutputByteBufferNano.writeString(4, this.postalCode);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                this.line1 = protoInputStream.readString();
            } else if (readTag == 18) {
                this.line2 = protoInputStream.readString();
            } else if (readTag == 26) {
                this.city = protoInputStream.readString();
            } else if (readTag == 34) {
                this.postalCode = protoInputStream.readString();
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        return CodedOutputByteBufferNano.computeStringSize(1, this.line1) + CodedOutputByteBufferNano.computeStringSize(2, this.line2) + CodedOutputByteBufferNano.computeStringSize(3, this.city) + CodedOutputByteBufferNano.computeStringSize(4, this.postalCode);
    }
}
