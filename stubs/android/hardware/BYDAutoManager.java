// Stand-in for the BYD vendor SDK's car manager (a host API of the car, not available off the car).
// The project only probes for it by name (BydSystemHelper, BydSdkChecker) to tell that the SDK is
// present; it calls no member.
package android.hardware;

public class BYDAutoManager {
}
