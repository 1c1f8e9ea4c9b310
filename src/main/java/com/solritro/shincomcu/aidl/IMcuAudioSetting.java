/*
 * Declares a Binder interface for reading and changing audio, equalizer, radar and source
 * settings, and supplies an abstract Stub that a service extends to receive those calls from other
 * processes. A caller sends a numeric transaction code and a Parcel. Stub.onTransact checks the
 * interface token, reads the arguments in a fixed order, calls the matching abstract method on
 * itself, and writes an exception header and any result into the reply. Values travel as ints,
 * strings, byte and int arrays, strong binders for listener callbacks, or Parcelables behind a
 * presence flag. The code numbers and the argument order for each code form the wire contract, so
 * both ends must agree on them exactly.
 */
package com.solritro.shincomcu.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.solritro.shincomcu.aidl.datatype.NaviLimitInfo;
import com.solritro.shincomcu.aidl.datatype.SoundEffectInfo;
import com.solritro.shincomcu.aidl.interfaces.IAudioSettingListener;
import com.solritro.shincomcu.aidl.interfaces.ISourceListener;

/**
 * Each abstract method below is one remote operation. Stub assigns it a transaction number, and
 * onTransact reads its arguments in the order the parameters are declared here, so reordering
 * parameters changes the wire format.
 */
