/*
 * Carries vehicle information between processes: pushing a Packet to a listener and asking the
 * listener for its info list. The Proxy side encodes calls, and the Stub side decodes them and
 * calls the subclass. deliverPacket is one-way: the proxy does not wait and reads no reply, and
 * the stub writes none. getInfoList is a normal blocking call whose list result follows the
 * success header.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IInfoListenerTransport extends IInterface {
  void deliverPacket(Packet newPacket) throws RemoteException;

  List getInfoList() throws RemoteException;

  static abstract class Stub extends Binder implements IInfoListenerTransport {
    private static final String DESCRIPTOR = "android.vehicle.IInfoListenerTransport";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder, the local object itself when it lives in this process, and
     * otherwise a new Proxy around the binder.
     */
    public static IInfoListenerTransport asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof IInfoListenerTransport))) {
        return ((IInfoListenerTransport) iin);
      }
      return new IInfoListenerTransport.Stub.Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case TRANSACTION_deliverPacket: {
            data.enforceInterface(DESCRIPTOR);
            Packet _arg0;
            // A leading int flags whether a packet follows: 0 means null, and any other value
            // means a Packet body, read by its CREATOR, comes next.
            if ((0 != data.readInt())) {
              _arg0 = android.vehicle.Packet.CREATOR.createFromParcel(data);
            } else {
              _arg0 = null;
            }
            // No reply is written here because the proxy sends this call one-way with no reply
            // parcel.
            this.deliverPacket(_arg0);
            return true;
          }
        case TRANSACTION_getInfoList:
          {
            data.enforceInterface(DESCRIPTOR);
            List _result = this.getInfoList();
            reply.writeNoException();
            // The list follows the success header; the receiving proxy must read the header first,
            // then the list.
            reply.writeList(_result);
            return true;
          }
        case INTERFACE_TRANSACTION:
          {
            reply.writeString(DESCRIPTOR);
            return true;
          }
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy implements IInfoListenerTransport {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public void deliverPacket(Packet newPacket) throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((newPacket != null)) {
            _data.writeInt(1);
            newPacket.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }
          // FLAG_ONEWAY makes transact return without waiting for the receiver, so the reply
          // parcel is null and any exception thrown by the receiving deliverPacket never reaches
          // this caller.
          remote.transact(TRANSACTION_deliverPacket, _data, null, Binder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override
      public List getInfoList() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        List _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(TRANSACTION_getInfoList, _data, _reply, 0);
          _reply.readException();
          // Elements are rebuilt with this proxy class's class loader, so any Parcelable element
          // type the receiver puts in the list must be loadable through that loader.
          _result = _reply.readArrayList(getClass().getClassLoader());
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

    }

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION, so deliverPacket is the first call code and
     * getInfoList the next one.
     */
    static final int TRANSACTION_deliverPacket = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getInfoList = (IBinder.FIRST_CALL_TRANSACTION + 1);
  }
}
