/*
 * Holds a list of Book messages under field 1 plus an int count under field 2, encoded with the
 * nano runtime. The constructor starts pages on the shared Book.emptyArray, created once under the
 * runtime's lock. mergeFrom replaces that array with a freshly sized copy rather than writing into
 * it. count is set only from field 2 and pages only from field 1, and nothing here ties the two
 * together. writeTo and computeSerializedSize both skip null pages, so their byte counts agree.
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

public final class Bookshelf extends ProtoMessage {

    public static final Parcelable.Creator<Bookshelf> CREATOR = new ProtoCreator<>(Bookshelf.class);

    public Book[] pages;
    public int count;

    public Bookshelf() {
        // Shared empty array, created once under the global lock
        if (Book.emptyArray == null) {
            // The outer test avoids taking the lock once the array exists, and the inner test
            // stops two racing threads from each assigning an array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Book.emptyArray == null) {
                    Book.emptyArray = new Book[0];
                }
            }
        }
        this.pages = Book.emptyArray;
        this.count = 0;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        Book[] bookArr = this.pages;
        if (bookArr != null && bookArr.length > 0) {
            for (int i = 0; i < this.pages.length; i++) {
                Book book = this.pages[i];
                if (book != null) {
                    codedOutputByteBufferNano.writeMessage(1, book);
                }
            }
        }
        // count is always written, even when it is 0.
        codedOutputByteBufferNano.writeInt32(2, this.count);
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
                Book[] bookArr = this.pages;
                int length = bookArr == null ? 0 : bookArr.length;
                Book[] bookArr2 = new Book[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy(this.pages, 0, bookArr2, 0, length);
                }
                while (length < bookArr2.length - 1) {
                    bookArr2[length] = new Book();
                    protoInputStream.readMessage(bookArr2[length]);
                    protoInputStream.readTag();
                    length++;
                }
                bookArr2[length] = new Book();
                protoInputStream.readMessage(bookArr2[length]);
                this.pages = bookArr2;
            } else if (readTag == 16) {
                // Tag 16 is field 2 with wire type 0, a varint.
                this.count = protoInputStream.readInt32();
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = 0;
        Book[] bookArr = this.pages;
        if (bookArr != null && bookArr.length > 0) {
            int i = 0;
            while (true) {
                Book[] bookArr2 = this.pages;
                if (i >= bookArr2.length) {
                    break;
                }
                Book book = bookArr2[i];
                if (book != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, book);
                }
                i++;
            }
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(2, this.count);
    }
}
