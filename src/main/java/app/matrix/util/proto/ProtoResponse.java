package app.matrix.util.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// Response envelope: a result code (0 = success), a message and the answer as bytes.
public final class ProtoResponse extends ProtoMessage {

    public static final Parcelable.Creator<ProtoResponse> CREATOR = new ProtoCreator<>(ProtoResponse.class);

    public int code = 0;
    public String message = "";
    public byte[] payload = WireFormatNano.EMPTY_BYTES;

    public ProtoResponse() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (code != 0) output.writeInt32(1, code);
        if (!message.isEmpty()) output.writeString(2, message);
        if (payload.length > 0) output.writeBytes(3, payload);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    code = input.readInt32();
                    break;
                case 18:
                    message = input.readString();
                    break;
                case 26:
                    payload = input.readBytes();
                    break;
                default:
                    if (!input.skipField(tag)) return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (code != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, code);
        if (!message.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, message);
        if (payload.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(3, payload);
        return size;
    }
}
