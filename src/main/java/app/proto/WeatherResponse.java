/*
 * Models one weather reading as four string fields, numbered 1 to 4, in a nano protobuf message
 * that can also cross a Parcel through CREATOR. writeTo writes every field even when it is empty,
 * and computeSerializedSize adds the sizes of all four, so the two stay in step. mergeFrom
 * overwrites each field whose tag it meets and keeps the empty default for the rest.
 */
package app.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

/**
 * The weather for one place: city, weather code (see WeatherIconMapper), temperature and text.
 */
public final class WeatherResponse extends ProtoMessage {

    public static final Parcelable.Creator<WeatherResponse> CREATOR = new ProtoCreator<>(WeatherResponse.class);

    public String city = "";
    public String code = "";
    public String temperature = "";
    public String text = "";

    public WeatherResponse() {
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano out) throws IOException {
        out.writeString(1, this.city);
        out.writeString(2, this.code);
        out.writeString(3, this.temperature);
        out.writeString(4, this.text);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0) {
                return this;
            } else if (tag == 10) {
                this.city = in.readString();
            } else if (tag == 18) {
                this.code = in.readString();
            } else if (tag == 26) {
                this.temperature = in.readString();
            } else if (tag == 34) {
                this.text = in.readString();
            } else if (!in.skipField(tag)) {
                return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        return CodedOutputByteBufferNano.computeStringSize(1, this.city) + CodedOutputByteBufferNano.computeStringSize(2, this.code)
                + CodedOutputByteBufferNano.computeStringSize(3, this.temperature) + CodedOutputByteBufferNano.computeStringSize(4, this.text);
    }
}
