/*
 * Encodes and decodes a protobuf nano message with an int64 timestamp in field 1 and repeated
 * Value messages in field 2. parseFrom creates an empty instance and has the nano runtime run
 * mergeFrom over a byte array. writeTo and computeSerializedSize walk the same fields in the same
 * order, so the size they report matches the bytes written. CREATOR is a Parcelable.Creator built
 * by ProtoCreator.
 */
package app.proto.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.io.IOException;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// Top-level message holding a timestamp and a list of values.
public final class Envelope extends ProtoMessage {

    public static final Parcelable.Creator<Envelope> CREATOR = new ProtoCreator<>(Envelope.class);

    public long timestamp = 0L;
    /**
     * Starts as the shared empty Value array. Entries may be null; writeTo and
     * computeSerializedSize both leave null entries out.
     */
    public Value[] items;

    public Envelope() {
        // Double-checked locking: the unlocked test avoids taking the lock once the array exists,
        // and the second test under InternalNano.LAZY_INIT_LOCK stops two threads from each
        // creating one.
        if (Value.emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (Value.emptyArray == null) {
                    Value.emptyArray = new Value[0];
                }
            }
        }
        items = Value.emptyArray;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        Envelope result = new Envelope();
        MessageNano.mergeFrom(result, data);
        return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field 1 is written even when timestamp is 0, so its tag and value always appear in the
        // output.
        output.writeInt64(1, timestamp);
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i = i + 1) {
                Value item = items[i];
                if (item != null) {
                    output.writeMessage(2, item);
                }
            }
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                timestamp = input.readInt64();
                continue;
            }
            if (tag == 18) {
                // The runtime counts how many tag-18 fields follow in a row, then rewinds. For
                // example, 2 existing items and 3 incoming give an array of 5, and slots 2 to 4
                // are parsed here.
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int old = items == null ? 0 : items.length;
                Value[] next = new Value[old + count];
                if (old != 0) {
                    System.arraycopy(items, 0, next, 0, old);
                }
                // Every element except the last is followed by readTag, which consumes the next
                // repeated tag. The last element leaves the following tag for the outer loop to
                // read.
                for (int i = old; i < next.length - 1; i = i + 1) {
                    next[i] = new Value();
                    input.readMessage(next[i]);
                    input.readTag();
                }
                next[next.length - 1] = new Value();
                input.readMessage(next[next.length - 1]);
                items = next;
                continue;
            }
            // Unknown tags are skipped. skipField returns false at an end-group tag, which ends
            // the merge.
            if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        size = size + CodedOutputByteBufferNano.computeInt64Size(1, timestamp);
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i = i + 1) {
                Value item = items[i];
                if (item != null) {
                    size = size + CodedOutputByteBufferNano.computeMessageSize(2, item);
                }
            }
        }
        return size;
    }
}
