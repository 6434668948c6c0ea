package app.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService$b;

/**
 * Server-side Binder stub for the Room multi-instance invalidation service; it casts itself to
 * MultiInstanceInvalidationService$b, so only that subclass may extend it.
 */
public abstract class MultiInstanceInvalidationStub extends Binder implements IInterface {
    public MultiInstanceInvalidationStub() {
        // Registering under the descriptor lets queryLocalInterface return this object to
        // same-process callers instead of a proxy.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction codes: 1 registers a callback and returns an int, 2 unregisters by client
        // id, 3 broadcasts table names; anything else goes to the Binder default.
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    // Code 3 writes no reply and no exception header, so it can be dispatched
                    // one-way.
                    data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    ((MultiInstanceInvalidationService$b) this).y(data.readInt(), data.createStringArray());
                    return true;
                }
                // 1598968902 asks for the interface descriptor
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            }
            // Every call checks the descriptor first so a parcel written for another interface is
            // rejected before any field is read.
            data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IBinder strongBinder = data.readStrongBinder();
            InvalidationCallback callback = null;
            // A null binder yields a null callback, which is passed on to v0 unchanged.
            if (strongBinder != null) {
                IInterface localInterface = strongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                // A same-process binder is used directly; a remote one is wrapped in a proxy so
                // calls cross the process boundary.
                if (localInterface != null && (localInterface instanceof InvalidationCallback)) {
                    callback = (InvalidationCallback) localInterface;
                } else {
                    callback = new InvalidationCallback.Stub.Proxy(strongBinder);
                }
            }
            // The int follows the binder, matching the order the client wrote them.
            int clientId = data.readInt();
            ((MultiInstanceInvalidationService$b) this).v0(callback, clientId);
            reply.writeNoException();
            return true;
        }
        data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
        IBinder strongBinder2 = data.readStrongBinder();
        InvalidationCallback callback2 = null;
        if (strongBinder2 != null) {
            IInterface localInterface2 = strongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (localInterface2 != null && (localInterface2 instanceof InvalidationCallback)) {
                callback2 = (InvalidationCallback) localInterface2;
            } else {
                callback2 = new InvalidationCallback.Stub.Proxy(strongBinder2);
            }
        }
        // Read after the binder; a null string is passed through as is.
        String string = data.readString();
        int result = ((MultiInstanceInvalidationService$b) this).o0(callback2, string);
        reply.writeNoException();
        // The reply carries the exception header first, then the result int, which the client
        // reads in that order.
        reply.writeInt(result);
        return true;
    }
}
