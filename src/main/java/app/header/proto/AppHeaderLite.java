/*
 * Defines a nano protobuf message holding seven app identification strings, made Parcelable
 * through a shared creator. writeTo and computeSerializedSize visit the fields in the same order
 * with the same empty checks, so the precomputed size matches the written bytes. mergeFrom reads
 * the fields back by tag and skips unknown ones. Unlike AppHeader, every field here, key included,
 * is omitted while empty. Field 5 is the string sessionId, where AppHeader uses field 5 for a
 * boolean.
 */
package app.header.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class AppHeaderLite extends ProtoMessage {
    /**
     * Parcelable looks up this static CREATOR when unmarshalling; it is given the class object to
     * build AppHeaderLite instances.
     */
    public static final Parcelable.Creator<AppHeaderLite> CREATOR = new ProtoCreator<>(AppHeaderLite.class);

    public String key;
    public String versionName;
    public String channel;
    public String platform;
    public String sessionId;
    public String token;
    public String uuid;

    /**
     * All strings start as empty rather than null, since the write and size methods call equals on
     * them and a null would throw. -1 marks the cached size as not yet computed.
     */
    public AppHeaderLite() {
        this.key = "";
        this.versionName = "";
        this.channel = "";
        this.platform = "";
        this.sessionId = "";
        this.token = "";
        this.uuid = "";
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // An empty key is left out entirely, so a message with every field empty serializes to
        // zero bytes.
        if (!this.key.equals("")) {
            output.writeString(1, this.key);
        }
        if (!this.versionName.equals("")) {
            output.writeString(2, this.versionName);
        }
        if (!this.channel.equals("")) {
            output.writeString(3, this.channel);
        }
        if (!this.platform.equals("")) {
            output.writeString(4, this.platform);
        }
        if (!this.sessionId.equals("")) {
            output.writeString(5, this.sessionId);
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
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) return this;

            // Tags are the field number times 8 plus wire type 2 (length-delimited). For example,
            // 42 is field 5 (5*8+2), and 58 is field 7.
            switch (tag) {
                case 10: this.key = input.readString(); break;
                case 18: this.versionName = input.readString(); break;
                case 26: this.channel = input.readString(); break;
                case 34: this.platform = input.readString(); break;
                // A tag of 40 (AppHeader's boolean field 5) is not matched here and falls through
                // to the default case, which skips it.
                case 42: this.sessionId = input.readString(); break;
                case 50: this.token = input.readString(); break;
                case 58: this.uuid = input.readString(); break;
                default:
                    // skipField returns false on an end-group tag, which ends parsing early with
                    // the fields read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        // This must stay in step with writeTo field for field, or the size used to allocate the
        // output buffer will be wrong.
        int size = 0;

        if (!this.key.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
        }
        if (!this.versionName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.versionName);
        }
        if (!this.channel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.channel);
        }
        if (!this.platform.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.platform);
        }
        if (!this.sessionId.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.sessionId);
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
