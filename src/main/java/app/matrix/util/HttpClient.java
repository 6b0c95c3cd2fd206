/*
 * Sends protobuf messages over HTTP inside an envelope that carries device and client details.
 * sendProtoRequest reads those details from HeaderInfo's cached snapshot and fetches missing
 * identifiers on demand unless strict verify mode is on. It serializes the caller's message into
 * the envelope payload and POSTs the bytes through one shared OkHttpClient. The reply is parsed as
 * an envelope whose code must be 0 before its payload is decoded into the requested type. The call
 * is synchronous and blocks until the response arrives.
 */
package app.matrix.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

import app.matrix.util.proto.ClientInfoRequest;
import app.matrix.util.proto.DeviceInfoRequest;
import app.matrix.util.proto.ProtoRequest;
import app.matrix.util.proto.ProtoResponse;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import core.device.DeviceIds;

import com.google.protobuf.nano.MessageNano;

public class HttpClient {

    /**
     * A single shared client lets all calls reuse pooled connections; the static block below
     * builds it once.
     */
    public static OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        TimeUnit seconds = TimeUnit.SECONDS;
        // Connecting may take 10 s, and reading and writing 30 s each.
        builder.connectTimeout(10, seconds);

        builder.readTimeout(30, seconds);

        builder.writeTimeout(30, seconds);

