package app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.protocol.codec.MessageDecoder;
import app.protocol.codec.basic.LocationWarp;
import app.protocol.codec.basic.NavWarp;
import app.protocol.message2.DataPacket;
import app.vehicle.telemetry.ConnectionStatus;
import app.vehicle.telemetry.EngineStatus;
import app.vehicle.telemetry.MotionStatus;
import app.vehicle.telemetry.PingRequest;
import app.vehicle.telemetry.QueryRequest;
import app.vehicle.telemetry.SessionState;
import app.vehicle.telemetry.TextMessage;
import app.vehicle.telemetry.VersionInfo;
import com.google.gson.Gson;
import java.util.Arrays;
import org.junit.Test;
import protocol.codec.ByteArrays;
import protocol.codec.IntCodec;
import protocol.codec.LongCodec;

public class MessageCodecTest {

    @Test
    public void encodedMessageDecodesToItsOwnClass() {
        Gson gson = new Gson();
        MessageCodec.jsonCodec = new JsonCodec() {
            @Override
            public <T extends Message2> T fromJson(String message, Class<T> clazz) {
                return gson.fromJson(message, clazz);
            }

            @Override
            public String toJson(Message2 message) {
                return gson.toJson(message);
            }
        };
        Message2[] messages = {new PingRequest(), new QueryRequest(), new VersionInfo(), new TextMessage(),
                new ConnectionStatus(), new MotionStatus(), new EngineStatus(), new SessionState(SessionState.STATE_END)};
        for (Message2 sent : messages) {
            byte[] frame = MessageCodec.encode(sent);
            int len = IntCodec.fromBytes(Arrays.copyOfRange(frame, 4, 8));
            Message2 got = MessageCodec.decode(Arrays.copyOfRange(frame, 0, 8), Arrays.copyOfRange(frame, 8, 8 + len));
            assertNotNull(sent.getClass().getSimpleName(), got);
            assertEquals(sent.getClass(), got.getClass());
            assertEquals(sent.cmd, got.cmd);
        }
        MessageCodec.jsonCodec = null;
    }

    @Test
    public void phoneVideoFramePayloadFollowsItsTwoTimes() {
        byte[] frame = {0x0A, 0x0B, 0x0C};
        byte[] body = ByteArrays.concat(new byte[] {1}, LongCodec.toBytes(1), LongCodec.toBytes(2), frame);
        DataPacket packet = new DataPacket();
        assertEquals(true, packet.parseBody(body));
        assertEquals(1, packet.getStartTime());
        assertArrayEquals(frame, packet.getPayload());
        assertArrayEquals(body, packet.encodeBody());
    }

    @Test
    public void flagBytesSurviveEncodeAndDecode() {
        MessageDecoder decoder = new MessageDecoder(false, null);
        LocationWarp location = new LocationWarp();
        location.lat = 30.5;
        location.time = 12345;
        location.isGps = true;
        LocationWarp gotLocation = (LocationWarp) decoder.decode(location.getOriginalWarp());
        assertTrue(gotLocation.isGps);
        assertEquals(12345, gotLocation.time);

        NavWarp nav = new NavWarp();
        nav.naving = true;
        nav.routeAllDis = 4200;
        NavWarp gotNav = (NavWarp) decoder.decode(nav.getOriginalWarp());
        assertTrue(gotNav.naving);
        assertEquals(4200, gotNav.routeAllDis);
    }
}
