/*
 * Callback giving a file's duration, name, path and group id with the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrFileInfoListener {
    void onFileInfo(DvrController controller, int duration, String fileName, String filePath, int groupId);
}
