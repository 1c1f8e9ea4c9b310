/*
 * Binder interface with a single call that takes an identity, a command code, a key and a value,
 * and returns a string.
 */
package git.my.camera.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppService extends IInterface {
    String callApp(int identity, int cmd, String key, String value) throws RemoteException;
}
