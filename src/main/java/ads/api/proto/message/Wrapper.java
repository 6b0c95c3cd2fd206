package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.core.proto.nano.parcel.ProtoCreator;
import ads.core.proto.nano.parcel.ProtoMessage;
import ads.core.proto.nano.NanoMessage;
import ads.core.proto.nano.ProtoInputStream;

/**
 * A message with a common field and a one-of payload in fields 2 to 11.
 */
public final class Wrapper extends ProtoMessage {
    /** Shared empty array, created lazily. */
    public static volatile Wrapper[] emptyArray;
    public static final Parcelable.Creator<Wrapper> CREATOR =
            new ProtoCreator<>(Wrapper.class);

    public StatusRecord common;

    /** Field number of the payload currently held, or 0 if none. */
    public int payloadCase = 0;
    /**
     * The type held depends on payloadCase, such as Envelope for 2 or Notice for 11. It is null
     * when payloadCase is 0.
     */
    public Object payload;

    public Wrapper() {
        common = null;
        payloadCase = 0;
        payload = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (common != null) {
            output.প(1, common);
        }
        // Only the branch matching payloadCase runs, so at most one payload field is written.
        if (payloadCase == 2) {
            output.প(2, (NanoMessage) payload);
        }
        if (payloadCase == 3) {
            output.প(3, (NanoMessage) payload);
        }
        if (payloadCase == 4) {
            output.প(4, (NanoMessage) payload);
        }
        if (payloadCase == 5) {
            output.প(5, (NanoMessage) payload);
        }
        if (payloadCase == 6) {
            output.প(6, (NanoMessage) payload);
        }
        if (payloadCase == 7) {
            output.প(7, (NanoMessage) payload);
        }
        if (payloadCase == 8) {
            output.প(8, (NanoMessage) payload);
        }
        if (payloadCase == 9) {
            output.প(9, (NanoMessage) payload);
        }
        if (payloadCase == 10) {
            output.প(10, (NanoMessage) payload);
        }
        if (payloadCase == 11) {
            output.প(11, (NanoMessage) payload);
        }
    }

    @Override
    public NanoMessage mergeFrom(ProtoInputStream input)
            throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // A tag is the field number times 8 plus 2 for a sub-message. For example, 10 is field
            // 1, 18 is field 2 and 90 is field 11.
            switch (tag) {
                case 10:
                    if (common == null) {
                        common = new StatusRecord();
                    }
                    input.readMessage(common);
                    break;
                // When the case matches, the data merges into the payload already held. When it
                // differs, the old payload is dropped for a fresh instance, so the last payload
                // field on the wire wins.
                case 18:
                    if (payloadCase != 2) {
                        payload = new Envelope();
                    }
                    input.readMessage((NanoMessage) payload);
                    // payloadCase is set after the read, so it always names the type now held in
                    // payload.
                    payloadCase = 2;
                    break;
                case 26:
                    if (payloadCase != 3) {
                        payload = new ConfigOptions();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 3;
                    break;
                case 34:
                    if (payloadCase != 4) {
                        payload = new CompositeRecord();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 4;
                    break;
                case 42:
                    if (payloadCase != 5) {
                        payload = new DetailToggle();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 5;
                    break;
                case 50:
                    if (payloadCase != 6) {
                        payload = new DetailHolder();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 6;
                    break;
                case 58:
                    if (payloadCase != 7) {
                        payload = new ExtendedRecord();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 7;
                    break;
                case 66:
                    if (payloadCase != 8) {
                        payload = new OptionalRecord();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 8;
                    break;
                case 74:
                    if (payloadCase != 9) {
                        payload = new Region();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 9;
                    break;
                case 82:
                    if (payloadCase != 10) {
                        payload = new ConfigPolicy();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 10;
                    break;
                case 90:
                    if (payloadCase != 11) {
                        payload = new Notice();
                    }
                    input.readMessage((NanoMessage) payload);
                    payloadCase = 11;
                    break;
                // Unknown fields are skipped. A false result from skipField ends parsing and keeps
                // what was read so far.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

    @Override
    public int computeSize() {
        int size = 0;

        if (common != null) {
            size += CodedOutputByteBufferNano.খ(1, common);
        }

        // Mirrors writeTo branch by branch. A new payload case has to be added in writeTo,
        // mergeFrom and here alike, or the size will not match the bytes.
        if (payloadCase == 2) {
            size += CodedOutputByteBufferNano.খ(2,
                    (NanoMessage) payload);
        }
        if (payloadCase == 3) {
            size += CodedOutputByteBufferNano.খ(3,
                    (NanoMessage) payload);
        }
        if (payloadCase == 4) {
            size += CodedOutputByteBufferNano.খ(4,
                    (NanoMessage) payload);
        }
        if (payloadCase == 5) {
            size += CodedOutputByteBufferNano.খ(5,
                    (NanoMessage) payload);
        }
        if (payloadCase == 6) {
            size += CodedOutputByteBufferNano.খ(6,
                    (NanoMessage) payload);
        }
        if (payloadCase == 7) {
            size += CodedOutputByteBufferNano.খ(7,
                    (NanoMessage) payload);
        }
        if (payloadCase == 8) {
            size += CodedOutputByteBufferNano.খ(8,
                    (NanoMessage) payload);
        }
        if (payloadCase == 9) {
            size += CodedOutputByteBufferNano.খ(9,
                    (NanoMessage) payload);
        }
        if (payloadCase == 10) {
            size += CodedOutputByteBufferNano.খ(10,
                    (NanoMessage) payload);
        }
        if (payloadCase == 11) {
            size += CodedOutputByteBufferNano.খ(11,
                    (NanoMessage) payload);
        }
        return size;
    }
}
