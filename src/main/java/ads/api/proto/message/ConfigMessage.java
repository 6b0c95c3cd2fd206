/*
 * Nano protobuf message holding three int32 settings with nonzero defaults (mode 3, level 2, limit
 * 10) and a repeated TypedRecord field 4. A setting equal to its default is left out on write.
 * mergeFrom accepts mode only in 1..4 and level only in 1..5, keeping the prior value otherwise,
 * while limit takes any value. Records read from the stream are appended to the existing items
 * array rather than replacing it. writeTo and computeSerializedSize apply the same skip rules, so
 * the precomputed size matches the bytes written.
 */
package ads.api.proto.message;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

public final class ConfigMessage extends ProtoMessage {

    public static final Parcelable.Creator<ConfigMessage> CREATOR = new ProtoCreator<>(ConfigMessage.class);

    public int mode = 3;
    public int level = 2;
    public int limit = 10;
    /**
     * Starts as the shared zero-length TypedRecord.cache; mergeFrom always builds a new array
     * before adding records, so that shared array itself is never filled.
     */
    public TypedRecord[] items;

    public ConfigMessage() {
        // Shared empty array, created once under the global lock
        if (TypedRecord.cache == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating their own array.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (TypedRecord.cache == null) {
                    TypedRecord.cache = new TypedRecord[0];
                }
            }
        }
        items = TypedRecord.cache;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        if (this.mode != 3) {
            output.writeInt32(1, this.mode);
        }
        if (this.level != 2) {
            output.writeInt32(2, this.level);
        }
        if (this.limit != 10) {
            output.writeInt32(3, this.limit);
        }
        // Null elements are skipped here and in computeSerializedSize, so the two stay equal.
        if (this.items != null && this.items.length > 0) {
            for (i = 0; i < this.items.length; i++) {
                TypedRecord element = this.items[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // Values outside 1..4 are read and dropped, so a 7 on the wire leaves mode at its
                // previous value, 3 on a fresh message.
                int newMode = input.readInt32();
                switch (newMode) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        this.mode = newMode;
                        break;
                    default:
                        break;
                }
            } else if (tag == 16) {
                int newLevel = input.readInt32();
                switch (newLevel) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        this.level = newLevel;
                        break;
                    default:
                        break;
                }
            } else if (tag == 24) {
                this.limit = input.readInt32();
            } else if (tag == 34) {
                // Counts how many consecutive tag-34 entries follow, starting with the one just
                // read, without moving the read position; e.g. 2 existing items plus 3 incoming
                // gives a 5-slot array.
                int count = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                int j = this.items == null ? 0 : this.items.length;
                TypedRecord[] newArray = new TypedRecord[(j + count)];
                if (j != 0) {
                    System.arraycopy(this.items, 0, newArray, 0, j);
                }
                // Every record but the last is followed by another tag 34 that readTag consumes
                // here; the last is read after the loop without reading a tag, so the outer loop's
                // readTag sees whatever comes next.
                while (j < newArray.length - 1) {
                    newArray[j] = new TypedRecord();
                    input.readMessage(newArray[j]);
                    input.readTag();
                    j++;
                }
                newArray[j] = new TypedRecord();
                input.readMessage(newArray[j]);
                this.items = newArray;
            } else if (!input.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (this.mode != 3) {
            // With every setting at its default and items empty, nothing is added and the size is
            // 0.
            size = CodedOutputByteBufferNano.computeInt32Size(1, this.mode) + 0;
        }
        if (this.level != 2) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.level);
        }
        if (this.limit != 10) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                TypedRecord element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        return size;
    }
}
