/*
 * Callback whose onResult method receives the AdasController and a ProcessResult from the coreadas
 * package.
 */
package com.zallalor.coreadas.callback;

import com.zallalor.coreadas.AdasController;
import com.zallalor.coreadas.ProcessResult;

public interface AdasResultListener {
    void onResult(AdasController controller, ProcessResult result);
}
