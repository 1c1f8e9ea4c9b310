/*
 * Broadcasts the skin state as an intent extra, limited to 0 or 1, and flagged so that stopped
 * packages also receive it.
 */
package app.skin;

import android.content.Context;
import android.content.Intent;

public class SkinStateBroadcaster {

    public static void sendSkinState(Context context, int skinState) {

        // Any state other than 1 is sent as 0
        if (skinState != 1) {
            skinState = 0;
        }

        Intent intent = new Intent();
        intent.setAction("DUDU_ACTION_SKIN_STATE");
        intent.putExtra("DUDU_ACTION_SKIN_STATE_TYPE", skinState);
        // Without this flag, apps that have never run or were force-stopped would not get the
        // broadcast.
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(intent);
    }

}
