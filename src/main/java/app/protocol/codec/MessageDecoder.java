/*
 * Turns a business payload into a message object. The first two bytes select which message class
 * to build, and the remaining bytes go to that class's parse method. Case labels are decimal and
 * fall in three ranges: 101–110, 201–211 and 301–309. 107 and every value outside these ranges has
 * no case. When the inherited debug flag is set, the chosen message is logged twice: once as
 * freshly constructed, then again after its body is parsed. A null result covers both an unknown
 * command word and a body the class rejects.
 */
package app.protocol.codec;

import app.protocol.codec.basic.C2STirePressureWarp;
import app.protocol.codec.basic.ClosePlainClient;
import app.protocol.codec.basic.FrameData;
import app.protocol.codec.basic.Heartbeat;
import app.protocol.codec.basic.LocationWarp;
import app.protocol.codec.basic.MusicInfo;
import app.protocol.codec.basic.MusicState;
import app.protocol.codec.basic.NavWarp;
import app.protocol.codec.basic.S2CDeviceCmd;
import app.protocol.codec.basic.S2CHeartbeat;
import app.protocol.codec.basic.S2COtherLogin;
import app.protocol.codec.basic.S2CPlainAskNavTo;
import app.protocol.codec.basic.S2CPlayMusic;
import app.protocol.codec.basic.S2CRequestSynMusic;
import app.protocol.codec.basic.S2CSynTripPath;
import app.protocol.codec.basic.S2CTripEnd;
import app.protocol.codec.basic.S2CTripStart;
import app.protocol.codec.basic.S2CTripStartOld;
import app.protocol.codec.basic.S2CWxAskNavTo;
import app.protocol.codec.basic.SynTripPathRequest;
import app.protocol.codec.extended.ClientInfoV1Request;
import app.protocol.codec.extended.ClientInfoV1Response;
import app.protocol.codec.extended.ClientInfoV2Request;
import app.protocol.codec.extended.ClientInfoV2Response;
import app.protocol.codec.extended.MusicListSync;
import app.protocol.codec.extended.RegisterRequest;
import app.protocol.codec.extended.RegisterResponse;
import app.protocol.codec.extended.StopNowTripRequest;
import app.protocol.codec.extended.StopNowTripResponse;
import app.warp.codec.BaseWarp2;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteUtils;
import app.warp.codec.FlaggedBase;

/**
 * Cmd 消息解码器
 * <p>
 * 将原始字节数组按统一格式解析为对应的 {@link BaseWarp2} 子类。
 * </p>
 * <p>
 * <b>解码格式要求：</b>
 * <ul>
 *   <li>字节数组至少 2 字节</li>
 *   <li>byte[0:2] 为命令字 short</li>
 *   <li>byte[2:n] 为报文体，具体格式由各子类实现定义</li>
 * </ul>
 * </p>
 * <p>返回 {@code null} 表示解码失败（命令字不匹配或报文体解析失败）。</p>
 */
public class MessageDecoder extends FlaggedBase {

    /** 调试日志接口 */
    private final DebugLogger logger;

    /**
     * debug is passed to the base class, and decode logs only while the inherited flag is true.
     * decode calls logger without a null check, so a null logger works only with debug off.
     */
    public MessageDecoder(boolean debug, DebugLogger logger) {
        super(debug);
        this.logger = logger;
    }

    /**
     * 解码字节数组为 BaseWarp2
     *
     * @param bytes 业务报文（含 2 字节命令字），至少 2 字节
     * @return 解码后的 BaseWarp2，未匹配或解析失败时返回 null
     */
    public BaseWarp2 decode(byte[] bytes) {
        // Fewer than two bytes cannot hold a command word, so the payload is refused before any
        // indexing. A payload of exactly two bytes passes and yields an empty body.
        if (bytes == null || bytes.length < 2) {
            return null;
        }

        // 提取命令字：byte[0:2]
        int cmd = BleByteUtil.toShort(bytes[0], bytes[1]);

        // msg stays null for any command word without a case, and that later becomes a null result
        // with nothing parsed.
        BaseWarp2 msg = null;
        // Each case builds a fresh instance, so decoded messages are never shared between calls.
        // The labels equal each class's own command word; for example, 101 is the 0x65 that
        // Heartbeat sets.
        switch (cmd) {
            case 101: msg = new Heartbeat(); break; // Heartbeat
            case 102: msg = new LocationWarp(); break; // LocationWarp
            case 103: msg = new MusicInfo(); break; // MusicInfo
            case 104: msg = new MusicState(); break; // MusicState
            case 105: msg = new SynTripPathRequest(); break; // SynTripPathReq
            case 106: msg = new C2STirePressureWarp(); break; // TirePressureWarp

            // There is no case for 107, so a payload with that command word decodes to null.
            case 108: msg = new NavWarp(); break; // NavWarp
            case 109: msg = new ClosePlainClient(); break; // ClosePlainClient
            case 110: msg = new FrameData(); break; // FrameData

            case 201: msg = new S2CHeartbeat(); break;
            case 202: msg = new S2COtherLogin(); break;
            case 203: msg = new S2CDeviceCmd(); break;
            case 204: msg = new S2CTripEnd(); break;
            case 205: msg = new S2CTripStartOld(); break;
            case 206: msg = new S2CRequestSynMusic(); break;
            case 207: msg = new S2CPlayMusic(); break;
            case 208: msg = new S2CTripStart(); break;
            case 209: msg = new S2CSynTripPath(); break;

            case 210: msg = new S2CPlainAskNavTo(); break;
            case 211: msg = new S2CWxAskNavTo(); break;

            case 301: msg = new RegisterRequest(); break; // RegisterReq（Task）
            case 302: msg = new RegisterResponse(); break;
            case 303: msg = new ClientInfoV1Request(); break; // GetClientInfoV1Req（Task）
            case 304: msg = new ClientInfoV1Response(); break;
            case 305: msg = new StopNowTripRequest(); break; // StopNowTripReq（Task）
            case 306: msg = new StopNowTripResponse(); break;
            case 307: msg = new ClientInfoV2Request(); break; // GetClientInfoV2Req（Task）
            case 308: msg = new ClientInfoV2Response(); break;
            case 309: msg = new MusicListSync(); break; // MusicListSyn

            // Unknown command words leave msg null and reach the null result below.
            default:
                break;
        }


        // 解码 报文体
        if (flag) {
            // Logs the instance before parsing, so its fields still show their defaults; for an
            // unknown command the text is "null".
            logger.log("" + msg);
        }
        boolean ok;
        if (msg != null) {
            // The body is everything after the command word: for a 5-byte payload, offset 2 and
            // length 3.
            byte[] body = ByteUtils.copyRange(bytes, 2, bytes.length - 2);
            // Each class decides whether its body is valid; a false here drops the message even
            // though its command word matched.
            ok = msg.parse(body);
        } else {
            ok = false;
        }
        if (flag) {
            // Logs the same object after parse, so fields set before a parse failure are visible
            // even when decode returns null.
            logger.log("" + msg);
        }
        // Every failure maps to null, so callers cannot tell an unknown command word from a
        // malformed body.
        return ok ? msg : null;
    }
}
