/*
 * Rounds doubles to six decimal places by formatting them as text and parsing the text back.
 */
package app.warp.codec;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class DoubleRounder {

    private static final DecimalFormat formatter = new DecimalFormat("#.000000");

    static {
        // Forcing '.' as the separator keeps Double.parseDouble working under locales that use a
        // comma.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        formatter.setDecimalFormatSymbols(dfs);
    }

    public static double round(double d) {
        return Double.parseDouble(formatter.format(d));
    }


}
