// Stand-in for the BYD vendor SDK's listener id table (a host API of the car, not available off the
// car). The project only probes for it by name (BydSystemHelper.isBydLanvaToAvailable).
package android.hardware;

public interface IBYDAutoListenerIdsMap {
}
