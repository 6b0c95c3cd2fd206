/*
 * Carries one int enum in field 1, written as an int32 and omitted while it is 0; writeTo and
 * computeSerializedSize share that condition. A direct assignment to mode is written whatever its
 * value, because the range check happens only on input.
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
 * Holds a single enum value; only 0 and 1 are accepted when parsing.
 */
public final class Mode extends ProtoMessage {
    public static final Parcelable.Creator<Mode> CREATOR =
            new ProtoCreator<>(Mode.class);

    public int mode;

    public Mode() {
        mode = 0;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (mode != 0) {
            output.writeInt32(1, mode);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 8:
                    int value = input.readInt32();
                    // Any other value is dropped and mode keeps its previous value. For example,
                    // reading 5 into a new Mode leaves mode at 0, and reading 1 then 7 leaves 1.
                    if (value == 0 || value == 1) {
                        mode = value;
                    }
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (mode != 0) {
            // For mode 1 this adds 2 bytes: a tag byte and a one-byte varint.
            size += CodedOutputByteBufferNano.computeInt32Size(1, mode);
        }
        return size;
    }
}
