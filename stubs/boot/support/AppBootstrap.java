// Stand-in for an outside start-up library (package boot.support) that AppEx calls from
// attachBaseContext. The library is not served and nothing in the project shows what it does, so
// this stand-in only records the context it was attached to.
package boot.support;

import android.content.Context;

public final class AppBootstrap {
    private static Context attached;

    private AppBootstrap() {
    }

    public static void attach(Context context) {
        attached = context;
    }
}
