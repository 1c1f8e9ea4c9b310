/*
 * Holds one frame parsed by PacketCodec.parseFrame: command, sub-command and remaining payload;
 * toString shows them in binary and hex.
 */
package lanrovio.hud;

public class Response {
    byte cmd;
    byte subCmd;
    byte[] payload;

    @Override
    public String toString() {
        return "ResponseWarp{" +
                " cmd:" + PacketCodec.toBinaryString(cmd) +
                " " + PacketCodec.toHexString(new byte[]{cmd, subCmd}) +
                " " + PacketCodec.toHexString(payload) +
                "}";
    }
}
