/*
 * Declares the control interface of a voice-recognition service: lifecycle calls, wake-up and
 * capture control, language, volume and command settings, status queries, and registration of
 * IVRListener callbacks. Stub is the receiving side. A service extends it and implements the
 * methods, and onTransact decodes each incoming code, checks the interface token, reads the
 * arguments and calls the implementation. The status queries and init, connect, disconnect and
 * reset write a reply header after the call, and the queries then add a 0 or 1 result; the other
 * calls write nothing to the reply.
 */
package com.draroren.lanvato.voice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Implemented on the service side through Stub; the method order here does not follow the
 * transaction numbering, which Stub defines separately.
 */
public interface IVoiceManager extends IInterface {

  /**
   * 初始化VR服务
   */
  void init();

  /**
   * 连接VR底层服务
   */
  void connect();

  /**
   * 断开连接
   */
  void disconnect();

  /**
   * Dispatched with TRANSACTION_reset; the Stub writes an empty success header to the reply once
   * it returns.
   */
  void reset();

  /**
   * 释放识别引擎资源
   */
  void release();

  /**
   * 切换语种
   *
   * @param lan 语种
   */
  void setLanguage(final String lan);

  /**
   * 获取当前录音状态
   */
  boolean isListening();

  /**
   * 获取当前是否唤醒
   */
  boolean isAwake();

  /**
   * VR是否可用
   */
  boolean isEnabled();

  /**
   * VR识别是否忙碌
   */
  boolean isBusy();

  /**
   * 注册VR状态监听
   *
   * @param listener 要注册的事件监听
   */
  void registerListener(IVRListener listener);

  /**
   * 取消VR事件监听
   *
   * @param listener 要取消的事件监听
   */
  void unregisterListener(IVRListener listener);

  /**
   * 中断当前会话
   */
  void cancel();

  /**
   * 唤醒Vr识别引擎
   */
  void startWakeup();

  /**
   * 休眠Vr识别引擎
   */
  void stopWakeup();

  /**
   * 暂停采集数据
   */
  void pause();

  /**
   * 重新采集数据
   */
  void resume();

  /**
   * 发送VR控制指令
   *
   * @param cmd 控制指令
   * @param target  目标结果
   */
  void sendCommand(final int cmd, final String target);

  /**
   * 设置VR音量
   *
   * @param volume VR音量
   */
  void setVolume(final int volume);


  /**
   * Service-side base: subclasses supply the behaviour, and the constructor attaches this object
   * under the descriptor so a same-process queryLocalInterface lookup returns it directly.
   */
  abstract class Stub extends Binder implements IVoiceManager {
    public Stub() {
      attachInterface(this, "com.draroren.lanvato.voice.IVoiceManager");
    }

    @Override public IBinder asBinder() {
      return this;
    }

    /**
     * Each case must read its arguments in the order the caller wrote them after the interface
     * token; a mismatch in order or type shifts every later read.
     */
    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
        int flags)
        throws android.os.RemoteException {
      String descriptor = "com.draroren.lanvato.voice.IVoiceManager";
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_startWakeup: {
          data.enforceInterface(descriptor);
          this.startWakeup();
          return true;
        }
        case TRANSACTION_stopWakeup: {
          data.enforceInterface(descriptor);
          this.stopWakeup();
          return true;
        }
        case TRANSACTION_setLanguage: {
          data.enforceInterface(descriptor);
          // readString returns null when the caller wrote a null string, and that value reaches
          // setLanguage unchanged.
          String lan = data.readString();
          this.setLanguage(lan);
          return true;
        }
        case TRANSACTION_release: {
          data.enforceInterface(descriptor);
          this.release();
          return true;
        }
        case TRANSACTION_unregisterListener: {
          data.enforceInterface(descriptor);
          // asInterface builds a new proxy for each remote call, so the object here differs from
          // the one registerListener got for the same listener; comparing asBinder() values
          // identifies it, and a null binder arrives as null.
          IVRListener l = IVRListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterListener(l);
          return true;
        }
        case TRANSACTION_registerListener: {
          data.enforceInterface(descriptor);
          IVRListener l = IVRListener.Stub.asInterface(data.readStrongBinder());
          this.registerListener(l);
          return true;
        }
        case TRANSACTION_setVolume: {
          data.enforceInterface(descriptor);
          int volume = data.readInt();
          this.setVolume(volume);
          return true;
        }
        case TRANSACTION_isListening: {
          data.enforceInterface(descriptor);
          // Query results are returned as a no-exception header followed by 1 for true or 0 for
          // false, and the caller must read them in that order.
          boolean _result = this.isListening();
          reply.writeNoException();
          reply.writeInt(((_result) ? 1 : 0));
          return true;
        }
        case TRANSACTION_cancel: {
          data.enforceInterface(descriptor);
          this.cancel();
          return true;
        }
        case TRANSACTION_sendCommand: {
          data.enforceInterface(descriptor);
          // sendCommand arguments come int first, then string, so the sender has to write them in
          // that order.
          int cmd = data.readInt();
          String target = data.readString();
          this.sendCommand(cmd, target);
          return true;
        }
        case TRANSACTION_isAwake: {
          data.enforceInterface(descriptor);
          boolean _result = this.isAwake();
          reply.writeNoException();
          reply.writeInt(((_result) ? 1 : 0));
          return true;
        }
        case TRANSACTION_isBusy: {
          data.enforceInterface(descriptor);
          boolean _result = this.isBusy();
          reply.writeNoException();
          reply.writeInt(((_result) ? 1 : 0));
          return true;
        }
        case TRANSACTION_pause: {
          data.enforceInterface(descriptor);
          this.pause();
          return true;
        }
        case TRANSACTION_isEnabled: {
          data.enforceInterface(descriptor);
          boolean _result = this.isEnabled();
          reply.writeNoException();
          reply.writeInt(((_result) ? 1 : 0));
          return true;
        }
        case TRANSACTION_resume: {
          data.enforceInterface(descriptor);
          this.resume();
          return true;
        }
        case TRANSACTION_init: {
          data.enforceInterface(descriptor);
          this.init();
          // Unlike most void calls here, init writes a no-exception header, as do connect,
          // disconnect and reset, so a two-way caller can confirm completion by reading it.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_connect: {
          data.enforceInterface(descriptor);
          this.connect();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_disconnect: {
          data.enforceInterface(descriptor);
          this.disconnect();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_reset: {
          data.enforceInterface(descriptor);
          this.reset();
          reply.writeNoException();
          return true;
        }
      }
      // Codes not matched by any case, including unknown ones, go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    /**
     * Codes run from FIRST_CALL_TRANSACTION + 0 to + 18, one per method with no value reused; they
     * are the wire contract and must match what the calling side sends.
     */
    static final int TRANSACTION_init = (IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_connect = (IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_disconnect = (IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_reset = (IBinder.FIRST_CALL_TRANSACTION + 18);

    static final int TRANSACTION_release = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_startWakeup = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_stopWakeup = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_setLanguage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_isListening = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_cancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_sendCommand = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_isAwake = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_isBusy = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_pause = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_resume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_unregisterListener =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_registerListener =
        (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_isEnabled = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_setVolume = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
  }
}
