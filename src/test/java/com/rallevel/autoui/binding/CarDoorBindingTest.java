package com.rallevel.autoui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The aapt-built resources: a binding inflates its layout by number, ids and anims keep their values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CarDoorBindingTest {

    @Test
    public void inflatesItsLayoutAndResolvesResourcesByNumber() {
        Context context = RuntimeEnvironment.getApplication();
        CarDoorBinding binding = CarDoorBinding.inflate(LayoutInflater.from(context));
        assertSame(binding.ivLf, binding.getRoot().findViewById(2131296937));
        assertNotNull(binding.ivRb.getParent());
        assertEquals("app_name", context.getResources().getResourceEntryName(2131689668));
        assertEquals("Auto UI", context.getString(2131689668));
        assertNotNull(AnimationUtils.loadAnimation(context, 2130772031));
    }
}