public interface IMcuAudioSetting extends IInterface {
	/**
	 * Server-side base class: a service subclasses Stub, implements every interface method, and
	 * hands the instance out as its IBinder. Incoming calls from other processes arrive on Binder
	 * threads and go through onTransact.
	 */
	public static abstract class Stub extends Binder implements IMcuAudioSetting {
		/**
		 * Interface token. Every call except INTERFACE_TRANSACTION must begin with exactly this
		 * string, and attachInterface registers the stub under it, so changing it breaks every
		 * existing client.
		 */
		private static final String DESCRIPTOR = "com.solritro.shincomcu.aidl.IMcuAudioSetting";
		/**
		 * Transaction codes, one per remote method, numbered 1 to 88 with no gaps and in no
		 * particular order. A client must send the same number for the same method; a mismatch
		 * routes the parcel to another method's unpacking code rather than failing. Java rejects
		 * duplicate case labels, so two constants sharing a value fail at compile time.
		 */
		static final int TRANSACTION_applySoundEffect = 10;
		static final int TRANSACTION_getAudioMode = 87;
		static final int TRANSACTION_getAudioVersion = 54;
		static final int TRANSACTION_getAutoVolumeLevel = 48;
		static final int TRANSACTION_getBalanceLevel = 52;
		static final int TRANSACTION_getBassLevel = 50;
		static final int TRANSACTION_getChannelGain = 82;
		static final int TRANSACTION_getChannelLevel = 86;
		static final int TRANSACTION_getContourLevel = 45;
		static final int TRANSACTION_getEffectStrength = 49;
		static final int TRANSACTION_getEqualizerBands = 88;
		static final int TRANSACTION_getFaderLevel = 43;
		static final int TRANSACTION_getFrontBalance = 67;
		static final int TRANSACTION_getMixLevel = 44;
		static final int TRANSACTION_getNaviLimitInfo = 55;
		static final int TRANSACTION_getRadarFrequency = 79;
		static final int TRANSACTION_getRadarLevel = 46;
		static final int TRANSACTION_getRadarMode = 66;
		static final int TRANSACTION_getRadarStatus = 80;
		static final int TRANSACTION_getRadarVolume = 47;
		static final int TRANSACTION_getRearVolume = 42;
		static final int TRANSACTION_getSoundEffectInfo = 61;
		static final int TRANSACTION_getSoundEffectMode = 63;
		static final int TRANSACTION_getSoundLevel = 51;
		static final int TRANSACTION_getSourceName = 53;
		static final int TRANSACTION_getSubwooferFrequency = 60;
		static final int TRANSACTION_getTreblePreset = 72;
		static final int TRANSACTION_getVolumeLevel = 62;
		static final int TRANSACTION_isAutoVolumeEnabled = 81;
		static final int TRANSACTION_isBeepEnabled = 59;
		static final int TRANSACTION_isLoudnessEnabled = 41;
		static final int TRANSACTION_isMuteEnabled = 76;
		static final int TRANSACTION_isMuted = 75;
		static final int TRANSACTION_isOutputEnabled = 65;
		static final int TRANSACTION_isRadarEnabled = 57;
		static final int TRANSACTION_isSelfTestPassed = 58;
		static final int TRANSACTION_isSurroundEnabled = 56;
		static final int TRANSACTION_registerAudioListener = 69;
		static final int TRANSACTION_registerSourceListener = 71;
		static final int TRANSACTION_resetAudioSettings = 6;
		static final int TRANSACTION_resetRadar = 5;
		static final int TRANSACTION_restoreDefaults = 7;
		static final int TRANSACTION_sendCustomEqualizer = 35;
		static final int TRANSACTION_sendEqualizerData = 36;
		static final int TRANSACTION_sendRawData = 40;
		static final int TRANSACTION_sendSoundEffectData = 39;
		static final int TRANSACTION_setAttenuation = 37;
		static final int TRANSACTION_setAudioMode = 78;
		static final int TRANSACTION_setAutoMuteEnabled = 8;
		static final int TRANSACTION_setAutoVolumeEnabled = 64;
		static final int TRANSACTION_setAutoVolumeLevel = 21;
		static final int TRANSACTION_setBalanceLevel = 2;
		static final int TRANSACTION_setBassFrequency = 12;
		static final int TRANSACTION_setBassLevel = 32;
		static final int TRANSACTION_setBeepEnabled = 9;
		static final int TRANSACTION_setChannelGain = 30;
		static final int TRANSACTION_setChannelLevel = 29;
		static final int TRANSACTION_setContourLevel = 28;
		static final int TRANSACTION_setEffectStrength = 27;
		static final int TRANSACTION_setEqualizerBand = 24;
		static final int TRANSACTION_setEqualizerPreset = 11;
		static final int TRANSACTION_setFaderLevel = 3;
		static final int TRANSACTION_setFrontBalance = 26;
		static final int TRANSACTION_setLoudnessEnabled = 22;
		static final int TRANSACTION_setMixLevel = 84;
		static final int TRANSACTION_setMuteEnabled = 1;
		static final int TRANSACTION_setOutputEnabled = 73;
		static final int TRANSACTION_setRadarEnabled = 83;
		static final int TRANSACTION_setRadarLevel = 15;
		static final int TRANSACTION_setRadarMode = 18;
		static final int TRANSACTION_setRadarVolume = 23;
		static final int TRANSACTION_setRearBalance = 17;
		static final int TRANSACTION_setRearVolume = 19;
		static final int TRANSACTION_setSoundEffectMode = 14;
		static final int TRANSACTION_setSoundEnabled = 33;
		static final int TRANSACTION_setSoundField = 13;
		static final int TRANSACTION_setSoundLevel = 20;
		static final int TRANSACTION_setSourceName = 74;
		static final int TRANSACTION_setSpeedVolume = 31;
		static final int TRANSACTION_setSubwooferFrequency = 25;
		static final int TRANSACTION_setSubwooferLevel = 16;
		static final int TRANSACTION_setSurroundEnabled = 77;
		static final int TRANSACTION_setTrebleLevel = 4;
		static final int TRANSACTION_setTreblePreset = 34;
		static final int TRANSACTION_setVolumeLevel = 85;
		static final int TRANSACTION_startSelfTest = 38;
		static final int TRANSACTION_unregisterAudioListener = 68;
		static final int TRANSACTION_unregisterSourceListener = 70;

