package app.sdk.core.base;

import android.os.IInterface;

/**
 * Base of the SDK's service managers: holds the binder interface of the service it manages.
 */
public abstract class BaseManager<T extends IInterface> {
    protected T service;
}
