/*
 * Single-method callback that hands an implementer the controller, a SensorType and a raw byte
 * array.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.SensorType;

public interface DvrBlobListener {
    void onBlob(DvrController controller, SensorType sensorType, byte[] data);
}
