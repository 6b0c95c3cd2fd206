/*
 * Pairs two optional nested messages, an IntValueMessage in field 1 and a Size in field 2; null
 * means absent on both the write path and the size path. mergeFrom builds each one the first time
 * its tag appears and merges repeats into the same object.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

/**
 * No other field numbers are recognized: anything else is skipped on input and not preserved.
 */
public final class Region extends ProtoMessage {
    public static final Parcelable.Creator<Region> CREATOR =
            new ProtoCreator<>(Region.class);

    public IntValueMessage range;

    public Size size;

    public Region() {
        range = null;
        size = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (range != null) {
            output.writeMessage(1, range);
        }
        if (size != null) {
            output.writeMessage(2, size);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == 10) {
                if (range == null) {
                    range = new IntValueMessage();
                }
                // The nested message is length-delimited: readMessage reads its length and parses
                // only those bytes into range.
                input.readMessage(range);
            } else if (tag == 18) {
                if (size == null) {
                    size = new Size();
                }
                input.readMessage(size);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // This local shadows the size field, which is why the field is reached through this.size
        // below.
        int size = 0;
        if (range != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, range);
        }
        if (this.size != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.size);
        }
        return size;
    }
}
