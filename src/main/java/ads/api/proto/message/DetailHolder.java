/*
 * Wraps one optional ConfigPolicy as field 1 of a protobuf nano message that can also be passed as
 * an Android Parcelable. When that field is null, nothing is written and the computed size is 0.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class DetailHolder extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled DetailHolder.
     */
    public static final Parcelable.Creator<DetailHolder> CREATOR = new ProtoCreator<>(DetailHolder.class);

    /**
     * Null means absent. Once set by mergeFrom, the same instance receives any later field-1 data.
     */
    public ConfigPolicy detail = null;

    public DetailHolder() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (detail != null) {
            out.writeMessage(1, detail);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // The child is created only on first sight, so a second field-1 entry merges
                    // into it rather than replacing it.
                    if (detail == null) {
                        detail = new ConfigPolicy();
                    }
                    in.readMessage(detail);
                    break;
                }
                default:
                {
                    // A false result from skipField means an end-group tag, which ends this
                    // message.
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
        if (detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, detail);
        }
        return size;
    }
}
