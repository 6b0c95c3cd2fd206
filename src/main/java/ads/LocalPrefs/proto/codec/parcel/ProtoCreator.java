package ads.LocalPrefs.proto.codec.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/**
 * Parcelable.Creator for a ProtoMessage: reads the class name and bytes written by
 * ProtoMessage.writeToParcel and merges the bytes into a new instance of that class.
 */
public final class ProtoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private static final String TAG = "ProtoCreator";

    private final Class<T> clazz;

    public ProtoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] data = in.createByteArray();
        try {
            Class<?> type = Class.forName(className, false, clazz.getClassLoader()).asSubclass(clazz);
            T message = clazz.cast(type.getConstructor().newInstance());
            return MessageNano.mergeFrom(message, data);
        } catch (Exception e) {
            Log.e(TAG, "Cannot read " + className + " from parcel", e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
