package protocol.codec.packet;

import protocol.codec.Packet;

public class EmptyPacket extends Packet {

    public EmptyPacket() {
        setCommand((short) 2002);
    }

    @Override
    public boolean parseBody(byte[] data) {
        // Only an empty body is valid; a single byte makes PacketFactory drop the packet.
        return data.length == 0;
    }

    @Override
    public byte[] encodeBody() {
        return new byte[0];
    }
}
