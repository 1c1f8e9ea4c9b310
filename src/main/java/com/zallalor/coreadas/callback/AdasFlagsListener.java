/*
 * Callback whose onFlags method receives the AdasController, an enabled boolean and a
 * sensitiveEnabled boolean.
 */
package com.zallalor.coreadas.callback;

import com.zallalor.coreadas.AdasController;

public interface AdasFlagsListener {
    void onFlags(AdasController controller, boolean enabled, boolean sensitiveEnabled);
}
