/*
 * Callback delivering a DvrSettings object along with the controller in one call.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.DvrSettings;

public interface DvrSettingsListener {
    void onSettings(DvrController controller, DvrSettings settings);
}
