// Stand-in for the BYD vendor SDK's event value holder (a host API of the car, not available off
// the car). The project only names it in IBYDAutoListener.onDataEventChanged.
package android.hardware.bydauto;

public class BYDAutoEventValue {
}
