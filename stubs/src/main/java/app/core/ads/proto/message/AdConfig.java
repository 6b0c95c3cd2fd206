// Stand-in for the ads SDK's ad-configuration message (not public, fields unknown): keeps no field, skips all it reads.
package app.core.ads.proto.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class AdConfig extends MessageNano {
    public static AdConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new AdConfig(), data);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0 && in.skipField(tag)) {
        }
        return this;
    }
}
