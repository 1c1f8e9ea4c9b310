/*
 * Shared abstract base for the car protocol packets, adding only a Lombok no-argument constructor
 * to BaseWarp2.
 */
package app.protocol.car.task;

import app.warp.codec2.BaseWarp2;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public abstract class TaskPacket extends BaseWarp2 {

}
