/*
 * Callback whose onFlag method receives the AdasController and a single enabled boolean.
 */
package com.zallalor.coreadas.callback;

import com.zallalor.coreadas.AdasController;

public interface AdasFlagListener {
    void onFlag(AdasController controller, boolean enabled);
}
