/*
 * Defines a Binder IPC contract for a service addressed by integer ids: callers query names,
 * labels, counts, modes, levels, configs and float matrices, push a source, surfaces, params and
 * matrices, and register two kinds of callbacks. Stub is the receiving side: onTransact checks the
 * interface token, decodes arguments by transaction code and calls the abstract methods, writing a
 * no-exception header before any result. Proxy is the sending side and writes each call in the
 * field order the Stub reads. Default returns null, 0 or false and does nothing else. Both sides
 * depend on the shared TRANSACTION_ constants and DESCRIPTOR.
 */
package git.my.adas.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;
import com.zallalor.coreadas.AdasConfig;

/**
 * getVersion and getState are the only methods declared without RemoteException, so Proxy absorbs
 * transport failures for those two itself; every other method lets them reach the caller.
 */
public interface IAdasService extends IInterface {
    String getVersion( );
    int getState( );
    
    /**
     * On the wire the two ints are written before svr, the reverse of this parameter order;
     * Proxy.setSource and the matching Stub case both follow that wire order.
     */
    void setSource(String svr, int w, int h) throws RemoteException;
    void setSurface(int id, int type, Surface surface) throws RemoteException;
    void setParam(int key, int value) throws RemoteException;
    
    String getName(int id) throws RemoteException;
    String getLabel(int id) throws RemoteException;
    
    int getCount(int id) throws RemoteException;
    boolean isEnabled(int id) throws RemoteException;
    
    int getMode(int id) throws RemoteException;
    int getLevel(int id) throws RemoteException;
    void setConfig(int id, AdasConfig config) throws RemoteException;
    AdasConfig getConfig(int id) throws RemoteException;
    
    float[] getMatrix(int id) throws RemoteException;
    void setMatrix(int id, float[] matrix) throws RemoteException;
    
    void registerCallback(int id, IAdasServiceCallback callback) throws RemoteException;
    void unregisterCallback(int id, IAdasServiceCallback callback) throws RemoteException;
    void registerResultCallback(int id, IAdasServiceResultCallback callback) throws RemoteException;
    void unregisterResultCallback(int id, IAdasServiceResultCallback callback) throws RemoteException;
    
    /**
     * Base for the service implementation: a concrete subclass supplies the nineteen interface
     * methods, and Stub turns each incoming transaction into a call on one of them.
     */
    abstract class Stub extends Binder implements IAdasService {
        /**
         * Zero flags leave out FLAG_ONEWAY, so every Proxy call is a blocking two-way transaction
         * and the caller waits for the reply parcel.
         */
        public static final int NO_FLAGS = 0;
    
        /**
         * Token that Proxy writes first in each request and that onTransact checks; changing it on
         * one side only makes every call in the user range fail that check.
         */
        private static final String DESCRIPTOR = "git.my.adas.base.IAdasService";
    
        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface on this binder returns
            // it, letting same-process holders call it directly without marshaling.
            attachInterface(this, DESCRIPTOR);
        }
        
