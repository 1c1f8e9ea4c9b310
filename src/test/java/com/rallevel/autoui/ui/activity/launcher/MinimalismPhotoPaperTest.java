package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBinding;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperImageView;
import com.rallevel.autoui.ui.base.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Mode 2 whose day wallpapers are two imported photos, saved as the skin app's paper page saves its
 * pick: the home opens and idles, and the first photo fills the screen behind the cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MinimalismPhotoPaperTest {

    @Test
    public void twoPhotoPapersOpenAndShow() throws Exception {
        new File(DeviceConfig.paperCacheDir).mkdirs();
        StringBuilder picked = new StringBuilder();
        for (int colour : new int[]{0xff20a040, 0xff3060c0}) {
            Bitmap photo = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            photo.eraseColor(colour);
            File file = new File(DeviceConfig.paperCacheDir, Integer.toHexString(colour) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.append(DeviceConfig.wrapWithPipes(file.getAbsolutePath()));
        }
        PaperSharedPreUtil.saveString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY", picked.toString());

        LauncherActivity activity = HomeScreen.open(2);   // without the mend: endless layout, never idles

        View papers = ((PipBinding) ((BaseView<?>) ((MinimalismPage) activity.getBinding()).host).getViewBinding()).paperView;
        PaperImageView page = onScreen(papers);
        assertNotNull("a photo page at 0,0", page);
        HomeScreen.assertShown(page);
        assertEquals(papers.getRootView().getWidth(), page.getWidth());
        assertEquals(0xff20a040, ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static PaperImageView onScreen(View view) {
        if (view instanceof PaperImageView && view.isShown() && HomeScreen.box(view)[0] == 0 && HomeScreen.box(view)[1] == 0) {
            return (PaperImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PaperImageView found = onScreen(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
