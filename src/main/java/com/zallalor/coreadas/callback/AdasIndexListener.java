/*
 * Callback whose onIndex method receives the AdasController and an int index.
 */
package com.zallalor.coreadas.callback;

import com.zallalor.coreadas.AdasController;

public interface AdasIndexListener {
    void onIndex(AdasController controller, int index);
}
