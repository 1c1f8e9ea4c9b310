/*
 * Receives manager commands over Binder. A concrete service extends Stub and implements the
 * interface methods, and onTransact is the single entry point that maps each transaction code to
 * one of them. Arguments are read from the data parcel in a fixed order, and any result is written
 * to the reply after the exception header. Listeners arrive as binders and are wrapped with
 * ICarLifeListener.Stub.asInterface, so the service can later call onStatusChanged on them.
 */
package com.draroren.lanvato.carlife;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarLifeManager extends IInterface {
	public void play();
	public void pause();
	public void exit();

	public void show();
	public void hide();
	public boolean isActive();

	public void connect();
	public void disconnect();
	public boolean isReady();

	public void setOption(int option);
	public void refresh();
	
	public String getVersion();

	public void configure(int type, boolean isBox, boolean mfi);
	public void setSize(int width, int height);
	public void setMuted(boolean muted);
	
	public void restart();
	
	public void addListener(ICarLifeListener listener);
	public void removeListener(ICarLifeListener listener);
	
	public static abstract class Stub extends Binder implements ICarLifeManager {
		/**
		 * Callers must write this same token first. enforceInterface in each case compares it and
		 * throws SecurityException on a mismatch, before any argument is read.
		 */
		private static final String DESCRIPTOR = "com.draroren.lanvato.carlife.ICarLifeManager";
		
		/**
		 * These offsets form the wire contract with callers: 0 to 17, each used once. Changing one
		 * breaks any caller that still sends the old code.
		 */
		public static final int TRANSACTION_play              = IBinder.FIRST_CALL_TRANSACTION +  0;
		public static final int TRANSACTION_pause             = IBinder.FIRST_CALL_TRANSACTION +  1;
		public static final int TRANSACTION_show              = IBinder.FIRST_CALL_TRANSACTION +  2;
		public static final int TRANSACTION_hide              = IBinder.FIRST_CALL_TRANSACTION +  3;
		public static final int TRANSACTION_isReady           = IBinder.FIRST_CALL_TRANSACTION +  4;
		public static final int TRANSACTION_connect           = IBinder.FIRST_CALL_TRANSACTION +  5;
		public static final int TRANSACTION_setOption         = IBinder.FIRST_CALL_TRANSACTION +  6;
		public static final int TRANSACTION_refresh           = IBinder.FIRST_CALL_TRANSACTION +  7;
		public static final int TRANSACTION_getVersion        = IBinder.FIRST_CALL_TRANSACTION +  8;
		public static final int TRANSACTION_setSize           = IBinder.FIRST_CALL_TRANSACTION +  9;
		public static final int TRANSACTION_removeListener    = IBinder.FIRST_CALL_TRANSACTION + 10;
		public static final int TRANSACTION_addListener       = IBinder.FIRST_CALL_TRANSACTION + 11;
		public static final int TRANSACTION_setMuted          = IBinder.FIRST_CALL_TRANSACTION + 12;
		public static final int TRANSACTION_exit              = IBinder.FIRST_CALL_TRANSACTION + 13;
		public static final int TRANSACTION_disconnect        = IBinder.FIRST_CALL_TRANSACTION + 14;
		public static final int TRANSACTION_isActive          = IBinder.FIRST_CALL_TRANSACTION + 15;
		public static final int TRANSACTION_restart           = IBinder.FIRST_CALL_TRANSACTION + 16;
		public static final int TRANSACTION_configure         = IBinder.FIRST_CALL_TRANSACTION + 17;
		
		/**
		 * Registers the Stub under its descriptor, so queryLocalInterface on this binder returns
		 * the object itself for callers in the same process.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			// Answers the framework's descriptor query, which returns the interface name of the
			// binder to a client.
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
				
			case TRANSACTION_play:
				data.enforceInterface(DESCRIPTOR);
				this.play();
				return true;
				
			case TRANSACTION_pause:
				data.enforceInterface(DESCRIPTOR);
				this.pause();
				return true;
				
			case TRANSACTION_exit:
				data.enforceInterface(DESCRIPTOR);
				this.exit();
				reply.writeNoException();
				return true;
				
			case TRANSACTION_show:
				data.enforceInterface(DESCRIPTOR);
				this.show();
				return true;
				
			case TRANSACTION_hide:
				data.enforceInterface(DESCRIPTOR);
				this.hide();
				return true;
				
			case TRANSACTION_connect:
				data.enforceInterface(DESCRIPTOR);
				this.connect();
				reply.writeNoException();
				return true;
				
			case TRANSACTION_disconnect:
				data.enforceInterface(DESCRIPTOR);
				this.disconnect();
				reply.writeNoException();
				return true;
				
			case TRANSACTION_setOption:
				data.enforceInterface(DESCRIPTOR);
				int option = data.readInt();
				this.setOption(option);
				return true;
				
			case TRANSACTION_isReady:
				data.enforceInterface(DESCRIPTOR);
				boolean isReady = this.isReady();
				reply.writeNoException();
				// The reply holds the exception header first and then the result as 1 or 0, and a
				// caller must read them in that order.
				reply.writeInt(isReady ? 1 : 0);
				return true;				
				
			case TRANSACTION_isActive:
				data.enforceInterface(DESCRIPTOR);
				boolean isActive = this.isActive();
				reply.writeNoException();
				reply.writeInt(isActive ? 1 : 0);
				return true;
            
			case TRANSACTION_refresh:
				data.enforceInterface(DESCRIPTOR);
				this.refresh();
				reply.writeNoException();
				return true;
				
			case TRANSACTION_getVersion:
				data.enforceInterface(DESCRIPTOR);
				String version = this.getVersion();
				reply.writeNoException();
				// The version string follows the exception header; writeString also carries null.
				reply.writeString(version);
				return true;
				
			case TRANSACTION_configure:
				data.enforceInterface(DESCRIPTOR);
				// Reuses the option variable declared in the setOption case, because all cases
				// share one switch scope. Removing that case, or moving it below this one, stops
				// this from compiling. The three ints are read as type, isBox and mfi, in the
				// order the sender wrote them.
				option = data.readInt();
				boolean isBox = (data.readInt() != 0);
				boolean mfi = (data.readInt() != 0);
				this.configure(option, isBox, mfi);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_setSize:
				data.enforceInterface(DESCRIPTOR);
				// Width is read before height, so the sender must write them in that order.
				int width = data.readInt();
				int height = data.readInt();
				this.setSize(width, height);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_setMuted:
				data.enforceInterface(DESCRIPTOR);
				boolean muted = (data.readInt() != 0);
				this.setMuted(muted);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_restart:
				data.enforceInterface(DESCRIPTOR);
				this.restart();
				reply.writeNoException();
				return true;
				
			case TRANSACTION_addListener:
				data.enforceInterface(DESCRIPTOR);
				// For a remote listener, asInterface wraps the binder in a new Proxy. A null
				// binder gives a null listener, which is passed to addListener as is.
				ICarLifeListener listener = ICarLifeListener.Stub.asInterface(data.readStrongBinder());
				this.addListener(listener);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_removeListener:
				data.enforceInterface(DESCRIPTOR);
				// Reuses the listener variable from the addListener case. The wrapper made here is
				// a new object, not the one handed to addListener, so removeListener has to match
				// listeners by asBinder() rather than by reference.
				listener = ICarLifeListener.Stub.asInterface(data.readStrongBinder());
				this.removeListener(listener);
				reply.writeNoException();
				return true;				
			}
			
			// Codes not listed above fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
	}
}
