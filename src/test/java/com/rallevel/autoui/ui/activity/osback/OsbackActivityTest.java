package com.rallevel.autoui.ui.activity.osback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.user.LocalUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The back-up screen as another app opens it, for a user signed in on the stand-in on a unit with
 * the OS's car-settings app: a cloud back-up's time shows on the launcher row; back up to a local
 * file, restore from that file; the car-settings app's own back-up shows on its row once the reset
 * of the car settings reloads the times.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = OsbackActivityTest.SystemPackageManager.class)
public class OsbackActivityTest {

    /** The OS answers a system app's request to clear another app's data. */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class SystemPackageManager extends ShadowApplicationPackageManager {
        @Implementation
        protected void clearApplicationUserData(String packageName, IPackageDataObserver observer) {
            super.clearApplicationUserData(packageName, observer);
            try {
                observer.onRemoveCompleted(packageName, true);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void backupRestoreFromFileAndReset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PackageInfo carSettings = new PackageInfo();
        carSettings.packageName = "com.valdetra.settings";
        shadowOf(app.getPackageManager()).installPackage(carSettings);
        String email = "backup@example.org";
        CommonService.sendEmailCode(email, 1, "en", null);
        CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
        CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
        CLoginResponse a = account.get(10, TimeUnit.SECONDS);
        AppEx.getInstance().login(new LocalUser().setUserId(a.getId()).setToken(a.getToken()).setMemberNumber(a.getMemberNumber()), false);
        Intent open = new Intent().setComponent(new ComponentName(app, OsbackActivity.class));
        OsbackActivity activity = Robolectric.buildActivity(OsbackActivity.class, open).setup().get();
        settle();
        String none = app.getString(2131691031);
        assertEquals(none, activity.getBinding().autoUiTime.getText().toString());
        activity.findViewById(2131297631).performClick();
        confirm();
        assertTrue(activity.getBinding().autoUiTime.getText().toString().matches(".*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(none, activity.getBinding().carSetTime.getText().toString());
        activity.getBinding().tabs.getTabAt(1).select();

        PrefUtil.putInt("SDATA_CHANGE_SKIN_LIANGDU", 650);
        activity.findViewById(2131297631).performClick();
        confirm();
        File[] backups = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".duduback"));
        assertEquals(1, backups.length);

        PrefUtil.putInt("SDATA_CHANGE_SKIN_LIANGDU", 100);
        activity.findViewById(2131297796).performClick();
        settle();
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), backups[0].getName());
        ((View) row.getParent().getParent()).performClick();
        settle();
        assertEquals(650, PrefUtil.getInt("SDATA_CHANGE_SKIN_LIANGDU", 0));

        CompletableFuture<Integer> carSetBackup = new CompletableFuture<>(); // the car-settings app's own back-up
        UserService.updateCarSet(23L, "{}", (code, msg, data) -> carSetBackup.complete(code));
        assertEquals(Integer.valueOf(0), carSetBackup.get(10, TimeUnit.SECONDS));
        activity.findViewById(2131297632).performClick();
        confirm();
        List<String> cleared = ((ShadowApplicationPackageManager) Shadow.extract(app.getPackageManager())).getClearedApplicationUserDataPackages();
        assertEquals(List.of("com.valdetra.eq", "com.valdetra.settings"), cleared);
        TextView result = ShadowDialog.getLatestDialog().findViewById(R.id.dl_title);
        assertEquals(app.getString(2131692186), result.getText().toString());
        assertTrue(activity.getBinding().carSetTime.getText().toString().matches(".*\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(none, activity.getBinding().eqTime.getText().toString());
    }

    static void confirm() throws InterruptedException {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dl_re_connect).performClick();
        settle();
    }

    /** Waits for the work the screen hands to the app's threads, then runs the main looper. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
