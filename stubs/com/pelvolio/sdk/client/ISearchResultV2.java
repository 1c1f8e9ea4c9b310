package com.pelvolio.sdk.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/* Stand-in (stubs/): part of the radio app's client SDK, which is not served; its service lives in another app. */
public interface ISearchResultV2 extends IInterface {
    void onSuccess(List<SearchData> data) throws RemoteException;

    void onFailure(ErrorInfo errorInfo) throws RemoteException;

    abstract class Stub extends Binder implements ISearchResultV2 {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
