/*
 * Client-side Binder proxy that talks to a remote advertising-id service through raw Parcel
 * transactions. Each call writes the interface token and sends a transaction code: 1 fetches the
 * id string, and 2 passes a tracking-limit flag and reads back an int. Any remote exception is
 * rethrown through readException, and both Parcels are recycled in finally.
 */
package oaid.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements IInterface {

    public IBinder mRemote;

    public AdvertisingIdProxy(IBinder remote) {
        this.mRemote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            mRemote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public Boolean setAdTrackingLimited(boolean limit) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        Boolean rSet = null;
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            data.writeInt(limit ? 1 : 0);
            mRemote.transact(2, data, reply, 0);
            reply.readException();
            rSet = reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
        // rSet is non-null whenever no exception escapes, and the result is its negation, so a
        // reply of 0 returns true and a nonzero reply returns false.
        return rSet == null ? null : !rSet;
    }

}
