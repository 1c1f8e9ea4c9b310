/*
 * Declares the radio manager contract and a Binder stub that serves it. The contract covers
 * session setup and teardown, audio focus, visibility, source and preset selection, playback,
 * station lookups and state listeners. onTransact checks the interface token for codes 1–24, reads
 * arguments in a fixed order and calls the matching method. Queries 1–5 and 17 write a
 * no-exception header and then their result; a RadioInfo result is preceded by a presence marker,
 * and lists are written as typed lists. Listener codes 15 and 16 write only the header, and the
 * other commands write nothing to the reply. State listeners arrive as binders wrapped through
 * IRadioStateListener.Stub.asInterface.
 */
package com.draroren.lanvato.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IRadioManager extends IInterface {
	void initialize();

	void disconnect();

	void setMute(boolean mute);

	void open();

	void close();

	void abandonAudioFocus();

	void release();

	RadioInfo getCurrentRadioInfo();

	void addStateListener(IRadioStateListener listener);

	void removeStateListener(IRadioStateListener listener);

	void setPresetChannel(int preset, int channel);

	void setSource(int source);

	void requestAudioFocus();

	void hide();

	void show();

	void setFrequency(int band, float frequency);

	void selectStation(String station);

	boolean isPlaying();

	int getPlayState();

	void pause();

	void play();

	boolean next();

	List<RadioInfo> getRadioList();

	RadioInfo getRadioInfo(String station);

	/**
	 * Service-side base class whose subclass supplies the manager methods. Its descriptor binding
	 * lets in-process callers get this object back through queryLocalInterface.
	 */
	abstract class Stub extends Binder implements IRadioManager {
		public Stub() {
			this.attachInterface(this, "com.draroren.lanvato.radio.IRadioManager");
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case IBinder.INTERFACE_TRANSACTION:
				reply.writeString("com.draroren.lanvato.radio.IRadioManager");
				return true;
			case 1: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				// readString returns null when the caller wrote null, and that null goes to
				// getRadioInfo unchanged.
				String station = data.readString();
				RadioInfo info = this.getRadioInfo(station);
				reply.writeNoException();
				// A RadioInfo result is preceded by 1 when present and by 0 for null, and the
				// reader checks this marker before unparcelling.
				if (info != null) {
					reply.writeInt(1);
					info.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}

				return true;
			}
			case 2: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				List radioList = this.getRadioList();
				reply.writeNoException();
				// writeTypedList writes the size, then for each element either 1 and its fields or
				// 0 for a null element; a null list is written as size -1.
				reply.writeTypedList(radioList);
				return true;
			}
			case 3: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				int playState = this.getPlayState();
				reply.writeNoException();
				reply.writeInt(playState);
				return true;
			}
			case 4: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				boolean playing = this.isPlaying();
				reply.writeNoException();
				// Booleans travel as ints, with 1 for true and 0 for false.
				reply.writeInt(playing ? 1 : 0);
				return true;
			}
			case 5: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				boolean hasNext = this.next();
				reply.writeNoException();
				reply.writeInt(hasNext ? 1 : 0);
				return true;
			}
			case 6:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.play();
				return true;
			case 7:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.pause();
				return true;
			case 8:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.selectStation(data.readString());
				return true;
			case 9: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				int band = data.readInt();
				// band is read into a local first, so the int is consumed before the float,
				// matching the order the caller writes them.
				this.setFrequency(band, data.readFloat());
				return true;
			}
			case 10:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.show();
				return true;
			case 11:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.hide();
				return true;
			case 12:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.requestAudioFocus();
				return true;
			case 13:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.setSource(data.readInt());
				return true;
			case 14: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				// Preset is read before channel; if the caller wrote them the other way round, the
				// two values would be swapped.
				int preset = data.readInt();
				int channel = data.readInt();
				this.setPresetChannel(preset, channel);
				return true;
			}
			case 15:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				// A null binder becomes a null listener. A remote binder is wrapped in a new proxy
				// object, distinct from any proxy created when the listener was added.
				this.removeStateListener(IRadioStateListener.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case 16:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.addStateListener(IRadioStateListener.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			case 17: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				RadioInfo currentInfo = this.getCurrentRadioInfo();
				reply.writeNoException();
				// Uses the same presence marker as code 1: 1 followed by the fields, or 0 alone
				// for null.
				if (currentInfo != null) {
					reply.writeInt(1);
					currentInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}

				return true;
			}
			case 18:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.release();
				return true;
			case 19:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.abandonAudioFocus();
				return true;
			case 20:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.close();
				return true;
			case 21:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.open();
				return true;
			case 22: {
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				boolean mute;
				// Any nonzero int means mute, and 0 means unmute.
				if (data.readInt() != 0) {
					mute = true;
				} else {
					mute = false;
				}

				this.setMute(mute);
				return true;
			}
			case 23:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.initialize();
				return true;
			case 24:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioManager");
				this.disconnect();
				return true;
			default:
				// Codes not listed go to Binder's default handling.
				return super.onTransact(code, data, reply, flags);
			}
		}
	}
}