        client = new OkHttpClient(builder);
    }

    /**
     * Sends a protobuf request to the given URL and returns the deserialized response.
     *
     * @param context Application context.
     * @param url Target URL.
     * @param request The message sent as the request payload.
     * @param responseType Target class for deserialization.
     * @param <T> Response message type.
     * @return The parsed response, or null if the response has no body.
     * @throws IOException if the request fails or the server reports an error code.
     */
    public static <T extends MessageNano> T sendProtoRequest(Context context, String url, MessageNano request, Class<T> responseType) throws IOException {
        // The thread check runs before any work and again just before the network call.
        DeviceIds.checkBackgroundThread();

        MatrixPreferences.logDebug(context, "HttpClient.sendProtoPlainRequest, isStrictVerifyMode:" + MatrixPreferences.isStrictVerifyMode(context));

        ProtoRequest protoRequest = new ProtoRequest();
        Map<String, Object> params = GlobalParams.params;

        // Device info
        DeviceInfoRequest deviceInfo = new DeviceInfoRequest();
        HeaderInfo headerInfo = HeaderInfo.getInstance(context);
        deviceInfo.protocolVersion = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().protocolVersion);
        deviceInfo.osVersion = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().osVersion);

        HeaderInfo.CachedInfo imeiInfo = headerInfo.getCachedInfo();
        String imei;
        // The IMEI is suppressed only when strict mode and disable Android ID are both on.
        // Otherwise a missing cached IMEI is fetched and stored back into the shared CachedInfo
        // for later requests.
        if (MatrixPreferences.isStrictVerifyMode(headerInfo.context) && MatrixPreferences.isDisableAndroidId(headerInfo.context)) {
            imei = null;
        } else {
            if (TextUtils.isEmpty(imeiInfo.imei)) {
                imeiInfo.imei = headerInfo.nonEmpty(DeviceIds.getImei(headerInfo.context));
            }
            imei = imeiInfo.imei;
        }
        deviceInfo.imei = GlobalParams.nullToEmpty(imei);

        HeaderInfo.CachedInfo networkInfo = headerInfo.getCachedInfo();
        int networkType;
        // A cached value of 0 means unknown, so networkType is refetched whenever it is 0 and
        // strict mode is off.
        if (MatrixPreferences.isStrictVerifyMode(headerInfo.context)) {
            networkType = 0;
        } else {
            if (networkInfo.networkType == 0) {
                networkInfo.networkType = DeviceIds.getNetworkType(headerInfo.context);
            }
            networkType = networkInfo.networkType;
        }
        deviceInfo.networkType = networkType;

        HeaderInfo.CachedInfo imsiInfo = headerInfo.getCachedInfo();
        String imsi;
        if (MatrixPreferences.isStrictVerifyMode(headerInfo.context)) {
            imsi = null;
        } else {
            if (TextUtils.isEmpty(imsiInfo.imsi)) {
                // The IMSI and serial number are cached without nonEmpty, so a null result stays
                // null and is retried on the next request.
                imsiInfo.imsi = DeviceIds.getImsi(headerInfo.context);
            }
            imsi = imsiInfo.imsi;
        }
        deviceInfo.imsi = GlobalParams.nullToEmpty(imsi);

        HeaderInfo.CachedInfo serialInfo = headerInfo.getCachedInfo();
        String serialNo;
        if (MatrixPreferences.isStrictVerifyMode(headerInfo.context)) {
            serialNo = null;
        } else {
            if (TextUtils.isEmpty(serialInfo.serialNo)) {
                serialInfo.serialNo = DeviceIds.getSerialNo(headerInfo.context);
            }
            serialNo = serialInfo.serialNo;
        }
        deviceInfo.serialNo = GlobalParams.nullToEmpty(serialNo);

        deviceInfo.networkState = headerInfo.getCachedInfo().networkState;
        deviceInfo.manufacturer = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().manufacturer);
        deviceInfo.model = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().model);
        deviceInfo.product = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().product);
        deviceInfo.brand = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().brand);
        deviceInfo.fingerprint = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().fingerprint);
        deviceInfo.screenWidth = headerInfo.getCachedInfo().screenWidth;
        deviceInfo.screenHeight = headerInfo.getCachedInfo().screenHeight;

        MatrixPreferences.logDebug(context, "BasicInfoUtils.buildDeviceInfo, isStrictVerifyMode:" + MatrixPreferences.isStrictVerifyMode(context));
        MatrixPreferences.logDebug(context, "MacAddressCacheUtil.getMacAddress, isStrictVerifyMode:" + MatrixPreferences.isStrictVerifyMode(context));

        String macAddress;
        // The MAC address is read only when strict mode is off and the permission flag is set, and
        // it is cached process-wide. wlan0 is tried first and eth0 only if wlan0 gives nothing.
        // The repeated check inside the lock skips the lookup if another thread has filled the
        // cache in the meantime.
        if (MatrixPreferences.isStrictVerifyMode(context)) {
            macAddress = null;
        } else {
            MatrixPreferences.logDebug(context, "MatrixPreferencesUtil.isPermissionGranted:" + MatrixPreferences.isPermissionGranted(context));
            if (TextUtils.isEmpty(MacAddressCache.macAddress) && MatrixPreferences.isPermissionGranted(context)) {
                synchronized (MacAddressCache.class) {
                    if (TextUtils.isEmpty(MacAddressCache.macAddress)) {
                        MacAddressCache.macAddress = DeviceIds.getMacAddress("wlan0");
                    }
                    if (TextUtils.isEmpty(MacAddressCache.macAddress)) {
                        MacAddressCache.macAddress = DeviceIds.getMacAddress("eth0");
                    }
                }
            }
            // Whatever was cached earlier is sent, even if the permission flag is now false.
            macAddress = MacAddressCache.macAddress;
        }
        deviceInfo.macAddress = GlobalParams.nullToEmpty(macAddress);
        deviceInfo.sdkVersion = GlobalParams.nullToEmpty(String.valueOf(Build.VERSION.SDK_INT));
        deviceInfo.registrationId = GlobalParams.nullToEmpty(headerInfo.getCachedInfo().registrationId);
        deviceInfo.deviceExtra = GlobalParams.nullToEmpty(DeviceIds.getDeviceExtra(context));

        // 1 = telephony available, 2 = not available
        int telephonySupport;
        try {
            // The telephony feature is asked of the package manager; if that throws, the fallback
            // is whether a telephony service object exists.
            if (!context.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                telephonySupport = 2;
            } else {
                telephonySupport = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) == null) {
                telephonySupport = 2;
            } else {
                telephonySupport = 1;
            }
        }
        deviceInfo.telephonySupport = telephonySupport;

        // 1 = SIM present, 2 = absent or no telephony service
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Any SIM state other than ABSENT, including unknown or locked states, counts as present
        // (1).
        deviceInfo.simState = telephonyManager != null && telephonyManager.getSimState() != TelephonyManager.SIM_STATE_ABSENT ? 1 : 2;

        // An unset distinct id is sent as empty; a non-String value throws ClassCastException.
        Object distinctId = GlobalParams.params.get("key_distinct_id");
        if (distinctId != null) {
            deviceInfo.distinctId = (String) distinctId;
        } else {
            deviceInfo.distinctId = "";
        }
        protoRequest.deviceInfo = deviceInfo;

        // Client info
        MatrixPreferences.logDebug(context, "BasicInfoUtils.buildClientInfo Try to getPkgName");
        ClientInfoRequest clientInfo = new ClientInfoRequest();
        // This is the same singleton as above, so device and client info come from one snapshot.
        HeaderInfo clientHeader = HeaderInfo.getInstance(context);
        clientInfo.channel = GlobalParams.nullToEmpty(clientHeader.getCachedInfo().channel);
        clientInfo.versionCode = clientHeader.getCachedInfo().versionCode;
        clientInfo.packageName = GlobalParams.nullToEmpty(clientHeader.getCachedInfo().packageName);
        clientInfo.versionName = GlobalParams.nullToEmpty(clientHeader.getCachedInfo().versionName);
        clientInfo.firstOpenTime = clientHeader.getCachedInfo().firstOpenTime;
        protoRequest.clientInfo = clientInfo;

        // The caller's message is serialized first and nested as raw bytes in the envelope's
        // payload field, and then the whole envelope is serialized.
        protoRequest.payload = MessageNano.toByteArray(request);

        byte[] bytes = MessageNano.toByteArray(protoRequest);
        DeviceIds.checkBackgroundThread();

        int length = bytes.length;
        String mediaType = "application/x-protobuf";
        MediaType type = MediaType.get(mediaType);

        Util.checkOffsetAndCount(bytes.length, 0, length);
        // The body spans the whole array, from offset 0 for length bytes.
        RequestBody body = RequestBody.create(bytes, type, 0, length);

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);

        reqBuilder.method("POST", body);

        reqBuilder.addHeader("Content-Type", mediaType);
        reqBuilder.addHeader("Accept", mediaType);
        reqBuilder.addHeader("Connection", "Keep-Alive");
        reqBuilder.addHeader("Charset", "UTF-8");

        Request request_model = reqBuilder.build();

        // execute blocks, and network failures propagate to the caller as IOException.
        Response httpResponse = client.newCall(request_model).execute();
        // A non-2xx status closes the response to release the connection and throws with the code,
        // for example "HTTP 500".
        if (!httpResponse.isSuccessful()) {
            httpResponse.close();
            throw new IOException("HTTP " + httpResponse.code());
        }
        ResponseBody responseBody = httpResponse.body();
        // bytes reads the whole body into memory and closes it; a missing body leads to a null
        // return.
        byte[] responseBytes = (responseBody != null) ? responseBody.bytes() : null;

        try {
            if (responseBytes == null) {
                return null;
            }

            ProtoResponse response = new ProtoResponse();
            // Malformed bytes throw InvalidProtocolBufferNanoException, which is an IOException.
            MessageNano.mergeFrom(response, responseBytes);

            // A non-zero code means the server reported an error
            if (response.code != 0) {
                // Any non-zero code becomes an IOException carrying the server's message, and the
                // payload is not decoded.
                throw new IOException(response.message);
            }

            // responseType needs an accessible no-argument constructor; reflection failures are
            // rethrown as a protocol error.
            T payload = responseType.newInstance();
            MessageNano.mergeFrom(payload, response.payload);
            return payload;

        } catch (IllegalAccessException | InstantiationException e) {
            throw new InvalidProtocolBufferNanoException("proto error");
        }
    }
}
