/*
 * Exposes a large set of settings commands and queries over Android Binder, and leaves every
 * operation to a subclass of Stub. Stub.onTransact maps each incoming transaction code to one
 * abstract method. For each code it checks the interface token, reads the arguments from the data
 * parcel in parameter order, calls the method, and writes an empty success header followed by any
 * result. The stub keeps no state of its own, so the meaning and valid range of each value, and
 * any order between calls such as initialize, apply, save and restore, rest with the implementing
 * class.
 */
package com.draroren.lanvato.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * When called through onTransact, these methods run on the thread that received the transaction,
 * not necessarily the main thread.
 */
public interface IAutoSettings extends IInterface {
    void apply();

    void clearState();

    /**
     * Reached through code 0x41, which reads abs as an int and then a and b, in that order.
     */
    int computeValue(boolean abs, int a, int b);

    int getAdjusted(int value);

    int getBrightness();

    int getCount();

    int getCurrentMode();

    int getCurrentVolume();

    int getDefault();

    int getFlags();

    int getIndex();

    int getLimit();

    int getMappedValue(int position);

    int getMaxValue();

    int getMinLevel();

    int getMode();

    /**
     * May return null, since onTransact writes the result with writeString, which carries null
     * through.
     */
    String getName();

    int getPreference();

    int getRange();

    int getSensorValue();

    int getSettingAt(int index);

    int getSize();

    int getStatus();

    int getStep();

    int getTimeout();

    int getValueAt(int index);

    int getValueFor(int key);

    /**
     * A null return is sent as array length -1 and read back as null by createIntArray.
     */
    int[] getValues();

    int getZone();

    void initialize();

    boolean isActive();

    boolean isAvailable();

    boolean isLocked();

    boolean isReady();

    int queryStatus(boolean abs);

    /**
     * Called with null when the caller's parcel held a null binder.
     */
    void registerCallback(IAutoSettingsCallback cb);

    void reset();

    void restore();

    void save();

    void setAuto(boolean enabled);

    void setAutoMode(boolean mode);

    void setBrightnessLevel(int level);

    /**
     * Receives only the low eight bits of the int the caller wrote.
     */
    void setByteValue(byte value);

    void setDelay(int delay);

    void setEnabled(boolean mode);

    void setFade(int fade);

    void setFlagAt(boolean enabled, int position);

    void setGain(int gain);

    void setIndex(int index);

    void setLevel(int level);

    void setMaxLevel(int level);

    void setModeByte(byte mode);

    void setMuted(boolean muted);

    void setOffset(int offset);

    void setOption(int option);

    void setOptionEnabled(boolean enabled);

    void setPosition(int position, int level);

    void setPowered(boolean powered);

    void setPriority(int priority);

    void setRange(int min, int max);

    void setSpeed(int speed);

    void setTemperature(int temperature);

    void setTimeout(int timeout);

    /**
     * Receives null when the caller sent a negative array length, which is how writeIntArray
     * encodes a null array.
     */
    void setValues(int[] values);

    void setVolume(int level);

    void unregisterCallback(IAutoSettingsCallback cb);