		/**
		 * Registers this object as the local implementation for DESCRIPTOR. A same-process
		 * queryLocalInterface with that token then gets this object directly instead of going
		 * through parcels.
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
			// Answers the interface-name query without reading a token, because this reply is how
			// a caller learns which token to send.
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_setMuteEnabled: {
				// Reads the token the caller wrote first and throws SecurityException if it
				// differs from DESCRIPTOR. It must come before any argument read, because the
				// token sits at the front of the parcel.
				data.enforceInterface(DESCRIPTOR);
				// Booleans travel as ints and any non-zero value reads as true. For example 1, -1
				// and 2 all pass true, and only 0 passes false.
				boolean _arg0 = data.readInt() != 0;
				this.setMuteEnabled(_arg0);
				// Every reply starts with this exception header, and the client reads it before
				// anything else. Void methods write nothing after it.
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setBalanceLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setBalanceLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setFaderLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setFaderLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setTrebleLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setTrebleLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			// No arguments are sent, so the parcel holds only the token.
			case TRANSACTION_resetRadar: {
				data.enforceInterface(DESCRIPTOR);
				this.resetRadar();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_resetAudioSettings: {
				data.enforceInterface(DESCRIPTOR);
				this.resetAudioSettings();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_restoreDefaults: {
				data.enforceInterface(DESCRIPTOR);
				this.restoreDefaults();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setAutoMuteEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setAutoMuteEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setBeepEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setBeepEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_applySoundEffect: {
				data.enforceInterface(DESCRIPTOR);
				this.applySoundEffect();
				reply.writeNoException();
				return true;
			}
			// Six ints are read in the order setType, presetValue, group, index, param, value. If
			// the client writes two of them swapped, the wrong parameter receives each value and
			// no error is raised.
			case TRANSACTION_setEqualizerPreset: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				this.setEqualizerPreset(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				return true;
			}
			// The group int precedes the frequency int.
			case TRANSACTION_setBassFrequency: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				this.setBassFrequency(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			// The config int comes first, then the two values.
			case TRANSACTION_setSoundField: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				this.setSoundField(_arg0, _arg1, _arg2);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setSoundEffectMode: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setSoundEffectMode(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRadarLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setRadarLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setSubwooferLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setSubwooferLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRearBalance: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setRearBalance(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRadarMode: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setRadarMode(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRearVolume: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setRearVolume(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setSoundLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setSoundLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setAutoVolumeLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setAutoVolumeLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setLoudnessEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setLoudnessEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setRadarVolume: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setRadarVolume(_arg0);
				reply.writeNoException();
				return true;
			}
			// The band index is read before its value. For example, a client writing 3 then 7 sets
			// band 3 to 7.
			case TRANSACTION_setEqualizerBand: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				this.setEqualizerBand(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setSubwooferFrequency: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setSubwooferFrequency(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setFrontBalance: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setFrontBalance(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setEffectStrength: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setEffectStrength(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setContourLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setContourLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			// The channel is read before its level, the same order getChannelLevel uses for its
			// single argument.
			case TRANSACTION_setChannelLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				this.setChannelLevel(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setChannelGain: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setChannelGain(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setSpeedVolume: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setSpeedVolume(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setBassLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setBassLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setSoundEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setSoundEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setTreblePreset: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setTreblePreset(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_sendCustomEqualizer: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				// createByteArray reads a length and then that many bytes. A length of -1, which
				// writeByteArray(null) produces, gives null, so sendCustomEqualizer can receive a
				// null array after its six ints.
				byte[] _arg6 = data.createByteArray();
				this.sendCustomEqualizer(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_sendEqualizerData: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				// Five ints are read before the array here, one fewer than sendCustomEqualizer, so
				// the two transactions cannot share a client-side writer.
				byte[] _arg5 = data.createByteArray();
				this.sendEqualizerData(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setAttenuation: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setAttenuation(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_startSelfTest: {
				data.enforceInterface(DESCRIPTOR);
				this.startSelfTest();
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_sendSoundEffectData: {
				data.enforceInterface(DESCRIPTOR);
				// The array comes before the int here, the reverse of sendRawData. The client must
				// write them in this order, or each value is read from the other's position.
				byte[] _arg0 = data.createByteArray();
				// This length is passed through as given. The stub does not compare it with the
				// array's actual size or check for a null array.
				int _arg1 = data.readInt();
				this.sendSoundEffectData(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_sendRawData: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				// The raw type int is read first and the byte array second. A null array arrives
				// as null, as with the other byte-array transactions.
				byte[] _arg1 = data.createByteArray();
				this.sendRawData(_arg0, _arg1);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_isLoudnessEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isLoudnessEnabled();
				reply.writeNoException();
				// Boolean results go back as 1 for true and 0 for false, after the exception
				// header.
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_getRearVolume: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getRearVolume();
				reply.writeNoException();
				// Int results follow the header directly. The value is passed through unchanged,
				// including negative numbers.
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getFaderLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getFaderLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getMixLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getMixLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getContourLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getContourLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getRadarLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getRadarLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getRadarVolume: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getRadarVolume();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getAutoVolumeLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getAutoVolumeLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getEffectStrength: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getEffectStrength();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getBassLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getBassLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getSoundLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getSoundLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getBalanceLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getBalanceLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getSourceName: {
				data.enforceInterface(DESCRIPTOR);
				String _result = this.getSourceName();
				reply.writeNoException();
				// writeString accepts null, so a null source name reaches the client as null
				// rather than an empty string.
				reply.writeString(_result);
				return true;
			}
			case TRANSACTION_getAudioVersion: {
				data.enforceInterface(DESCRIPTOR);
				String _result = this.getAudioVersion();
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			case TRANSACTION_getNaviLimitInfo: {
				data.enforceInterface(DESCRIPTOR);
				NaviLimitInfo _result = this.getNaviLimitInfo();
				reply.writeNoException();
				// Nullable Parcelable result: a 1 flag followed by the object's own fields, or a
				// lone 0 when the implementation returns null. The client reads the flag before
				// deciding whether to unpack a NaviLimitInfo.
				if (_result != null) {
					reply.writeInt(1);
					// PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
					// method result rather than as an argument.
					_result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_isSurroundEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isSurroundEnabled();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_isRadarEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isRadarEnabled();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_isSelfTestPassed: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isSelfTestPassed();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_isBeepEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isBeepEnabled();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_getSubwooferFrequency: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getSubwooferFrequency();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getSoundEffectInfo: {
				data.enforceInterface(DESCRIPTOR);
				SoundEffectInfo _result = this.getSoundEffectInfo();
				reply.writeNoException();
				// Uses the same flag-then-fields layout as getNaviLimitInfo; a null
				// SoundEffectInfo sends only the 0.
				if (_result != null) {
					reply.writeInt(1);
					_result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_getVolumeLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getVolumeLevel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getSoundEffectMode: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getSoundEffectMode();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			// Although this is a setter, its code sits among the getters. Dispatch depends only on
			// the number, not on where the case appears in the switch.
			case TRANSACTION_setAutoVolumeEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setAutoVolumeEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_isOutputEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isOutputEnabled();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_getRadarMode: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getRadarMode();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getFrontBalance: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getFrontBalance();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_unregisterAudioListener: {
				data.enforceInterface(DESCRIPTOR);
				IAudioSettingListener _arg0;
				// The listener arrives as a strong binder reference and is wrapped by
				// IAudioSettingListener.Stub.asInterface before the implementation sees it. The
				// stub keeps no listener list, so any bookkeeping that matches register against
				// unregister belongs to the implementation.
				_arg0 = IAudioSettingListener.Stub.asInterface(data.readStrongBinder());
				this.unregisterAudioListener(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_registerAudioListener: {
				data.enforceInterface(DESCRIPTOR);
				IAudioSettingListener _arg0;
				_arg0 = IAudioSettingListener.Stub.asInterface(data.readStrongBinder());
				this.registerAudioListener(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_unregisterSourceListener: {
				data.enforceInterface(DESCRIPTOR);
				ISourceListener _arg0;
				// Source listeners use the same binder-then-wrap path as audio listeners, with
				// codes 70 and 71 next to the audio pair at 68 and 69.
				_arg0 = ISourceListener.Stub.asInterface(data.readStrongBinder());
				this.unregisterSourceListener(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_registerSourceListener: {
				data.enforceInterface(DESCRIPTOR);
				ISourceListener _arg0;
				_arg0 = ISourceListener.Stub.asInterface(data.readStrongBinder());
				this.registerSourceListener(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getTreblePreset: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getTreblePreset();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_setOutputEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setOutputEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setSourceName: {
				data.enforceInterface(DESCRIPTOR);
				// readString can return null, so setSourceName must expect a null name.
				String _arg0 = data.readString();
				this.setSourceName(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_isMuted: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isMuted();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_isMuteEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isMuteEnabled();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_setSurroundEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setSurroundEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setAudioMode: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setAudioMode(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getEqualizerBands: {
				data.enforceInterface(DESCRIPTOR);
				int[] _result = this.getEqualizerBands();
				reply.writeNoException();
				// writeIntArray writes a length and then the elements. A null result is written as
				// length -1, and an empty array as length 0 with no elements.
				reply.writeIntArray(_result);
				return true;
			}
			case TRANSACTION_getRadarFrequency: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getRadarFrequency();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getRadarStatus: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getRadarStatus();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_isAutoVolumeEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _result = this.isAutoVolumeEnabled();
				reply.writeNoException();
				reply.writeInt((_result ? 1 : 0));
				return true;
			}
			case TRANSACTION_getChannelGain: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getChannelGain();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_setRadarEnabled: {
				data.enforceInterface(DESCRIPTOR);
				boolean _arg0 = data.readInt() != 0;
				this.setRadarEnabled(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setMixLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setMixLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_setVolumeLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				this.setVolumeLevel(_arg0);
				reply.writeNoException();
				return true;
			}
			// getChannelLevel is the only getter that takes an argument: the channel int is read
			// from the request before the implementation is called.
			case TRANSACTION_getChannelLevel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _result = this.getChannelLevel(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getAudioMode: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getAudioMode();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			}
			// Codes not matched above, including any number outside 1 to 88, go to Binder's
			// default handler. It serves a few system-level codes and otherwise returns false,
			// which tells the caller the code is unknown.
			return super.onTransact(code, data, reply, flags);
		}
	}

	/**
	 * Transaction 1; the flag is sent as an int where any non-zero value means true.
	 */
	public void setMuteEnabled(boolean enable);

