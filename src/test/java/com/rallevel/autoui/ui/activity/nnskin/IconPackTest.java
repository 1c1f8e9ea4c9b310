package com.rallevel.autoui.ui.activity.nnskin;

import static com.rallevel.autoui.ui.activity.nnskin.Screens.click;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.clickText;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.find;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.idle;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.text;
import static com.rallevel.autoui.ui.activity.nnskin.Screens.window;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Importing an icon pack (a zip with package.txt, a preview and one icon) on the skin app's icon
 * page, picking it for the day, and seeing the home screen's settings icon follow it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class IconPackTest {

    @Test
    public void pickedIconPackReachesTheHomeIcons() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), "Icons");
        folder.mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, "round.zip")))) {
            zip.putNextEntry(new ZipEntry("package.txt"));
            zip.write("title=Round\nauthor=Test\nversion=1\n".getBytes());
            zip.putNextEntry(new ZipEntry("preview.png"));
            zip.write(png(0xffe08020));
            zip.putNextEntry(new ZipEntry("com.rallevel.setting.png"));
            zip.write(png(0xffe02080));
        }
        // With location and storage granted, the launcher's location prompt 3 s after start does
        // not open over the skin app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<LauncherActivity> home = Robolectric.buildActivity(LauncherActivity.class).setup();
        idle();
        String settings = RuntimeEnvironment.getApplication().getString(R.string.string_00db);
        home.pause();
        View page = Robolectric.buildActivity(NNSkinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NNSkinActivity.class).putExtra("GO_VIEW_ID", 50000)).setup().get()
                .getWindow().getDecorView();
        idle();
        ((ViewGroup) find(page, "manage")).getChildAt(0).performClick();     // manage icon packs
        idle();
        click(window("add1"), "add1");                                         // import from storage
        View files = window("filePicker");
        clickText(files, "Icons");
        clickText(files, "round.zip");
        ((View) find(window("lvList"), "dialog").getParent()).performClick();  // close the manager
        idle();
        click(page, "v_day");
        clickText(window("lvList"), "Round");

        home.resume();
        idle();
        View icon = ((ViewGroup) text(home.get().getWindow().getDecorView(), settings).getParent()).getChildAt(0);
        for (ViewGroup row = (ViewGroup) icon.getParent(); !(icon instanceof ImageView); ) {
            icon = row.getChildAt(row.indexOfChild(icon) + 1);
        }
        assertEquals(0xffe02080, ((BitmapDrawable) ((ImageView) icon).getDrawable()).getBitmap().getPixel(5, 5));
    }

    private static byte[] png(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
