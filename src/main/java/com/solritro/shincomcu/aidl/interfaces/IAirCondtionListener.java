package com.solritro.shincomcu.aidl.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Listener binder a client registers with the MCU service. The service only keeps it (register
 * and unregister); asInterface returns a local listener as is and wraps a remote one.
 */
public interface IAirCondtionListener extends IInterface {

    abstract class Stub extends Binder implements IAirCondtionListener {
        private static final String DESCRIPTOR = "com.solritro.shincomcu.aidl.interfaces.IAirCondtionListener";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAirCondtionListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAirCondtionListener) {
                return (IAirCondtionListener) iin;
            }
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
