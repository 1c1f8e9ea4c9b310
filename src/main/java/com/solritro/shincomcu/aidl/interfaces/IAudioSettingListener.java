package com.solritro.shincomcu.aidl.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Listener binder a client registers with the MCU service. The service only keeps it (register
 * and unregister); asInterface returns a local listener as is and wraps a remote one.
 */
public interface IAudioSettingListener extends IInterface {

    abstract class Stub extends Binder implements IAudioSettingListener {
        private static final String DESCRIPTOR = "com.solritro.shincomcu.aidl.interfaces.IAudioSettingListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAudioSettingListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAudioSettingListener) {
                return (IAudioSettingListener) iin;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
