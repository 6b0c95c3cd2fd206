/*
 * Holds nineteen scalar and string settings and encodes them with the nano runtime. Five fields
 * (name, label, alpha, weight, suffix) are written on every call. The other fourteen are written
 * only when they differ from their default of 0, 0.0f or the empty string, so a fresh instance
 * encodes just those five. computeSerializedSize applies the same conditions field by field, and a
 * condition changed in one method must change in the other or the size will not match the bytes
 * written. mergeFrom dispatches on the full tag through a switch.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class Config extends ProtoMessage {

    public static final Parcelable.Creator<Config> CREATOR = new ProtoCreator<>(Config.class);

    public String name;
    public String label;
    public float alpha;
    public float offset;
    public int mode;
    public String prefix;
    public float weight;
    public String suffix;
    public int level;
    public float ratio;
    public int depth;
    public int width;
    public int height;
    public float angle;
    public int kind;
    public float scale;
    public int flags;
    public String tagA;
    public String tagB;

    public Config() {
        this.name = "";
        this.label = "";
        this.alpha = 0.0f;
        this.offset = 0.0f;
        this.mode = 0;
        this.prefix = "";
        this.weight = 0.0f;
        this.suffix = "";
        this.level = 0;
        this.ratio = 0.0f;
        this.depth = 0;
        this.width = 0;
        this.height = 0;
        this.angle = 0.0f;
        this.kind = 0;
        this.scale = 0.0f;
        this.flags = 0;
        this.tagA = "";
        this.tagB = "";
        // -1 marks the size as not yet computed, so the runtime recomputes it before use.
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeString(1, this.name);
        codedOutputByteBufferNano.writeString(2, this.label);
        // alpha is written even when it is 0.0f, unlike offset just below.
        codedOutputByteBufferNano.writeFloat(3, this.alpha);
        // Comparing raw bits means -0.0f, whose sign bit differs from that of 0.0f, counts as set
        // and is written; a plain == would treat it as zero.
        if (Float.floatToIntBits(this.offset) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(4, this.offset);
        }
        if (this.mode != 0) {
            codedOutputByteBufferNano.writeInt32(5, this.mode);
        }
        // An empty prefix is left out of the output, and a reader then keeps its own default, the
        // empty string.
        if (!this.prefix.equals("")) {
            codedOutputByteBufferNano.writeString(6, this.prefix);
        }
        // weight and suffix are written unconditionally, like fields 1 to 3.
        codedOutputByteBufferNano.writeFloat(7, this.weight);
        codedOutputByteBufferNano.writeString(8, this.suffix);
        if (this.level != 0) {
            codedOutputByteBufferNano.writeInt32(9, this.level);
        }
        if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(10, this.ratio);
        }
        if (this.depth != 0) {
            codedOutputByteBufferNano.writeInt32(11, this.depth);
        }
        if (this.width != 0) {
            codedOutputByteBufferNano.writeInt32(12, this.width);
        }
        if (this.height != 0) {
            codedOutputByteBufferNano.writeInt32(13, this.height);
        }
        if (Float.floatToIntBits(this.angle) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(14, this.angle);
        }
        if (this.kind != 0) {
            codedOutputByteBufferNano.writeInt32(15, this.kind);
        }
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(16, this.scale);
        }
        if (this.flags != 0) {
            codedOutputByteBufferNano.writeInt32(17, this.flags);
        }
        if (!this.tagA.equals("")) {
            codedOutputByteBufferNano.writeString(18, this.tagA);
        }
        if (!this.tagB.equals("")) {
            codedOutputByteBufferNano.writeString(19, this.tagB);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            // Tags are (field << 3) | type: 29 is field 3 with type 5, a fixed 32-bit float, and
            // 40 is field 5 with type 0, a varint. From field 16 up, tags exceed 127 and take two
            // bytes on the wire, but readTag returns the decoded value, so 133 and 136 still
            // match.
            switch (readTag) {
                case 0:
                    return this;
                // Unknown tags are skipped. skipField returns false for an end-group tag, which
                // ends this message.
                default:
                    if (!protoInputStream.skipField(readTag)) {
                        return this;
                    }
                    break;
                case 10:
                    this.name = protoInputStream.readString();
                    break;
                case 18:
                    this.label = protoInputStream.readString();
                    break;
                case 29:
                    this.alpha = protoInputStream.readFloat();
                    break;
                case 37:
                    this.offset = protoInputStream.readFloat();
                    break;
                case 40:
                    this.mode = protoInputStream.readInt32();
                    break;
                case 50:
                    this.prefix = protoInputStream.readString();
                    break;
                case 61:
                    this.weight = protoInputStream.readFloat();
                    break;
                case 66:
                    this.suffix = protoInputStream.readString();
                    break;
                case 72:
                    this.level = protoInputStream.readInt32();
                    break;
                case 85:
                    this.ratio = protoInputStream.readFloat();
                    break;
                case 88:
                    this.depth = protoInputStream.readInt32();
                    break;
                case 96:
                    this.width = protoInputStream.readInt32();
                    break;
                case 104:
                    this.height = protoInputStream.readInt32();
                    break;
                case 117:
                    this.angle = protoInputStream.readFloat();
                    break;
                case 120:
                    this.kind = protoInputStream.readInt32();
                    break;
                case 133:
                    this.scale = protoInputStream.readFloat();
                    break;
                case 136:
                    this.flags = protoInputStream.readInt32();
                    break;
                case 146:
                    this.tagA = protoInputStream.readString();
                    break;
                case 154:
                    this.tagB = protoInputStream.readString();
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // Starts with the three fields that writeTo always emits; each float costs the tag plus a
        // fixed 4 bytes.
        int computeSerializedSize = CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeStringSize(2, this.label) + CodedOutputByteBufferNano.computeFloatSize(3, this.alpha);
        if (Float.floatToIntBits(this.offset) != Float.floatToIntBits(0.0f)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(4, this.offset);
        }
        if (this.mode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.mode);
        }
        if (!this.prefix.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.prefix);
        }
        // Adds the other two always-written fields, weight and suffix, at the same point where
        // writeTo writes them, which keeps the two methods easy to compare line by line.
        int computeStringSize = computeSerializedSize + CodedOutputByteBufferNano.computeFloatSize(7, this.weight) + CodedOutputByteBufferNano.computeStringSize(8, this.suffix);
        if (this.level != 0) {
            computeStringSize += CodedOutputByteBufferNano.computeInt32Size(9, this.level);
        }
        if (Float.floatToIntBits(this.ratio) != Float.floatToIntBits(0.0f)) {
            computeStringSize += CodedOutputByteBufferNano.computeFloatSize(10, this.ratio);
        }
        if (this.depth != 0) {
            computeStringSize += CodedOutputByteBufferNano.computeInt32Size(11, this.depth);
        }
        if (this.width != 0) {
            computeStringSize += CodedOutputByteBufferNano.computeInt32Size(12, this.width);
        }
        if (this.height != 0) {
            computeStringSize += CodedOutputByteBufferNano.computeInt32Size(13, this.height);
        }
        if (Float.floatToIntBits(this.angle) != Float.floatToIntBits(0.0f)) {
            computeStringSize += CodedOutputByteBufferNano.computeFloatSize(14, this.angle);
        }
        if (this.kind != 0) {
            computeStringSize += CodedOutputByteBufferNano.computeInt32Size(15, this.kind);
        }
        // Fields 16 and above need a two-byte tag, which computeFloatSize and computeInt32Size
        // derive from the field number.
        if (Float.floatToIntBits(this.scale) != Float.floatToIntBits(0.0f)) {
            computeStringSize += CodedOutputByteBufferNano.computeFloatSize(16, this.scale);
        }
        if (this.flags != 0) {
            computeStringSize += CodedOutputByteBufferNano.computeInt32Size(17, this.flags);
        }
        if (!this.tagA.equals("")) {
            computeStringSize += CodedOutputByteBufferNano.computeStringSize(18, this.tagA);
        }
        // tagB counts only when it is non-empty, matching the last check in writeTo.
        return !this.tagB.equals("") ? computeStringSize + CodedOutputByteBufferNano.computeStringSize(19, this.tagB) : computeStringSize;
    }
}
