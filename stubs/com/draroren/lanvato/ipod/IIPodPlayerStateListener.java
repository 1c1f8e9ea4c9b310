// Stand-in: the iPod service's player-state listener (another app's AIDL callback contract). The callers only turn a binder into it;
// a local Stub is returned as is, a remote binder is wrapped in a Proxy.
package com.draroren.lanvato.ipod;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IIPodPlayerStateListener extends IInterface {

    abstract class Stub extends Binder implements IIPodPlayerStateListener {
        private static final String DESCRIPTOR = "com.draroren.lanvato.ipod.IIPodPlayerStateListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIPodPlayerStateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IIPodPlayerStateListener ? (IIPodPlayerStateListener) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IIPodPlayerStateListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
