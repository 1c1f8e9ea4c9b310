package socket.client.session;

import app.protocol.codec.basic.S2CSynTripPath;
import app.warp.codec.BaseWarp2;

import java.util.List;

/**
 * Events of {@link SocketClient}. Every method is an empty default.
 */
public interface ClientListener {
    /** -1 disconnected, 1 connecting, 2 connected, 3 registered with the server. */
    default void onStateChanged(int state) {
    }

    /** Registration refused: -1 server failure, -2 not allowed (expired), -3 bad token. */
    default void onCode(int code) {
    }

    /** The server asks for the playlist. */
    default void onReset() {
    }

    /** The same account logged in elsewhere. */
    default void onLogout() {
    }

    /** A trip started (true, server start time; 0 when none was given) or ended (false). */
    default void onTimed(boolean tripState, long time) {
    }

    /** A device command from the server. */
    default void onStatus(byte deviceCmd) {
    }

    /** A play-music request (JSON text). */
    default void onText(String msg) {
    }

    /** The recorded path of the current trip. */
    default void onList(List<S2CSynTripPath.TripCell> list) {
    }

    /** Any other server message. */
    default void onMessage(BaseWarp2 baseWarp) {
    }
}
