/*
 * Bundles four optional nested messages under field numbers 1 to 4. A null field is left out of
 * both writeTo and computeSerializedSize, so an absent field reads back as null after a round
 * trip. mergeFrom creates a submessage only when its field is first seen and otherwise merges into
 * the existing one, so repeated occurrences of a field combine rather than replace each other.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class CompositeRecord extends ProtoMessage {
    /**
     * Android looks up this field by the name CREATOR when it rebuilds a parcelled
     * CompositeRecord.
     */
    public static final Parcelable.Creator<CompositeRecord> CREATOR = new ProtoCreator<>(CompositeRecord.class);

    /**
     * Null means absent, and nothing is written for that field. An all-null record encodes to zero
     * bytes.
     */
    public BoolFlagMessage first = null;
    public ConfigRange second = null;
    public Mode third = null;
    public FlagValue fourth = null;

    public CompositeRecord() {
        // -1 marks the serialized size as not yet computed, so the first size request computes it.
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // Each nested message is written as its tag, then its length, then its own bytes. The
        // length comes from the child's size computation.
        if (first != null) {
            out.writeMessage(1, first);
        }
        if (second != null) {
            out.writeMessage(2, second);
        }
        if (third != null) {
            out.writeMessage(3, third);
        }
        if (fourth != null) {
            out.writeMessage(4, fourth);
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
                    // Reusing an existing child makes readMessage merge into it. Fields set by the
                    // later bytes override, and the rest keep their earlier values. Calling
                    // mergeFrom on a populated record therefore changes child objects it already
                    // holds.
                    if (first == null) {
                        first = new BoolFlagMessage();
                    }
                    in.readMessage(first);
                    break;
                }
                case 18: {
                    if (second == null) {
                        second = new ConfigRange();
                    }
                    in.readMessage(second);
                    break;
                }
                case 26: {
                    if (third == null) {
                        third = new Mode();
                    }
                    in.readMessage(third);
                    break;
                }
                case 34: {
                    if (fourth == null) {
                        fourth = new FlagValue();
                    }
                    in.readMessage(fourth);
                    break;
                }
                default:
                {
                    // An end-group tag makes skipField return false and ends this message. Any
                    // other unknown field is skipped.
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
        // These null checks must match writeTo exactly, or the size will not equal the written
        // bytes.
        if (first != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, first);
        }
        if (second != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, second);
        }
        if (third != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, third);
        }
        if (fourth != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, fourth);
        }
        return size;
    }
}
