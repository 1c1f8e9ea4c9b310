/*
 * Declares the cross-process camera service. Each method takes a way argument, usually together
 * with type, value or flag selectors. Calls query state, register callbacks and listeners, or push
 * settings and commands. Results come back either as this package's Parcelable types, such as
 * CameraStatus, CaptureFormat and the config classes, or as plain values. Every call may throw
 * RemoteException when the remote side fails.
 */
package git.my.camera.core;

import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;

import java.util.List;

public interface ICameraService extends IInterface {
    boolean isSupported(int way, int type, int value) throws RemoteException;

    void addListener(int way, int type, ProxyCallback callback) throws RemoteException;

    void addNamedListener(int way, String name, ProxyCallback callback) throws RemoteException;

    void setPreviewSurface(int way, int type, int value, int flag, Surface surface) throws RemoteException;

    void setLocation(int way, int type, int value, MyLocation location) throws RemoteException;

    void setCallback(int way, int type, int value, ActionCallback callback) throws RemoteException;

    int getValue(int way, int type) throws RemoteException;

    CameraStatus getCameraStatus(int way, int flag) throws RemoteException;

    String getInfo(int way, int type, int value) throws RemoteException;

    CaptureFormat getCaptureFormat(int way, int flag) throws RemoteException;

    /**
     * These three methods return raw Lists, so element types are not checked at compile time and
     * callers must cast each element.
     */
    List listFiles(int way, int type) throws RemoteException;

    List listFilesPage(int way, int type, int page) throws RemoteException;

    List queryFiles(int way, int type, int category) throws RemoteException;

    void requestFiles(int way, int type, int respStatus, ActionCallback callback) throws RemoteException;

    void setCameraParams(int way, int type, int value, int arg0, int v1, String v2) throws RemoteException;

    void sendCommand(int way, int flag, int commandId) throws RemoteException;

    void sendCommandWithArg(int way, int flag, int commandId, int arg) throws RemoteException;

    void setBsdConfig(int way, int type, CameraBsdConfig config) throws RemoteException;

    CameraBsdConfig getBsdConfig(int way, int flag) throws RemoteException;

    void setAdasConfig(int way, int type, CameraAdasConfig config) throws RemoteException;

    CameraAdasConfig getAdasConfig(int way, int flag) throws RemoteException;

    void setCameraConfig(int way, int type, CameraConfig config) throws RemoteException;

    CameraConfig getCameraConfig(int way, int flag) throws RemoteException;

    void setLongSetting(int way, int type, int value, long setting) throws RemoteException;
}
