// Stand-in for the BYD vendor SDK's device interface (a host API of the car, not available off the
// car). The project only probes for it by name (BydSystemHelper.isBydLanvaToAvailable); the
// devices it uses are AbsBYDAutoDevice's.
package android.hardware;

public interface IBYDAutoDevice {
}
