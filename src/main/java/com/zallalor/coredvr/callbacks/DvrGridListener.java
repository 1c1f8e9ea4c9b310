/*
 * Callback passing a column count and then a row count alongside the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;

public interface DvrGridListener {
    void onGrid(DvrController controller, int columnCount, int rowCount);
}
