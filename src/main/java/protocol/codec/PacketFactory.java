/*
 * Turns a received header and body into a packet: the command in the header picks a Packet
 * subclass, and that subclass's parseBody decides whether the body is valid. A bad header, null
 * data, an unknown command or a rejected body all yield null rather than an exception, so callers
 * must check the result before using it.
 */
package protocol.codec;

import app.protocol.message2.DataPacket;
import app.protocol.message2.EmptyAckPacket;
import app.protocol.message2.ModePacket;
import app.protocol.message2.ParamsPacket;
import app.protocol.message2.PingPacket;
import app.protocol.message2.StatusPacket;
import app.protocol.message2.TextPacket;
import protocol.codec.packet.EmptyPacket;
import protocol.codec.packet.FloatArrayPacket;
import protocol.codec.packet.LongPacket;
import protocol.codec.packet.ShortPacket;
import protocol.codec.packet.ShortValuePacket;

/**
 * 协议解析，生产协议包
 */
public class PacketFactory {

    public static Packet create(byte[] header,byte[] data){
        // The header must be exactly 8 bytes; the body length that Packet.toBytes writes into it
        // is not compared with data.length here, so only the chosen packet's parseBody judges the
        // body size.
        if(header==null||header.length!=8)return null;
        if(data==null)return null;
        Packet packet=null;
        // Bytes 0 and 1, where Packet.toBytes writes the key, are not read; for example, a header
        // whose bytes 2 and 3 decode to 2003, with an 8-byte body, yields a parsed LongPacket.
        short command = ShortCodec.fromBytes(header[2], header[3]);
        switch (command){
            case 1000://ParamsPacket
                packet=new ParamsPacket();
                break;
            case 1001://DataPacket
                packet=new DataPacket();
                break;
            case 1002://PingPacket
                packet=new PingPacket();
                break;
            case 1003://TextPacket
                packet=new TextPacket();
                break;
            case 1004://ModePacket
                packet=new ModePacket();
                break;
            case 1005://EmptyAckPacket
                packet=new EmptyAckPacket();
                break;
            case 1006://StatusPacket
                packet=new StatusPacket();
                break;
            case 2000://ShortPacket
                packet=new ShortPacket();
                break;
            case 2001://FloatArrayPacket
                packet=new FloatArrayPacket();
                break;
            case 2002://EmptyPacket
                packet=new EmptyPacket();
                break;
            case 2003://LongPacket
                packet=new LongPacket();
                break;
            case 2004://ShortValuePacket
                packet=new ShortValuePacket();
                break;
            default:
                break;
        }
        // A null packet from the default case and a false result from parseBody both fall through
        // to returning null.
        if(packet != null? packet.parseBody(data):false){
            return packet;
        }
        return null;
    }
}
