package com.rallevel.autoui.manage.shellManage.bydSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.shell.aidl.IShellAliveMark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BydDataPollerTest {

    private final BlockingQueue<String> reports = new LinkedBlockingQueue<>();
    private final List<String> seen = new ArrayList<>();

    private void awaitReport(String expected) throws InterruptedException {
        String r;
        if (seen.contains(expected)) {
            return;
        }
        while ((r = reports.poll(5, TimeUnit.SECONDS)) != null) {
            seen.add(r);
            if (r.equals(expected)) {
                return;
            }
        }
        assertEquals(expected, "no such report in " + seen);
    }

    /** A seat setting written to the car is reported; a silent id's first reading is not. */
    @Test
    public void reportsSettingChangesAndSilencesFirstGearboxReading() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DDBYDAutoSettingDevice setting = new DDBYDAutoSettingDevice(context);
        DDBYDAutoGearboxDevice gearbox = new DDBYDAutoGearboxDevice(context);
        int heat = BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE;
        int mode = BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE;
        gearbox.set(1011, mode, 3);
        IShellAliveMark mark = new IShellAliveMark.Stub() {
            @Override
            public void reportState(int deviceType, int eventType, int value) {
                reports.add(deviceType + ":" + eventType + ":" + value);
            }

            @Override
            public void reportDouble(int deviceType, int eventType, double value) {
            }
        };
        BydDataPoller poller = new BydDataPoller() {
            @Override
            public IShellAliveMark getAliveMark() {
                return mark;
            }
        }.setSettingDevice(setting).setGearboxDevice(gearbox);
        poller.startPolling();
        try {
            awaitReport("1023:" + heat + ":0");
            setting.set(1023, BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE_SET, 2);
            gearbox.set(1011, mode, 5);
            awaitReport("1011:" + mode + ":5");
            awaitReport("1023:" + heat + ":2");
            assertFalse(seen.toString(), seen.contains("1011:" + mode + ":3"));
        } finally {
            poller.stopPolling();
        }
    }
}
