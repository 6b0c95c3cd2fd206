package app.matrix.util.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// Request envelope: device info, client info and the caller's message as bytes.
public final class ProtoRequest extends ProtoMessage {

    public static final Parcelable.Creator<ProtoRequest> CREATOR = new ProtoCreator<>(ProtoRequest.class);

    public DeviceInfoRequest deviceInfo;
    public ClientInfoRequest clientInfo;
    public byte[] payload = WireFormatNano.EMPTY_BYTES;

    public ProtoRequest() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (deviceInfo != null) output.writeMessage(1, deviceInfo);
        if (clientInfo != null) output.writeMessage(2, clientInfo);
        if (payload.length > 0) output.writeBytes(3, payload);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (deviceInfo == null) deviceInfo = new DeviceInfoRequest();
                    input.readMessage(deviceInfo);
                    break;
                case 18:
                    if (clientInfo == null) clientInfo = new ClientInfoRequest();
                    input.readMessage(clientInfo);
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
        if (deviceInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(1, deviceInfo);
        if (clientInfo != null) size += CodedOutputByteBufferNano.computeMessageSize(2, clientInfo);
        if (payload.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(3, payload);
        return size;
    }
}