    abstract class Stub extends Binder implements IAutoSettings {
        /**
         * Transaction codes 0x1 through 0x42 are each used by exactly one constant. A new method
         * therefore needs 0x43 or higher, and existing numbers must not move, because callers send
         * these exact values.
         */
        static final int TRANSACTION_APPLY = 0xa;
        static final int TRANSACTION_CLEARSTATE = 0x1c;
        static final int TRANSACTION_COMPUTEVALUE = 0x41;
        static final int TRANSACTION_GETADJUSTED = 0x33;
        static final int TRANSACTION_GETBRIGHTNESS = 0x4;
        static final int TRANSACTION_GETCOUNT = 0x22;
        static final int TRANSACTION_GETCURRENTMODE = 0x34;
        static final int TRANSACTION_GETCURRENTVOLUME = 0x28;
        static final int TRANSACTION_GETDEFAULT = 0x26;
        static final int TRANSACTION_GETFLAGS = 0x3c;
        static final int TRANSACTION_GETINDEX = 0x24;
        static final int TRANSACTION_GETLIMIT = 0x7;
        static final int TRANSACTION_GETMAPPEDVALUE = 0x37;
        static final int TRANSACTION_GETMAXVALUE = 0x15;
        static final int TRANSACTION_GETMINLEVEL = 0x9;
        static final int TRANSACTION_GETMODE = 0x3f;
        static final int TRANSACTION_GETNAME = 0x30;
        static final int TRANSACTION_GETPREFERENCE = 0xb;
        static final int TRANSACTION_GETRANGE = 0x36;
        static final int TRANSACTION_GETSENSORVALUE = 0x32;
        static final int TRANSACTION_GETSETTINGAT = 0x17;
        static final int TRANSACTION_GETSIZE = 0x13;
        static final int TRANSACTION_GETSTATUS = 0x3;
        static final int TRANSACTION_GETSTEP = 0x38;
        static final int TRANSACTION_GETTIMEOUT = 0x2c;
        static final int TRANSACTION_GETVALUEAT = 0x39;
        static final int TRANSACTION_GETVALUEFOR = 0x35;
        static final int TRANSACTION_GETVALUES = 0x2e;
        static final int TRANSACTION_GETZONE = 0x19;
        static final int TRANSACTION_INITIALIZE = 0x3a;
        static final int TRANSACTION_ISACTIVE = 0x31;
        static final int TRANSACTION_ISAVAILABLE = 0x3b;
        static final int TRANSACTION_ISLOCKED = 0x2a;
        static final int TRANSACTION_ISREADY = 0x20;
        static final int TRANSACTION_QUERYSTATUS = 0x42;
        static final int TRANSACTION_REGISTERCALLBACK = 0xf;
        static final int TRANSACTION_RESET = 0x1e;
        static final int TRANSACTION_RESTORE = 0x1d;
        static final int TRANSACTION_SAVE = 0x1b;
        static final int TRANSACTION_SETAUTO = 0x1;
        static final int TRANSACTION_SETAUTOMODE = 0x3d;
        static final int TRANSACTION_SETBRIGHTNESSLEVEL = 0x12;
        static final int TRANSACTION_SETBYTE = 0x2;
        static final int TRANSACTION_SETDELAY = 0x6;
        static final int TRANSACTION_SETENABLED = 0x1f;
        static final int TRANSACTION_SETFADE = 0x5;
        static final int TRANSACTION_SETFLAGAT = 0x2f;
        static final int TRANSACTION_SETGAIN = 0x2b;
        static final int TRANSACTION_SETINDEX = 0x18;
        static final int TRANSACTION_SETLEVEL = 0x23;
        static final int TRANSACTION_SETMAXLEVEL = 0x14;
        static final int TRANSACTION_SETMODE = 0xc;
        static final int TRANSACTION_SETMUTED = 0x29;
        static final int TRANSACTION_SETOFFSET = 0x11;
        static final int TRANSACTION_SETOPTION = 0x8;
        static final int TRANSACTION_SETOPTIONENABLED = 0x3e;
        static final int TRANSACTION_SETPOSITION = 0x2d;
        static final int TRANSACTION_SETPOWERED = 0x40;
        static final int TRANSACTION_SETPRIORITY = 0x25;
        static final int TRANSACTION_SETRANGE = 0x16;
        static final int TRANSACTION_SETSPEED = 0x27;
        static final int TRANSACTION_SETTEMPERATURE = 0x10;
        /**
         * Callers write this token with writeInterfaceToken, and every enforceInterface call below
         * checks it. Changing it makes every existing caller fail that check.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.settings.IAutoSettings";
        static final int TRANSACTION_SETTIMEOUT = 0x21;
        static final int TRANSACTION_SETVALUES = 0x1a;
        static final int TRANSACTION_SETVOLUME = 0xd;
        static final int TRANSACTION_UNREGISTERCALLBACK = 0xe;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the interface query with the descriptor, without checking a token, so a
                // caller can learn which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_SETAUTO:
                    // enforceInterface throws SecurityException when the token in the parcel is
                    // not DESCRIPTOR, so no method runs for a caller of a different interface.
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans arrive as ints: 0 is false, and any other value, such as 1 or -1,
                    // is true.
                    boolean _arg0 = data.readInt() != 0;
                    setAuto(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETBYTE:
                    data.enforceInterface(DESCRIPTOR);
                    // readByte keeps only the low eight bits of the int the caller wrote, so a
                    // sent value of 300 arrives as 44.
                    byte _arg02 = data.readByte();
                    setByteValue(_arg02);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETSTATUS:
                    data.enforceInterface(DESCRIPTOR);
                    // Getters write the exception header first and the result after it. The caller
                    // reads them in that order, so swapping these lines would make it read the
                    // result as the header.
                    int _result = getStatus();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_GETBRIGHTNESS:
                    data.enforceInterface(DESCRIPTOR);
                    int _result2 = getBrightness();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case TRANSACTION_UNREGISTERCALLBACK:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder gives a null callback, which is passed on unchanged to
                    // unregisterCallback.
                    IAutoSettingsCallback _arg03 = IAutoSettingsCallback.Stub.asInterface(data.readStrongBinder());
                    unregisterCallback(_arg03);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETDELAY:
                    data.enforceInterface(DESCRIPTOR);
                    // Int arguments are passed on as read, with no range check by the stub, so
                    // negative or out-of-range values reach the subclass unchanged.
                    int _arg04 = data.readInt();
                    setDelay(_arg04);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETLIMIT:
                    data.enforceInterface(DESCRIPTOR);
                    int _result3 = getLimit();
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                case TRANSACTION_SETOPTION:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg05 = data.readInt();
                    setOption(_arg05);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETMINLEVEL:
                    data.enforceInterface(DESCRIPTOR);
                    int _result4 = getMinLevel();
                    reply.writeNoException();
                    reply.writeInt(_result4);
                    return true;
                case TRANSACTION_APPLY:
                    data.enforceInterface(DESCRIPTOR);
                    apply();
                    // The success header is written only after apply has returned, so the reply
                    // reports completion, not just receipt.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETPREFERENCE:
                    data.enforceInterface(DESCRIPTOR);
                    int _result5 = getPreference();
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    return true;
                case TRANSACTION_SETMODE:
                    data.enforceInterface(DESCRIPTOR);
                    // Code TRANSACTION_SETMODE dispatches to setModeByte, and the byte is narrowed
                    // to its low eight bits as for TRANSACTION_SETBYTE.
                    byte _arg06 = data.readByte();
                    setModeByte(_arg06);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETVOLUME:
                    data.enforceInterface(DESCRIPTOR);
                    // Volume is forwarded as a plain int, while setMuted receives its state
                    // through the boolean encoding.
                    int _arg07 = data.readInt();
                    setVolume(_arg07);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETFADE:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg08 = data.readInt();
                    setFade(_arg08);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_REGISTERCALLBACK:
                    data.enforceInterface(DESCRIPTOR);
                    IAutoSettingsCallback _arg09 = IAutoSettingsCallback.Stub.asInterface(data.readStrongBinder());
                    registerCallback(_arg09);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETTEMPERATURE:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg010 = data.readInt();
                    // The temperature int is passed through without scaling or unit conversion by
                    // the stub.
                    setTemperature(_arg010);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETOFFSET:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg011 = data.readInt();
                    setOffset(_arg011);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETBRIGHTNESSLEVEL:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg012 = data.readInt();
                    setBrightnessLevel(_arg012);
                    // setBrightnessLevel (code 0x12) and getBrightness (code 0x4) are separate
                    // dispatches, and the stub does not tie the value read back to the value set.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETSIZE:
                    data.enforceInterface(DESCRIPTOR);
                    int _result6 = getSize();
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    return true;
                case TRANSACTION_SETMAXLEVEL:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg013 = data.readInt();
                    setMaxLevel(_arg013);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETMAXVALUE:
                    data.enforceInterface(DESCRIPTOR);
                    int _result7 = getMaxValue();
                    reply.writeNoException();
                    reply.writeInt(_result7);
                    return true;
                case TRANSACTION_SETRANGE:
                    data.enforceInterface(DESCRIPTOR);
                    // Two ints are read in the order min, then max. The stub does not check that
                    // min is at most max, so (10, 5) is passed through as is.
                    int _arg014 = data.readInt();
                    int _arg1 = data.readInt();
                    setRange(_arg014, _arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETSETTINGAT:
                    data.enforceInterface(DESCRIPTOR);
                    // The index is read inline, and the stub does no bounds check on it before
                    // calling getSettingAt.
                    int _result8 = getSettingAt(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result8);
                    return true;
                case TRANSACTION_SETINDEX:
                    data.enforceInterface(DESCRIPTOR);
                    // setIndex and getIndex use separate codes, 0x18 and 0x24. The stub does not
                    // remember the index, so getIndex reports whatever the subclass stored.
                    int _arg015 = data.readInt();
                    setIndex(_arg015);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETZONE:
                    data.enforceInterface(DESCRIPTOR);
                    int _result9 = getZone();
                    reply.writeNoException();
                    reply.writeInt(_result9);
                    return true;
                case TRANSACTION_SETVALUES:
                    data.enforceInterface(DESCRIPTOR);
                    // createIntArray reads a length and then that many ints. A negative length,
                    // which writeIntArray sends for a null array, produces null here.
                    int[] _arg016 = data.createIntArray();
                    setValues(_arg016);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SAVE:
                    data.enforceInterface(DESCRIPTOR);
                    // save and restore take no arguments and return nothing over the wire, so
                    // whatever they store or reload stays inside the subclass.
                    save();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_CLEARSTATE:
                    data.enforceInterface(DESCRIPTOR);
                    clearState();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_RESTORE:
                    data.enforceInterface(DESCRIPTOR);
                    restore();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_RESET:
                    data.enforceInterface(DESCRIPTOR);
                    // clearState, restore and reset arrive as separate codes with no arguments,
                    // and the stub does not order or combine them.
                    reset();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETENABLED:
                    data.enforceInterface(DESCRIPTOR);
                    // setEnabled gets its flag through the same nonzero test as setAuto, so a
                    // caller sending 2 passes true.
                    boolean _arg017 = data.readInt() != 0;
                    setEnabled(_arg017);
                    // Setters write only the success header and send no value back, so whether a
                    // setting took effect has to be queried through a getter.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ISREADY:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result10 = isReady();
                    reply.writeNoException();
                    // Boolean results go back as 1 or 0, mirroring how boolean arguments are read.
                    reply.writeInt(_result10 ? 1 : 0);
                    return true;
                case TRANSACTION_SETTIMEOUT:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg018 = data.readInt();
                    // The stub applies no unit conversion or range check to the timeout.
                    setTimeout(_arg018);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETCOUNT:
                    data.enforceInterface(DESCRIPTOR);
                    int _result11 = getCount();
                    reply.writeNoException();
                    reply.writeInt(_result11);
                    return true;
                case TRANSACTION_SETLEVEL:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg019 = data.readInt();
                    setLevel(_arg019);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETINDEX:
                    data.enforceInterface(DESCRIPTOR);
                    int _result12 = getIndex();
                    reply.writeNoException();
                    reply.writeInt(_result12);
                    return true;
                case TRANSACTION_SETPRIORITY:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg020 = data.readInt();
                    setPriority(_arg020);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETDEFAULT:
                    data.enforceInterface(DESCRIPTOR);
                    int _result13 = getDefault();
                    reply.writeNoException();
                    reply.writeInt(_result13);
                    return true;
                case TRANSACTION_SETSPEED:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg021 = data.readInt();
                    setSpeed(_arg021);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETCURRENTVOLUME:
                    data.enforceInterface(DESCRIPTOR);
                    // getCurrentVolume is a separate code from setVolume, and the stub keeps no
                    // copy of the last volume set.
                    int _result14 = getCurrentVolume();
                    reply.writeNoException();
                    reply.writeInt(_result14);
                    return true;
                case TRANSACTION_SETMUTED:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg022 = data.readInt() != 0;
                    setMuted(_arg022);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ISLOCKED:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result15 = isLocked();
                    reply.writeNoException();
                    reply.writeInt(_result15 ? 1 : 0);
                    return true;
                case TRANSACTION_SETGAIN:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg023 = data.readInt();
                    setGain(_arg023);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETTIMEOUT:
                    data.enforceInterface(DESCRIPTOR);
                    int _result16 = getTimeout();
                    reply.writeNoException();
                    reply.writeInt(_result16);
                    return true;
                case TRANSACTION_SETPOSITION:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg024 = data.readInt();
                    // Position is read before level, matching the parameter order of setPosition.
                    int _arg12 = data.readInt();
                    setPosition(_arg024, _arg12);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETVALUES:
                    data.enforceInterface(DESCRIPTOR);
                    int[] _result17 = getValues();
                    reply.writeNoException();
                    // writeIntArray sends the length and then the elements. A null result is sent
                    // as length -1, which a reader using createIntArray receives as null.
                    reply.writeIntArray(_result17);
                    return true;
                case TRANSACTION_SETFLAGAT:
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean comes first in the parcel and the position second, so the caller
                    // must write them in that order.
                    boolean _arg025 = data.readInt() != 0;
                    int _arg13 = data.readInt();
                    setFlagAt(_arg025, _arg13);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETNAME:
                    data.enforceInterface(DESCRIPTOR);
                    String _result18 = getName();
                    reply.writeNoException();
                    // writeString accepts null, so if getName returns null the caller reads null.
                    reply.writeString(_result18);
                    return true;
                case TRANSACTION_ISACTIVE:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result19 = isActive();
                    reply.writeNoException();
                    reply.writeInt(_result19 ? 1 : 0);
                    return true;
                case TRANSACTION_GETSENSORVALUE:
                    data.enforceInterface(DESCRIPTOR);
                    int _result20 = getSensorValue();
                    reply.writeNoException();
                    reply.writeInt(_result20);
                    return true;
                case TRANSACTION_GETADJUSTED:
                    data.enforceInterface(DESCRIPTOR);
                    int _result21 = getAdjusted(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result21);
                    return true;
                case TRANSACTION_GETCURRENTMODE:
                    data.enforceInterface(DESCRIPTOR);
                    int _result22 = getCurrentMode();
                    reply.writeNoException();
                    reply.writeInt(_result22);
                    return true;
                case TRANSACTION_GETVALUEFOR:
                    data.enforceInterface(DESCRIPTOR);
                    // The key is read inline, and only a single int goes back, so there is no
                    // separate not-found signal at this level.
                    int _result23 = getValueFor(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result23);
                    return true;
                case TRANSACTION_GETRANGE:
                    data.enforceInterface(DESCRIPTOR);
                    // getRange returns one int while setRange takes two, and the stub keeps no
                    // link between them.
                    int _result24 = getRange();
                    reply.writeNoException();
                    reply.writeInt(_result24);
                    return true;
                case TRANSACTION_GETMAPPEDVALUE:
                    data.enforceInterface(DESCRIPTOR);
                    // The position is read inline, and a negative or very large position reaches
                    // getMappedValue unchanged.
                    int _result25 = getMappedValue(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result25);
                    return true;
                case TRANSACTION_GETSTEP:
                    data.enforceInterface(DESCRIPTOR);
                    int _result26 = getStep();
                    reply.writeNoException();
                    reply.writeInt(_result26);
                    return true;
                case TRANSACTION_GETVALUEAT:
                    data.enforceInterface(DESCRIPTOR);
                    // getValueAt and getSettingAt both take one int and return one int, but they
                    // use different codes, 0x39 and 0x17.
                    int _result27 = getValueAt(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result27);
                    return true;
                case TRANSACTION_INITIALIZE:
                    data.enforceInterface(DESCRIPTOR);
                    // initialize is dispatched like any other command. The stub does not require
                    // it to come before other calls, so any such order is kept by the subclass.
                    initialize();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_ISAVAILABLE:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result28 = isAvailable();
                    reply.writeNoException();
                    reply.writeInt(_result28 ? 1 : 0);
                    return true;
                case TRANSACTION_GETFLAGS:
                    data.enforceInterface(DESCRIPTOR);
                    int _result29 = getFlags();
                    reply.writeNoException();
                    reply.writeInt(_result29);
                    return true;
                case TRANSACTION_SETAUTOMODE:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg026 = data.readInt() != 0;
                    // setAutoMode and setAuto are separate codes, 0x3d and 0x1, each with its own
                    // boolean argument.
                    setAutoMode(_arg026);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SETOPTIONENABLED:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg027 = data.readInt() != 0;
                    setOptionEnabled(_arg027);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_GETMODE:
                    data.enforceInterface(DESCRIPTOR);
                    int _result30 = getMode();
                    reply.writeNoException();
                    reply.writeInt(_result30);
                    return true;
                case TRANSACTION_SETPOWERED:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg028 = data.readInt() != 0;
                    // A written 0 passes false to setPowered, and any other int passes true.
                    setPowered(_arg028);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_COMPUTEVALUE:
                    data.enforceInterface(DESCRIPTOR);
                    // Three arguments are read in order: the boolean abs, then a, then b. The ints
                    // 1, 7, 3 lead to computeValue(true, 7, 3).
                    boolean _arg029 = data.readInt() != 0;
                    int _arg14 = data.readInt();
                    int _arg2 = data.readInt();
                    int _result31 = computeValue(_arg029, _arg14, _arg2);
                    reply.writeNoException();
                    reply.writeInt(_result31);
                    return true;
                case TRANSACTION_QUERYSTATUS:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _arg030 = data.readInt() != 0;
                    // queryStatus differs from getStatus by taking a boolean argument, and the two
                    // use separate codes, 0x42 and 0x3.
                    int _result32 = queryStatus(_arg030);
                    reply.writeNoException();
                    reply.writeInt(_result32);
                    return true;
            }
            // Codes not matched above, including any above 0x42, go to Binder.onTransact, which
            // returns false for codes it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
