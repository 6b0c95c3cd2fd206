package ads.LocalPrefs.proto.codec.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

/**
 * A nano message that can travel in a Parcel: it writes its class name, then its serialized bytes.
 * ProtoCreator reads them back.
 */
public abstract class ProtoMessage extends MessageNano implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getClass().getName());
        out.writeByteArray(MessageNano.toByteArray(this));
    }
}
