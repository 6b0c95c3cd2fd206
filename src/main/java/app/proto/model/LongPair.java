package app.proto.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import app.nano.runtime.core.ProtoInputStream;
import app.nano.runtime.core.PolicySerializer;
import app.nano.runtime.core.parcel.ProtoCreator;
import app.nano.runtime.core.parcel.ProtoMessage;

// Message holding two int64 fields.
public final class LongPair extends ProtoMessage {

    public static final Parcelable.Creator<LongPair> CREATOR = new ProtoCreator<>(LongPair.class);

    public long start = 0L;
    public long end = 0L;

    public LongPair() {
        বাইটস = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both fields are written even when zero, and computeSerializedSize counts them the same
        // way.
        output.ণ(1, start);
        output.ণ(2, end);
    }

    @Override
    public PolicySerializer mergeFrom(ProtoInputStream input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            // Tags 8 and 16 are fields 1 and 2 as varints. Unknown fields are skipped, and a false
            // skipField ends the merge.
            if (tag == 8) {
                start = input.readInt64();
                continue;
            }
            if (tag == 16) {
                end = input.readInt64();
                continue;
            }
            if (!input.skipField(tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        size = size + CodedOutputByteBufferNano.দ(1, start);
        return size + CodedOutputByteBufferNano.দ(2, end);
    }
}
