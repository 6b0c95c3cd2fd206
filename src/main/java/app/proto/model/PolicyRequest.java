/*
 * Models a list of key/value entries as nano protobuf messages. PolicyRequest holds repeated
 * message field 1, and each PolicyEntry holds string fields 1 and 2; both types can also cross a
 * Parcel through their CREATOR. Writing skips null entries, and each entry skips empty strings.
 * The size methods skip the same cases, so the measured and written bytes agree.
 */
package app.proto.model;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// Policy request: key/value entries (attribution, consent flags) the server may use.
public final class PolicyRequest extends ProtoMessage {

    public static final Parcelable.Creator<PolicyRequest> CREATOR = new ProtoCreator<>(PolicyRequest.class);

    /**
     * The array starts empty rather than null, so the loops in writeTo, computeSerializedSize and
     * mergeFrom need no null check on it.
     */
    public PolicyEntry[] entries = new PolicyEntry[0];

    public PolicyRequest() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        for (PolicyEntry entry : entries) {
            if (entry != null) output.writeMessage(1, entry);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) return this;
            if (tag == 10) {
                // Counts this field-1 tag and the ones directly after it, then rewinds the input,
                // so the array grows once for a whole run of entries. Three entries in a row give
                // count 3.
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                PolicyEntry[] next = new PolicyEntry[entries.length + count];
                System.arraycopy(entries, 0, next, 0, entries.length);
                for (int i = entries.length; i < next.length; i++) {
                    next[i] = new PolicyEntry();
                    input.readMessage(next[i]);
                    // Each entry after the first still has its tag in the stream, so that tag is
                    // read here. After the last entry the tag is left for readTag at the loop
                    // head. With count 3, readTag runs after items 0 and 1 only.
                    if (i < next.length - 1) input.readTag();
                }
                entries = next;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        for (PolicyEntry entry : entries) {
            if (entry != null) size += CodedOutputByteBufferNano.computeMessageSize(1, entry);
        }
        return size;
    }

    public static final class PolicyEntry extends ProtoMessage {

        public static final Parcelable.Creator<PolicyEntry> CREATOR = new ProtoCreator<>(PolicyEntry.class);

        public String key = "";
        public String value = "";

        public PolicyEntry() {
            cachedSize = -1;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Empty strings are left out, and they still read back the same because both fields
            // default to an empty string.
            if (!key.isEmpty()) output.writeString(1, key);
            if (!value.isEmpty()) output.writeString(2, value);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                if (tag == 10) key = input.readString();
                else if (tag == 18) value = input.readString();
                else if (!input.skipField(tag)) return this;
            }
        }

        @Override
        public int computeSerializedSize() {
            int size = 0;
            if (!key.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, key);
            if (!value.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, value);
            return size;
        }
    }
}
