/*
 * Defines a Binder callback channel through which a voice-recognition service pushes events to a
 * listener that may live in another process: volume level, state, final and partial results,
 * errors, wake-up, session end and activation. A caller turns a received IBinder into an
 * IVRListener with Stub.asInterface. That returns the local object when the binder lives in the
 * same process and otherwise wraps it in VRListenerProxy. Each proxy method writes the interface
 * token and its argument into a Parcel and sends it one-way, so the caller does not wait for the
 * listener. On the receiving side, Stub.onTransact checks the token, reads the argument in the
 * same order and calls the matching method.
 */
package com.draroren.lanvato.voice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callbacks on VR service events
 * 用于底层VR事件回调接口
 */

public interface IVRListener extends IInterface {

  /**
   * 音量变化通知
   *
   * @param volume 音量等级
   */
  void onVolumeChanged(int volume) throws RemoteException;


  /**
   * 状态变化通知
   *
   * @param state VR当前状态
   */
  void onStateChanged(int state) throws RemoteException;

  /**
   * 语音识别结果
   *
   * @param bestResult 识别结果
   */
  void onResult(int bestResult) throws RemoteException;

  /**
   * Receiving side of the callbacks: an implementation extends Stub, overrides the callback
   * methods and hands itself out as the binder, while onTransact turns each incoming transaction
   * back into a method call.
   */
  abstract class Stub extends Binder implements IVRListener {
    public Stub() {
      // Registering under the same descriptor string that asInterface queries is what lets a
      // same-process caller get this object back directly instead of a proxy.
      attachInterface(this, "com.draroren.lanvato.voice.IVRListener");
    }

    /**
     * Cast an IBinder object into an IVRListener interface,
     * generating a proxy if needed.
     */
    public static IVRListener asInterface(android.os.IBinder obj) {
      // A null binder yields null rather than a proxy, so callers have to check the result.
      if ((obj == null)) {
        return null;
      }
      // queryLocalInterface finds the object attached under this descriptor only when the binder
      // belongs to the current process; for a remote binder it gives null.
      android.os.IInterface iin = obj.queryLocalInterface("com.draroren.lanvato.voice.IVRListener");
      if (((iin != null) && (iin instanceof IVRListener))) {
        return ((IVRListener) iin);
      }
      // Remote case: a new proxy is created on every call, and each method called on it becomes a
      // one-way transaction on obj.
      return new VRListenerProxy(obj);
    }

    @Override public IBinder asBinder() {
      return this;
    }

    /**
     * Arguments are read in the exact order VRListenerProxy writes them after the token. No reply
     * data is written for the callbacks, because the proxy sends them with FLAG_ONEWAY and passes
     * no reply parcel.
     */
    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
        throws android.os.RemoteException {
      String descriptor = "com.draroren.lanvato.voice.IVRListener";
      switch (code) {
        // INTERFACE_TRANSACTION is the framework's descriptor query; answering with the descriptor
        // lets the other side check which interface it reached.
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onStateChanged: {
          // enforceInterface consumes the token written by writeInterfaceToken and throws if it
          // names another interface, so it has to come before any argument is read.
          data.enforceInterface(descriptor);
          int state = data.readInt();
          this.onStateChanged(state);
          return true;
        }
        case TRANSACTION_onError: {
          data.enforceInterface(descriptor);
          int err = data.readInt();
          this.onError(err);
          return true;
        }
        case TRANSACTION_onWakeUp: {
          data.enforceInterface(descriptor);
          this.onWakeUp();
          return true;
        }
        case TRANSACTION_onSessionEnd: {
          data.enforceInterface(descriptor);
          this.onSessionEnd();
          return true;
        }
        case TRANSACTION_onResult: {
          data.enforceInterface(descriptor);
          int result = data.readInt();
          this.onResult(result);
          return true;
        }
        case TRANSACTION_onProgress: {
          data.enforceInterface(descriptor);
          int result = data.readInt();
          this.onProgress(result);
          return true;
        }
        case TRANSACTION_onVolumeChanged: {
          data.enforceInterface(descriptor);
          int volume = data.readInt();
          this.onVolumeChanged(volume);
          return true;
        }
        case TRANSACTION_onActiveChanged: {
          data.enforceInterface(descriptor);
          // Booleans travel as ints: the proxy writes 1 or 0, and any nonzero value is read back
          // as true, so 1 gives true and 0 gives false.
          boolean actived = (0 != data.readInt());
          this.onActiveChanged(actived);
          return true;
        }
        // Codes not handled above, including unknown ones, go to Binder's default handling.
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Sending side used when the listener is in another process: each method packs its argument
     * into a Parcel and transacts it to mRemote.
     */
    private static class VRListenerProxy implements IVRListener {
      /**
       * Binder of the remote listener; every call is sent to it, and asBinder hands it back so the
       * same remote object can be passed on.
       */
      private android.os.IBinder mRemote;

      VRListenerProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override public android.os.IBinder asBinder() {
        return mRemote;
      }

      @Override public void onVolumeChanged(int volume) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          _data.writeInt(volume);
          // FLAG_ONEWAY with a null reply makes transact return once the call is queued, so the
          // caller gets no result and no exception from the listener's code; only transport
          // failures surface here as RemoteException.
          mRemote.transact(Stub.TRANSACTION_onVolumeChanged, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          // Recycling in finally returns the parcel to the pool even when transact throws.
          _data.recycle();
        }
      }

      @Override public void onError(int err) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          _data.writeInt(err);
          mRemote.transact(Stub.TRANSACTION_onError, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override public void onSessionEnd() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          // Callbacks without arguments send only the interface token, which enforceInterface
          // still checks on arrival.
          mRemote.transact(Stub.TRANSACTION_onSessionEnd, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override public void onWakeUp() throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          mRemote.transact(Stub.TRANSACTION_onWakeUp, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override public void onStateChanged(int state) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          _data.writeInt(state);
          mRemote.transact(Stub.TRANSACTION_onStateChanged, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override public void onActiveChanged(boolean actived) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          // Encodes the flag as 1 or 0 to match the nonzero test in onTransact; for example, false
          // is sent as 0 and read back as false.
          _data.writeInt(((actived) ? 1 : 0));
          mRemote.transact(Stub.TRANSACTION_onActiveChanged, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override public void onResult(int result) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          _data.writeInt(result);
          mRemote.transact(Stub.TRANSACTION_onResult, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }

      @Override public void onProgress(int result) throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.draroren.lanvato.voice.IVRListener");
          _data.writeInt(result);
          mRemote.transact(Stub.TRANSACTION_onProgress, _data, null, IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION, and both ends must use the same values. Here
     * they run from 0 to 7 with none reused, and their order does not follow the method order:
     * onProgress is 5, onResult 6 and onActiveChanged 7.
     */
    static final int TRANSACTION_onVolumeChanged =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onError =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onSessionEnd =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onWakeUp =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onStateChanged =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_onActiveChanged =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_onResult =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_onProgress =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
  }

  /**
   * 激活状态变化通知
   *
   * @param actived 是否激活
   */
  void onActiveChanged(boolean actived) throws RemoteException;

  /**
   * 识别过程返回临时结果
   *
   * @param result 识别结果
   */
  void onProgress(int result) throws RemoteException;

  /**
   * 识别异常
   *
   * @param err 错误值
   */
  void onError(int err) throws RemoteException;

  /**
   * 当前识别结束
   */
  void onSessionEnd() throws RemoteException;

  /**
   * 唤醒事件
   */
  void onWakeUp() throws RemoteException;
}
