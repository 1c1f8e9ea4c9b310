/*
 * Carries four tire readings, each a pressure and a temperature, plus an 8-byte time, as message
 * command 106. parse reads the time from the first 8 bytes and reads the rest as text of four
 * ';'-separated 'pressure:temp' groups, with '-' for a missing value. encode writes the same
 * layout back, so a parsed message can be encoded again.
 */
package app.protocol.codec.basic;

import java.util.Locale;

import app.protocol.codec.ProtocolConstants;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;
import app.warp.codec.LongCodec;
import lombok.ToString;

@ToString(callSuper = true)
public class C2STirePressureWarp extends BaseBodyMessage {

    /**
     * The four pairs are front-left, front-right, back-left and back-right; null means no reading,
     * and parse keeps a pressure only when its temperature is also present.
     */
    public Float lFTirePressure;
    public Integer lFTemp;
    public Float rFTirePressure;
    public Integer rFTemp;
    public Float lBTirePressure;
    public Integer lBTemp;
    public Float rBTirePressure;
    public Integer rBTemp;

    public long time;

    public C2STirePressureWarp() {
        this.setCmd((short) 106);
    }

    /**
     * Returns true only when the payload is non-empty and its text splits into exactly four
     * groups; a group that fails to parse clears just that wheel's pressure and does not fail the
     * message.
     */
    public boolean parse(byte[] b) {
        if (b.length > 0) {
            time = LongCodec.bytesToLong(ByteUtils.copyRange(b, 0, 8));
            // Everything after the time is decoded as text, for example
            // "2.5:40;-:-;2.4:38;2.6:39".
            String body = new String(ByteUtils.copyRange(b, 8, b.length - 8), ProtocolConstants.UTF8);
            String[] bodys = body.split(";");
            if (bodys.length == 4) {

                try {
                    String[] tmp = bodys[0].split(":");
                    // A '-' leaves the field untouched; a group with no ':' throws on tmp[1] and
                    // lands in the catch.
                    if (!"-".equals(tmp[0])) {
                        lFTirePressure = Float.parseFloat(tmp[0]);
                    }
                    if (!"-".equals(tmp[1])) {
                        lFTemp = Integer.parseInt(tmp[1]);
                    }

                    // A pressure without a temperature is discarded, so '2.5:-' leaves both fields
                    // null.
                    if (lFTemp == null) {
                        lFTirePressure = null;
                    }
                } catch (Exception e) {
                    // Only the pressure is reset here; the temperature keeps whatever value it
                    // had.
                    lFTirePressure = null;
                }

                try {
                    String[] tmp = bodys[1].split(":");
                    if (!"-".equals(tmp[0])) {
                        this.rFTirePressure = Float.parseFloat(tmp[0]);
                    }
                    if (!"-".equals(tmp[1])) {
                        rFTemp = Integer.parseInt(tmp[1]);
                    }

                    if (rFTemp == null) {
                        this.rFTirePressure = null;
                    }
                } catch (Exception e) {
                    this.rFTirePressure = null;
                }


                try {

                    String[] tmp = bodys[2].split(":");
                    if (!"-".equals(tmp[0])) {
                        lBTirePressure = Float.parseFloat(tmp[0]);
                    }
                    if (!"-".equals(tmp[1])) {
                        lBTemp = Integer.parseInt(tmp[1]);
                    }

                    if (lBTemp == null) {
                        lBTirePressure = null;
                    }
                } catch (Exception e) {
                    lBTirePressure = null;
                }

                try {
                    String[] tmp = bodys[3].split(":");
                    if (!"-".equals(tmp[0])) {
                        this.rBTirePressure = Float.parseFloat(tmp[0]);
                    }
                    if (!"-".equals(tmp[1])) {
                        this.rBTemp = Integer.parseInt(tmp[1]);
                    }

                    if (this.rBTemp == null) {
                        this.rBTirePressure = null;
                    }
                } catch (Exception e) {
                    this.rBTirePressure = null;
                }

                return true;
            }

        }
        return false;
    }

    /**
     * Missing wheels are written as '-:-', and pressure uses one decimal under Locale.US so the
     * separator is '.', for example 2.5 and 40 become '2.5:40'.
     */
    public byte[] encode() {
        StringBuilder sb = new StringBuilder();
        if (lFTirePressure != null) {
            sb.append(String.format(Locale.US, "%.1f", lFTirePressure))
                    .append(":").append(lFTemp).append(";");
        } else {
            sb.append("-:-;");
        }

        if (rFTirePressure != null) {
            sb.append(String.format(Locale.US, "%.1f", rFTirePressure))
                    .append(":").append(rFTemp).append(";");
        } else {
            sb.append("-:-;");
        }

        if (lBTirePressure != null) {
            sb.append(String.format(Locale.US, "%.1f", lBTirePressure))
                    .append(":").append(lBTemp).append(";");
        } else {
            sb.append("-:-;");
        }

        if (rBTirePressure != null) {
            sb.append(String.format(Locale.US, "%.1f", rBTirePressure))
                    .append(":").append(rBTemp).append(";");
        } else {
            sb.append("-:-;");
        }

        // The trailing ';' is dropped before the text is appended after the 8-byte time, matching
        // the four-group split in parse.
        return ByteArrays.concat(LongCodec.longToBytes(time),
                sb.substring(0, sb.length() -1).getBytes(ProtocolConstants.UTF8));
    }
}
