package com.rallevel.autoui.manage.obd;

import static org.junit.Assert.assertEquals;

import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.manage.obd.pid.AmbientTempPid;
import com.rallevel.autoui.manage.obd.pid.FuelPressurePid;
import com.rallevel.autoui.manage.obd.pid.IntakeAirTempPid;
import com.rallevel.autoui.manage.obd.pid.IntakeManifoldPid;
import com.rallevel.autoui.manage.obd.pid.MafRatePid;
import com.rallevel.autoui.manage.obd.session.ObdDeviceSession;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind.DataEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * An OBD adapter's engine snapshot (ObdDeviceSession, controller 18) reaches the car-info cards:
 * each reading lands in the field its card shows, with that card's unit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ObdSnapshotTest {

    @Test
    public void snapshotReachesItsCards() throws Exception {
        ControllerType.saveId(18);
        ProtocolManager.getInstance().refreshProtocol();
        for (int i = 0; i < 400 && !(ProtocolManager.getInstance().getProtocol() instanceof ObdDeviceSession); i++) {
            Thread.sleep(50);                     // the switch runs on a worker thread
        }
        ObdDeviceSession session = (ObdDeviceSession) ProtocolManager.getInstance().getProtocol();

        IntakeAirTempPid intakeTemp = new IntakeAirTempPid();
        intakeTemp.onResponse("410F41");          // 25 °C
        IntakeManifoldPid intakePressure = new IntakeManifoldPid();
        intakePressure.onResponse("410B62");      // 98 kPa
        FuelPressurePid fuelPressure = new FuelPressurePid();
        fuelPressure.onResponse("410A32");        // 150 kPa
        AmbientTempPid ambient = new AmbientTempPid();
        ambient.onResponse("41464B");             // 35 °C
        MafRatePid maf = new MafRatePid();
        maf.onResponse("411001F4");               // 500 / 100 = 5 g/s
        session.handleTaskResult(intakeTemp);
        session.handleTaskResult(maf);
        session.handleTaskResult(intakePressure);
        session.handleTaskResult(fuelPressure);
        Thread.sleep(2100);                       // snapshots go out at most every 2 s
        session.handleTaskResult(ambient);

        Map<Integer, String> cards = new HashMap<>();
        TyrePressureData data = ProtocolManager.getInstance().getRunData();
        ((DataEventListener) cards::put).callEvent(data);
        assertEquals("25", cards.get(1008));        // intake air temperature, °C
        assertEquals("98", cards.get(1009));        // intake manifold pressure, kPa
        assertEquals("35", cards.get(1012));        // ambient air temperature, °C
        assertEquals("150", cards.get(1015));       // fuel pressure, kPa
        assertEquals("5", cards.get(1007));         // air flow rate, g/s

        // A pressure above 127 kPa (0x96 = 150) reads as the unsigned byte.
        intakePressure.onResponse("410B96");
        session.handleTaskResult(intakePressure);
        Thread.sleep(2100);
        session.handleTaskResult(ambient);
        ((DataEventListener) cards::put).callEvent(ProtocolManager.getInstance().getRunData());
        assertEquals("150", cards.get(1009));       // intake manifold pressure, kPa
    }
}
