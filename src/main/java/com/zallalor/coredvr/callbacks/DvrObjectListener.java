/*
 * Callback naming only a SensorType, with no byte payload, alongside the controller.
 */
package com.zallalor.coredvr.callbacks;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.SensorType;

public interface DvrObjectListener {
    void onObject(DvrController controller, SensorType sensorType);
}
