package com.rallevel.autoui.ui.activity.nnskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.click;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.rallevel.autoui.repertory.sp.PaperSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.widget.paper.PaperImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Importing an image and a GIF as day wallpapers on the skin app's wallpaper page (picker, import
 * from storage, the folder, confirm, select both) and seeing them behind the home page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PaperImportTest {
    private static final byte[] RED_GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, (byte) 0xff, 0, 0, 0, 0, 0,
            0x21, (byte) 0xf9, 4, 0, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};

    @Test
    public void importedImageAndGifShowBehindTheHomePage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The user has granted the start-up permissions: else the home's location notice, 3 s after its start,
        // can stand where the test taps the import notice.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        File folder = new File(Environment.getExternalStorageDirectory(), "Wallpapers");
        folder.mkdirs();
        Bitmap green = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xff20a040);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "green.png"))) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "red.gif"))) {
            out.write(RED_GIF);
        }
        ActivityController<LauncherActivity> home = Robolectric.buildActivity(LauncherActivity.class).setup().pause();
        NNSkinActivity skin = Robolectric.buildActivity(NNSkinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NNSkinActivity.class).putExtra("GO_VIEW_ID", 60000)).setup().get();
        idle();
        click(skin.getWindow().getDecorView(), "vDay");
        click(window("add1"), "add1");
        click(window("customImage"), "ok");                       // the first-import notice
        View files = window("filePicker");
        clickText(files, "Wallpapers");
        click(files, "ok");                                // import the folder's image and GIF
        ViewGroup grid = (ViewGroup) find(window("lvList"), "lvList");
        assertEquals(2, grid.getChildCount());
        for (int i = 0; i < 2; i++) {
            grid.getChildAt(i).performClick();
        }
        ((View) find(grid.getRootView(), "dialog").getParent()).performClick();   // close the picker
        idle();
        assertEquals(2, PaperSharedPreUtil.getString("ZDATA_WIDGET_PAPER_FILE_PATHS_DAY").split("\\|\\|").length);

        skin.finish();
        home.resume();
        idle();
        List<Drawable> papers = new ArrayList<>();
        collect(home.get().getWindow().getDecorView(), papers);
        assertTrue(papers.stream().anyMatch(d -> d instanceof GifDrawable));
        assertTrue(papers.stream().anyMatch(d -> d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == 0xff20a040));
    }

    private static void collect(View view, List<Drawable> out) {
        if (view instanceof PaperImageView && ((ImageView) view).getDrawable() != null) {
            out.add(((ImageView) view).getDrawable());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
