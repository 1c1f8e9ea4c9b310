/*
 * Abstract base for subscribe callbacks: subclasses implement onSuccuss and onFailure.
 */
package com.pelvolio.sdk.client;

public abstract class SubscribeResult extends ISubscribeResult.Stub  {

    @Override
    public abstract void onSuccuss();

    @Override
    public abstract void onFailure(ErrorInfo errorInfo);
}
