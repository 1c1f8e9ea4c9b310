package android.cluster;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

/**
 * Stand-in for the vendor cluster service's callback AIDL: the service hands each command bundle
 * to onReceiveCommand.
 */
public interface ClusterCallback extends IInterface {

    void onReceiveCommand(Bundle msg);

    abstract class CallbackStub extends Binder implements ClusterCallback {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
