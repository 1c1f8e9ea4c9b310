// Stand-in for the BYD vendor SDK's device manager (a host API of the car, not available off the
// car). The project only probes for it by name (BydSystemHelper, BydSdkChecker); its devices are
// AbsBYDAutoDevice's, whose values are kept per device type.
package android.hardware.bydauto;

public class BYDAutoDeviceManager {
}
