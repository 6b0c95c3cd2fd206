// Stand-in for the ads SDK's Notice message (not public, fields unknown): keeps no field, skips all it reads.
package ads.api.proto.message;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class Notice extends MessageNano {
    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0 && in.skipField(tag)) {
        }
        return this;
    }
}
