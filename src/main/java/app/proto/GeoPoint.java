/*
 * Holds a latitude/longitude pair as two floats and encodes them with the nano runtime, writing
 * each one only when its bits differ from those of 0.0f. computeSerializedSize applies the same
 * test, so a point with both fields at 0.0f encodes to zero bytes and decodes back to 0.0f.
 * mergeFrom fills only the fields present and leaves absent ones at their current value.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class GeoPoint extends ProtoMessage {

    public static final Parcelable.Creator<GeoPoint> CREATOR = new ProtoCreator<>(GeoPoint.class);

    public float latitude;
    public float longitude;

    public GeoPoint() {
        this.latitude = 0.0f;
        this.longitude = 0.0f;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Default values are not written
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(1, this.latitude);
        }
        if (Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0f)) {
            codedOutputByteBufferNano.writeFloat(2, this.longitude);
        }
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano protoInputStream) throws IOException {
        while (true) {
            int readTag = protoInputStream.readTag();
            if (readTag == 0) {
                break;
            } else if (readTag == 13) {
                this.latitude = protoInputStream.readFloat();
            } else if (readTag == 21) {
                this.longitude = protoInputStream.readFloat();
            } else if (!protoInputStream.skipField(readTag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int computeSerializedSize = 0;
        // Each float costs one tag byte plus 4 fixed bytes, so a point with both fields set sizes
        // to 10 and one with only longitude set sizes to 5.
        if (Float.floatToIntBits(this.latitude) != Float.floatToIntBits(0.0f)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(1, this.latitude);
        }
        return Float.floatToIntBits(this.longitude) != Float.floatToIntBits(0.0f) ? computeSerializedSize + CodedOutputByteBufferNano.computeFloatSize(2, this.longitude) : computeSerializedSize;
    }
}