        @Override
        public final IBinder asBinder() {
            // The Stub is itself the Binder, so the object handed across processes is this
            // instance.
            return this;
        }
        
        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Only codes in the user call range carry an interface token; system codes such as
            // INTERFACE_TRANSACTION lie outside it and arrive without one.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // enforceInterface reads the token and throws SecurityException when it differs
                // from DESCRIPTOR; it also moves the read position past the token, so the argument
                // reads below start at the first argument.
                data.enforceInterface(DESCRIPTOR);
            }
            
            // Answers the system descriptor query by writing DESCRIPTOR and reports the code as
            // handled, without touching any interface method.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            
            switch (code) {
                case TRANSACTION_getVersion: {
                    // placeholder arguments, not used
                    data.readInt();
                    data.readInt();
                    data.readString();
                    data.readString();
                    String _result = getVersion();
                    // writeNoException puts the status header that Proxy's readException consumes
                    // before reading the result; every case below writes it first, because writing
                    // the result ahead of it would shift every later read.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getState: {
                    // placeholder arguments, not used
                    data.readInt();
                    data.readInt();
                    data.readInt();
                    int _result = getState();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                // Each single-id case reads one int and passes it on unchanged; what the id
                // selects is left to the implementation.
                case TRANSACTION_getCount: {
                    int _arg0 = data.readInt();
                    int _result = getCount(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_isEnabled: {
                    int _arg0 = data.readInt();
                    boolean _result = isEnabled(_arg0);
                    reply.writeNoException();
                    // Booleans travel as 1 or 0; Proxy.isEnabled maps any nonzero int back to
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getMode: {
                    int _arg0 = data.readInt();
                    int _result = getMode(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLevel: {
                    int _arg0 = data.readInt();
                    int _result = getLevel(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getLabel: {
                    int _arg0 = data.readInt();
                    String _result = getLabel(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getName: {
                    int _arg0 = data.readInt();
                    String _result = getName(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getConfig: {
                    int _arg0 = data.readInt();
                    AdasConfig _result = getConfig(_arg0);
                    reply.writeNoException();
                    // A null config is sent as a lone 0; otherwise a 1 precedes the parcelled
                    // object, and Proxy.getConfig uses that flag to decide whether to call
                    // AdasConfig.CREATOR.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the parcelable it is being written
                        // as a return value, which some types use to release resources once
                        // written.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_setConfig: {
                    int _arg0 = data.readInt();
                    // Reads the same 1/0 presence flag that Proxy.setConfig writes; a 0 passes
                    // null to the implementation.
                    AdasConfig _arg1 = (data.readInt() != 0) ? AdasConfig.CREATOR.createFromParcel(data) : null;
                    setConfig(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setParam: {
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    setParam(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMatrix: {
                    int _arg0 = data.readInt();
                    float[] _result = getMatrix(_arg0);
                    reply.writeNoException();
                    // writeFloatArray writes the length and then the elements, with -1 standing
                    // for a null array, so a null result reaches the caller as null.
                    reply.writeFloatArray(_result);
                    return true;
                }
                case TRANSACTION_setMatrix: {
                    int _arg0 = data.readInt();
                    // createFloatArray reverses writeFloatArray: a -1 length yields null,
                    // otherwise a new array of that length, so a 9-element matrix arrives as
                    // float[9].
                    float[] _arg1 = data.createFloatArray();
                    setMatrix(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSource: {
                    // Width and height are read before the string because Proxy.setSource writes
                    // them in that order; the local names keep the interface's parameter
                    // positions, so _arg0 is the string even though it is read last.
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    String _arg0 = data.readString();
                    setSource(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSurface: {
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    // A Surface is parcelled behind the same presence flag as a config; 0 hands
                    // null to setSurface.
                    Surface _arg2 = (data.readInt() != 0) ? Surface.CREATOR.createFromParcel(data) : null;
                    setSurface(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    int _arg0 = data.readInt();
                    IAdasServiceCallback _arg1 = null;
                    // A null binder leaves the callback null, and registerCallback then receives
                    // null.
                    IBinder _binder = data.readStrongBinder();
                    if (_binder != null) {
                        // When the binder is a local object in this process, queryLocalInterface
                        // returns the callback instance itself; otherwise the binder is wrapped in
                        // a new Proxy, so a remote caller's register and later unregister reach
                        // the implementation as two different wrapper objects even for the same
                        // callback.
                        IInterface _iin = _binder.queryLocalInterface("git.my.adas.base.IAdasServiceCallback");
                        if (_iin instanceof IAdasServiceCallback) {
                            _arg1 = (IAdasServiceCallback) _iin;
                        } else {
                            // Wraps a binder from another process so calls made on the callback
                            // travel back through it.
                            _arg1 = new IAdasServiceCallback.Stub.Proxy(_binder);
                        }
                    }
                    registerCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerResultCallback: {
                    int _arg0 = data.readInt();
                    IAdasServiceResultCallback _arg1 = null;
                    IBinder _binder = data.readStrongBinder();
                    if (_binder != null) {
                        // Same conversion as the registerCallback case, looked up with the
                        // result-callback descriptor string.
                        IInterface _iin = _binder.queryLocalInterface("git.my.adas.base.IAdasServiceResultCallback");
                        if (_iin instanceof IAdasServiceResultCallback) {
                            _arg1 = (IAdasServiceResultCallback) _iin;
                        } else {
                            _arg1 = new IAdasServiceResultCallback.Stub.Proxy(_binder);
                        }
                    }
                    registerResultCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    int _arg0 = data.readInt();
                    IAdasServiceCallback _arg1 = null;
                    IBinder _binder = data.readStrongBinder();
                    if (_binder != null) {
                        // Decoded exactly as at registration, so a remote callback arrives here as
                        // a freshly built Proxy rather than the object passed to registerCallback.
                        IInterface _iin = _binder.queryLocalInterface("git.my.adas.base.IAdasServiceCallback");
                        if (_iin instanceof IAdasServiceCallback) {
                            _arg1 = (IAdasServiceCallback) _iin;
                        } else {
                            _arg1 = new IAdasServiceCallback.Stub.Proxy(_binder);
                        }
                    }
                    unregisterCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterResultCallback: {
                    int _arg0 = data.readInt();
                    IAdasServiceResultCallback _arg1 = null;
                    IBinder _binder = data.readStrongBinder();
                    if (_binder != null) {
                        IInterface _iin = _binder.queryLocalInterface("git.my.adas.base.IAdasServiceResultCallback");
                        if (_iin instanceof IAdasServiceResultCallback) {
                            _arg1 = (IAdasServiceResultCallback) _iin;
                        } else {
                            _arg1 = new IAdasServiceResultCallback.Stub.Proxy(_binder);
                        }
                    }
                    unregisterResultCallback(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            
            // Codes not matched above go to Binder.onTransact, which handles the remaining system
            // codes and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }
        
        /**
         * Client-side implementation around a binder from another process; each method writes the
         * token and its arguments, performs a blocking transact and decodes the reply.
         */
        public static class Proxy implements IAdasService {
            /**
             * The binder every call is sent through; asBinder returns it so the proxy can itself
             * be written into a parcel.
             */
            public final IBinder remote;
            
            /**
             * Keeps the binder without checking it; a null remote fails only when the first call
             * reaches transact.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public final IBinder asBinder() {
                return remote;
            }
    
            @Override
            public final String getVersion() {
                // null here means either a RemoteException during the call or a null version from
                // the service; callers cannot tell the two apart.
                String _result;
                // Both parcels come from the global pool and must be returned with recycle; the
                // finally block does that on success and on failure alike.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, since onTransact's enforceInterface reads it
                    // before any argument.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getVersion, _data, _reply, Stub.NO_FLAGS);
                    // readException consumes the header written by writeNoException and rethrows
                    // any exception the service reported; a RemoteException is caught below and
                    // turned into null, while unchecked exceptions still reach the caller.
                    _reply.readException();
                    _result = _reply.readString();
                } catch (RemoteException e) {
                    // the remote call failed, report no value
                    _result = null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final int getState() {
                // On a RemoteException the result is 0, the same value the service may return
                // normally, so a 0 alone does not show that the call succeeded.
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getState, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    _result = _reply.readInt();
                } catch (RemoteException e) {
                    // the remote call failed, report no value
                    _result = 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            /**
             * From here on Proxy methods have no catch block: a failed transact or a reported
             * exception propagates to the caller after the finally block recycles both parcels.
             */
            @Override
            public final int getCount(int id) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id is the only argument, and the Stub reads exactly one int before
                    // calling getCount.
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_getCount, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final boolean isEnabled(int id) throws RemoteException {
                boolean _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_isEnabled, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    // Decodes the 1/0 written by the Stub; any nonzero value counts as true.
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final int getMode(int id) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_getMode, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final int getLevel(int id) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_getLevel, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final String getLabel(int id) throws RemoteException {
                String _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_getLabel, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            
            @Override
            public final String getName(int id) throws RemoteException {
                String _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_getName, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final AdasConfig getConfig(int id) throws RemoteException {
                AdasConfig _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_getConfig, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    // Checks the presence flag before decoding, matching the Stub's 1/0 prefix; a
                    // 0 returns null without calling AdasConfig.CREATOR.
                    if ((_reply.readInt() != 0)) {
                        _result = AdasConfig.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final void setConfig(int id, AdasConfig config) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    // A null config is sent as just a 0 flag, so the Stub passes null through
                    // rather than calling CREATOR on data that is not there.
                    if ((config != null)) {
                        _data.writeInt(1);
                        // Flag 0 marks an ordinary argument write, not a return value.
                        config.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_setConfig, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
    
            @Override
            public final void setParam(int key, int param) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(key);
                    _data.writeInt(param);
                    remote.transact(TRANSACTION_setParam, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            
            @Override
            public final float[] getMatrix(int id) throws RemoteException {
                float[] _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    remote.transact(TRANSACTION_getMatrix, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                    // Yields null if the service returned null, since the length written for a
                    // null array is -1.
                    _result = _reply.createFloatArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
    
            @Override
            public final void setMatrix(int id, float[] matrix) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    // A null matrix is allowed and reaches the service as null; a non-null array
                    // goes out as its length followed by its elements, so 16 floats take one int
                    // plus 16 floats, 68 bytes.
                    _data.writeFloatArray(matrix);
                    remote.transact(TRANSACTION_setMatrix, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
    
            @Override
            public final void setSource(String svr, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // This write order is the wire format the Stub decodes; reordering it here
                    // alone would make the Stub read misaligned values for all three arguments.
                    _data.writeInt(width);
                    _data.writeInt(height);
                    _data.writeString(svr);
                    remote.transact(TRANSACTION_setSource, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
    
            @Override
            public final void setSurface(int id, int type, Surface surface) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(type);
                    // Same 1/0 presence flag as setConfig, so a null surface reaches the service
                    // as null.
                    if ((surface != null)) {
                        _data.writeInt(1);
                        surface.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_setSurface, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
    
            @Override
            public final void registerCallback(int id, IAdasServiceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    // writeStrongInterface writes the callback's binder, or a null binder for a
                    // null callback; the Stub turns it back into an object with
                    // queryLocalInterface or a new Proxy.
                    _data.writeStrongInterface(callback);
                    remote.transact(TRANSACTION_registerCallback, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
    
            @Override
            public final void registerResultCallback(int id, IAdasServiceResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeStrongInterface(callback);
                    remote.transact(TRANSACTION_registerResultCallback, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
    
            @Override
            public final void unregisterCallback(int id, IAdasServiceCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeStrongInterface(callback);
                    remote.transact(TRANSACTION_unregisterCallback, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            
            @Override
            public final void unregisterResultCallback(int id, IAdasServiceResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeStrongInterface(callback);
                    remote.transact(TRANSACTION_unregisterResultCallback, _data, _reply, Stub.NO_FLAGS);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, not in declaration order: getState is +0
         * and getVersion +1, up to unregisterResultCallback at +18, giving 19 distinct codes for
         * 19 methods. Since FIRST_CALL_TRANSACTION is 1, setParam travels as 17. Both sides
         * compile in these values, so changing one breaks peers built with the old numbering.
         */
        static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getState = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getCount = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_isEnabled = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getMode = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getLevel = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getLabel = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getName = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getConfig = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_setConfig = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_setParam = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_setSource = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_setMatrix = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getMatrix = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_setSurface = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_registerResultCallback = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_unregisterResultCallback = IBinder.FIRST_CALL_TRANSACTION + 18;
    }
    
    /**
     * Implementation in which every getter returns null, 0 or false and every setter and
     * (un)register call does nothing; all methods are final, so a subclass cannot override them,
     * and asBinder returns null, so an instance has no binder to send across processes.
     */
    class Default implements IAdasService {
        public Default() {
        }
    
        @Override
        public final String getVersion() {
            return null;
        }
    
        @Override
        public final int getState() {
            return 0;
        }
    
        @Override
        public final int getCount(int id) {
            return 0;
        }
    
        @Override
        public final boolean isEnabled(int id) {
            return false;
        }
    
        @Override
        public final int getMode(int id) {
            return 0;
        }
    
        @Override
        public final int getLevel(int id) {
            return 0;
        }
    
        @Override
        public final String getLabel(int id) {
            return null;
        }
    
        @Override
        public final String getName(int id) {
            return null;
        }
    
        @Override
        public final AdasConfig getConfig(int id) {
            return null;
        }
    
        @Override
        public final void setConfig(int id, AdasConfig config) {
        }
        
        @Override
        public final void setParam(int key, int param) {
        }
    
        @Override
        public final float[] getMatrix(int id) {
            return null;
        }
    
        @Override
        public final void setMatrix(int id, float[] matrix) {
        }
    
        @Override
        public final void setSource(String svr, int width, int height) {
        }
    
        @Override
        public final void setSurface(int id, int type, Surface surface) {
        }
    
        @Override
        public final void registerCallback(int id, IAdasServiceCallback callback) {
        }
    
        @Override
        public final void registerResultCallback(int id, IAdasServiceResultCallback callback) {
        }
    
        @Override
        public final void unregisterCallback(int id, IAdasServiceCallback callback) {
        }
        
        @Override
        public final void unregisterResultCallback(int id, IAdasServiceResultCallback callback) {
        }
    
        @Override
        public final IBinder asBinder() {
            return null;
        }
    }
}
