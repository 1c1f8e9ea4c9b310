package git.my.camera.core;

import android.os.IInterface;

/**
 * Binder callback a client hands to the camera service (addListener, addNamedListener) to hear
 * from one camera way.
 */
public interface ProxyCallback extends IInterface {
}
