package com.valdetra.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The manifest's log receiver takes the system's media and date broadcasts without throwing. */
@RunWith(RobolectricTestRunner.class)
public class LogRecorderTest {

    @Test
    public void mediaAndDateBroadcastsReachTheReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] sent = {
                new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///storage/usb0")),
                new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///storage/usb0")),
                new Intent(Intent.ACTION_DATE_CHANGED)};
        for (Intent intent : sent) {
            assertTrue(intent.getAction(), shadowOf(app).getReceiversForIntent(intent).stream()
                    .anyMatch(r -> r instanceof LogRecorder));
            app.sendBroadcast(intent);
            ShadowLooper.shadowMainLooper().idle();
        }
    }
}
