package com.rallevel.autoui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.AppWarningBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.popup.MessageBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The notice banner: notifications from WeChat and QQ reach the floating banner as cards that
 * stack, newest on top, each with its icon, title and message apart; another app's is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppNoticeServiceTest {

    @Test
    public void bannerStacksNoticesNewestOnTopAndDropsOtherApps() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        PrefUtil.putBoolean("SDATA_USE_NOTICE_POPUP", true);
        AppNoticeService service = Robolectric.setupService(AppNoticeService.class);

        service.onNotificationPosted(notice("com.tencent.mm", "Alice", "Dinner at seven?"));
        assertTrue(waitFor(() -> cardCount() == 1));
        service.onNotificationPosted(notice("com.tencent.mobileqq", "Bob", "The file is uploaded"));
        service.onNotificationPosted(notice("org.example.other", "Spam", "Never shown"));
        assertTrue(waitFor(() -> cardCount() == 2));

        ViewGroup window = MessageBanner.getInstance().getBinding().getRoot();
        ViewGroup.LayoutParams size = window.getLayoutParams();
        window.measure(View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        LinearLayout cards = MessageBanner.getInstance().getBinding().noticesLayout;

        assertEquals(2, cards.getChildCount());
        AppWarningBinding top = AppWarningBinding.bind(cards.getChildAt(0));
        AppWarningBinding below = AppWarningBinding.bind(cards.getChildAt(1));
        assertEquals("Bob", top.titleText.getText().toString());
        assertEquals("Dinner at seven?", below.messageText.getText().toString());
        assertTrue("cards stack", cards.getChildAt(1).getTop() >= cards.getChildAt(0).getBottom());
        for (AppWarningBinding card : new AppWarningBinding[]{top, below}) {
            assertTrue(card.iconImage.getWidth() > 0 && card.titleText.getWidth() > 0);
            assertTrue("title beside the icon", card.titleText.getLeft() >= card.iconImage.getRight());
            assertTrue("message under the title", card.messageText.getTop() >= card.titleText.getBottom());
        }
    }

    private static StatusBarNotification notice(String app, String title, String text) {
        Notification n = new Notification.Builder(AppEx.getInstance(), "chat")
                .setContentTitle(title).setContentText(text).setSmallIcon(android.R.drawable.ic_dialog_info).build();
        return new StatusBarNotification(app, app, 1, null, 10001, 0, n, Process.myUserHandle(), null, System.currentTimeMillis());
    }

    private static int cardCount() {
        return MessageBanner.getInstance().getBinding() == null ? 0 : MessageBanner.getInstance().getBinding().noticesLayout.getChildCount();
    }

    /** The banner is filled from a worker thread, then on the main looper. */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(600));
        return done.getAsBoolean();
    }
}
