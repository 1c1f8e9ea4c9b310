/*
 * Converts messages to and from a byte frame. encode writes the two Framing.HEADER bytes, a
 * two-byte cmd, a four-byte body length, the body and one trailing 0x16 byte. decode expects the
 * caller to pass the eight header bytes and the body separately, reads cmd from header bytes 2 and
 * 3, and picks the message class with a switch. Bodies are UTF-8 JSON through the shared static
 * jsonCodec, except bitmap messages, which carry raw bytes, and framed messages, which pack two
 * byte blocks behind a length prefix.
 */
package app.protocol;

import app.protocol.message.AutoHoldState;
import app.protocol.message.BitmapMessage;
import app.protocol.message.CameraAlert;
import app.protocol.message.DoorStatus;
import app.protocol.message.FramedMessage;
import app.protocol.message.Handshake;
import app.protocol.message.GearStatus;
import app.protocol.message.LightStatus;
import app.protocol.message.MediaCover;
import app.protocol.message.ModeSetting;
import app.protocol.message.Notification2;
import app.protocol.message.NavigationState;
import app.protocol.message.OpenStatus;
import app.protocol.message.PlayState2;
import app.protocol.message.RoadEvents;
import app.protocol.message.RouteGuidance;
import app.protocol.message.SongInfo;
import app.protocol.message.TrafficSignal;
import app.protocol.message.TripStats;
import app.protocol.message.UpdateStatus;
import app.protocol.message.VehicleConfig;
import app.protocol.message.VehicleStatus;
import app.protocol.message.Ping;
import app.protocol.message.EngineStatus;
import app.vehicle.telemetry.ConnectionStatus;
import app.vehicle.telemetry.MotionStatus;
import app.vehicle.telemetry.PingRequest;
import app.vehicle.telemetry.QueryRequest;
import app.vehicle.telemetry.SessionState;
import app.vehicle.telemetry.TextMessage;
import app.vehicle.telemetry.VersionInfo;

import java.nio.charset.Charset;

import protocol.codec.IntCodec;
import protocol.codec.ShortCodec;

public class MessageCodec {
    
    private static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");
    
    /**
     * Static and shared by every caller; decode returns null while it is null, and encode's JSON
     * branch calls it without a check, so it must be assigned before use.
     */
    public static JsonCodec jsonCodec = null;
    
