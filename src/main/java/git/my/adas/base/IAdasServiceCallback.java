/*
 * Receives session callbacks from a remote ADAS service over Binder and passes each one to a
 * client callback on a handler thread. Stub.onTransact checks the interface token for user call
 * codes and answers the descriptor query. For codes 1 to 8 it decodes the arguments from the
 * parcel and posts a Runnable to the holder's handler. That Runnable calls the matching method on
 * the holder's callback, passing the holder's session token first. The Stub reaches its holder by
 * casting itself to ServiceHolderCallbackAdapter, so it only works through that subclass.
 */
package git.my.adas.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.zallalor.coreadas.AdasConfig;

public interface IAdasServiceCallback extends IInterface {
    /**
     * Server side of the interface: a Binder whose onTransact turns incoming parcels into calls
     * posted to a handler.
     */
    abstract class Stub extends Binder implements IAdasServiceCallback {

        /**
         * Client-side wrapper that only keeps the remote binder and returns it from asBinder; it
         * sends no transactions itself.
         */
        public static class CallbackProxy implements IAdasServiceCallback {
            public final IBinder remote;

            public CallbackProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }


        /**
         * Registering this object under the descriptor lets queryLocalInterface on the same binder
         * return it, so a caller in the same process gets this object rather than a proxy.
         */
        public Stub() {
            attachInterface(this, "git.my.adas.base.IAdasServiceCallback");
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface reads the interface token the sender wrote first and throws
            // SecurityException if it names another interface. Only user call codes carry that
            // token, so system codes are not checked here.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface("git.my.adas.base.IAdasServiceCallback");
            }
            // Reply with the descriptor and read nothing from the request.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString("git.my.adas.base.IAdasServiceCallback");
                return true;
            }
            // Holds the optional AdasConfig for codes 4 and 6; it stays null when the sender wrote
            // a 0 presence flag.
            AdasConfig adasConfig = null;

            // each callback is delivered on the holder's handler, only while a callback is registered
            switch (code) {
                // Code 1 carries no arguments. The runnable reads srv.holder again when it runs,
                // so it passes the session token current at delivery time, not the one at receipt.
                case 1: {
                    final ServiceHolderCallbackAdapter srv = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder = srv.holder;
                    // When no callback is registered the event is dropped, but true is still
                    // returned, so the sender sees the call as handled.
                    if (holder.callback != null) {
                        holder.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder2 = srv.holder;
                                holder2.callback.onStartedSession(holder2.sessionToken);
                            }
                        });
                    }
                    return true;
                }
                // Code 2 is an int followed by a string, passed to onErrorSession after the
                // session token.
                case 2: {
                    // Read every argument here, in the sender's order, before posting, because the
                    // data parcel is only valid while onTransact runs.
                    final int i5 = data.readInt();
                    final String str = data.readString();
                    final ServiceHolderCallbackAdapter srv1 = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder2 = srv1.holder;
                    if (holder2.callback != null) {
                        holder2.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder3 = srv1.holder;
                                holder3.callback.onErrorSession(holder3.sessionToken, i5, str);
                            }
                        });
                    }
                    return true;
                }
                case 3: {
                    final ServiceHolderCallbackAdapter srv2 = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder3 = srv2.holder;
                    if (holder3.callback != null) {
                        holder3.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder4 = srv2.holder;
                                holder4.callback.onStoppedSession(holder4.sessionToken);
                            }
                        });
                    }
                    return true;
                }
                // Code 4 layout is an int, a string, a boolean sent as an int (any nonzero is
                // true), then a presence int, followed by an AdasConfig only when that int is
                // nonzero. For example, ints and strings 3, "x", 1, 0 give onEvent(token, 3, "x",
                // true, null).
                case 4: {
                    final int i7 = data.readInt();
                    final String str2 = data.readString();
                    final boolean z = data.readInt() != 0;
                    if (data.readInt() != 0) {
                        adasConfig = AdasConfig.CREATOR.createFromParcel(data);
                    }
                    // Copied into a final local because adasConfig is assigned after its
                    // declaration, so the anonymous Runnable cannot capture it directly.
                    final AdasConfig p0 = adasConfig;
                    final ServiceHolderCallbackAdapter srv3 = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder4 = srv3.holder;
                    if (holder4.callback != null) {
                        holder4.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder5 = srv3.holder;
                                holder5.callback.onEvent(holder5.sessionToken, i7, str2, z, p0);
                            }
                        });
                    }
                    return true;
                }
                case 5: {
                    final ServiceHolderCallbackAdapter srv4 = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder5 = srv4.holder;
                    if (holder5.callback != null) {
                        holder5.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder6 = srv4.holder;
                                holder6.callback.onReadySession(holder6.sessionToken);
                            }
                        });
                    }
                    return true;
                }
                // Code 6 carries only the optional AdasConfig, using the same presence-int layout
                // as code 4.
                case 6: {
                    if (data.readInt() != 0) {
                        adasConfig = AdasConfig.CREATOR.createFromParcel(data);
                    }
                    final AdasConfig p02 = adasConfig;
                    final ServiceHolderCallbackAdapter srv5 = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder6 = srv5.holder;
                    if (holder6.callback != null) {
                        holder6.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder7 = srv5.holder;
                                holder7.callback.onConfigSession(holder7.sessionToken, p02);
                            }
                        });
                    }
                    return true;
                }
                // Code 7 reads three ints in order and passes them unchanged to onSizeSession.
                case 7: {
                    final int i10 = data.readInt();
                    final int i11 = data.readInt();
                    final int i12 = data.readInt();
                    final ServiceHolderCallbackAdapter srv6 = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder7 = srv6.holder;
                    if (holder7.callback != null) {
                        holder7.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder8 = srv6.holder;
                                holder8.callback.onSizeSession(holder8.sessionToken, i10, i11, i12);
                            }
                        });
                    }
                    return true;
                }
                // Code 8 reads one int for onModeSession.
                case 8: {
                    final int intParam = data.readInt();
                    final ServiceHolderCallbackAdapter srv7 = (ServiceHolderCallbackAdapter) this;
                    ServiceHolder holder8 = srv7.holder;
                    if (holder8.callback != null) {
                        holder8.handler.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                ServiceHolder holder9 = srv7.holder;
                                holder9.callback.onModeSession(holder9.sessionToken, intParam);
                            }
                        });
                    }
                    return true;
                }
                // Codes above 8 and the remaining system codes go to Binder's default handling,
                // which returns false for codes it does not know.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


    }

    /**
     * Implementation whose asBinder returns null, so it is not tied to any binder.
     */
    class Default implements IAdasServiceCallback {
        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return null;
        }
    }
}
