/*
 * Models a message with an optional StatusRecord in field 1 plus a one-of payload, in which at
 * most one of fields 2 to 11 is held at a time. payloadCase records the field number of the held
 * payload. It selects the payload's concrete type when reading and its field number when writing
 * and sizing. Reading a payload tag for a different case discards the current payload and starts a
 * fresh object of that case's type, while the same tag again merges into the existing object.
 * writeTo and computeSerializedSize test the same cases in the same order, so the size and the
 * bytes agree.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

/**
 * A message with a common field and a one-of payload in fields 2 to 11.
 */
public final class Wrapper extends ProtoMessage {
    /** Shared empty array, created lazily. */
    public static volatile Wrapper[] emptyArray;
    public static final Parcelable.Creator<Wrapper> CREATOR =
            new ProtoCreator<>(Wrapper.class);

    /**
     * Optional and null when absent; repeated occurrences are parsed into the same instance.
     */
    public StatusRecord common;

    /** Field number of the payload currently held, or 0 if none. */
    public int payloadCase = 0;
    /**
     * Typed as Object so that any case's message fits. For payloadCase 2 to 11 it must hold a
     * MessageNano, because writing and sizing cast it without checking. Code that sets payload
     * directly must also set payloadCase, since only the case number decides whether and under
     * which field number the payload is written.
     */
    public Object payload;

    public Wrapper() {
        common = null;
        payloadCase = 0;
        // Case 0 with a null payload is the empty one-of, for which no payload field is written.
        payload = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (common != null) {
            output.writeMessage(1, common);
        }
        // payloadCase holds one value, so at most one of these branches writes.
        if (payloadCase == 2) {
            output.writeMessage(2, (MessageNano) payload);
        }
        if (payloadCase == 3) {
            output.writeMessage(3, (MessageNano) payload);
        }
        if (payloadCase == 4) {
            output.writeMessage(4, (MessageNano) payload);
        }
        if (payloadCase == 5) {
            output.writeMessage(5, (MessageNano) payload);
        }
        if (payloadCase == 6) {
            output.writeMessage(6, (MessageNano) payload);
        }
        if (payloadCase == 7) {
            output.writeMessage(7, (MessageNano) payload);
        }
        if (payloadCase == 8) {
            output.writeMessage(8, (MessageNano) payload);
        }
        if (payloadCase == 9) {
            output.writeMessage(9, (MessageNano) payload);
        }
        if (payloadCase == 10) {
            output.writeMessage(10, (MessageNano) payload);
        }
        if (payloadCase == 11) {
            output.writeMessage(11, (MessageNano) payload);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 10:
                    if (common == null) {
                        common = new StatusRecord();
                    }
                    input.readMessage(common);
                    break;
                // Tag 18 is field 2 with length-delimited wire type, (2 << 3) | 2. Each later case
                // adds 8, up to 90 for field 11.
                case 18:
                    // When another case is active, its payload is replaced rather than merged, so
                    // an Envelope followed by a ConfigOptions keeps only the ConfigOptions.
                    if (payloadCase != 2) {
                        payload = new Envelope();
                    }
                    input.readMessage((MessageNano) payload);
                    // payloadCase is updated only after the read returns. If readMessage throws,
                    // payload may already hold the new object while payloadCase still has the old
                    // number.
                    payloadCase = 2;
                    break;
                case 26:
                    if (payloadCase != 3) {
                        payload = new ConfigOptions();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 3;
                    break;
                case 34:
                    if (payloadCase != 4) {
                        payload = new CompositeRecord();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 4;
                    break;
                case 42:
                    if (payloadCase != 5) {
                        payload = new DetailToggle();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 5;
                    break;
                case 50:
                    if (payloadCase != 6) {
                        payload = new DetailHolder();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 6;
                    break;
                case 58:
                    if (payloadCase != 7) {
                        payload = new ExtendedRecord();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 7;
                    break;
                case 66:
                    if (payloadCase != 8) {
                        payload = new OptionalRecord();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 8;
                    break;
                case 74:
                    if (payloadCase != 9) {
                        payload = new Region();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 9;
                    break;
                case 82:
                    if (payloadCase != 10) {
                        payload = new ConfigPolicy();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 10;
                    break;
                case 90:
                    if (payloadCase != 11) {
                        payload = new Notice();
                    }
                    input.readMessage((MessageNano) payload);
                    payloadCase = 11;
                    break;
                // Unknown tags are skipped and lost, including field numbers above 11 and known
                // field numbers sent with a non-length-delimited wire type, such as tag 8.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;

        if (common != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, common);
        }

        // Only the branch equal to payloadCase adds anything. For example, payloadCase 9 holding a
        // Region adds a tag byte, a length prefix and the Region's own encoded size.
        if (payloadCase == 2) {
            size += CodedOutputByteBufferNano.computeMessageSize(2,
                    (MessageNano) payload);
        }
        if (payloadCase == 3) {
            size += CodedOutputByteBufferNano.computeMessageSize(3,
                    (MessageNano) payload);
        }
        if (payloadCase == 4) {
            size += CodedOutputByteBufferNano.computeMessageSize(4,
                    (MessageNano) payload);
        }
        if (payloadCase == 5) {
            size += CodedOutputByteBufferNano.computeMessageSize(5,
                    (MessageNano) payload);
        }
        if (payloadCase == 6) {
            size += CodedOutputByteBufferNano.computeMessageSize(6,
                    (MessageNano) payload);
        }
        if (payloadCase == 7) {
            size += CodedOutputByteBufferNano.computeMessageSize(7,
                    (MessageNano) payload);
        }
        if (payloadCase == 8) {
            size += CodedOutputByteBufferNano.computeMessageSize(8,
                    (MessageNano) payload);
        }
        if (payloadCase == 9) {
            size += CodedOutputByteBufferNano.computeMessageSize(9,
                    (MessageNano) payload);
        }
        if (payloadCase == 10) {
            size += CodedOutputByteBufferNano.computeMessageSize(10,
                    (MessageNano) payload);
        }
        if (payloadCase == 11) {
            size += CodedOutputByteBufferNano.computeMessageSize(11,
                    (MessageNano) payload);
        }
        return size;
    }
}
