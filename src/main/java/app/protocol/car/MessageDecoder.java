/*
 * Turns a raw byte array into a typed packet. The leading two-byte command id picks which packet
 * class to create, and that instance then fills its own fields from the remaining bytes through
 * isEmpty. Ids 101–106 and 201–202 map to the message classes, and 301–302 map to the register
 * request and response. Each of those constructors sets the same id in hex, so 0x0065 is 101.
 * Input shorter than two bytes, an unknown id or a body the packet rejects all yield null.
 */
package app.protocol.car;

import app.protocol.car.message.AppMessageCount;
import app.protocol.car.message.AppMessageInfo;
import app.protocol.car.message.CarToMobileMessage;
import app.protocol.car.message.ClientRequest;
import app.protocol.car.message.HeartbeatRequest;
import app.protocol.car.message.HeartbeatResponse;
import app.protocol.car.message.MobileClientState;
import app.protocol.car.message.MobileToCarMessage;
import app.protocol.car.register.RegisterRequest;
import app.protocol.car.register.RegisterResponse;
import app.warp.codec2.BaseWarp2;
import app.warp.codec2.FlaggedWarp;
import app.warp.codec2.HexUtils;
import protocol.codec.ShortCodec;
import app.warp.codec2.WarpListener;

public class MessageDecoder extends FlaggedWarp {
    /**
     * Receives the debug log lines, which are written only while enabled is set.
     */
    private final WarpListener logger;

    public MessageDecoder(boolean isDebug, WarpListener logger) {
        super(isDebug);
        this.logger = logger;
    }

    public BaseWarp2 decode(byte[] bytes) {
        if (bytes == null || bytes.length < 2) return null;

        // The first two bytes carry the command id, the rest is the packet body
        short cmd = ShortCodec.fromBytes(bytes[0], bytes[1]);
        BaseWarp2 pkt = null;
        // An id not listed here leaves pkt null, which makes result false below.
        switch (cmd) {
            case 101: pkt = new HeartbeatRequest(); break;
            case 102: pkt = new ClientRequest(); break;
            case 103: pkt = new AppMessageInfo(); break;
            case 104: pkt = new AppMessageCount(); break;
            case 105: pkt = new CarToMobileMessage(); break;
            case 106: pkt = new MobileToCarMessage(); break;

            case 201: pkt = new HeartbeatResponse(); break;
            case 202: pkt = new MobileClientState(); break;

            case 301: pkt = new RegisterRequest(); break;
            case 302: pkt = new RegisterResponse(); break;
        }

        if(enabled) logger.onMessage("Car当前包为:" + pkt);

        boolean result = pkt != null && pkt.isEmpty(HexUtils.copyOfRange(bytes, 2, bytes.length - 2));
        if(enabled) logger.onMessage("Car解析成功:" + pkt);

        return result ? pkt : null;
    }
}
