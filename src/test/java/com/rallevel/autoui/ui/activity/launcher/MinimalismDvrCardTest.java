package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.feature.dvr.DvrManager;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.DvrItem;
import com.zallalor.binddvr.IDvrService;
import com.zallalor.binddvr.IDvrServiceCallback;
import com.zallalor.coredvr.DvrStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 2 (minimalism) with the DVR card: the recorder's service reports a working TF card while
 * recording.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MinimalismDvrCardTest {

    /** The card that learns the state from the recorder's update shows the record icon a card loaded in that state shows. */
    @Test
    public void recordButtonShowsTheReportedState() throws Exception {
        DvrStatus status = new DvrStatus();
        status.setTFExist(true);
        status.setRecording(true);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.zallalor.binddvr.IDvrService").setPackage("com.zallalor.cardvr"),
                new ComponentName("com.zallalor.cardvr", "DvrService"), new IDvrService.Stub() {
                    public int connect(int id, IDvrServiceCallback callback) throws android.os.RemoteException {
                        callback.onEventReport(7);
                        return 7;
                    }
                    public void disconnect(int sessionId, IDvrServiceCallback callback) {}
                    public int getWidth(int sessionId) { return 0; }
                    public int getHeight(int sessionId) { return 0; }
                    public DvrStatus getStatus(int sessionId) { return status; }
                    public void sendCmd(int sessionId, int cmd, int subCmd, byte[] data) {}
                });
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.zallalor.binddvr.IAdasService");
        HomeScreen.install("com.zallalor.cardvr", "DVR");
        PrefUtil.putBoolean("SDATA_OPEN_LS_DVR", true);
        MinimItem.saveItem1Id(111);
        View card = HomeScreen.find(HomeScreen.open(2).getWindow().getDecorView(), DvrItem.class);

        DvrManager.getInstance().startAdas();
        HomeScreen.settle();
        assertTrue("recording reported", DvrManager.getInstance().hasCollisionWarning() && DvrManager.getInstance().hasLaneWarning());
        View loaded = HomeScreen.find(HomeScreen.open(2).getWindow().getDecorView(), DvrItem.class);
        assertEquals(icon(loaded), icon(card));
    }

    private static int icon(View card) {
        return shadowOf(((ImageView) card.findViewById(R.id.btn_sd)).getDrawable()).getCreatedFromResId();
    }
}
