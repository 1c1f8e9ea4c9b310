// Stand-in: the settings service's callback (another app's AIDL callback contract). The callers only turn a binder into it;
// a local Stub is returned as is, a remote binder is wrapped in a Proxy.
package com.draroren.lanvato.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IAutoSettingsCallback extends IInterface {

    abstract class Stub extends Binder implements IAutoSettingsCallback {
        private static final String DESCRIPTOR = "com.draroren.lanvato.settings.IAutoSettingsCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAutoSettingsCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IAutoSettingsCallback ? (IAutoSettingsCallback) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements IAutoSettingsCallback {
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
