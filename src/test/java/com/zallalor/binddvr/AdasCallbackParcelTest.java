package com.zallalor.binddvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.zallalor.coreadas.CarInfo;
import com.zallalor.coreadas.ProcessResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ADAS service's frame result crosses the callback binder (Proxy -> Stub) with its config
 * and the tracked car boxes that the DVR view draws.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdasCallbackParcelTest {

    private ProcessResult received;

    @Test
    public void resultReachesClientIntact() throws RemoteException {
        IAdasServiceCallback.Stub client = new IAdasServiceCallback.Stub() {
            @Override public void onResultReady(ProcessResult result) { received = result; }
            @Override public void onLaneStatusChanged(boolean l, boolean r) { }
            @Override public void onWarningLevel(int level) { }
            @Override public void onDistanceChanged(int d) { }
            @Override public void onSpeedChanged(int s) { }
            @Override public void onEnabledChanged(boolean e) { }
        };
        // A binder without a local interface makes asInterface hand out the Proxy, as across processes.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return client.transact(code, data, reply, flags);
            }
        };
        IAdasServiceCallback service = IAdasServiceCallback.Stub.asInterface(remote);

        // The service's result: speed 60, config (distance shown, centre 320), no lanes, one car.
        Parcel p = Parcel.obtain();
        p.writeFloat(60f);
        p.writeParcelable(com.zallalor.coreadas.AdasConfig.CREATOR.createFromParcel(ints(1, 320)), 0);
        p.writeParcelable(null, 0);
        Parcel car = Parcel.obtain();
        car.writeFloat(12.5f);
        car.writeFloat(1.2f);
        car.writeFloat(0f);
        car.writeInt(2);
        car.writeParcelable(com.zallalor.coreadas.RectInt.CREATOR.createFromParcel(ints(100, 200, 60, 50)), 0);
        car.setDataPosition(0);
        Parcel fcw = ints(2, 1);
        fcw.setDataPosition(fcw.dataSize());
        fcw.writeTypedArray(new CarInfo[]{CarInfo.CREATOR.createFromParcel(car)}, 0);
        fcw.setDataPosition(0);
        p.writeParcelable(com.zallalor.coreadas.FcwInfo.CREATOR.createFromParcel(fcw), 0);
        p.setDataPosition(0);
        service.onResultReady(ProcessResult.CREATOR.createFromParcel(p));

        assertEquals(1, received.getConfig().getDistanceMode());
        assertEquals(320, received.getConfig().getCenterX());
        assertNull(received.getLdwResults());
        assertEquals(2, received.getFcwResults().getState());
        CarInfo c = received.getFcwResults().getCars()[0];
        assertEquals(12.5f, c.getDistance(), 0f);
        assertEquals(100, c.getCarRect().getX());
        assertEquals(200, c.getCarRect().getY());
        assertEquals(60, c.getCarRect().getWidth());
        assertEquals(50, c.getCarRect().getHeight());

        service.onResultReady(null);
        assertNull(received);
    }

    private static Parcel ints(int... values) {
        Parcel p = Parcel.obtain();
        for (int v : values) {
            p.writeInt(v);
        }
        p.setDataPosition(0);
        return p;
    }
}
