package android.cluster;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vendor "cluster" system service: an in-process service that keeps the
 * registered callbacks and hands every command sent through it to each of them.
 */
public interface ClusterService {

    void registerCallback(ClusterCallback callback) throws RemoteException;

    void sendCommand(Bundle msg) throws RemoteException;

    abstract class ClusterServiceStub {
        private static final ClusterService LOCAL = new ClusterService() {
            private final List<ClusterCallback> callbacks = new CopyOnWriteArrayList<>();

            @Override
            public void registerCallback(ClusterCallback callback) {
                callbacks.add(callback);
            }

            @Override
            public void sendCommand(Bundle msg) {
                for (ClusterCallback callback : callbacks) {
                    callback.onReceiveCommand(msg);
                }
            }
        };

        /**
         * A binder that carries a ClusterService is used as it is; otherwise (no such service on
         * this device) the in-process service stands in.
         */
        public static ClusterService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(ClusterService.class.getName());
            return local instanceof ClusterService ? (ClusterService) local : LOCAL;
        }
    }
}
