/*
 * Tells OkSocket how to split the byte stream: a fixed 4-byte header whose last two bytes give the
 * body length.
 */
package app.socket.client;

import protocol.codec.ShortCodec;

import com.xuhao.didi.core.protocol.IReaderProtocol;

import java.nio.ByteOrder;

class FrameReader implements IReaderProtocol {
    FrameReader(SocketClient client) {
    }

    @Override
    public int getHeaderLength() {
        return 4;
    }

    @Override
    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
        if (header.length < 4) {
            return 0;
        }
        // Adds one for the trailing end byte the sender appends; a length field of 10 means an
        // 11-byte body.
        return ShortCodec.fromBytes(header[2], header[3]) + 1;
    }
}
