/*
 * Encodes and decodes a protobuf-nano message of settings: four booleans that default to true, an
 * int mode that defaults to 1, and a repeated int list named levels. Each scalar is written only
 * when it differs from its default, and levels is written unpacked, with one tag per value.
 * mergeFrom accepts levels in both unpacked form (tag 32) and packed form (tag 34), keeps only
 * values 1 to 5, and appends them after any levels already held.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class ExperimentFlags extends ProtoMessage {

    public static final Parcelable.Creator<ExperimentFlags> CREATOR =
            new ProtoCreator<ExperimentFlags>(ExperimentFlags.class);

    public boolean enabled = true;
    /**
     * On read only -1, 0 and 1 are accepted; any other value leaves mode unchanged.
     */
    public int mode = 1;
    public boolean verbose = true;
    /**
     * Starts as the library's shared empty array, so levels is non-null unless a caller sets it to
     * null.
     */
    public int[] levels = WireFormatNano.EMPTY_INT_ARRAY;
    public boolean dryRun = true;
    public boolean cacheEnabled = true;

    public ExperimentFlags() {
        super();
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.enabled) {
            output.writeBool(1, this.enabled);
        }
        if (this.mode != 1) {
            output.writeInt32(2, this.mode);
        }
        if (!this.verbose) {
            output.writeBool(3, this.verbose);
        }
        // Each level gets its own tag 32, so reading this output goes through the unpacked branch
        // of mergeFrom.
        if (this.levels != null && this.levels.length > 0) {
            for (int i = 0; i < this.levels.length; i++) {
                output.writeInt32(4, this.levels[i]);
            }
        }
        if (!this.dryRun) {
            output.writeBool(5, this.dryRun);
        }
        if (!this.cacheEnabled) {
            output.writeBool(6, this.cacheEnabled);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 8) {
                this.enabled = input.readBool();
            } else if (tag == 16) {
                int value = input.readInt32();
                if (value == -1 || value == 0 || value == 1) {
                    this.mode = value;
                }
            } else if (tag == 24) {
                this.verbose = input.readBool();
            } else if (tag == 32) {
                // Unpacked field 4; values outside 1..5 are dropped.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                int[] buffer = new int[arrayLength];
                // filtered counts the accepted values copied into buffer so far; for example, the
                // values 3, 9, 5 give arrayLength 3, buffer holding 3, 5, 0, and filtered 2.
                int filtered = 0;
                for (int i = 0; i < arrayLength; i++) {
                    // The first tag has already been consumed by the outer loop, so later tags are
                    // read here before each value.
                    if (i != 0) {
                        input.readTag();
                    }
                    int val = input.readInt32();
                    if (val == 1 || val == 2 || val == 3 || val == 4 || val == 5) {
                        buffer[filtered++] = val;
                    }
                }
                if (filtered != 0) {
                    int oldArrayLength = this.levels == null ? 0 : this.levels.length;
                    // buffer is used as is only when nothing is held yet and no value was dropped;
                    // otherwise its accepted prefix is copied after the old levels, so in the
                    // example a new two-element array holds 3 and 5.
                    if (oldArrayLength == 0 && filtered == buffer.length) {
                        this.levels = buffer;
                    } else {
                        int[] result = new int[oldArrayLength + filtered];
                        if (oldArrayLength != 0) {
                            System.arraycopy(this.levels, 0, result, 0, oldArrayLength);
                        }
                        System.arraycopy(buffer, 0, result, oldArrayLength, filtered);
                        this.levels = result;
                    }
                }
            } else if (tag == 34) {
                // Packed field 4: count the accepted values first, then rewind and copy them.
                int byteLimit = input.readInt32();
                // pushLimit confines reads to this field's bytes and returns the previous limit,
                // which popLimit restores at the end.
                int limit = input.pushLimit(byteLimit);
                int startPos = input.getPosition();
                int count = 0;
                while (input.getBytesUntilLimit() > 0) {
                    int cur = input.readInt32();
                    if (cur == 1 || cur == 2 || cur == 3 || cur == 4 || cur == 5) {
                        count++;
                    }
                }
                // When no value passes, the counting pass has already consumed the bytes and
                // levels stays as it was.
                if (count != 0) {
                    // Rewinding lets the second pass read the same bytes again, this time copying
                    // the accepted values.
                    input.rewindToPosition(startPos);
                    int oldArrayLength = this.levels == null ? 0 : this.levels.length;
                    int[] combined = new int[oldArrayLength + count];
                    if (oldArrayLength != 0) {
                        System.arraycopy(this.levels, 0, combined, 0, oldArrayLength);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                        int cur = input.readInt32();
                        if (cur == 1 || cur == 2 || cur == 3 || cur == 4 || cur == 5) {
                            combined[oldArrayLength++] = cur;
                        }
                    }
                    this.levels = combined;
                }
                input.popLimit(limit);
            } else if (tag == 40) {
                this.dryRun = input.readBool();
            } else if (tag == 48) {
                this.cacheEnabled = input.readBool();
            } else {
                if (!input.skipField(tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (!this.enabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
        }
        if (this.mode != 1) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.mode);
        }
        if (!this.verbose) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.verbose);
        }
        if (this.levels != null && this.levels.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.levels.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.levels[i]);
            }
            // Tag 32 encodes in one byte, so the tag overhead is one byte per element, which
            // matches the unpacked form used by writeTo.
            size += dataSize + this.levels.length * 1;
        }
        if (!this.dryRun) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.dryRun);
        }
        if (!this.cacheEnabled) {
            size += CodedOutputByteBufferNano.computeBoolSize(6, this.cacheEnabled);
        }
        return size;
    }
}
