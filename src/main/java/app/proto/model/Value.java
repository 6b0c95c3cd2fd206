/*
 * Models one named, typed entry whose payload is a oneof. valueCase holds the field number of the
 * member that is set, and value holds that member boxed or as a nested message. Setters change
 * valueCase and value together. Getters return the payload only when valueCase matches, and a
 * default otherwise. writeTo and computeSerializedSize first emit name and type, then enabled and
 * pageType only when they differ from their defaults, then the one payload field chosen by
 * valueCase. mergeFrom reads the same tags.
 */
package app.proto.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.util.Objects;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.MessageNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// Typed value message with a oneof payload and metadata fields.
public final class Value extends ProtoMessage {

    // Shared empty array, created lazily by Envelope.
    public static volatile Value[] emptyArray;

    public static final Parcelable.Creator<Value> CREATOR = new ProtoCreator<>(Value.class);

    public String name = "";
    /**
     * Defaults to 11. mergeFrom only accepts payload field numbers 11 to 17 and 31 to 33.
     */
    public int type = 11;
    public boolean enabled = true;
    public String pageType = "page_default";

    /**
     * 0 means no payload is set. In that case no payload field is written or counted, and each
     * getter returns its default.
     */
    public int valueCase = 0;
    public Object value;

    public Value() {
        valueCase = 0;
        value = null;
        cachedSize = -1;
    }

    public boolean getBool() {
        if (valueCase == 11) {
            return ((Boolean) value).booleanValue();
        }
        return false;
    }

    public Value setDouble(double value) {
        valueCase = 14;
        this.value = Double.valueOf(value);
        return this;
    }

    public Value setLong(long value) {
        valueCase = 13;
        this.value = Long.valueOf(value);
        return this;
    }

    public Value setBool(boolean value) {
        valueCase = 11;
        this.value = Boolean.valueOf(value);
        return this;
    }

    public Value setString(String value) {
        valueCase = 15;
        this.value = value;
        return this;
    }

    public Value setIntList(IntList value) {
        // A null argument throws NullPointerException here, so a list payload set through this
        // method is never null.
        Objects.requireNonNull(value);
        valueCase = 33;
        this.value = value;
        return this;
    }

    public Value setBytes(byte[] value) {
        valueCase = 16;
        this.value = value;
        return this;
    }

    public StringList getStringList() {
        if (valueCase == 32) {
            return (StringList) value;
        }
        // Returns null, not an empty list, when another payload or none is set.
        return null;
    }

    public LongPair getLongPair() {
        if (valueCase == 31) {
            return (LongPair) value;
        }
        return null;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeString(1, name);
        output.writeInt32(2, type);
        if (!enabled) {
            output.writeBool(3, enabled);
        }
        // Written only when it differs from "page_default". mergeFrom leaves that default in place
        // when field 4 is absent.
        if (!pageType.equals("page_default")) {
            output.writeString(4, pageType);
        }
        if (valueCase == 11) {
            output.writeBool(11, ((Boolean) value).booleanValue());
        }
        if (valueCase == 12) {
            output.writeInt32(12, ((Integer) value).intValue());
        }
        if (valueCase == 13) {
            output.writeInt64(13, ((Long) value).longValue());
        }
        if (valueCase == 14) {
            double currentValue = ((Double) value).doubleValue();
            // 113 is the tag for field 14 with wire type 1 (14 << 3 | 1). The double's bits follow
            // as eight bytes in little-endian order.
            output.writeRawVarint32(113);
            long bits = Double.doubleToLongBits(currentValue);
            // writeRawLittleEndian64 throws OutOfSpaceException before any of the eight value bytes is put.
            output.writeRawLittleEndian64(bits);
        }
        if (valueCase == 15) {
            output.writeString(15, (String) value);
        }
        if (valueCase == 16) {
            output.writeBytes(16, (byte[]) value);
        }
        if (valueCase == 17) {
            output.writeFloat(17, ((Float) value).floatValue());
        }
        if (valueCase == 31) {
            output.writeMessage(31, (MessageNano) value);
        }
        if (valueCase == 32) {
            output.writeMessage(32, (MessageNano) value);
        }
        if (valueCase == 33) {
            output.writeMessage(33, (MessageNano) value);
        }
    }

    public float getFloat() {
        if (valueCase == 17) {
            return ((Float) value).floatValue();
        }
        return 0.0f;
    }

