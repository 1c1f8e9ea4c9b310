package git.my.camera.core;

import android.os.IInterface;

/**
 * Binder callback a client hands to the camera service (setCallback, requestFiles) to get the
 * result of one request.
 */
public interface ActionCallback extends IInterface {
}
