/*
 * Looks up the binder service registered as "cluster", registers this instance with it as a
 * callback, and filters incoming command bundles. A subclass's dispatchCommand only sees bundles
 * whose "sender" differs from senderName.
 */
package android.cluster;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

public abstract class BaseStateManager extends ClusterCallback.CallbackStub
{
    protected String senderName = "" ;
    protected String tag = "Cluster_" + BaseStateManager.class.getSimpleName() ;
    private ClusterService service = null ;


    public BaseStateManager(Context context) {
        new Handler() ;
        senderName = BaseStateManager.class.getSimpleName() ;

        IBinder b = ServiceManager.getService("cluster") ;
        service = ClusterService.ClusterServiceStub.asInterface(b) ;

        try {
            // If registration throws RemoteException, it is only logged and construction still
            // completes.
            service.registerCallback(this) ;
        } catch (RemoteException e) {
            Log.e(tag, "registerCallback failed", e) ;
        }
    }

    @Override
    public final void onReceiveCommand(Bundle msg) {
        String sender = msg.getString("sender") ;
        int commandId = msg.getInt("commandId") ;

        // senderName is "BaseStateManager" after construction, so bundles with that sender are
        // dropped. A bundle with no "sender" key gives null, which fails equals and is dispatched,
        // with commandId read as 0 when absent.
        if(!senderName.equals(sender)) {
            dispatchCommand(commandId, msg) ;
        }
    }

    public abstract void dispatchCommand(int commandId, Bundle msg) ;
}
