/*
 * Receiver for ADAS process results, called by DvrManager on a ThreadManager task.
 */
package com.rallevel.autoui.manage.feature.dvr;

import com.zallalor.coreadas.ProcessResult;

 public interface ProcessCallback {
    void onProcessResult(ProcessResult data);
}
