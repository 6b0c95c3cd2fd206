/*
 * Groups three optional nested messages, a FlagValue, a FlagMessage and a BoolSetting, in fields
 * 1, 2 and 3. A null field is absent: writeTo omits it and computeSerializedSize adds nothing for
 * it. The two must stay in step, because the size feeds the length prefix when this message is
 * itself nested. mergeFrom creates a sub-message only the first time its tag appears.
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
 * A message with three optional sub-messages in fields 1 to 3.
 */
public final class Envelope extends ProtoMessage {
    public static final Parcelable.Creator<Envelope> CREATOR =
            new ProtoCreator<>(Envelope.class);

    public FlagValue flag;

    public FlagMessage option;

    public BoolSetting setting;

    public Envelope() {
        flag = null;
        option = null;
        setting = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (flag != null) {
            output.writeMessage(1, flag);
        }
        if (option != null) {
            output.writeMessage(2, option);
        }
        if (setting != null) {
            output.writeMessage(3, setting);
        }
    }

    @Override
    public MessageNano mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // Tags 10, 18 and 26 are fields 1 to 3 with length-delimited wire type; for example,
            // (2 << 3) | 2 = 18.
            if (tag == 10) {
                // A field seen twice merges into the existing instance instead of replacing it, so
                // later values override earlier ones field by field.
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
    public int computeSerializedSize() {
        int size = 0;
        if (flag != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputByteBufferNano.computeMessageSize(1, flag);
        }
        if (option != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, option);
        }
        if (setting != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, setting);
        }
        return size;
    }
}
