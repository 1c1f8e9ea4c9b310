// Stand-in for the BYD vendor SDK's event interface (a host API of the car, not available off the
// car): one feature change of one device, as the project's listeners read it.
package android.hardware;

public interface IBYDAutoEvent {
    int getEventType();

    int getValue();

    double getDoubleValue();
}
