/*
 * Sends an Intent holding a state flag plus a value and a temperature for each of LF, RF, LB and
 * RB, stamped with the send time, to the one package named by a system property. It returns
 * silently if the enabled switch is off, no context is held, or that property is unset.
 */
package app.brand;

import android.content.Context;
import android.content.Intent;

import app.sysprop.SystemProp;

public class BrandBroadcast {

    /**
     * Off by default. While it is false, no property is read and nothing is sent.
     */
    public static boolean enabled = false;
    private static Context context;

    public static void sendTaiyaBroadcast(boolean state, Float lfVal, Integer lfTemp, Float rfVal, Integer rfTemp, Float lbVal, Integer lbTemp, Float rbVal, Integer rbTemp) {
        if (!enabled || context == null)
            return;
        String brandClazz = SystemProp.get("persist.duduos.brand_broadcast_clazz");
        if (brandClazz == null || brandClazz.length() <= 0)
            return;

        Intent mIntent = new Intent("ACTION_DUDUOS_REQUEST_BRAND_BROADCAST");
        mIntent.putExtra("BROADCAST_TYPE", "BROADCAST_TYPE_TAIYA");
        mIntent.putExtra("BROADCAST_TAIYA_STATE", state);
        // Float and Integer arguments bind to the Serializable overload of putExtra, so a null is
        // stored as is instead of being unboxed.
        mIntent.putExtra("BROADCAST_TAIYA_LF_VAL", lfVal);
        mIntent.putExtra("BROADCAST_TAIYA_RF_VAL", rfVal);
        mIntent.putExtra("BROADCAST_TAIYA_LB_VAL", lbVal);
        mIntent.putExtra("BROADCAST_TAIYA_RB_VAL", rbVal);
        mIntent.putExtra("BROADCAST_TAIYA_LF_TEMP", lfTemp);
        mIntent.putExtra("BROADCAST_TAIYA_RF_TEMP", rfTemp);
        mIntent.putExtra("BROADCAST_TAIYA_LB_TEMP", lbTemp);
        mIntent.putExtra("BROADCAST_TAIYA_RB_TEMP", rbTemp);
        mIntent.putExtra("BROADCAST_TIME", System.currentTimeMillis());
        // Setting the package makes the broadcast explicit, so only that package's receivers get
        // it.
        mIntent.setPackage(brandClazz);
        context.sendBroadcast(mIntent);
        System.currentTimeMillis();
    }
}
