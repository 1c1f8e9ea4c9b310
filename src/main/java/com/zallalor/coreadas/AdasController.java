/*
 * Declares what callers can do with a service connection: stop it, ask whether it is running or
 * ready, request a session from a string argument, toggle enabling, and attach per-event
 * listeners.
 */
package com.zallalor.coreadas;

import androidx.annotation.Nullable;

import com.zallalor.coreadas.callback.AdasAlertListener;
import com.zallalor.coreadas.callback.AdasFlagsListener;
import com.zallalor.coreadas.callback.AdasIndexListener;
import com.zallalor.coreadas.callback.AdasResultListener;

public interface AdasController {
    void stopService();
    boolean isRunning();
    boolean isReady();
    boolean requestServiceData(@Nullable String arg);
    void setEnabled(boolean enabled);
    void setConnectListener(AdasAlertListener listener);
    void setWarningListener(AdasFlagsListener listener);
    void setStatusListener(AdasIndexListener listener);
    void setResultListener(AdasResultListener listener);
}
