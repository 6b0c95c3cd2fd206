package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.core.proto.nano.parcel.ProtoCreator;
import ads.core.proto.nano.parcel.ProtoMessage;
import ads.core.proto.nano.NanoMessage;
import ads.core.proto.nano.ProtoInputStream;

/**
 * A message with three optional sub-messages in fields 1 to 3.
 */
public final class Envelope extends ProtoMessage {
    /**
     * The creator builds instances from the class, so Envelope needs its public no-argument
     * constructor.
     */
    public static final Parcelable.Creator<Envelope> CREATOR =
            new ProtoCreator<>(Envelope.class);

    public FlagValue flag;

    public FlagMessage option;

    public BoolSetting setting;

    public Envelope() {
        flag = null;
        option = null;
        setting = null;
        // A cachedSize of -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (flag != null) {
            output.প(1, flag);
        }
        if (option != null) {
            output.প(2, option);
        }
        if (setting != null) {
            output.প(3, setting);
        }
    }

    @Override
    public NanoMessage mergeFrom(
            ProtoInputStream input) throws IOException {
        int tag;
        // A tag is the field number times 8 plus wire type 2 for sub-messages, so field 1 is 10,
        // field 2 is 18 and field 3 is 26. A repeated field merges into the instance already held.
        while ((tag = input.readTag()) != 0) {
            if (tag == 10) {
                if (flag == null) {
                    flag = new FlagValue();
                }
                input.readMessage(flag);
            } else if (tag == 18) {
                if (option == null) {
                    option = new FlagMessage();
                }
                input.readMessage(option);
            } else if (tag == 26) {
                if (setting == null) {
                    setting = new BoolSetting();
                }
                input.readMessage(setting);
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    public int computeSize() {
        // Uses the same null checks as writeTo, so the size matches the bytes written.
        int size = 0;
        if (flag != null) {
            size += CodedOutputByteBufferNano.খ(1, flag);
        }
        if (option != null) {
            size += CodedOutputByteBufferNano.খ(2, option);
        }
        if (setting != null) {
            size += CodedOutputByteBufferNano.খ(3, setting);
        }
        return size;
    }
}
