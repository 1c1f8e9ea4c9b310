// Stand-in for the BYD vendor SDK's constant table (a host API of the car, not available off the
// car). The project only probes for it by name (BydSystemHelper.isBydLanvaToAvailable).
package android.hardware.bydauto;

public final class BYDAutoConstants {
}
