/*
 * Encodes and decodes a protobuf-nano message with four optional submessages and three booleans.
 * Each field is written only when it differs from its default: submessages when non-null, active
 * and pinned when true, and visible when false. computeSerializedSize applies the same tests as
 * writeTo, and mergeFrom fills the fields back in from tags 10 through 56.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class ConfigOptions extends ProtoMessage {

    public static final Parcelable.Creator<ConfigOptions> CREATOR =
            new ProtoCreator<ConfigOptions>(ConfigOptions.class);

    public BoolFlagMessage header;
    public ConfigToggles body;
    public Mode footer;
    public FlagValue timer;
    public boolean active;
    /**
     * Defaults to true, so only false is ever written, and input without field 6 leaves it true.
     */
    public boolean visible;
    public boolean pinned;

    public ConfigOptions() {
        super();
        this.header = null;
        this.body = null;
        this.footer = null;
        this.timer = null;
        this.active = false;
        this.visible = true;
        this.pinned = false;
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if (header != null) {
            out.writeMessage(1, header);
        }
        if (body != null) {
            out.writeMessage(2, body);
        }
        if (footer != null) {
            out.writeMessage(3, footer);
        }
        if (timer != null) {
            out.writeMessage(4, timer);
        }
        if (active) {
            out.writeBool(5, active);
        }
        if (!visible) {
            out.writeBool(6, visible);
        }
        if (pinned) {
            out.writeBool(7, pinned);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        for (;;) {
            int tag = in.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                // A submessage that is already present is merged into rather than replaced, so
                // repeated occurrences of the same field combine.
                if (header == null) {
                    header = new BoolFlagMessage();
                }
                in.readMessage(header);
            } else if (tag == 18) {
                if (body == null) {
                    body = new ConfigToggles();
                }
                in.readMessage(body);
            } else if (tag == 26) {
                if (footer == null) {
                    footer = new Mode();
                }
                in.readMessage(footer);
            } else if (tag == 34) {
                if (timer == null) {
                    timer = new FlagValue();
                }
                in.readMessage(timer);
            } else if (tag == 40) {
                // Tags 40, 48 and 56 are fields 5, 6 and 7 with varint wire type 0.
                active = in.readBool();
            } else if (tag == 48) {
                visible = in.readBool();
            } else if (tag == 56) {
                pinned = in.readBool();
            } else {
                // Unknown fields are skipped and not kept; an end-group tag stops the read.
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
        if (header != null) {
            total += CodedOutputByteBufferNano.computeMessageSize(1, header);
        }
        if (body != null) {
            total += CodedOutputByteBufferNano.computeMessageSize(2, body);
        }
        if (footer != null) {
            total += CodedOutputByteBufferNano.computeMessageSize(3, footer);
        }
        if (timer != null) {
            total += CodedOutputByteBufferNano.computeMessageSize(4, timer);
        }
        if (active) {
            total += CodedOutputByteBufferNano.computeBoolSize(5, active);
        }
        if (!visible) {
            total += CodedOutputByteBufferNano.computeBoolSize(6, visible);
        }
        if (pinned) {
            total += CodedOutputByteBufferNano.computeBoolSize(7, pinned);
        }
        return total;
    }
}
