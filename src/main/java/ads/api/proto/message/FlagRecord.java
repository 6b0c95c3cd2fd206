/*
 * Carries one boolean that defaults to true, as field 1 of a protobuf nano message that can also
 * be passed as an Android Parcelable. Only the non-default false is encoded, so a true flag takes
 * zero bytes.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class FlagRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled FlagRecord.
     */
    public static final Parcelable.Creator<FlagRecord> CREATOR = new ProtoCreator<>(FlagRecord.class);

    /**
     * Because the default is true, an empty input decodes as true, not false.
     */
    public boolean flag = true;

    public FlagRecord() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // False is encoded as 2 bytes: tag 8, then the value 0.
        if (!flag) {
            out.writeBool(1, flag);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // An explicit true on the wire is also accepted. The last value read wins.
                    flag = in.readBool();
                    break;
                }
                default:
                {
                    if (!in.skipField(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // This condition must match writeTo for the size to equal the output.
        if (!flag) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, flag);
        }
        return size;
    }
}
