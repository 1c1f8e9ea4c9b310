package com.rallevel.autoui.exScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.exScreen.service.ExScreenService;
import com.rallevel.autoui.exScreen.ui.ExscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The cluster screen as the meter app uses it: ExscreenActivity opened by its component, then
 * ExScreenService bound and called over its binder; the map, music and countdown views follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ExScreenClusterTest {

    @Test
    public void clusterScreenFollowsTheSettingsAnotherAppSends() throws Exception {
        Intent open = new Intent().setComponent(new ComponentName("com.rallevel.autoui", ExscreenActivity.class.getName()));
        ExscreenActivity activity = Robolectric.buildActivity(ExscreenActivity.class, open).setup().get();
        IBinder service = Robolectric.buildService(ExScreenService.class).create().get().onBind(new Intent());
        List<Integer> statuses = new ArrayList<>();
        Binder client = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(IExScreenCallback.DESCRIPTOR);
                if (code == FIRST_CALL_TRANSACTION + 3) statuses.add(data.readInt());
                reply.writeNoException();
                return true;
            }
        };
        call(service, 1, p -> {
            p.writeIntArray(new int[]{1, 1, 100, 1, 1, 5, 60, 0, 1});
            p.writeFloatArray(new float[]{0.9f});
            p.writeStrongBinder(client);
        });
        call(service, 8, p -> p.writeInt(3));
        call(service, 7, p -> p.writeInt(0));
        call(service, 2, p -> { p.writeString("Song A"); p.writeString("Artist B"); p.writeString("1"); });
        call(service, 3, p -> p.writeInt(1));
        long now = System.currentTimeMillis();
        call(service, 11, p -> { p.writeIntArray(new int[]{1, 1}); p.writeLongArray(new long[]{now + 30000}); });
        // The countdown starts from the app's scheduler thread, on whole seconds.
        Thread.sleep(1200);
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        assertEquals(List.of(2), statuses);
        ViewGroup map = activity.findViewById(R.id.mapContainer);
        assertTrue(map.getChildAt(0) instanceof TextureView);
        View panel = activity.findViewById(R.id.musicPanel);
        assertEquals("Song A - Artist B", ((TextView) activity.findViewById(R.id.musicText)).getText().toString());
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, ((FrameLayout.LayoutParams) panel.getLayoutParams()).gravity);
        assertEquals(1f, panel.getAlpha(), 0f);
        ViewGroup times = activity.findViewById(R.id.timeContainer);
        assertTrue(times.isShown());
        int secondsLeft = Integer.parseInt(((TextView) times.getChildAt(0).findViewById(R.id.timeText)).getText().toString());
        assertTrue(secondsLeft > 20 && secondsLeft <= 30);
    }

    private static void call(IBinder service, int index, Consumer<Parcel> args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(IExScreenService.DESCRIPTOR);
        args.accept(data);
        service.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
        reply.readException();
    }
}
