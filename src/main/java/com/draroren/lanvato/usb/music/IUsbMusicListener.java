/*
 * Defines a listener for USB music playback events, with both ends of a binder link: a private
 * proxy encodes each of seven event methods into its own transaction code, and Stub decodes each
 * code back into the matching method on a concrete subclass. asInterface returns the local Stub
 * for a binder in this process and wraps any other in a proxy. Every proxy call is one-way, so a
 * sender never waits for the listener and gets no reply or exception from it. Codes run from 1 for
 * onTrackChanged to 7 for onDeviceState and must agree on both sides.
 */
package com.draroren.lanvato.usb.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUsbMusicListener extends IInterface {
    abstract class Stub extends Binder implements IUsbMusicListener{
        private static class ListenerProxy implements IUsbMusicListener{
            private IBinder remote;

            ListenerProxy(IBinder iBinder){
                this.remote = iBinder;
            }
            public IBinder asBinder() {
                return this.remote;
            }

            public void onDeviceState(int state) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                // Only one parcel is needed because a one-way transaction has no reply; passing
                // null as the reply is allowed with FLAG_ONEWAY.
                try{
                    parcel.writeInterfaceToken("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    parcel.writeInt(state);
                    this.remote.transact(7,parcel,null,IBinder.FLAG_ONEWAY);
                }finally{
                    parcel.recycle();
                }
            }

            public void onMusicInfo(UsbMusicInfo info) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    // A leading int marks whether a UsbMusicInfo follows: 1 and then its own
                    // fields, or just 0 for null, which the stub's code 5 turns back into a null
                    // argument.
                    if(info != null){
                        parcel.writeInt(1);
                        // UsbMusicInfo's writeToParcel and its CREATOR must handle fields in the
                        // same order, since the stub reads them straight after the flag.
                        info.writeToParcel(parcel,0);
                    }
                    else{
                        parcel.writeInt(0);
                    }
                    this.remote.transact(5,parcel,null,IBinder.FLAG_ONEWAY);
                }finally{
                    parcel.recycle();
                }
            }

            public void onModeChanged(int mode) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    parcel.writeInt(mode);
                    this.remote.transact(6,parcel,null,IBinder.FLAG_ONEWAY);
                }finally{
                    parcel.recycle();
                }
            }

            public void onStateChanged(int state) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    parcel.writeInt(state);
                    this.remote.transact(2,parcel,null,IBinder.FLAG_ONEWAY);
                }finally{
                    parcel.recycle();
                }
            }

            public void onTimeUpdate(long position, long durition) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    // Written as two 64-bit values; the stub reads them back with readLong in the
                    // same order, so changing either side to int would misalign the parcel.
                    parcel.writeLong(position);
                    parcel.writeLong(durition);
                    this.remote.transact(3,parcel,null,IBinder.FLAG_ONEWAY);
                }finally{
                    parcel.recycle();
                }
            }

            public void onTrackChanged(int current, int total) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    parcel.writeInt(current);
                    parcel.writeInt(total);
                    // Code 1; the proxy's codes do not follow declaration order, so each must be
                    // checked against the stub's switch when adding or changing a method.
                    this.remote.transact(1,parcel,null,IBinder.FLAG_ONEWAY);
                }finally{
                    parcel.recycle();
                }
            }

            public void onVolumeChanged(int current, int max) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    parcel.writeInt(current);
                    parcel.writeInt(max);
                    this.remote.transact(4,parcel,null,IBinder.FLAG_ONEWAY);
                }finally{
                    parcel.recycle();
                }
            }
        }

        public static IUsbMusicListener asInterface(IBinder iBinder){
            if(iBinder == null){
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
            // A null binder yields null; a local IUsbMusicListener is returned as is; anything
            // else gets a new ListenerProxy.
            return ((queryLocalInterface == null) || !(queryLocalInterface instanceof IUsbMusicListener) ? new ListenerProxy(iBinder) : (IUsbMusicListener)queryLocalInterface);
        }

        public Stub(){
            attachInterface(this,"com.draroren.lanvato.usb.music.IUsbMusicListener");
        }
        public IBinder asBinder() {
            return this;
        }

        // All calls are one-way, so no reply is written.
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
            switch (code){
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    return true;
                case 1:
                    data.enforceInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    // Arguments are read left to right, matching the proxy's write order of
                    // current then total.
                    this.onTrackChanged(data.readInt(), data.readInt());
                    return true;
                case 2:
                    data.enforceInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    this.onStateChanged(data.readInt());
                    return true;
                case 3:
                    data.enforceInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    this.onTimeUpdate(data.readLong(), data.readLong());
                    return true;
                case 4:
                    data.enforceInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    this.onVolumeChanged(data.readInt(), data.readInt());
                    return true;
                case 5:
                    data.enforceInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    // A zero flag delivers null, so onMusicInfo implementations must accept a null
                    // info.
                    this.onMusicInfo(data.readInt() != 0 ? UsbMusicInfo.CREATOR.createFromParcel(data) : null);
                    return true;
                case 6:
                    data.enforceInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    this.onModeChanged(data.readInt());
                    return true;
                case 7:
                    data.enforceInterface("com.draroren.lanvato.usb.music.IUsbMusicListener");
                    this.onDeviceState(data.readInt());
                    return true;
                default:
                    break;
            }
            // Unknown codes go to Binder's default handling, which covers the platform's built-in
            // transactions and otherwise returns false.
            return super.onTransact(code, data, reply, flags);
        }
    }
    public void onDeviceState(int iDeviceState) throws RemoteException;
    public void onMusicInfo(UsbMusicInfo info) throws RemoteException;
    public void onModeChanged(int mode) throws RemoteException;
    public void onStateChanged(int playState) throws RemoteException;
    public void onTimeUpdate(long u32CurTime, long u32AlbumTime) throws RemoteException;
    public void onTrackChanged(int u8NowNum, int u8AlbumAmount) throws RemoteException;
    public void onVolumeChanged(int l, int r) throws RemoteException;
}