    public Value setStringList(StringList value) {
        Objects.requireNonNull(value);
        valueCase = 32;
        this.value = value;
        return this;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    name = input.readString();
                    break;
                case 16:
                    // Any value outside the accepted set is read and then dropped, leaving type as
                    // it was. For example, reading 18 keeps the current type.
                    int nextType = input.readInt32();
                    if (nextType != 11 && nextType != 12 && nextType != 13 && nextType != 14 && nextType != 15 && nextType != 16 && nextType != 17 && nextType != 31 && nextType != 32 && nextType != 33) {
                        break;
                    }
                    type = nextType;
                    break;
                case 24:
                    enabled = input.readBool();
                    break;
                case 34:
                    pageType = input.readString();
                    break;
                // Each payload case stores the decoded value and sets valueCase, so when several
                // payload fields appear, the last one read wins. Each tag is the field number
                // shifted left by 3, plus the wire type; for example, 88 = 11 << 3 | 0.
                case 88:
                    value = Boolean.valueOf(input.readBool());
                    valueCase = 11;
                    break;
                case 96:
                    value = Integer.valueOf(input.readInt32());
                    valueCase = 12;
                    break;
                case 104:
                    value = Long.valueOf(input.readInt64());
                    valueCase = 13;
                    break;
                case 113:
                    value = Double.valueOf(Double.longBitsToDouble(input.readRawLittleEndian64()));
                    valueCase = 14;
                    break;
                case 122:
                    value = input.readString();
                    valueCase = 15;
                    break;
                case 130:
                    value = input.readBytes();
                    valueCase = 16;
                    break;
                case 141:
                    value = Float.valueOf(input.readFloat());
                    valueCase = 17;
                    break;
                case 250:
                    // Tag 250 is 31 << 3 | 2. If case 31 is already set, the existing LongPair is
                    // merged into rather than replaced, so a repeated occurrence combines with the
                    // earlier one.
                    if (valueCase != 31) {
                        value = new LongPair();
                    }
                    input.readMessage((MessageNano) value);
                    valueCase = 31;
                    break;
                case 258:
                    if (valueCase != 32) {
                        value = new StringList();
                    }
                    input.readMessage((MessageNano) value);
                    valueCase = 32;
                    break;
                case 266:
                    if (valueCase != 33) {
                        value = new IntList();
                    }
                    input.readMessage((MessageNano) value);
                    valueCase = 33;
                    break;
                default:
                    // skipField returns false at an end-group tag, which ends this message.
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    public Value setInt(int value) {
        valueCase = 12;
        this.value = Integer.valueOf(value);
        return this;
    }

    public String getString() {
        if (valueCase == 15) {
            return (String) value;
        }
        return "";
    }

    public int getInt() {
        if (valueCase == 12) {
            return ((Integer) value).intValue();
        }
        return 0;
    }

    public long getLong() {
        if (valueCase == 13) {
            return ((Long) value).longValue();
        }
        return 0L;
    }

    public Value setFloat(float value) {
        valueCase = 17;
        this.value = Float.valueOf(value);
        return this;
    }

    public byte[] getBytes() {
        if (valueCase == 16) {
            return (byte[]) value;
        }
        return WireFormatNano.EMPTY_BYTES;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // name and type are always counted, as in writeTo. With the defaults "" and 11 they add 2
        // + 2 = 4 bytes.
        size = size + CodedOutputByteBufferNano.computeStringSize(1, name);
        size = size + CodedOutputByteBufferNano.computeInt32Size(2, type);
        if (!enabled) {
            size = size + CodedOutputByteBufferNano.computeBoolSize(3, enabled);
        }
        if (!pageType.equals("page_default")) {
            size = size + CodedOutputByteBufferNano.computeStringSize(4, pageType);
        }
        if (valueCase == 11) {
            size = size + CodedOutputByteBufferNano.computeBoolSize(11, ((Boolean) value).booleanValue());
        }
        if (valueCase == 12) {
            size = size + CodedOutputByteBufferNano.computeInt32Size(12, ((Integer) value).intValue());
        }
        if (valueCase == 13) {
            size = size + CodedOutputByteBufferNano.computeInt64Size(13, ((Long) value).longValue());
        }
        if (valueCase == 14) {
            ((Double) value).doubleValue();
            // A double always takes 8 bytes after its tag. Field 14's tag, 113, fits in one byte,
            // so this case adds 9.
            size = size + CodedOutputByteBufferNano.computeTagSize(14) + 8;
        }
        if (valueCase == 15) {
            size = size + CodedOutputByteBufferNano.computeStringSize(15, (String) value);
        }
        if (valueCase == 16) {
            size = size + CodedOutputByteBufferNano.computeBytesSize(16, (byte[]) value);
        }
        if (valueCase == 17) {
            size = size + CodedOutputByteBufferNano.computeFloatSize(17, ((Float) value).floatValue());
        }
        if (valueCase == 31) {
            size = size + CodedOutputByteBufferNano.computeMessageSize(31, (MessageNano) value);
        }
        if (valueCase == 32) {
            size = size + CodedOutputByteBufferNano.computeMessageSize(32, (MessageNano) value);
        }
        if (valueCase == 33) {
            size = size + CodedOutputByteBufferNano.computeMessageSize(33, (MessageNano) value);
        }
        return size;
    }
}
