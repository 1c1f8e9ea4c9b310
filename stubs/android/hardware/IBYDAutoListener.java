// Stand-in for the BYD vendor SDK's listener interface (a host API of the car, not available off
// the car): what a device calls on each registered listener.
package android.hardware;

import android.hardware.bydauto.BYDAutoEventValue;

public interface IBYDAutoListener {
    void onDataChanged(IBYDAutoEvent event);

    void onDataEventChanged(int deviceType, BYDAutoEventValue eventValue);

    void onError(int errorCode, String errorText);
}
