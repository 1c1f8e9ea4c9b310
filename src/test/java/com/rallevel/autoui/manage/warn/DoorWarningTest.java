package com.rallevel.autoui.manage.warn;

import static org.junit.Assert.assertEquals;

import android.speech.tts.TextToSpeech;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.tts.TtsManager;
import com.rallevel.autoui.repertory.db.DbManage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/**
 * The default door warning, added as the warning settings add it, is spoken through the system TTS
 * engine when the car reports the front-left door open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DoorWarningTest {

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void defaultDoorWarningSpeaks() throws Exception {
        PrefUtil.putString("SDATA_DUDUTTS_CLAZZ", "org.nobody.multitts");
        TtsManager.getInstance().start();
        idle(500);
        TextToSpeech tts = ReflectionHelpers.getField(TtsManager.getInstance(), "tts");
        DbManage.self().insert(WarnRules.buildWarn(103, true));

        EventBus.getDefault().post(new DoorState(false, true, false, false, false));
        idle(1500);

        // the warning's own text (the front-left door's), as the warning rules give it
        assertEquals(List.of(StringResHelper.getString(2131691494)), Shadows.shadowOf(tts).getSpokenTextList());
    }
}
