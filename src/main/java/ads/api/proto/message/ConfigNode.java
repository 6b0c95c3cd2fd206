/*
 * Encodes and decodes a protobuf-nano message with an int kind, a name string, a repeated list of
 * TypedValueMessage entries, and at most one payload message taken from fields 4 to 10. writeTo
 * and computeSerializedSize visit the fields in the same order under the same tests, so the
 * computed size matches the bytes written. mergeFrom reads tags until the input ends. It appends
 * to entries and either replaces or merges the payload, then records the payload's field number in
 * payloadCase, which both writers use to pick the one payload field to emit.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

/**
 * Node with a kind, a name, repeated entries and a one-of payload. The field
 * number of the payload that is set is kept in {@code payloadCase}.
 */
public final class ConfigNode extends ProtoMessage {

    /**
     * Parcelable.Creator used by Android parceling, built by ProtoCreator from this class object.
     */
    public static final Parcelable.Creator<ConfigNode> CREATOR =
            new ProtoCreator<ConfigNode>(ConfigNode.class);

    /**
     * Holds 4 to 10 for the payload in use, or 0 for none; it must agree with the runtime type of
     * payload, because both writers cast payload according to this number.
     */
    public int payloadCase = 0;
    /**
     * On read only 0 to 7 are stored; on write kind goes out even when it is 0.
     */
    public int kind = 0;
    public String name = "";
    public TypedValueMessage[] entries;
    /**
     * The runtime type follows payloadCase: ExperimentFlags for 4 and 7, EmptyMessage for 5,
     * EmptyMessage2 for 6, AddressRecord for 8, FlagRecord for 9, NameRecord for 10.
     */
    public Object payload;

    public static volatile ConfigNode[] emptyArray;

    public ConfigNode() {
        super();
        // All instances share one zero-length TypedValueMessage array. It is created once under
        // InternalNano.LAZY_INIT_LOCK, with a second check inside the lock so two threads cannot both
        // install one. As a result, entries is non-null after construction.
        if (TypedValueMessage.cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (TypedValueMessage.cache == null) {
                    TypedValueMessage.cache = new TypedValueMessage[0];
                }
            }
        }
        this.entries = TypedValueMessage.cache;
        this.payloadCase = 0;
        this.payload = null;
        // -1 marks the serialized size as not yet computed, so the MessageNano size getter
        // computes it on first use.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // kind and name are written unconditionally, so a default node still takes four bytes: two
        // for field 1 holding 0 and two for field 2 holding the empty string.
        output.writeInt32(1, this.kind);
        output.writeString(2, this.name);
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                TypedValueMessage element = this.entries[i];
                // Null slots are skipped, so fewer records than entries.length can be written.
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        // Only the field whose number equals payloadCase is written, and at 0 no payload goes out.
        // When the case is set, payload has to be a MessageNano or the cast throws.
        if (this.payloadCase == 4) {
            output.writeMessage(4, (MessageNano) this.payload);
        }
        if (this.payloadCase == 5) {
            output.writeMessage(5, (MessageNano) this.payload);
        }
        if (this.payloadCase == 6) {
            output.writeMessage(6, (MessageNano) this.payload);
        }
        if (this.payloadCase == 7) {
            output.writeMessage(7, (MessageNano) this.payload);
        }
        if (this.payloadCase == 8) {
            output.writeMessage(8, (MessageNano) this.payload);
        }
        if (this.payloadCase == 9) {
            output.writeMessage(9, (MessageNano) this.payload);
        }
        if (this.payloadCase == 10) {
            output.writeMessage(10, (MessageNano) this.payload);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is field number times 8 plus wire type; for example 26 is field 3 with
            // length-delimited type 2, and 34 is field 4 with type 2.
            int fieldTag = input.readTag();
            switch (fieldTag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                case 8:
                    int typeVal = input.readInt32();
                    switch (typeVal) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            this.kind = typeVal;
                            break;
                        // A kind outside 0 to 7 is dropped and the previous kind remains.
                        default:
                            break;
                    }
                    break;
                case 18:
                    this.name = input.readString();
                    break;
                case 26:
                    int nextCount;
                    // The library counts how many tag-26 records follow back to back, starting
                    // with the one whose tag was just read, and then rewinds, so arrayLength is at
                    // least 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int oldLenEntries = this.entries == null ? 0 : this.entries.length;
                    TypedValueMessage[] replacementEntries =
                            new TypedValueMessage[oldLenEntries + arrayLength];
                    if (oldLenEntries != 0) {
                        System.arraycopy(this.entries, 0, replacementEntries, 0, oldLenEntries);
                    }
                    nextCount = oldLenEntries;
                    // Every record except the last is followed by a readTag that consumes the next
                    // tag 26; the last record's trailing tag is left for the outer loop. For
                    // example, with 2 old entries and 3 incoming the array has 5 slots: slots 2
                    // and 3 are filled inside the loop and slot 4 after it.
                    int loopLimit = replacementEntries.length - 1;
                    while (nextCount < loopLimit) {
                        replacementEntries[nextCount] = new TypedValueMessage();
                        input.readMessage(replacementEntries[nextCount]);
                        input.readTag();
                        nextCount++;
                    }
                    replacementEntries[nextCount] = new TypedValueMessage();
                    input.readMessage(replacementEntries[nextCount]);
                    this.entries = replacementEntries;
                    break;
                case 34:
                    // When this case is already set, the incoming bytes merge into the existing
                    // payload; switching from another case discards the old payload object.
                    if (this.payloadCase != 4) {
                        this.payload = new ExperimentFlags();
                    }
                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 4;
                    break;
                case 42:
                    if (this.payloadCase != 5) {
                        this.payload = new EmptyMessage();
                    }
                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 5;
                    break;
                case 50:
                    if (this.payloadCase != 6) {
                        this.payload = new EmptyMessage2();
                    }
                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 6;
                    break;
                case 58:
                    if (this.payloadCase != 7) {
                        this.payload = new ExperimentFlags();
                    }
                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 7;
                    break;
                case 66:
                    if (this.payloadCase != 8) {
                        this.payload = new AddressRecord();
                    }
                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 8;
                    break;
                case 74:
                    if (this.payloadCase != 9) {
                        this.payload = new FlagRecord();
                    }
                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 9;
                    break;
                case 82:
                    if (this.payloadCase != 10) {
                        this.payload = new NameRecord();
                    }
                    input.readMessage((MessageNano) this.payload);
                    this.payloadCase = 10;
                    break;
                default:
                    // skipField returns false on an end-group tag, which ends this message.
                    if (!input.skipField(fieldTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0 + CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
        size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                TypedValueMessage element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                }
            }
        }
        if (this.payloadCase == 4) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.payload);
        }
        if (this.payloadCase == 5) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.payload);
        }
        if (this.payloadCase == 6) {
            size += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.payload);
        }
        if (this.payloadCase == 7) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.payload);
        }
        if (this.payloadCase == 8) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.payload);
        }
        if (this.payloadCase == 9) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.payload);
        }
        if (this.payloadCase == 10) {
            size += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.payload);
        }
        return size;
    }
}