	/**
	 * Transaction 85; the level is a plain int with no range enforced by the stub.
	 */
	public void setVolumeLevel(int level);

	public void setBalanceLevel(int level);

	public void setFaderLevel(int level);

	public void setTrebleLevel(int level);

	public void setAudioMode(int mode);

	/**
	 * Transaction 5. Like resetAudioSettings, restoreDefaults, applySoundEffect and startSelfTest,
	 * it carries no arguments and returns nothing beyond the exception header.
	 */
	public void resetRadar();

	public void resetAudioSettings();

	public void restoreDefaults();

	public void setAutoMuteEnabled(boolean enable);

	public void setBeepEnabled(boolean enable);

	public void applySoundEffect();

	/**
	 * Transaction 11. All six ints are copied through without checks, so any range rules for
	 * setType, group or index are up to the implementation.
	 */
	public void setEqualizerPreset(int setType, int presetValue, int group,
			int index, int param, int value);

	public void setBassFrequency(int group, int frequency);

	/**
	 * Transaction 13; config is read first, then value1 and value2.
	 */
	public void setSoundField(int config, int value1, int value2);

	public void setSoundEffectMode(int mode);

	public void setRadarLevel(int level);

	public void setSubwooferLevel(int level);

	public void setRearBalance(int balance);

