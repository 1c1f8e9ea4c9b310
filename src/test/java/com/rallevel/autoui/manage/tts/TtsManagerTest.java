package com.rallevel.autoui.manage.tts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.rallevel.autoui.common.util.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The system engine, as the launcher starts it, is asked to speak before its init callback has come;
 * like a real engine not yet bound it refuses the speech, and the engine must be left to finish its
 * init.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = TtsManagerTest.UnboundEngine.class)
public class TtsManagerTest {

    /** An engine whose service is not bound yet: speak fails with ERROR. */
    @Implements(TextToSpeech.class)
    public static class UnboundEngine extends ShadowTextToSpeech {
        @Implementation
        @Override
        protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
            return TextToSpeech.ERROR;
        }
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void speakBeforeInitKeepsEngine() throws Exception {
        PrefUtil.putString("SDATA_DUDUTTS_CLAZZ", "org.nobody.multitts");
        TtsManager.getInstance().start();
        TextToSpeech engine = ReflectionHelpers.getField(TtsManager.getInstance(), "tts");

        TtsManager.getInstance().speak("hello", false);
        idle(500);

        assertFalse(Shadows.shadowOf(engine).isShutdown());
        assertSame(engine, ReflectionHelpers.getField(TtsManager.getInstance(), "tts"));
    }
}
