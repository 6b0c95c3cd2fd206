/*
 * Holds a repeated list of Address messages as field 1 and encodes it with the nano runtime. The
 * constructor points the list at Address.emptyArray, which it creates once with double-checked
 * locking on the runtime's shared lock. mergeFrom never writes into that array; it allocates a
 * larger one and copies the old entries. Null entries are skipped both when sizing and when
 * writing, which keeps computeSerializedSize equal to the bytes that writeTo emits.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.InternalNano;

public final class AddressBook extends ProtoMessage {

    public static final Parcelable.Creator<AddressBook> CREATOR = new ProtoCreator<>(AddressBook.class);

    public Address[] addresses;

    public AddressBook() {
        // Shared empty array, created once under the global lock
        if (Address.emptyArray == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating and assigning their own array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Address.emptyArray == null) {
                    Address.emptyArray = new Address[0];
                }
            }
        }
        this.addresses = Address.emptyArray;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        Address[] addressArr = this.addresses;
        if (addressArr != null && addressArr.length > 0) {
            int i = 0;
            while (true) {
                Address[] addressArr2 = this.addresses;
                if (i >= addressArr2.length) {
                    return;
                }
                Address address = addressArr2[i];
                if (address != null) {
                    codedOutputByteBufferNano.writeMessage(1, address);
                }
                i++;
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                // Appends the whole run of consecutive entries with this tag
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoInputStream, 10);
                Address[] addressArr = this.addresses;
                int length = addressArr == null ? 0 : addressArr.length;
                Address[] addressArr2 = new Address[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy(this.addresses, 0, addressArr2, 0, length);
                }
                while (length < addressArr2.length - 1) {
                    addressArr2[length] = new Address();
                    protoInputStream.readMessage(addressArr2[length]);
                    // Consumes the tag of the next entry in the run. The last entry is read
                    // outside the loop, so the tag that follows the run stays for the outer
                    // readTag.
                    protoInputStream.readTag();
                    length++;
                }
                addressArr2[length] = new Address();
                protoInputStream.readMessage(addressArr2[length]);
                this.addresses = addressArr2;
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = 0;
        Address[] addressArr = this.addresses;
        if (addressArr != null && addressArr.length > 0) {
            int i = 0;
            while (true) {
                Address[] addressArr2 = this.addresses;
                if (i >= addressArr2.length) {
                    break;
                }
                Address address = addressArr2[i];
                if (address != null) {
                    // computeMessageSize counts the tag, the length prefix and the nested
                    // message's own size, which is what writeMessage emits for the same entry.
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, address);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }
}
