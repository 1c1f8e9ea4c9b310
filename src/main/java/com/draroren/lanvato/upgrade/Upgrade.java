/*
 * Keeps a list of upgrade listeners and supplies a binder callback stub that relays the remote
 * service's progress and finish events to each of them.
 */
package com.draroren.lanvato.upgrade;

import app.sdk.core.base.BaseManager;
import app.sdk.core.log.LogUtil;

import java.util.ArrayList;

public class Upgrade extends BaseManager<IUpgrade>{
    private String tag;
    private ArrayList<UpgradeListener> listeners = new ArrayList<>();

    interface UpgradeListener{
        void onProgress(int progress);
        void onFinish(int id);
    }

    public class UpgradeCallbackStub extends IUpgradeCallback.Stub{
        /**
         * Captures the enclosing Upgrade so callbacks reach its listener list and tag.
         */
        Upgrade owner = Upgrade.this;
        // Forwards each remote callback to every registered listener.
        @Override
        public void onProgress(int progress) {
            // The log call sits inside the loop, so it is written once per listener and not at all
            // when the list is empty.
            for (UpgradeListener upgradeListener : this.owner.listeners) {
                LogUtil.log(this.owner.tag,"data = " + progress);
                upgradeListener.onProgress(progress);
            }
        }

        @Override
        public void onFinish(int id) {
            for (UpgradeListener upgradeListener : this.owner.listeners) {
                LogUtil.log(this.owner.tag,"data = " + id);
                upgradeListener.onFinish(id);
            }
        }
    }
}
