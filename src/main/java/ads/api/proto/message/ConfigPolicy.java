/*
 * Encodes and decodes a protobuf-nano message with two optional submessages, two enumerated ints
 * and a boolean. priority and scope are always written, even when 0, while required defaults to
 * true and is written only when false. mergeFrom stores only the listed values for the two ints,
 * and computeSerializedSize applies the same tests as writeTo.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class ConfigPolicy extends ProtoMessage {

    public static final Parcelable.Creator<ConfigPolicy> CREATOR =
            new ProtoCreator<ConfigPolicy>(ConfigPolicy.class);

    // Accepted values: 0, 1, 2
    public int priority;
    // Accepted values: 0, 2
    public int scope;
    public boolean required;
    public BoolFlagMessage key;
    public ConfigRange range;

    public ConfigPolicy() {
        super();
        this.key = null;
        this.range = null;
        this.priority = 0;
        this.scope = 0;
        // Default true; input without field 5 leaves it true.
        this.required = true;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (this.key != null) {
            out.writeMessage(1, this.key);
        }
        if (this.range != null) {
            out.writeMessage(2, this.range);
        }
        out.writeInt32(3, this.priority);
        out.writeInt32(4, this.scope);
        if (!this.required) {
            out.writeBool(5, this.required);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        for (;;) {
            int tag = in.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                // An existing key or range is merged into, not replaced.
                if (this.key == null) {
                    this.key = new BoolFlagMessage();
                }
                in.readMessage(this.key);
            } else if (tag == 18) {
                if (this.range == null) {
                    this.range = new ConfigRange();
                }
                in.readMessage(this.range);
            } else if (tag == 24) {
                int value = in.readInt32();
                // A value outside the accepted set is ignored and the earlier priority stays.
                if (value == 0 || value == 1 || value == 2) {
                    this.priority = value;
                }
            } else if (tag == 32) {
                int value = in.readInt32();
                // 1 is not accepted here, so reading 1 leaves scope unchanged.
                if (value == 0 || value == 2) {
                    this.scope = value;
                }
            } else if (tag == 40) {
                this.required = in.readBool();
            } else {
                // Unknown fields are skipped; an end-group tag stops the read.
                if (!in.skipField(tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int total = 0;
        if (this.key != null) {
            total += CodedOutputByteBufferNano.computeMessageSize(1, this.key);
        }
        if (this.range != null) {
            total += CodedOutputByteBufferNano.computeMessageSize(2, this.range);
        }
        total += CodedOutputByteBufferNano.computeInt32Size(3, this.priority);
        total += CodedOutputByteBufferNano.computeInt32Size(4, this.scope);
        if (!this.required) {
            total += CodedOutputByteBufferNano.computeBoolSize(5, this.required);
        }
        return total;
    }
}
