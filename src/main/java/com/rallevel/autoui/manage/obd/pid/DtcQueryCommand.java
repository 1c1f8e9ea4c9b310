package com.rallevel.autoui.manage.obd.pid;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.obd.ControllerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads stored trouble codes with mode 03. getErrorCodes() stays null until a reply matches one of
 * the two parsing branches.
 */
public class DtcQueryCommand extends ObdPidCommand{
    private String[] errorCodes;
    @Override
    public void onResponse(String response) {
        if (response.contains(">")) {

            // A reply that has ":" line indexes and a "43" header that is not at the start is
            // treated as multi-line.
            if (response.contains(":") && !response.startsWith("43") && response.contains("43")) {
                // Multi-line response: strip the line indexes before reading the codes
                int lengthInt = Integer.parseInt(response.substring(1,3), 16);
                // Each line carries six bytes, so the count rounds up. A length of 0x0E (14) gives
                // 14 / 6 = 2, plus 1 for the remainder, so 3 lines.
                int lineCount = lengthInt / 6 + ( lengthInt % 6 == 0 ? 0 : 1);
                for (int i = 0; i < lineCount; i++) {
                    response = response.replace(i + ":", "");
                }
                // Drops the three length characters. The "43" header then sits at index 0 and the
                // code count at indexes 2..3.
                response = response.substring(3);
                int codeCount = Integer.parseInt(response.substring(2, 4), 16);
                if (codeCount > 0) {
                    String phase = response;
                    // The set removes duplicates. Order is not kept, and the array can hold fewer
                    // entries than codeCount.
                    Set<String> temp = new HashSet<>();
                    for (int l = 0; l < codeCount; l++) {
                        // Each code is four characters starting at offset 4. A code that would run
                        // past the end of the text is skipped rather than throwing.
                        if (((l+1) * 4 + 4) <= phase.length()) {
                            temp.add(phase.substring((l * 4 + 4), ((l+1) * 4 + 4)));
                        }
                    }
                    this.errorCodes = temp.toArray(new String[0]);

                    String info = "errorCodes:" + Arrays.toString(errorCodes);

                }
                markSuccess();
            } else if (response.startsWith("43")) {
                // Single-line response: skip the 43 header of each frame and read four-digit codes
                String phase = response.replace(">", "");
                Set<String> temp = new HashSet<>();
                for (int l=0;l<phase.length();) {
                    // Offsets 0, 14, 28 and so on hold the two-character "43" frame header. Each
                    // frame then carries three four-character codes (2 + 3 * 4 = 14).
                    if (l % 14 == 0) {
                        l += 2;
                        continue;
                    } else {
                        l += 4;
                    }
                    Integer aInt = null;
                    try {
                        // Parsed as hex. Slices that are not hex digits or run past the end throw,
                        // and they are ignored here.
                        aInt = Integer.parseInt(phase.substring(l - 4, l), 16);
                    } catch (Exception ignore) {
                    }
                    // Zero values are dropped. The top two bits pick the P, C, B or U letter and
                    // the rest is written as four hex digits, so "0133" becomes "P0133".
                    if (aInt != null && aInt > 0) {
                        temp.add("PCBU".charAt(aInt >> 14) + String.format("%04X", aInt & 0x3FFF));
                    }
                }
                this.errorCodes = temp.toArray(new String[0]);
                markSuccess();
            }

            if (shouldFilterErrorCodes() && this.errorCodes != null) {
                List<String> temp = new ArrayList<>();
                if (this.errorCodes.length > 0) {
                    for (String aErrorCode: errorCodes) {
                        // The brackets force whole-code matches, so only the exact listed codes
                        // are removed. Any ">" is stripped before comparing.
                        if (!("[PCONN][PLETO][PECT][P0000]".contains("[" + aErrorCode.replace(">", "") + "]"))) {
                            temp.add(aErrorCode);
                        }
                    }
                }
                this.errorCodes = temp.toArray(new String[0]);
            }

        }
        markDone();
    }

    /**
     * Same rule as the other init commands: controller 18 or strict mode drops adapter noise codes.
     */
    private boolean shouldFilterErrorCodes() {
        return ControllerType.getSavedId() == 18 || PrefUtil.getBoolean("SDATA_OBD_STRICT_MODE", false);
    }

    public String[] getErrorCodes() {
        return errorCodes;
    }

    @Override
    public String getRequest() {
        return "03\r\n";
    }

    @Override
    public boolean needsLongWait() {
        return true;
    }

}
