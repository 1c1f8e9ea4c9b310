/*
 * Declares the radio control contract and a Binder stub that serves it. The contract covers
 * volume, mute, band, region, frequency and preset setters, seeking, play/pause and status
 * queries. The stub registers itself under its descriptor string. onTransact maps transaction
 * codes 1–17 to methods: it checks the interface token, reads the arguments in a fixed order,
 * calls the method, then writes a no-exception header followed by any result. Callers must write
 * arguments in exactly that order, because the parcel is read by position. Callback objects arrive
 * as binders and are wrapped through IRadioCallback.Stub.asInterface before they are registered or
 * unregistered.
 */
package com.draroren.lanvato.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadio extends IInterface {
    void registerCallback(IRadioCallback callback);

    void unregisterCallback(IRadioCallback callback);

    void setVolume(int value);

    void setMute(int mute);

    void setBand(int band);

    boolean setFrequency(int band, float frequency);

    void setRegion(int region);

    void setChannel(int channel);

    void setRange(int channel, int frequency);

    void setMode(int mode);

    void selectPreset(int preset);

    void setPreset(int preset);

    void seekTo(int band, int direction);

    int[] getPresetList();

    int getCurrentChannel();

    boolean play();

    boolean pause();

    /**
     * Service-side base class: a subclass supplies the IRadio methods, and onTransact decodes the
     * Binder transactions that call them.
     */
    abstract class Stub extends Binder implements IRadio {

        public Stub() {
            // Binding the descriptor lets queryLocalInterface with the same string hand this
            // object straight back to callers in the same process.
            this.attachInterface(this, "com.draroren.lanvato.radio.IRadio");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Descriptor queries are answered with the descriptor string, and nothing is read
                // from data.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.radio.IRadio");
                    return true;
                case 1:
                    // enforceInterface reads the token the caller wrote first and throws
                    // SecurityException if it differs from this descriptor, so every argument read
                    // below comes after it.
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int band = data.readInt();
                    this.setBand(band);
                    // The no-exception header has to come before any result value, because the
                    // calling side reads it first; this call returns no result.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int channel = data.readInt();
                    this.setChannel(channel);
                    reply.writeNoException();
                    return true;
                case 3: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int mode = data.readInt();
                    this.setMode(mode);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int volume = data.readInt();
                    this.setVolume(volume);
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int mute = data.readInt();
                    this.setMute(mute);
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int preset = data.readInt();
                    this.setPreset(preset);
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    // Band is read before frequency, matching the int-then-float order the caller
                    // must write, for example band 1 and then 98.5f.
                    int frequencyBand = data.readInt();
                    float frequency = data.readFloat();
                    boolean result = this.setFrequency(frequencyBand, frequency);
                    reply.writeNoException();
                    // The boolean result travels as an int, with 1 for true and 0 for false.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int region = data.readInt();
                    this.setRegion(region);
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    // Both range values are ints, read channel first and then frequency.
                    int rangeChannel = data.readInt();
                    int rangeFrequency = data.readInt();
                    this.setRange(rangeChannel, rangeFrequency);
                    reply.writeNoException();
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int seekBand = data.readInt();
                    int direction = data.readInt();
                    this.seekTo(seekBand, direction);
                    reply.writeNoException();
                    return true;
                }
                case 11:
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    // A null binder yields a null callback, and a binder from this process yields
                    // its own object. Any other binder is wrapped in a new RadioCallbackProxy.
                    this.registerCallback(IRadioCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    // For remote callers this builds another proxy object around the received
                    // binder, separate from the one handed to registerCallback.
                    this.unregisterCallback(IRadioCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 13: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    boolean played = this.play();
                    reply.writeNoException();
                    reply.writeInt(played ? 1 : 0);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    boolean paused = this.pause();
                    reply.writeNoException();
                    reply.writeInt(paused ? 1 : 0);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int selected = data.readInt();
                    this.selectPreset(selected);
                    reply.writeNoException();
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int currentChannel = this.getCurrentChannel();
                    reply.writeNoException();
                    // The channel int is written after the header, so the caller reads it second.
                    reply.writeInt(currentChannel);
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.draroren.lanvato.radio.IRadio");
                    int[] presets = this.getPresetList();
                    reply.writeNoException();
                    // writeIntArray writes the length and then each element; a null array is
                    // written as length -1.
                    reply.writeIntArray(presets);
                    return true;
                }
                default:
                    // Codes not listed fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
