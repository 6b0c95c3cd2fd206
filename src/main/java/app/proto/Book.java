/*
 * Holds a book record of strings, a repeated list of tags, a status limited to four values and a
 * 64-bit timestamp, encoded with the nano runtime. writeTo emits fields 1 to 7 in order and writes
 * every scalar even at its default. Tags are written one record per string, each under field 3.
 * computeSerializedSize mirrors writeTo field for field and skips the same null tags, so the two
 * methods must change together. mergeFrom overwrites the scalars it meets and appends each run of
 * tags to the ones already held.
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

public final class Book extends ProtoMessage {

    /**
     * Shared zero-length array; Bookshelf's constructor fills it lazily under the nano runtime's
     * lock.
     */
    public static volatile Book[] emptyArray;

    public static final Parcelable.Creator<Book> CREATOR = new ProtoCreator<>(Book.class);

    public String title;
    public String author;
    public String[] tags;
    public int status;
    public String publisher;
    public long publishedAt;
    public String summary;

    public Book() {
        this.title = "";
        this.author = "";
        // tags starts on WireFormatNano's shared empty array. The merge below replaces it with a new
        // array rather than writing into it.
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.status = 0;
        this.publisher = "";
        this.publishedAt = 0L;
        this.summary = "";
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.title);
        codedOutputByteBufferNano.writeString(2, this.author);
        String[] strArr = this.tags;
        // Null entries are dropped, and each remaining string becomes its own field-3 record.
        if (strArr != null && strArr.length > 0) {
            for (int i = 0; i < this.tags.length; i++) {
                String str = this.tags[i];
                if (str != null) {
                    codedOutputByteBufferNano.writeString(3, str);
                }
            }
        }
        codedOutputByteBufferNano.writeInt32(4, this.status);
        codedOutputByteBufferNano.writeString(5, this.publisher);
        codedOutputByteBufferNano.writeInt64(6, this.publishedAt);
        codedOutputByteBufferNano.writeString(7, this.summary);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 10) {
                this.title = protoInputStream.readString();
            } else if (readTag == 18) {
                this.author = protoInputStream.readString();
            } else if (readTag == 26) {
                // Appends the whole run of consecutive entries with this tag
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoInputStream, 26);
                String[] strArr = this.tags;
                // Example: tags already holding 1 string and a run of 2 give a 3-slot array. Slot
                // 0 is copied, then slot 1 is read and the next tag consumed. Slot 2 is read last,
                // so the tag after the run is left for the outer loop.
                int length = strArr == null ? 0 : strArr.length;
                String[] strArr2 = new String[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy(this.tags, 0, strArr2, 0, length);
                }
                while (length < strArr2.length - 1) {
                    strArr2[length] = protoInputStream.readString();
                    protoInputStream.readTag();
                    length++;
                }
                strArr2[length] = protoInputStream.readString();
                this.tags = strArr2;
            } else if (readTag == 32) {
                int readInt32 = protoInputStream.readInt32();
                // Values outside the known range are ignored
                if (readInt32 != 0 && readInt32 != 1 && readInt32 != 2 && readInt32 != 3) {
                    // continue skips only the assignment. The varint has already been read, so the
                    // stream stays aligned and status keeps its earlier value; for example, a 7
                    // leaves a prior 2 in place.
                    continue;
                }
                this.status = readInt32;
            } else if (readTag == 42) {
                this.publisher = protoInputStream.readString();
            } else if (readTag == 48) {
                this.publishedAt = protoInputStream.readInt64();
            } else if (readTag == 58) {
                this.summary = protoInputStream.readString();
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = CodedOutputByteBufferNano.computeStringSize(1, this.title) + CodedOutputByteBufferNano.computeStringSize(2, this.author);
        String[] strArr = this.tags;
        if (strArr != null && strArr.length > 0) {
            int i = 0;
            int i2 = 0;
            // i2 counts non-null tags and i3 sums their encoded bodies; the tag value 26 is below
            // 128, so its varint takes one byte. Example: {"ab", null, "c"} gives i2 = 2 and i3 =
            // 3 + 2 = 5, adding 7 bytes.
            int i3 = 0;
            while (true) {
                String[] strArr2 = this.tags;
                if (i >= strArr2.length) {
                    break;
                }
                String str = strArr2[i];
                if (str != null) {
                    i2++;
                    // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes,
                    // without the tag.
                    int encodedLength = CodedOutputByteBufferNano.computeStringSizeNoTag(str);
                    i3 += encodedLength;
                }
                i++;
            }
            // One tag byte per non-null entry
            computeSerializedSize = computeSerializedSize + i3 + (i2 * 1);
        }
        return computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(4, this.status) + CodedOutputByteBufferNano.computeStringSize(5, this.publisher) + CodedOutputByteBufferNano.computeInt64Size(6, this.publishedAt) + CodedOutputByteBufferNano.computeStringSize(7, this.summary);
    }
}
