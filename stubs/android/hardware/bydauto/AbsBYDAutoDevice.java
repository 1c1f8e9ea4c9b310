// Stand-in for the BYD vendor SDK's device base class (the car's feature bus, a host device not
// available off the car). Plain stand-in: it keeps the feature values of each device type in
// memory, shared by all device objects of that type. A value set reads back; a write to a command
// id (BYDAutoFeatureIds X_SET = X | COMMAND) changes the state feature X that it names. Every
// change is posted, as a BYDAutoEvent through onPostEvent, to the listeners registered on the
// devices of that type. A feature never set reads 0. A 0 sent to a feature whose range leaves 0
// out (the zone temperatures) is no value: the car leaves that feature as it is.
package android.hardware.bydauto;

import android.content.Context;
import android.hardware.IBYDAutoEvent;
import android.hardware.IBYDAutoListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbsBYDAutoDevice {
    static final int COMMAND = 0x00100000;
    private static final Map<Long, Object> STATE = new ConcurrentHashMap<>();
    private static final List<AbsBYDAutoDevice> LISTENED = new CopyOnWriteArrayList<>();
    /** Features for which 0 is out of range (17-33 °C, 64-91 °F, as BydAirConditioner checks). */
    private static final Set<Integer> ZERO_IS_NO_VALUE = new HashSet<>(Arrays.asList(
            BYDAutoFeatureIds.AC_TEMP_MAIN, BYDAutoFeatureIds.AC_TEMP_DEPUTY, BYDAutoFeatureIds.AC_TEMP_REAR));

    private final List<IBYDAutoListener> listeners = new CopyOnWriteArrayList<>();

    public AbsBYDAutoDevice(Context context) {
    }

    public abstract int getDevicetype();

    private static long key(int deviceType, int featureId) {
        return ((long) deviceType << 32) | ((featureId & ~COMMAND) & 0xffffffffL);
    }

    private static Object read(int deviceType, int featureId) {
        return STATE.get(key(deviceType, featureId));
    }

    private static void write(int deviceType, int featureId, Object value) {
        if (value == null) {
            STATE.remove(key(deviceType, featureId));
            return;
        }
        if (Integer.valueOf(0).equals(value) && ZERO_IS_NO_VALUE.contains(featureId & ~COMMAND)) {
            return;
        }
        STATE.put(key(deviceType, featureId), value);
        if (value instanceof Integer) {
            BYDAutoEvent event = new BYDAutoEvent(deviceType, featureId & ~COMMAND, (Integer) value);
            for (AbsBYDAutoDevice device : LISTENED) {
                if (device.getDevicetype() == deviceType) {
                    device.onPostEvent(event);
                }
            }
        }
    }

    public int get(int deviceType, int featureId) {
        Object v = read(deviceType, featureId);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public byte[] getBuffer(int deviceType, int featureId) {
        Object v = read(deviceType, featureId);
        return v instanceof byte[] ? ((byte[]) v).clone() : null;
    }

    public double getDouble(int deviceType, int featureId) {
        Object v = read(deviceType, featureId);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    protected float[] getDoubleArray(int deviceType, int[] featureIds) {
        float[] values = new float[featureIds.length];
        for (int i = 0; i < featureIds.length; i++) {
            values[i] = (float) getDouble(deviceType, featureIds[i]);
        }
        return values;
    }

    public int[] getIntArray(int deviceType, int[] featureIds) {
        int[] values = new int[featureIds.length];
        for (int i = 0; i < featureIds.length; i++) {
            values[i] = get(deviceType, featureIds[i]);
        }
        return values;
    }

    /** Returns 0 on success, like the other setters. */
    public int set(int deviceType, int featureId, int value) {
        write(deviceType, featureId, value);
        return 0;
    }

    public int set(int deviceType, int[] featureIds, int[] values) {
        if (featureIds == null || values == null || featureIds.length != values.length) {
            return -1;
        }
        for (int i = 0; i < featureIds.length; i++) {
            write(deviceType, featureIds[i], values[i]);
        }
        return 0;
    }

    public int set(int deviceType, int featureId, byte[] data) {
        write(deviceType, featureId, data == null ? null : data.clone());
        return 0;
    }

    public int setMediaInfo(int deviceType, int featureId, byte[] data) {
        return set(deviceType, featureId, data);
    }

    public int setMediaState(int deviceType, int featureId, int value) {
        return set(deviceType, featureId, value);
    }

    public void registerListener(IBYDAutoListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            if (!LISTENED.contains(this)) {
                LISTENED.add(this);
            }
        }
    }

    public void unregisterListener(IBYDAutoListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            LISTENED.remove(this);
        }
    }

    /** Hands a change to this device's listeners. */
    public boolean onPostEvent(IBYDAutoEvent event) {
        for (IBYDAutoListener listener : listeners) {
            listener.onDataChanged(event);
        }
        return !listeners.isEmpty();
    }
}
