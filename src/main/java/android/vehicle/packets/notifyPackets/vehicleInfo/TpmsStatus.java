/*
 * Tire packet with id 18 that stores four raw pressure bytes and four integer temperatures, and
 * returns each one as a float.
 */
package android.vehicle.packets.notifyPackets.vehicleInfo;

import android.vehicle.annotation.PacketId;
import android.vehicle.packets.NotifyPacket;

@PacketId(18)
public class TpmsStatus extends NotifyPacket {

	// 胎压
	byte frontLeftPressure;
	byte frontRightPressure;
	byte rearLeftPressure;
	byte rearRightPressure;
	// 温度
	int frontLeftTemperature;
	int frontRightTemperature;
	int rearLeftTemperature;
	int rearRightTemperature;

	// 左前胎压
	public float getFrontLeftPressure() {
		// The mask 0xff reads the signed byte as unsigned, 0 to 255, and then scales it by a
		// tenth; byte -56, which is 0xC8, becomes 200 and then 20.0, where without the mask it
		// would read -5.6.
		return ((float) (frontLeftPressure & 0xff)) / 10;
	}

	// 左前温度
	public float getFrontLeftTemperature() {
		// The int is widened to float with no scaling, unlike the pressure getters.
		return frontLeftTemperature;
	}

	// 右前胎压
	public float getFrontRightPressure() {
		// The byte is read unsigned and divided by 10, so its range is 0.0 to 25.5.
		return ((float) (frontRightPressure & 0xff)) / 10;
	}

	// 右前温度
	public float getFrontRightTemperature() {
		return frontRightTemperature;
	}

	// 左后胎压
	public float getRearLeftPressure() {
		// The same unsigned, tenths conversion as the other pressure getters.
		return ((float) (rearLeftPressure & 0xff)) / 10;
	}

	// 左后温度
	public float getRearLeftTemperature() {
		return rearLeftTemperature;
	}

	// 右后胎压
	public float getRearRightPressure() {
		return ((float) (rearRightPressure & 0xff)) / 10;
	}

	// 右后温度
	public float getRearRightTemperature() {
		return rearRightTemperature;
	}

}
