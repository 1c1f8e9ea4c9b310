/*
 * Lazily created singleton that reports the current brand id, giving an empty string when it holds
 * no BrandConfig.
 */
package app.brand;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Base64;

public class BrandManager {

    /**
     * Null unless a config is stored. getBrandId checks it on each call.
     */
    private BrandConfig brandConfig;

    public static BrandManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The empty string appears only when no config is held. A config with a null id returns null.
     */
    public String getBrandId() {
        if (brandConfig != null) {
            return brandConfig.getBrandId();
        } else {
            return "";
        }
    }

    /**
     * Holder idiom: INSTANCE is built when Holder is first initialized, which is on the first
     * getInstance call. JVM class initialization makes that one-time creation thread-safe without
     * locks.
     */
    private static class Holder {
        @SuppressLint("StaticFieldLeak")
        private static final BrandManager INSTANCE = new BrandManager();
    }

    private BrandManager() {
        // 解码结果未被使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new String(Base64.decode("L2VsYWJsZS9vZW0vY29kZTE=".getBytes(), 0));
        } else {
            new String(Base64.decode("L2ZlbS9vZW0vY29kZTE=".getBytes(), 0));
        }
        new String(Base64.decode("L2xzZWNmcy9kdWR1L29lbS9jb2RlMQ==".getBytes(), 0));
        new String(Base64.decode("L2xzZWNmcy9kdWR1L29lbS9sb2dvLnBuZw==".getBytes(), 0));
        new String(Base64.decode("L2xzZWNmcy9kdWR1L29lbS93YWxscGFwZXIucG5n".getBytes(), 0));
        new String(Base64.decode("L2xzZWNmcy9kdWR1L29lbS9hYm91dGxvZ28ucG5n".getBytes(), 0));
        new String(Base64.decode("L2xzZWNmcy9kdWR1L29lbS9hYm91dGxvZ29uLnBuZw==".getBytes(), 0));
        new String(Base64.decode("L2xzZWNmcy9kdWR1L29lbS9zdGFydFFyLnBuZw==".getBytes(), 0));
    }
}
