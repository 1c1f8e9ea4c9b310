/*
 * Receives commands for a manager service over Binder and dispatches them to a subclass of Stub.
 * Each transaction code selects one interface method. onTransact checks the interface token, reads
 * arguments from the data parcel in a fixed order, runs the method, and for query methods writes
 * the exception header followed by the result. Listeners arrive as raw binders and are wrapped as
 * ICarPlayListener objects before being handed to addListener or removeListener. Clients and the
 * service must agree on the descriptor, every code and every argument order, because nothing else
 * identifies a call.
 */
package com.draroren.lanvato.carplay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarPlayManager extends IInterface {
	public void play();
	public void pause();
	public void exit();
	
	public void show();
	public void hide();
	
	public void connect();
	
	public boolean isReady();
	public boolean isRunning();
	public boolean isActive();
	
	public boolean isEnabled();
	public int  getState();
	
	public void refresh();
	
	public String getVersion();

	public void configure(int type, boolean isBox, boolean mfi);	
	public void setSize(int width, int height);
	public void setWindowSize(int width, int height);
	
	public void setAudioFocus(boolean audio);
	public void setFullScreen(boolean fullScreen);
	public void setBrightness(int brightness);
	public void setMirrored(boolean mirrored);	
	public void toggleNightMode();
	public void dismiss();
	
	public void clear();
	
	public void resetAll();
	
	public void addListener(ICarPlayListener listener);
	public void removeListener(ICarPlayListener listener);
	
	public static abstract class Stub extends Binder implements ICarPlayManager {
		/**
		 * Every caller must write this token first; enforceInterface throws SecurityException when
		 * the token in a parcel differs.
		 */
		private static final String DESCRIPTOR = "com.draroren.lanvato.carplay.ICarPlayManager";
		
		/**
		 * The constants are not listed in numeric order, but together they cover offsets 0 to 25,
		 * each used once. Offsets 0 to 5 and 7 to 11 name the same methods as
		 * ICarLifeManager.Stub, while offset 6 is setFullScreen here and setOption there. Changing
		 * any value breaks callers that still send the old code.
		 */
		public static final int TRANSACTION_play              = IBinder.FIRST_CALL_TRANSACTION +  0;
		public static final int TRANSACTION_pause             = IBinder.FIRST_CALL_TRANSACTION +  1;
		public static final int TRANSACTION_exit              = IBinder.FIRST_CALL_TRANSACTION + 12;
		public static final int TRANSACTION_connect           = IBinder.FIRST_CALL_TRANSACTION +  5;
		public static final int TRANSACTION_show              = IBinder.FIRST_CALL_TRANSACTION +  2;
		public static final int TRANSACTION_hide              = IBinder.FIRST_CALL_TRANSACTION +  3;
		public static final int TRANSACTION_isReady           = IBinder.FIRST_CALL_TRANSACTION +  4;
		public static final int TRANSACTION_isActive          = IBinder.FIRST_CALL_TRANSACTION + 14;
		public static final int TRANSACTION_setFullScreen     = IBinder.FIRST_CALL_TRANSACTION +  6;
		public static final int TRANSACTION_refresh           = IBinder.FIRST_CALL_TRANSACTION +  7;
		public static final int TRANSACTION_getVersion        = IBinder.FIRST_CALL_TRANSACTION +  8;
		public static final int TRANSACTION_setSize           = IBinder.FIRST_CALL_TRANSACTION +  9;
		public static final int TRANSACTION_removeListener    = IBinder.FIRST_CALL_TRANSACTION + 10;
		public static final int TRANSACTION_addListener       = IBinder.FIRST_CALL_TRANSACTION + 11;
		public static final int TRANSACTION_clear             = IBinder.FIRST_CALL_TRANSACTION + 13;
		public static final int TRANSACTION_isRunning         = IBinder.FIRST_CALL_TRANSACTION + 15;
		public static final int TRANSACTION_setMirrored       = IBinder.FIRST_CALL_TRANSACTION + 16;
		public static final int TRANSACTION_resetAll          = IBinder.FIRST_CALL_TRANSACTION + 17;
		public static final int TRANSACTION_setWindowSize     = IBinder.FIRST_CALL_TRANSACTION + 18;
		public static final int TRANSACTION_setAudioFocus     = IBinder.FIRST_CALL_TRANSACTION + 19;
		public static final int TRANSACTION_configure         = IBinder.FIRST_CALL_TRANSACTION + 20;
		public static final int TRANSACTION_getState          = IBinder.FIRST_CALL_TRANSACTION + 21;
		public static final int TRANSACTION_isEnabled         = IBinder.FIRST_CALL_TRANSACTION + 22;
		public static final int TRANSACTION_toggleNightMode   = IBinder.FIRST_CALL_TRANSACTION + 23;
		public static final int TRANSACTION_dismiss           = IBinder.FIRST_CALL_TRANSACTION + 24;
		public static final int TRANSACTION_setBrightness     = IBinder.FIRST_CALL_TRANSACTION + 25;
		
		/**
		 * Attaching under the descriptor lets a same-process caller get this object back from
		 * queryLocalInterface instead of going through a transaction.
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
			// Replies to the framework's descriptor query with the interface name.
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
				
			case TRANSACTION_isReady:
				data.enforceInterface(DESCRIPTOR);
				boolean isReady = this.isReady();
				reply.writeNoException();
				// The reply holds the exception header first, then the result as 1 for true and 0
				// for false. isRunning, isActive and isEnabled below use the same layout.
				reply.writeInt(isReady ? 1 : 0);
				return true;				
				
			case TRANSACTION_isRunning:
				data.enforceInterface(DESCRIPTOR);
				boolean isRunning = this.isRunning();
				reply.writeNoException();
				reply.writeInt(isRunning ? 1 : 0);
				return true;
				
			case TRANSACTION_isActive:
				data.enforceInterface(DESCRIPTOR);
				boolean isActive = this.isActive();
				reply.writeNoException();
				reply.writeInt(isActive ? 1 : 0);
				return true;
            
			case TRANSACTION_isEnabled:
				data.enforceInterface(DESCRIPTOR);
				boolean isEnabled = this.isEnabled();
				reply.writeNoException();
				reply.writeInt(isEnabled ? 1 : 0);
				return true;

			case TRANSACTION_getState:
				data.enforceInterface(DESCRIPTOR);
				int state = this.getState();
				reply.writeNoException();
				// The state int is sent as returned, after the exception header; its meaning is
				// left to the implementation and the caller.
				reply.writeInt(state);
				return true;

			case TRANSACTION_toggleNightMode:
				data.enforceInterface(DESCRIPTOR);
				this.toggleNightMode();
				return true;

			case TRANSACTION_dismiss:
				data.enforceInterface(DESCRIPTOR);
				this.dismiss();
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
				// writeString also accepts null, so a null version reaches the caller as null.
				reply.writeString(version);
				return true;
				
			case TRANSACTION_setSize:
				data.enforceInterface(DESCRIPTOR);
				int width = data.readInt();
				int height = data.readInt();
				this.setSize(width, height);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_setWindowSize:				
				data.enforceInterface(DESCRIPTOR);
				// Reuses the width and height variables declared in the setSize case, since all
				// cases share one switch scope. Removing that case, or moving it below this one,
				// stops this from compiling.
				width = data.readInt();
				height = data.readInt();
				this.setWindowSize(width, height);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_setFullScreen:
				data.enforceInterface(DESCRIPTOR);
				// Any nonzero int counts as true, so a sender writing 1 or 5 both enable full
				// screen.
				boolean fullScreen = (data.readInt() != 0);
				this.setFullScreen(fullScreen);
				return true;
				
			case TRANSACTION_setBrightness:
				data.enforceInterface(DESCRIPTOR);
				// The brightness int is passed on exactly as read, with no range applied here.
				int brightness = data.readInt();
				this.setBrightness(brightness);
				return true;
				
			case TRANSACTION_setMirrored:
				data.enforceInterface(DESCRIPTOR);
				boolean mirrored = (data.readInt() != 0);
				this.setMirrored(mirrored);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_setAudioFocus:
				data.enforceInterface(DESCRIPTOR);
				boolean audio = (data.readInt() != 0);
				this.setAudioFocus(audio);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_configure:
					data.enforceInterface(DESCRIPTOR);
					// Reads the type, then isBox, then mfi. The sender must write the three ints
					// in this order, or the values land in the wrong parameters.
					int option = data.readInt();
					boolean isBox = (data.readInt() != 0);
					boolean mfi = (data.readInt() != 0);
					this.configure(option, isBox, mfi);
					reply.writeNoException();					
					return true;
				
			case TRANSACTION_addListener:
				data.enforceInterface(DESCRIPTOR);
				// A remote listener is wrapped in a new Proxy, a listener from this process comes
				// back as its own Stub, and a null binder yields null.
				ICarPlayListener listener = ICarPlayListener.Stub.asInterface(data.readStrongBinder());
				this.addListener(listener);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_removeListener:
				data.enforceInterface(DESCRIPTOR);
				// Reuses the listener variable from the addListener case. For a remote listener
				// this is a fresh Proxy, not the object given to addListener, so removal must
				// match on asBinder().
				listener = ICarPlayListener.Stub.asInterface(data.readStrongBinder());
				this.removeListener(listener);
				reply.writeNoException();
				return true;
				
			case TRANSACTION_clear:
				data.enforceInterface(DESCRIPTOR);
				this.clear();
				reply.writeNoException();
				return true;
				
			case TRANSACTION_resetAll:
				data.enforceInterface(DESCRIPTOR);
				this.resetAll();
				reply.writeNoException();
				return true;
			}
			
			// Unrecognised codes go to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}
		
	}
}
