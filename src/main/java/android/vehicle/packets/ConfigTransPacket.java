/*
 * A send packet counts as ready only once configId and configType both differ from their initial
 * value of -1.
 */
package android.vehicle.packets;

public abstract class ConfigTransPacket extends SendPacket {
    protected int configId = -1;
    protected int configType = -1;
    @Override
    public boolean isReady() {
        return configId != -1 && configType != -1;
    }
}
