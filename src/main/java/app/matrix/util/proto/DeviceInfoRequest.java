package app.matrix.util.proto;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import ads.LocalPrefs.proto.codec.parcel.ProtoCreator;
import ads.LocalPrefs.proto.codec.parcel.ProtoMessage;

// The device's identifiers, network, screen and SIM state.
public final class DeviceInfoRequest extends ProtoMessage {

    public static final Parcelable.Creator<DeviceInfoRequest> CREATOR = new ProtoCreator<>(DeviceInfoRequest.class);

    public String protocolVersion = "";
    public String osVersion = "";
    public String imei = "";
    public int networkType = 0;
    public String imsi = "";
    public String serialNo = "";
    public int networkState = 0;
    public String manufacturer = "";
    public String model = "";
    public String product = "";
    public String brand = "";
    public String fingerprint = "";
    public int screenWidth = 0;
    public int screenHeight = 0;
    public String macAddress = "";
    public String sdkVersion = "";
    public String registrationId = "";
    public String deviceExtra = "";
    public int telephonySupport = 0;
    public int simState = 0;
    public String distinctId = "";

    public DeviceInfoRequest() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!protocolVersion.isEmpty()) output.writeString(1, protocolVersion);
        if (!osVersion.isEmpty()) output.writeString(2, osVersion);
        if (!imei.isEmpty()) output.writeString(3, imei);
        if (networkType != 0) output.writeInt32(4, networkType);
        if (!imsi.isEmpty()) output.writeString(5, imsi);
        if (!serialNo.isEmpty()) output.writeString(6, serialNo);
        if (networkState != 0) output.writeInt32(7, networkState);
        if (!manufacturer.isEmpty()) output.writeString(8, manufacturer);
        if (!model.isEmpty()) output.writeString(9, model);
        if (!product.isEmpty()) output.writeString(10, product);
        if (!brand.isEmpty()) output.writeString(11, brand);
        if (!fingerprint.isEmpty()) output.writeString(12, fingerprint);
        if (screenWidth != 0) output.writeInt32(13, screenWidth);
        if (screenHeight != 0) output.writeInt32(14, screenHeight);
        if (!macAddress.isEmpty()) output.writeString(15, macAddress);
        if (!sdkVersion.isEmpty()) output.writeString(16, sdkVersion);
        if (!registrationId.isEmpty()) output.writeString(17, registrationId);
        if (!deviceExtra.isEmpty()) output.writeString(18, deviceExtra);
        if (telephonySupport != 0) output.writeInt32(19, telephonySupport);
        if (simState != 0) output.writeInt32(20, simState);
        if (!distinctId.isEmpty()) output.writeString(21, distinctId);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    protocolVersion = input.readString();
                    break;
                case 18:
                    osVersion = input.readString();
                    break;
                case 26:
                    imei = input.readString();
                    break;
                case 32:
                    networkType = input.readInt32();
                    break;
                case 42:
                    imsi = input.readString();
                    break;
                case 50:
                    serialNo = input.readString();
                    break;
                case 56:
                    networkState = input.readInt32();
                    break;
                case 66:
                    manufacturer = input.readString();
                    break;
                case 74:
                    model = input.readString();
                    break;
                case 82:
                    product = input.readString();
                    break;
                case 90:
                    brand = input.readString();
                    break;
                case 98:
                    fingerprint = input.readString();
                    break;
                case 104:
                    screenWidth = input.readInt32();
                    break;
                case 112:
                    screenHeight = input.readInt32();
                    break;
                case 122:
                    macAddress = input.readString();
                    break;
                case 130:
                    sdkVersion = input.readString();
                    break;
                case 138:
                    registrationId = input.readString();
                    break;
                case 146:
                    deviceExtra = input.readString();
                    break;
                case 152:
                    telephonySupport = input.readInt32();
                    break;
                case 160:
                    simState = input.readInt32();
                    break;
                case 170:
                    distinctId = input.readString();
                    break;
                default:
                    if (!input.skipField(tag)) return this;
            }
        }
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (!protocolVersion.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, protocolVersion);
        if (!osVersion.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, osVersion);
        if (!imei.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, imei);
        if (networkType != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, networkType);
        if (!imsi.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(5, imsi);
        if (!serialNo.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(6, serialNo);
        if (networkState != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, networkState);
        if (!manufacturer.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(8, manufacturer);
        if (!model.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(9, model);
        if (!product.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(10, product);
        if (!brand.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(11, brand);
        if (!fingerprint.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(12, fingerprint);
        if (screenWidth != 0) size += CodedOutputByteBufferNano.computeInt32Size(13, screenWidth);
        if (screenHeight != 0) size += CodedOutputByteBufferNano.computeInt32Size(14, screenHeight);
        if (!macAddress.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(15, macAddress);
        if (!sdkVersion.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(16, sdkVersion);
        if (!registrationId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(17, registrationId);
        if (!deviceExtra.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(18, deviceExtra);
        if (telephonySupport != 0) size += CodedOutputByteBufferNano.computeInt32Size(19, telephonySupport);
        if (simState != 0) size += CodedOutputByteBufferNano.computeInt32Size(20, simState);
        if (!distinctId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(21, distinctId);
        return size;
    }
}
