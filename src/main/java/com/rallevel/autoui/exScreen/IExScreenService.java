package com.rallevel.autoui.exScreen;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface ExScreenService offers the meter-display client. Calls are numbered in
 * declaration order from FIRST_CALL_TRANSACTION.
 */
public interface IExScreenService extends IInterface {

    String DESCRIPTOR = "com.rallevel.autoui.exScreen.IExScreenService";

    void setMode(int widthPct) throws RemoteException;

    void registerCallback(int[] ints, float[] floats, IExScreenCallback callback) throws RemoteException;

    void sendCommand(String name, String cmd, String controlId) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    void setFullscreen(boolean enabled) throws RemoteException;

    void setSize(int displayId, int wid) throws RemoteException;

    void setVisible(boolean show) throws RemoteException;

    void setBrightness(int displayId) throws RemoteException;

    void setDisplay(int screen) throws RemoteException;

    void saveScreenshot(String filename, Bitmap src, int flags, boolean isAlbum) throws RemoteException;

    void setTimestamps(int[] unixTs, long[] ts) throws RemoteException;

    abstract class Stub extends Binder implements IExScreenService {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int index = code - FIRST_CALL_TRANSACTION;
            if (index < 0 || index > 11) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (index) {
                case 0:
                    setMode(data.readInt());
                    break;
                case 1:
                    registerCallback(data.createIntArray(), data.createFloatArray(),
                            IExScreenCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 2:
                    sendCommand(data.readString(), data.readString(), data.readString());
                    break;
                case 3:
                    setMuted(data.readInt() != 0);
                    break;
                case 4:
                    setEnabled(data.readInt() != 0);
                    break;
                case 5:
                    setFullscreen(data.readInt() != 0);
                    break;
                case 6:
                    setSize(data.readInt(), data.readInt());
                    break;
                case 7:
                    setVisible(data.readInt() != 0);
                    break;
                case 8:
                    setBrightness(data.readInt());
                    break;
                case 9:
                    setDisplay(data.readInt());
                    break;
                case 10: {
                    String filename = data.readString();
                    Bitmap src = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    saveScreenshot(filename, src, data.readInt(), data.readInt() != 0);
                    break;
                }
                default:
                    setTimestamps(data.createIntArray(), data.createLongArray());
                    break;
            }
            if (reply != null) reply.writeNoException();
            return true;
        }
    }
}
