package com.torlarex.dudu.commonBridge.warp.driver.s2c;

import com.torlarex.dudu.commonBridge.warp.BaseWarp;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Type id 0xd3. Speed camera ahead: its speed limit and distance. No decoder handles this id.
 */
@Getter
@Setter
@Accessors(chain = true)
public class S2CCameraInfo extends BaseWarp {
    private int cameraSpeed;
    private int cameraDist;

    public S2CCameraInfo() {
        super((short) 0xd3);
    }
}
