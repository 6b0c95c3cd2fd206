/*
 * Defines a nano protobuf message with six app identification strings and one debug flag, made
 * Parcelable through a shared creator. writeTo and computeSerializedSize walk the same seven
 * fields in the same order under the same skip rules, so the size computed up front matches the
 * bytes written. mergeFrom reads the fields back by wire tag. Every field except key is left out
 * of the output while it holds its default of empty or false.
 */
package app.header.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class AppHeader extends ProtoMessage {
    /**
     * Parcelable looks up this static CREATOR field when unmarshalling; it is given the class
     * object to produce AppHeader instances.
     */
    public static final Parcelable.Creator<AppHeader> CREATOR = new ProtoCreator<>(AppHeader.class);

    public String key;
    public String versionName;
    public String channel;
    public String platform;
    public boolean debugMode;
    public String token;
    public String uuid;

    /**
     * Strings start as empty rather than null because writeTo and computeSerializedSize call
     * equals on each one, so a null string would throw there. A cachedSize of -1 marks the size as
     * not yet computed.
     */
    public AppHeader() {
        this.key = "";
        this.versionName = "";
        this.channel = "";
        this.platform = "";
        this.debugMode = false;
        this.token = "";
        this.uuid = "";
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // key is written even when empty, so an empty key still costs tag byte 10 plus a zero
        // length byte; computeSerializedSize mirrors this.
        output.writeString(1, this.key);
        if (!this.versionName.equals("")) {
            output.writeString(2, this.versionName);
        }
        if (!this.channel.equals("")) {
            output.writeString(3, this.channel);
        }
        if (!this.platform.equals("")) {
            output.writeString(4, this.platform);
        }
        // A false flag is omitted, and a reader then keeps its default of false.
        boolean z = this.debugMode;
        if (z) {
            output.writeBool(5, z);
        }
        if (!this.token.equals("")) {
            output.writeString(6, this.token);
        }
        if (!this.uuid.equals("")) {
            output.writeString(7, this.uuid);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // readTag returns 0 at the end of input, which is the only normal way out of the loop.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) return this;

            // Each tag is the field number times 8 plus the wire type. For example, 10 is field 1
            // length-delimited (1*8+2), 40 is field 5 varint (5*8+0), and 58 is field 7
            // length-delimited.
            switch (tag) {
                case 10: this.key = input.readString(); break;
                case 18: this.versionName = input.readString(); break;
                case 26: this.channel = input.readString(); break;
                case 34: this.platform = input.readString(); break;
                case 40: this.debugMode = input.readBool(); break;
                case 50: this.token = input.readString(); break;
                case 58: this.uuid = input.readString(); break;
                default:
                    // Unknown tags are skipped so extra fields do not break parsing; skipField
                    // returns false on an end-group tag, which stops parsing and returns what has
                    // been read.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        // This must add the same fields under the same conditions as writeTo, or a buffer sized
        // from this result will not match the bytes written.
        size += CodedOutputByteBufferNano.computeStringSize(1, this.key);

        if (!this.versionName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.versionName);
        }
        if (!this.channel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.channel);
        }
        if (!this.platform.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.platform);
        }
        if (this.debugMode) {
            // A bool field costs one tag byte plus one value byte.
            size += CodedOutputByteBufferNano.computeBoolSize(5, true);
        }
        if (!this.token.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.token);
        }
        if (!this.uuid.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.uuid);
        }
        return size;
    }
}
