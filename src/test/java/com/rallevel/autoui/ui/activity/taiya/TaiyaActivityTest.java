package com.rallevel.autoui.ui.activity.taiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.cards.MsgCard;
import com.torlator.service.aidl.TmpsBean;
import com.torlator.service.aidl.TmpsCallback;
import com.torlator.service.aidl.TmpsFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Tyre pressure from the com.torlarex.lstaiya TPMS app (SDATA_TY_CONTROLLER 5), its service standing
 * in: readings cross the binder as a parcel, an all-zero one is ignored, the next shows in
 * TaiyaActivity opened as another app opens it, and on the mode-1 home's tyre card, one line each
 * at the car's corners.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TaiyaActivityTest {

    /** The TPMS app's service: sends each reading to the callbacks as a remote caller would. */
    static class TpmsService extends TmpsFeature.Stub {
        TmpsCallback callback;

        @Override
        public TmpsBean getBean() {
            return null;
        }

        @Override
        public void addCallback(TmpsCallback cb) {
            callback = cb;
        }

        @Override
        public void removeCallback(TmpsCallback cb) {
            callback = null;
        }

        /** Pressures in tenths of psi, temperatures +40, in the layout the bean reads. */
        void send(int fl, int fr, int bl, int br, int tfl, int tfr, int tbl, int tbr) throws Exception {
            Parcel p = Parcel.obtain();
            for (int i = 0; i < 28; i++) {
                p.writeInt(0);
            }
            for (int v : new int[]{tbl, tfr, tbr, tfl, fl, bl, fr, br}) {
                p.writeInt(v);
            }
            for (int i = 0; i < 4; i++) {
                p.writeString(null);
            }
            for (int i = 0; i < 5; i++) {
                p.writeInt(0);
            }
            p.setDataPosition(0);
            TmpsBean bean = TmpsBean.CREATOR.createFromParcel(p);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.torlator.service.aidl.TmpsCallback");
            data.writeInt(1);
            bean.writeToParcel(data, 0);
            data.setDataPosition(0);
            callback.asBinder().transact(3, data, Parcel.obtain(), 0);
        }
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void readingsFromTheTpmsAppShow() throws Exception {
        PackageInfo app = new PackageInfo();
        app.packageName = "com.torlarex.lstaiya";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        TpmsService service = new TpmsService();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.ACTION_START_TMPS").setPackage("com.torlarex.lstaiya"),
                new ComponentName("com.torlarex.lstaiya", "com.torlarex.lstaiya.TmpsService"), service);
        PrefUtil.putInt("SDATA_TY_CONTROLLER", 5);
        TyreManager.getInstance().refreshProtocol();
        idle(1500);

        service.send(0, 0, 0, 0, 0, 0, 0, 0);
        idle(300);
        assertFalse(TyreManager.getInstance().isRunning());

        service.send(333, 334, 319, 320, 65, 66, 63, 64);
        idle(500);
        assertTrue(TyreManager.getInstance().isRunning());
        Intent open = new Intent().setComponent(new ComponentName("com.rallevel.autoui", TaiyaActivity.class.getName()));
        TaiyaActivity activity = Robolectric.buildActivity(TaiyaActivity.class, open).setup().get();
        idle(1000);

        // front: pressure then temperature; rear: temperature then pressure (bar = psi / 14.5)
        assertEquals(activity.getString(2131692522, 333 / 145f, 25), activity.getContentBinding().flValueText.getText().toString());
        assertEquals(activity.getString(2131692522, 334 / 145f, 26), activity.getContentBinding().frValueText.getText().toString());
        assertEquals(activity.getString(2131692518, 23, 319 / 145f), activity.getContentBinding().blValueText.getText().toString());
        assertEquals(activity.getString(2131692518, 24, 320 / 145f), activity.getContentBinding().brValueText.getText().toString());
        assertTrue(activity.getContentBinding().flValueText.isShown());

        View card = msgCard(HomeScreen.open(1).getWindow().getDecorView());
        int[] ids = {R.id.tv_lf, R.id.tv_rf, R.id.tv_lb, R.id.tv_rb, R.id.vCar};
        for (int i = 0; i < ids.length; i++) {
            View a = card.findViewById(ids[i]);
            assertTrue(HomeScreen.name(a) + " shown", a.isShown() && a.getWidth() > 0);
            assertTrue(HomeScreen.name(a) + " on one line", !(a instanceof TextView) || ((TextView) a).getLineCount() == 1);
            for (int j = 0; j < i; j++) {
                int[] p = HomeScreen.box(a);
                int[] q = HomeScreen.box(card.findViewById(ids[j]));
                assertTrue(HomeScreen.name(a) + " apart", p[2] <= q[0] || q[2] <= p[0] || p[3] <= q[1] || q[3] <= p[1]);
            }
        }
    }

    private static View msgCard(View view) {
        if (view instanceof MsgCard) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = msgCard(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
