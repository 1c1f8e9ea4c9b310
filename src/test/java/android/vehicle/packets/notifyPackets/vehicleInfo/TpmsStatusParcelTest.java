package android.vehicle.packets.notifyPackets.vehicleInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.vehicle.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A packet sent through a Parcel comes back as the same class, with its fields and id. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class TpmsStatusParcelTest {

    private static Packet roundTrip(Packet packet) {
        Parcel parcel = Parcel.obtain();
        try {
            packet.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Packet.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void tyrePressureAndTemperatureReadBack() {
        TpmsStatus sent = new TpmsStatus();
        sent.frontLeftPressure = (byte) 0xC8;
        sent.rearRightPressure = 25;
        sent.frontRightTemperature = 38;

        Packet got = roundTrip(sent);

        assertTrue(got instanceof TpmsStatus);
        assertEquals(0, got.describeContents());
        TpmsStatus tpms = (TpmsStatus) got;
        assertEquals(20.0f, tpms.getFrontLeftPressure(), 0f);
        assertEquals(2.5f, tpms.getRearRightPressure(), 0f);
        assertEquals(38f, tpms.getFrontRightTemperature(), 0f);
    }

    @Test
    public void sharedIdKeepsTheSentClass() {
        assertTrue(roundTrip(new MpuPowerOn()) instanceof MpuPowerOn);
        assertTrue(roundTrip(new android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOn())
                instanceof android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOn);
    }
}