	public void setRadarMode(int mode);

	public void setRearVolume(int volume);

	public void setSoundLevel(int level);

	public void setAutoVolumeLevel(int level);

	public void setLoudnessEnabled(boolean enable);

	public void setRadarVolume(int volume);

	public void setEqualizerBand(int band, int value);

	public void setSubwooferFrequency(int frequency);

	public void setFrontBalance(int balance);

	public void setEffectStrength(int strength);

	public void setContourLevel(int level);

	public void setChannelLevel(int channel, int level);

	public void setChannelGain(int gain);

	public void setSpeedVolume(int level);

	public void setBassLevel(int level);

	public void setSoundEnabled(boolean enable);

	public void setTreblePreset(int preset);

	/**
	 * Transaction 35. The array is read last, after six ints, and may be null.
	 */
	public void sendCustomEqualizer(int param1, int param2, int param3,
			int param4, int param5, int param6, byte[] data);

	/**
	 * Transaction 36; five ints and then an array that may be null.
	 */
	public void sendEqualizerData(int param1, int param2, int param3,
			int param4, int param5, byte[] data);

	public void setAttenuation(int attenuation);

	public void startSelfTest();

	/**
	 * Transaction 39. The length is a separate value from data.length, and the stub keeps whatever
	 * the caller sent for both.
	 */
	public void sendSoundEffectData(byte[] data, int length);