    /**
     * Returns the typed message for one frame, or null when the header is null or not eight bytes
     * long, the body is null, no jsonCodec is set, the cmd matches no case, or a framed body fails
     * to split.
     */
    public static Message2 decode(byte[] headerRaw, byte[] bodyRaw) {
        
        Message2 result = null;
        
        //check header
        if (headerRaw == null || headerRaw.length != 8)
            return result;
        if (bodyRaw == null)
            return result;
        //check codec
        if (jsonCodec == null)
            return result;
        
        // Only bytes 2 and 3 are read; they hold the cmd that encode writes right after the two
        // Framing.HEADER bytes.
        short cmd = ShortCodec.fromBytes(headerRaw[2], headerRaw[3]);
        
        //create instance
        switch (cmd) {
            // Case labels must be compile-time constants with distinct values, so a new message
            // class whose CMD equals an existing one stops this class compiling.
            case TextMessage.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), TextMessage.class);
                break;
            case SessionState.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), SessionState.class);
                break;
            case MotionStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), MotionStatus.class);
                break;
            case ConnectionStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), ConnectionStatus.class);
                break;
            case PingRequest.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), PingRequest.class);
                break;
            case QueryRequest.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), QueryRequest.class);
                break;
            case VersionInfo.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), VersionInfo.class);
                break;
            // Written in full because app.protocol.message.EngineStatus is imported under the same
            // simple name; each class keeps its own CMD case.
            case app.vehicle.telemetry.EngineStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), app.vehicle.telemetry.EngineStatus.class);
                break;
                
            // Literal codes are matched for TripStats, VehicleConfig, OpenStatus and the bitmap
            // case; the hex CMD constants shown here fall between 2000 and 2028 but none equals
            // 2011, 2012, 2019 or 2020.
            case 2020:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), TripStats.class);
                break;
            case AutoHoldState.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), AutoHoldState.class);
                break;
            case LightStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), LightStatus.class);
                break;
            case GearStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), GearStatus.class);
                break;
            case DoorStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), DoorStatus.class);
                break;
            case 2012:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), VehicleConfig.class);
                break;
            case 2011:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), OpenStatus.class);
                break;
            case NavigationState.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), NavigationState.class);
                break;
            case VehicleStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), VehicleStatus.class);
                break;
            case ModeSetting.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), ModeSetting.class);
                break;
            case Handshake.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), Handshake.class);
                break;
            case Ping.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), Ping.class);
                break;
            case RouteGuidance.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), RouteGuidance.class);
                break;
            case RoadEvents.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), RoadEvents.class);
                break;
            case CameraAlert.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), CameraAlert.class);
                break;
            case Notification2.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), Notification2.class);
                break;
            case EngineStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), EngineStatus.class);
                break;
            case SongInfo.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), SongInfo.class);
                break;
            case MediaCover.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), MediaCover.class);
                break;
            // No JSON here: the whole body becomes the bitmap, just as the BitmapMessage branch of
            // encode writes getBitmap() as the body unchanged.
            case 2019: {
                //raw bitmap body, no json
                BitmapMessage bitmapMsg = new BitmapMessage();
                result = bitmapMsg;
                bitmapMsg.setBitmap(bodyRaw);
                break;
            }
            case UpdateStatus.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), UpdateStatus.class);
                break;
            case TrafficSignal.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), TrafficSignal.class);
                break;
            case PlayState2.CMD:
                result = jsonCodec.fromJson(new String(bodyRaw, CHARSET_UTF8), PlayState2.class);
                break;
            // Body layout: four bytes giving len1, then len1 bytes of the other block, then the
            // frame block filling the rest. Example: a 12-byte body whose first four bytes read as
            // 3 gives otherRaw from bytes 4 to 6 and a 5-byte frameRaw starting at byte 7.
            case FramedMessage.CMD:
                // A body shorter than four bytes, a negative len1 or one running past the body's
                // end throws in the array read or in slice; the exception is printed and result
                // stays null.
                try {
                    FramedMessage msg3 = new FramedMessage();
                    //other message len
                    int len1 = IntCodec.fromBytes(new byte[] {bodyRaw[0], bodyRaw[1], bodyRaw[2], bodyRaw[3]});
                    //other message
                    byte[] otherRaw = slice(bodyRaw, 4, len1);
                    //frame message
                    byte[] frameRaw = slice(bodyRaw, 4 + len1, bodyRaw.length - 4 - len1);
                    
                    msg3.setOtherMsg(otherRaw).setFrameMsg(frameRaw);
                    
                    result = msg3;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any other cmd leaves result null, so the frame is dropped without notice.
            default:
                //drop message
        }
        
        return result;
    }
    
    /**
     * Builds one complete frame, or returns null when the bitmap, either framed block or the JSON
     * text is null, or the JSON is empty. Example: a JSON body of {} is two UTF-8 bytes, giving 2
     * + 2 + 4 + 2 + 1 = 11 bytes in all.
     */
    public static byte[] encode(Message2 msg) {
        
        // The instanceof checks choose the body format whatever the cmd is; subclasses of
        // BitmapMessage or FramedMessage take these branches too.
        if (msg instanceof BitmapMessage) {
            BitmapMessage bitmapMsg = (BitmapMessage) msg;
            
            byte[] body = bitmapMsg.getBitmap();
            if (body != null) {
                return ByteUtils.concat(Framing.HEADER, ShortCodec.toBytes(msg.cmd), IntCodec.toBytes(body.length), body,
                        new byte[] { 0x16 });
            } else
                return null;
        } else if (msg instanceof FramedMessage) {
            FramedMessage framedMsg = (FramedMessage) msg;
            
            byte[] otherMsg = framedMsg.getOtherMsg();
            byte[] frameMsg = framedMsg.getFrameMsg();
            if (otherMsg == null || frameMsg == null)
                return null;
            else {
                // The length field counts the four-byte inner prefix as well: a 3-byte other block
                // and a 5-byte frame block give a length of 12, then an inner prefix of 3, which
                // decode splits back into 3 and 5 bytes.
                return ByteUtils.concat(Framing.HEADER, ShortCodec.toBytes(msg.cmd),
                        IntCodec.toBytes(otherMsg.length + frameMsg.length + 4),
                        IntCodec.toBytes(otherMsg.length),
                        otherMsg, frameMsg,
                        new byte[] { 0x16 });
            }
        } else {
            // A null or empty JSON string yields no frame at all.
            String body = jsonCodec.toJson(msg);
            if (body == null || "".equals(body))
                return null;
            
            //json body as utf-8
            byte[] bodyRaw = body.getBytes(CHARSET_UTF8);
            // The length field holds the UTF-8 byte count of bodyRaw, not the character count of
            // body, so multi-byte characters make it larger.
            return ByteUtils.concat(Framing.HEADER, ShortCodec.toBytes(msg.cmd), IntCodec.toBytes(bodyRaw.length), bodyRaw,
                    new byte[] { 0x16 });
        }
        
    }
    
    /**
     * Same copy as ByteUtils.copyRange; a negative len or a range past src's end throws, which
     * decode's framed case catches.
     */
    private static byte[] slice(byte[] src, int offset, int len) {
        byte[] dst = new byte[len];
        System.arraycopy(src, offset, dst, 0, len);
        return dst;
    }
}
