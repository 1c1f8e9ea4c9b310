/*
 * Starts and stops tethering by looking up ConnectivityManager methods through reflection and
 * invoking them. Each method returns true when the invoke completes, and false with a printed
 * stack trace when any Exception is thrown during lookup or call.
 */
package app.net;

import android.net.ConnectivityManager;
import java.lang.reflect.Method;

public class TetherHelper {

    // Tethering is a hidden API, so it is reached through reflection.
    public static boolean startTethering(ConnectivityManager connectivityManager){
        try {
            Class cl = Class.forName("android.net.ConnectivityManager$OnStartTetheringCallback");
            // The lookup needs the exact parameter types, so the callback class is resolved by
            // name first.
            Method method = connectivityManager.getClass().getDeclaredMethod("startTethering", int.class, boolean.class, cl);
            // The callback subclass overrides nothing, so start results are not reported back.
            method.invoke(connectivityManager, 0, false, new ConnectivityManager.OnStartTetheringCallback() {});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean stopTethering(ConnectivityManager connectivityManager) {
        try {
            Method method2 = connectivityManager.getClass().getDeclaredMethod("stopTethering", int.class);
            // Passes the same first int argument, 0, that startTethering uses.
            method2.invoke(connectivityManager, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
