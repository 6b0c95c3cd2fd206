/*
 * Encodes a record made of a string name (field 1), an int kind (field 2), an int type (field 3)
 * and repeated Wrapper items (field 4). writeTo and computeSerializedSize follow the same field
 * order and the same skip rules, so the computed size matches the bytes written. mergeFrom appends
 * parsed items to the existing array instead of clearing it, so merging two inputs concatenates
 * their item lists.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A record with a name, two enum-like values and a repeated
 * field of Wrapper messages.
 */
public final class Record extends ProtoMessage {
    public static volatile Record[] emptyArray;
    public static final Parcelable.Creator<Record> CREATOR =
            new ProtoCreator<>(Record.class);

    public String name;

    /**
     * kind is stored as read, with no range check, unlike type.
     */
    public int kind;

    public Wrapper[] items;
    /** Accepted values when parsing are 0 to 9. */
    public int type;

    public Record() {
        name = "";
        kind = 0;
        // All records share one empty Wrapper array until items are read.
        if (Wrapper.emptyArray == null) {
            // Double-checked locking on the shared nano lock. The volatile field lets the
            // unsynchronized first check see a fully built array, and the second check stops two
            // threads from each creating one.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Wrapper.emptyArray == null) {
                    Wrapper.emptyArray = new Wrapper[0];
                }
            }
        }
        items = Wrapper.emptyArray;
        type = 0;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        // Name and type are written even when they hold their defaults, unlike kind. computeSerializedSize
        // counts them the same way.
        output.writeString(1, name);
        if (kind != 0) {
            output.writeInt32(2, kind);
        }
        output.writeInt32(3, type);
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Wrapper element = items[i];
                // Null slots are skipped, so a partly filled array writes only its non-null items.
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == 10) {
                name = input.readString();
            } else if (tag == 16) {
                kind = input.readInt32();
            } else if (tag == 24) {
                int value = input.readInt32();
                // Values outside 0 to 9 are ignored, and type keeps what it held.
                switch (value) {
                    case 0: case 1: case 2: case 3: case 4:
                    case 5: case 6: case 7: case 8: case 9:
                        type = value;
                        break;
                }
            } else if (tag == 34) {
                // Counts this tag's consecutive occurrences starting at the current one, then
                // returns the input to where it was, so the loop below can read them all in one
                // pass.
                int count = WireFormatNano.getRepeatedFieldArrayLength(
                        input, 34);
                int current = (items == null) ? 0 : items.length;
                Wrapper[] grown = new Wrapper[
                        current + count];
                if (current != 0) {
                    System.arraycopy(items, 0,
                            grown, 0, current);
                }
                // Each read except the last is followed by readTag, which consumes the next tag-34
                // header. The last read happens after the loop without consuming a tag, leaving
                // the outer while to fetch the following one. For example, with 2 items held and 3
                // arriving in a row, grown has 5 slots: slots 2 and 3 are filled in the loop and
                // slot 4 after it.
                for (; current < grown.length - 1;
                     current++) {
                    grown[current] = new Wrapper();
                    input.readMessage(grown[current]);
                    input.readTag();
                }
                grown[current] = new Wrapper();
                input.readMessage(grown[current]);
                items = grown;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Starts from the always-written name, which counts its tag, length prefix and UTF-8
        // bytes.
        int size = CodedOutputByteBufferNano.computeStringSize(1, name);
        if (kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(
                    2, kind);
        }
        size += CodedOutputByteBufferNano.computeInt32Size(
                3, type);
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Wrapper element = items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(
                            4, element);
                }
            }
        }
        return size;
    }
}
