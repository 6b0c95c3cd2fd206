/*
 * Encodes and decodes a protobuf-nano message with an int kind and an optional LongFlagMessage
 * detail. kind is written only when nonzero and detail only when non-null; mergeFrom reads kind
 * from tag 8 and detail from tag 18.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class ConfigSource extends ProtoMessage {

    public static final Parcelable.Creator<ConfigSource> CREATOR =
            new ProtoCreator<ConfigSource>(ConfigSource.class);

    /** Accepted values: 0 to 3. */
    public int kind;
    public LongFlagMessage detail;

    public ConfigSource() {
        super();
        this.kind = 0;
        this.detail = null;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (kind != 0) {
            out.writeInt32(1, kind);
        }
        if (detail != null) {
            out.writeMessage(2, detail);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        for (;;) {
            int tag = in.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 8) {
                int value = in.readInt32();
                // Only 0 to 3 are stored; any other value, such as 4 or -1, is ignored and kind
                // keeps its earlier value.
                if (value == 0) {
                    kind = value;
                } else if (value == 1) {
                    kind = value;
                } else if (value == 2) {
                    kind = value;
                } else if (value == 3) {
                    kind = value;
                }
            } else if (tag == 18) {
                // Merges into an existing detail instead of replacing it.
                if (detail == null) {
                    detail = new LongFlagMessage();
                }
                in.readMessage(detail);
            } else {
                if (!in.skipField(tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (kind != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, kind);
        }
        if (detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, detail);
        }
        return size;
    }
}
