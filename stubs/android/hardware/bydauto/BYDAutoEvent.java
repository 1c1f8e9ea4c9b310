// Stand-in for the BYD vendor SDK's event class (a host API of the car, not available off the
// car): one feature change of one device type, with an int or a float value.
package android.hardware.bydauto;

import android.hardware.IBYDAutoEvent;

public class BYDAutoEvent implements IBYDAutoEvent {
    private final int eventType;
    private final int value;
    private final double doubleValue;

    public BYDAutoEvent(int deviceType, int eventType, int value) {
        this.eventType = eventType;
        this.value = value;
        this.doubleValue = value;
    }

    public BYDAutoEvent(int deviceType, int eventType, float value) {
        this.eventType = eventType;
        this.value = (int) value;
        this.doubleValue = value;
    }

    @Override
    public int getEventType() {
        return eventType;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public double getDoubleValue() {
        return doubleValue;
    }
}