	/**
	 * Transaction 40. rawType is read before rawData.
	 */
	public void sendRawData(int rawType, byte[] rawData);

	public boolean isLoudnessEnabled();

	public int getRearVolume();

	public int getFaderLevel();

	public int getMixLevel();

	public int getContourLevel();

	public int getRadarLevel();

	public int getRadarVolume();

	public int getAutoVolumeLevel();

	public int getEffectStrength();

	public int getBassLevel();

	public int getSoundLevel();

	public int getBalanceLevel();

	/**
	 * Transaction 53; a null return reaches the client as null.
	 */
	public String getSourceName();

	public String getAudioVersion();

	/**
	 * Transaction 55. Returning null is allowed and is sent as a 0 presence flag.
	 */
	public NaviLimitInfo getNaviLimitInfo();

	public boolean isSurroundEnabled();

	public boolean isRadarEnabled();

	public boolean isSelfTestPassed();

	public boolean isBeepEnabled();

	public int getSubwooferFrequency();

	/**
	 * Transaction 61; null is also allowed here and is sent as a 0 flag.
	 */
	public SoundEffectInfo getSoundEffectInfo();

	public int getVolumeLevel();

	public int getSoundEffectMode();

	public void setAutoVolumeEnabled(boolean enable);

	public boolean isOutputEnabled();

	public int getRadarMode();

	public int getFrontBalance();

	/**
	 * Transaction 68. The argument is the binder-wrapped listener the client passed in.
	 */
	public void unregisterAudioListener(IAudioSettingListener listener);

	/**
	 * Transaction 69. The implementation owns any listener list, since the stub only unwraps the
	 * binder and forwards it.
	 */
	public void registerAudioListener(IAudioSettingListener listener);

	public void unregisterSourceListener(ISourceListener listener);

	/**
	 * Transaction 71; this is the source-listener counterpart of registerAudioListener.
	 */
	public void registerSourceListener(ISourceListener listener);

	public int getTreblePreset();

	public void setOutputEnabled(boolean enable);

	/**
	 * Transaction 74; name may be null after unparcelling.
	 */
	public void setSourceName(String name);

	public boolean isMuted();

	public boolean isMuteEnabled();

	public void setSurroundEnabled(boolean enable);

	/**
	 * Transaction 88. The returned array may be null or empty; onTransact writes a null array as
	 * length -1.
	 */
	public int[] getEqualizerBands();

	public int getRadarFrequency();

	public int getRadarStatus();

	public boolean isAutoVolumeEnabled();

	public int getChannelGain();

	public void setRadarEnabled(boolean enable);

	public void setMixLevel(int level);

	/**
	 * Transaction 86. The channel is the only argument read by a getter.
	 */
	public int getChannelLevel(int channel);

	/**
	 * Transaction 87, the highest code in use; the mode goes back as a plain int.
	 */
	public int getAudioMode();
}
