/*
 * Connects the app to a remote module service through a RemoteConnector, with this object as its
 * connection listener. Subscriptions kept in codeParams, keyed by code with their int parameters,
 * are sent again through the connector each time a successful connection arrives from the expected
 * package. This lets them survive a reconnect.
 */
package com.valdetra.remote;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import com.valdetra.utils.StringUtils;

public class ModuleManager implements RemoteConnector.ConnectionListener {

    private String packageName = null;

    public ModuleManager(Context ctx) {
        this(ctx, null, null);
    }

    public ModuleManager(Context ctx, String packageName, String verAction) {
        HandlerThread hThread = new HandlerThread("ModuleManager_thread");
        hThread.start();
        new Handler(hThread.getLooper());
        hThread.quit();
        // Falls back to "com.valdetra.ms" when no package is given; onConnected only reacts to
        // connections from this name.
        this.packageName = StringUtils.isNullOrEmpty(packageName) ? "com.valdetra.ms" : packageName;
        // Tests the constructor argument, not the field, so a missing package still takes the
        // plain create path even though the field now holds the default name.
        if (StringUtils.isNullOrEmpty(packageName) || StringUtils.isNullOrEmpty(verAction)) {
            connector = RemoteConnector.create(ctx, this);
        } else {
            connector = RemoteConnector.createWithAction(ctx, this, verAction, packageName);
        }
    }

    public RemoteConnector connector;
    SparseArray<int[]> codeParams = new SparseArray<>();

    // 连接成功
    @Override
    public void onConnected(final String pkg, final boolean success) {
        if (StringUtils.equalsNonEmpty(pkg, packageName) && success) {
            if(codeParams.size() > 0){
                for(int i=0;i<codeParams.size();i++){
                    final int key = codeParams.keyAt(i);
                    // Entries whose stored array is null are skipped rather than subscribed with
                    // no parameters.
                    final int[] val = codeParams.get(key, null);
                    // 重新订阅，相同的订阅
                    if(val != null){
                        connector.subscribe(key, val);
                    }
                }
            }
        }
    }

}
