/*
 * Receives one kind of result callback from a remote ADAS service over Binder and relays it to the
 * holder's result callback on the holder's handler. Stub.onTransact checks the interface token and
 * answers the descriptor query. It then decodes code 1 into an optional AdasStatus, an optional
 * AdasResult and a typed list of AdasResult. Finally it posts onResult with the holder's session
 * token. The Stub reaches its holder by casting itself to ServiceHolderResultAdapter.
 */
package git.my.adas.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IAdasServiceResultCallback extends IInterface {
    abstract class Stub extends Binder implements IAdasServiceResultCallback {

        public static class ResultCallbackProxy implements IAdasServiceResultCallback {
            public final IBinder remote;

            public ResultCallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }

        public Stub() {
            attachInterface(this, "git.my.adas.base.IAdasServiceResultCallback");
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            AdasStatus adasStatus;
            AdasResult adasResult;
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("git.my.adas.base.IAdasServiceResultCallback");
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("git.my.adas.base.IAdasServiceResultCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Each optional object is preceded by an int: 0 means null and nothing more
                // follows for it. The two flags and the list must therefore be read in exactly
                // this order.
                if (data.readInt() != 0) {
                    adasStatus = AdasStatus.CREATOR.createFromParcel(data);
                } else {
                    adasStatus = null;
                }
                if (data.readInt() != 0) {
                    adasResult = AdasResult.CREATOR.createFromParcel(data);
                } else {
                    adasResult = null;
                }
                // createTypedArrayList reads a length first, and a negative length gives null, so
                // adasResults can reach onResult as null.
                final ArrayList adasResults = data.createTypedArrayList(AdasResult.CREATOR);
                final AdasStatus p0 = adasStatus;
                final AdasResult p1 = adasResult;
                final ServiceHolderResultAdapter srv = (ServiceHolderResultAdapter) this;
                ServiceHolder holder = srv.holder;
                // Without a registered result callback the result is discarded, yet true is still
                // returned to the sender.
                if (holder.resultCallback != null) {
                    holder.handler.post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            ServiceHolder holder2 = srv.holder;
                            holder2.resultCallback.onResult(holder2.sessionToken, p0, p1, adasResults);
                        }
                    });
                }
                return true;
            }
        }
    }

    class Default implements IAdasServiceResultCallback {
        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return null;
        }
    }
}
