package app.matrix.util.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// The app's channel, version, package and first-open time.
public final class ClientInfoRequest extends ProtoMessage {

    public static final Parcelable.Creator<ClientInfoRequest> CREATOR = new ProtoCreator<>(ClientInfoRequest.class);

    public String channel = "";
    public int versionCode = 0;
    public String packageName = "";
    public String versionName = "";
    public long firstOpenTime = 0L;

    public ClientInfoRequest() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!channel.isEmpty()) output.writeString(1, channel);
        if (versionCode != 0) output.writeInt32(2, versionCode);
        if (!packageName.isEmpty()) output.writeString(3, packageName);
        if (!versionName.isEmpty()) output.writeString(4, versionName);
        if (firstOpenTime != 0L) output.writeInt64(5, firstOpenTime);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    channel = input.readString();
                    break;
                case 16:
                    versionCode = input.readInt32();
                    break;
                case 26:
                    packageName = input.readString();
                    break;
                case 34:
                    versionName = input.readString();
                    break;
                case 40:
                    firstOpenTime = input.readInt64();
                    break;
                default:
                    if (!input.skipField(tag)) return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (!channel.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, channel);
        if (versionCode != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, versionCode);
        if (!packageName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, packageName);
        if (!versionName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(4, versionName);
        if (firstOpenTime != 0L) size += CodedOutputByteBufferNano.computeInt64Size(5, firstOpenTime);
        return size;
    }
}
