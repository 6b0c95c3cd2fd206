/*
 * Encodes a width and height as int32 fields 1 and 2. Because both start at 1, a decoded message
 * missing a field reports 1 for it, and 0 is a real value that gets written out. writeTo and
 * computeSerializedSize must keep the same != 1 test so that the size matches the bytes.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

/** Two int values that default to 1 and are only written when changed. */
public final class Size extends ProtoMessage {
    public static final Parcelable.Creator<Size> CREATOR =
            new ProtoCreator<>(Size.class);

    public int width;

    public int height;

    public Size() {
        width = 1;
        height = 1;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (width != 1) {
            output.writeInt32(1, width);
        }
        if (height != 1) {
            output.writeInt32(2, height);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // Tag 8 is field 1 and tag 16 is field 2, both with varint wire type.
            if (tag == 8) {
                // The value is taken as read, with no range check, so negative sizes are accepted.
                width = input.readInt32();
            } else if (tag == 16) {
                height = input.readInt32();
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // For example, width 3 and height 1 give 2 bytes: tag 8 and the varint 3. Height adds
        // nothing.
        if (width != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, width);
        }
        if (height != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, height);
        }
        return size;
    }
}
