/*
 * Carries an IResultReceiver binder inside a Parcel so that results sent by whoever reads the
 * parcel reach onResultReceived on the side that wrote it. The first writeToParcel with no
 * receiver set creates a LocalReceiver bound to this object, and that receiver's binder is what
 * gets written. Reading rebuilds the receiver as the local object when it lives in this process,
 * or as a proxy otherwise. sendResult forwards to whichever receiver is set. onResultReceived is
 * empty here, so results go nowhere unless it is overridden.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

@SuppressLint({"BanParcelableUsage"})
public class ResultReceiverParcel implements Parcelable {
    // Parcel readers use this; createFromParcel delegates to the Parcel constructor, which reads
    // one strong binder.
    public static final Parcelable.Creator<ResultReceiverParcel> CREATOR = new Parcelable.Creator<ResultReceiverParcel>() {
        @Override
        public ResultReceiverParcel createFromParcel(Parcel in) {
            return new ResultReceiverParcel(in);
        }

        @Override
        public ResultReceiverParcel[] newArray(int size) {
            return new ResultReceiverParcel[size];
        }
    };
    // Stays null until a parcel is read that holds a binder, or until the first writeToParcel;
    // sendResult targets it.
    public IResultReceiver receiver;

    @Override
    public int describeContents() {
        return 0;
    }

    // Hook run by LocalReceiver.send; it does nothing unless overridden.
    public void onResultReceived(int resultCode, Bundle resultData) {
    }

    // A null binder in the parcel leaves receiver null, so sendResult on this copy does nothing.
    public ResultReceiverParcel(Parcel in) {
        IBinder obj = in.readStrongBinder();
        IResultReceiver remoteReceiver;
        if (obj == null) {
            remoteReceiver = null;
        } else {
            // Use the local object when the binder lives in this process, a proxy otherwise
            IInterface local = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (local == null || !(local instanceof IResultReceiver)) {
                remoteReceiver = IResultReceiver.Stub.asInterface(obj);
            } else {
                remoteReceiver = (IResultReceiver) local;
            }
        }
        this.receiver = remoteReceiver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock makes concurrent writes share one LocalReceiver, so every parcel written from
        // this object carries the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new LocalReceiver();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public void sendResult(int resultCode, Bundle resultData) {
        // Reads the field once, so the null check and the call use the same receiver.
        IResultReceiver target = this.receiver;
        if (target != null) {
            try {
                // A RemoteException, for example when the other process has died, is swallowed and
                // the result is lost without notice.
                target.send(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    // When send comes from another process, onResultReceived runs on a binder thread rather than
    // the caller's.
    public class LocalReceiver extends IResultReceiver.Stub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            ResultReceiverParcel.this.onResultReceived(resultCode, resultData);
        }
    }
}
