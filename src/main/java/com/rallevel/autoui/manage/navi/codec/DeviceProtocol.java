/*
 * Builds command frames for a device and hands each one to a CommandQueue, implementing
 * NaviCommandSink. Most commands are made as a list of Packet objects. fillPayloads turns each
 * packet's tag into bytes, and for strings and images it also sets a length prefix stored as
 * extra. encodeMessage then joins the packets in list order, and
 * PacketEncoder.buildTimestampedFrame wraps the result. A few frames (ping, time, position, route
 * detail) are laid out byte by byte instead. Several send methods catch any exception and report
 * false, while others let UnsupportedEncodingException reach the caller.
 */
package com.rallevel.autoui.manage.navi.codec;

import android.graphics.Bitmap;

import app.ble.client.CommandQueue;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class DeviceProtocol implements NaviCommandSink {

    /**
     * Every built frame goes to this queue, and each send method returns whatever enqueue reports;
     * the class keeps no other state between calls.
     */
    private final CommandQueue sender;

    public DeviceProtocol(CommandQueue sender) {
        this.sender = sender;
    }

    /**
     * Two kind-7 one-byte packets; precompressed is true but changes nothing here, since
     * fillPayloads reads it only for kind-6 image packets.
     */
    private byte[] buildHandshake() throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 0x53);
        Packet p2 = new Packet(7, 1, 0x16);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        fillPayloads(packets, 0, true);
        return PacketEncoder.buildTimestampedFrame(encodeMessage(packets));
    }

    /**
     * Three-byte payload 0x2, 0xff, 0xff, framed directly without the Packet path.
     */
    private byte[] buildPingPacket() {
        byte[] payload = new byte[3];
        for (int i = 0; i < payload.length; i++) {
            if (i == 0) {
                payload[i] = 0x2;
            } else if (i == 1) {
                payload[i] = (byte) 0xff;
            } else {
                payload[i] = (byte) 0xff;
            }
        }
        return PacketEncoder.buildTimestampedFrame(payload);
    }

    /**
     * Header code 3, then x and y as kind-1 packets, which fillPayloads encodes with shortToBytes
     * when their id is 2, then the bitmap. With precompressed false the bitmap is first scaled by
     * scaleBitmap with maxLen 1; otherwise it is compressed as given.
     */
    @Override
    public boolean sendRoadImageFlagged(int x, int y, Bitmap bmp, boolean precompressed) throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 3);
        Packet p2 = new Packet(1, 2, x);
        Packet p3 = new Packet(1, 2, y);
        Packet p4 = new Packet(6, 0, bmp);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        packets.add(p3);
        packets.add(p4);
        fillPayloads(packets, 1, precompressed);
        byte[] frame = PacketEncoder.buildTimestampedFrame(encodeMessage(packets));
        String s = "sendRoadImageWithPositionX:" + frame.length;
        return sender.enqueue(frame);
    }

    /**
     * Any exception from building or enqueuing is swallowed and reported as false, without
     * printing, unlike sendSequencePacket.
     */
    @Override
    public boolean sendStatusQuery() {
        try {
            return sender.enqueue(buildStatusRequest());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean sendSequencePacket() {
        try {
            return sender.enqueue(buildPingPacket());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same layout as buildConfigPacket but with header 0x11 instead of 0x10, enqueued directly;
     * encoding errors propagate to the caller.
     */
    @Override
    public boolean sendModeSetting(int mode) throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 0x11);
        Packet p2 = new Packet(1, 1, mode);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        fillPayloads(packets, 0, false);
        return sender.enqueue(PacketEncoder.buildTimestampedFrame(encodeMessage(packets)));
    }

    /**
     * Header 0x10 plus the mode as one byte, so only the low 8 bits survive, e.g. mode 300 is sent
     * as 44.
     */
    public byte[] buildConfigPacket(int mode) throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 0x10);
        Packet p2 = new Packet(1, 1, mode);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        fillPayloads(packets, 0, false);
        return PacketEncoder.buildTimestampedFrame(encodeMessage(packets));
    }

    /**
     * Byte 0 is 0xa, and bytes 1 to 4 are the first four bytes emptyBytes returns for the current
     * Unix time in seconds cast to int; emptyBytes must return at least four bytes or the copy
     * throws.
     */
    public byte[] buildTimePacket() {
        byte[] payload = new byte[5];
        byte[] timeBytes = PacketEncoder.emptyBytes((int) (System.currentTimeMillis() / 1000));
        for (int i = 0; i < payload.length; i++) {
            if (i == 0) {
                payload[i] = 0xa;
            } else {
                payload[i] = timeBytes[i - 1];
            }
        }
        return PacketEncoder.buildTimestampedFrame(payload);
    }

    /**
     * Header 0x51 with the fixed one-byte value 5.
     */
    public byte[] buildStatusRequest() throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 0x51);
        Packet p2 = new Packet(1, 1, 5);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        fillPayloads(packets, 0, false);
        return PacketEncoder.buildTimestampedFrame(encodeMessage(packets));
    }

    /**
     * Header 0x50 with the fixed one-byte value 0; sendQueryPacket enqueues this frame.
     */
    public byte[] buildVersionRequest() throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 0x50);
        Packet p2 = new Packet(1, 1, 0);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        fillPayloads(packets, 0, false);
        return PacketEncoder.buildTimestampedFrame(encodeMessage(packets));
    }

    /**
     * Nine bytes: 0 to 3 copied from emptyBytes(9), 4 fixed at 1, 5 the low byte of b1, 6 and 7
     * from shortToBytes(b2), and 8 the low byte of b3. Unlike the other builders it is wrapped
     * with buildCrcFrame.
     */
    private byte[] buildPositionPacket(int b1, int b2, int b3) {
        byte[] payload = new byte[9];
        byte[] empty4 = PacketEncoder.emptyBytes(9);
        byte byte1 = (byte) b1;
        byte[] short2 = PacketEncoder.shortToBytes(b2);
        byte byte3 = (byte) b3;
        for (int i = 0; i < payload.length; i++) {
            if (i < 4) {
                payload[i] = empty4[i];
            } else if (i == 4) {
                payload[i] = 1;
            } else if (i == 5) {
                payload[i] = byte1;
            } else if (i < 8) {
                payload[i] = short2[i - 6];
            } else {
                payload[i] = byte3;
            }
        }
        return PacketEncoder.buildCrcFrame(payload);
    }

    /**
     * Sends the 0x10 frame from buildConfigPacket, not the 0x11 frame of sendModeSetting; failures
     * become false.
     */
    @Override
    public boolean sendModePacket(int mode) {
        try {
            return sender.enqueue(buildConfigPacket(mode));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Headers 0x13 and 0x15, a constant 1, then v as one byte; buildSessionPacketAlt differs only
     * in its second header (0x16).
     */
    private byte[] buildSessionPacket(int v) throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 0x13);
        Packet p2 = new Packet(7, 1, 0x15);
        Packet p3 = new Packet(1, 1, 1);
        Packet p4 = new Packet(1, 1, v);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        packets.add(p3);
        packets.add(p4);
        fillPayloads(packets, 0, true);
        return PacketEncoder.buildTimestampedFrame(encodeMessage(packets));
    }

    private byte[] buildSessionPacketAlt(int v) throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 0x13);
        Packet p2 = new Packet(7, 1, 0x16);
        Packet p3 = new Packet(1, 1, 1);
        Packet p4 = new Packet(1, 1, v);
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        packets.add(p3);
        packets.add(p4);
        fillPayloads(packets, 0, true);
        return PacketEncoder.buildTimestampedFrame(encodeMessage(packets));
    }

    @Override
    public boolean sendQueryPacket() {
        try {
            return sender.enqueue(buildVersionRequest());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Enqueues the handshake frame; exceptions are printed and yield false.
     */
    @Override
    public boolean sendInitPacket() {
        try {
            return sender.enqueue(buildHandshake());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fixed layout: byte 0 is zero, byte 1 is the low byte of type, bytes 2 to 5 come from
     * emptyBytes(idx), then length-prefixed UTF-8 remark and text, two-byte hours, minutes,
     * seconds, four bytes from emptyBytes(timeRest) and two bytes of navType.
     */
    private byte[] buildDetailPacket(int type, int idx, String text, String remark, int distRest, int timeRest, int navType) throws UnsupportedEncodingException {
        byte typeByte = (byte) type;
        byte[] suf4 = PacketEncoder.emptyBytes(idx);
        byte[] remarkBytes = remark.getBytes("UTF-8");
        byte[] textBytes = text.getBytes("UTF-8");
        // 18 fixed bytes plus both strings. With a 2-byte remark and a 3-byte text the total is
        // 23: remark length at 6, remark 7 to 8, text length 9, text 10 to 12, hours 13 to 14,
        // minute 15, second 16, timeRest 17 to 20, navType 21 to 22.
        int totalLen = remarkBytes.length + 7 + 1 + textBytes.length + 2 + 1 + 1 + 4 + 2;
        byte[] s = new byte[totalLen];
        // Hours, minutes and seconds are split from distRest: 3725 gives h 1, min 62 minus 60,
        // which is 2, and sec 5.
        int h = distRest / 3600;
        byte[] hourBytes = PacketEncoder.shortToBytes(h);
        byte min = (byte) ((distRest / 60) - (h * 60));
        byte sec = (byte) (distRest % 60);
        // Only the low 8 bits of each length are stored, so a 300-byte string is prefixed with 44
        // while all 300 bytes are still written.
        byte remarkLen = (byte) (remarkBytes.length & 0xff);
        byte textLen = (byte) (textBytes.length & 0xff);
        byte[] timeRestBytes = PacketEncoder.emptyBytes(timeRest);
        byte[] navTypeBytes = PacketEncoder.shortToBytes(navType);
        // Each branch maps an index range to its source; together the ranges cover every index
        // below totalLen, so no byte keeps its default.
        for (int i = 0; i < s.length; i++) {
            if (i == 0) {
                s[i] = 0;
            } else if (i == 1) {
                s[i] = typeByte;
            } else if (i >= 2 && i < 6) {
                s[i] = suf4[i - 2];
            } else if (i == 6) {
                s[i] = remarkLen;
            } else if (i >= 7 && i < remarkBytes.length + 7) {
                s[i] = remarkBytes[i - 7];
            } else if (i == remarkBytes.length + 7) {
                s[i] = textLen;
            } else if (i >= remarkBytes.length + 8 && i < remarkBytes.length + 8 + textBytes.length) {
                s[i] = textBytes[i - (remarkBytes.length + 8)];
            } else if (i >= remarkBytes.length + 8 + textBytes.length && i < remarkBytes.length + 10 + textBytes.length) {
                s[i] = hourBytes[i - (remarkBytes.length + 8 + textBytes.length)];
            } else if (i == remarkBytes.length + 10 + textBytes.length) {
                s[i] = min;
            } else if (i == remarkBytes.length + 11 + textBytes.length) {
                s[i] = sec;
            } else if (i >= remarkBytes.length + textBytes.length + 12 && i < remarkBytes.length + textBytes.length + 16) {
                s[i] = timeRestBytes[i - (remarkBytes.length + textBytes.length + 12)];
            } else if (i >= remarkBytes.length + textBytes.length + 16 && i < remarkBytes.length + textBytes.length + 18) {
                s[i] = navTypeBytes[i - (remarkBytes.length + textBytes.length + 16)];
            }
        }
        return PacketEncoder.buildTimestampedFrame(s);
    }

    /**
     * With bmp null only header code 4 and x, y are sent. A given bitmap is always scaled first,
     * because precompressed is false and maxLen 1 goes to scaleBitmap.
     */
    @Override
    public boolean sendRoadImage(int x, int y, Bitmap bmp) throws UnsupportedEncodingException {
        Packet p1 = new Packet(7, 1, 4);
        Packet p2 = new Packet(1, 2, x);
        Packet p3 = new Packet(1, 2, y);
        Packet p4 = null;
        if (bmp != null) {
            p4 = new Packet(6, 0, bmp);
        }
        List<Packet> packets = new ArrayList<>();
        packets.add(p1);
        packets.add(p2);
        packets.add(p3);
        if (bmp != null) {
            packets.add(p4);
        }
        fillPayloads(packets, 1, false);
        return sender.enqueue(PacketEncoder.buildTimestampedFrame(encodeMessage(packets)));
    }

    /**
     * buildTimePacket declares no checked exception, so no catch is needed here.
     */
    @Override
    public boolean sendTimestamp() {
        return sender.enqueue(buildTimePacket());
    }

    /**
     * hours, minutes and seconds become b1, b2 and b3: hours and seconds keep only their low byte,
     * and minutes go through shortToBytes.
     */
    @Override
    public boolean sendTimePacket(int hours, int minutes, int seconds) {
        try {
            return sender.enqueue(buildPositionPacket(hours, minutes, seconds));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * dis and time become distRest and timeRest. A null text or remark throws in getBytes inside
     * buildDetailPacket and is reported as false.
     */
    @Override
    public boolean sendRouteInfo(int type, int idx, String text, String remark, int dis, int time, int navType) {
        try {
            return sender.enqueue(buildDetailPacket(type, idx, text, remark, dis, time, navType));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean sendRoutePoints(List<NaviTrafficStatus> list, Bitmap bmp) {
        return false;
    }

    /**
     * Starts from the first packet's payload, ignoring its extra, then appends each later packet's
     * extra (when set) before its payload. An empty list returns null. Every payload must already
     * be set, since concatBytes reads the length of both arrays.
     */
    private byte[] encodeMessage(List<Packet> packets) {
        byte[] result = null;
        for (int i = 0; i < packets.size(); i++) {
            if (i == 0) {
                result = packets.get(i).getPayload();
            } else {
                if (packets.get(i).getExtra() != null) {
                    result = concatBytes(result, packets.get(i).getExtra());
                }
                result = concatBytes(result, packets.get(i).getPayload());
            }
        }
        return result;
    }

    // Turns each packet's value into its wire bytes and sets its length prefix where needed.
    private void fillPayloads(List<Packet> packets, int maxLen, boolean precompressed) throws UnsupportedEncodingException {
        for (Packet p : packets) {
            byte[] payload = null;
            // The width of a kind-1 value depends on id: 1 gives one byte, 2 uses shortToBytes, 4
            // uses emptyBytes; any other id leaves payload null.
            if (p.kind == 1) {
                if (p.id == 1) {
                    payload = new byte[]{(byte) ((int) p.tag)};
                } else if (p.id == 2) {
                    payload = PacketEncoder.shortToBytes((int) p.tag);
                } else if (p.id == 4) {
                    payload = PacketEncoder.emptyBytes((int) p.tag);
                }
            } else if (p.kind == 7) {
                payload = new byte[]{(byte) ((int) p.tag)};
            } else if (p.kind == 3) {
                // Kinds 3, 4 and 5 split one seconds count into hours (two bytes), minutes within
                // the hour, and seconds: tag 3725 gives 1, 2 and 5.
                payload = PacketEncoder.shortToBytes((int) p.tag / 3600);
            } else if (p.kind == 4) {
                payload = new byte[]{(byte) (((int) p.tag / 60) - (((int) p.tag / 3600) * 60))};
            } else if (p.kind == 5) {
                payload = new byte[]{(byte) ((int) p.tag % 60)};
            } else if (p.kind == 2) {
                // With maxLen 12 the UTF-8 string is cut or zero-padded to exactly 12 bytes, and a
                // type-1 prefix is always 12; otherwise the full string is kept and its own length
                // is the prefix.
                if (maxLen == 12) {
                    payload = new byte[12];
                    byte[] strBytes = ((String) p.tag).getBytes("UTF-8");
                    for (int i = 0; i < 12; i++) {
                        if (i < strBytes.length) {
                            payload[i] = strBytes[i];
                        } else {
                            payload[i] = 0;
                        }
                    }
                    if (p.getType() == 1) {
                        p.setExtra(new byte[]{(byte) 12});
                    } else if (p.getType() == 4) {
                        p.setExtra(PacketEncoder.emptyBytes(payload.length));
                    }
                } else {
                    payload = ((String) p.tag).getBytes("UTF-8");
                    if (p.getType() == 1) {
                        p.setExtra(new byte[]{(byte) (payload.length & 0xff)});
                    } else if (p.getType() == 4) {
                        p.setExtra(PacketEncoder.emptyBytes(payload.length));
                    }
                }
            } else if (p.kind == 6) {
                // precompressed skips scaleBitmap, which receives maxLen as its size argument.
                // Type 2 gets a two-byte length extra, and type 4 gets emptyBytes of the length.
                Bitmap src = precompressed ? (Bitmap) p.tag : PacketEncoder.scaleBitmap((Bitmap) p.tag, maxLen);
                payload = PacketEncoder.compressBitmap(src);
                if (p.getType() == 2) {
                    p.setExtra(PacketEncoder.shortToBytes(payload.length));
                } else if (p.getType() == 4) {
                    p.setExtra(PacketEncoder.emptyBytes(payload.length));
                }
            } else if (p.kind == 8) {
                // Kind 8 is compressed without scaling, whatever precompressed says.
                payload = PacketEncoder.compressBitmap((Bitmap) p.tag);
                if (p.getType() == 2) {
                    p.setExtra(PacketEncoder.shortToBytes(payload.length));
                } else if (p.getType() == 4) {
                    p.setExtra(PacketEncoder.emptyBytes(payload.length));
                }
            }
            // Packets of an unmatched kind keep whatever payload they already had.
            if (payload != null) {
                p.setPayload(payload);
            }
        }
    }

    /**
     * Uses the 0x16 session variant; sendIndexedInit sends the 0x15 one.
     */
    @Override
    public boolean sendIndexedPacket(int v) {
        try {
            return sender.enqueue(buildSessionPacketAlt(v));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns a new array holding a followed by b; neither may be null, since both lengths are
     * read.
     */
    public byte[] concatBytes(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    @Override
    public boolean sendIndexedInit(int v) {
        try {
            return sender.enqueue(buildSessionPacket(v));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setSequenceNo(short seqNo) {

    }
}
