package com.rallevel.autoui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Wi-Fi file transfer: started from the file-manage dialog (action file_manage), then used over
 * real HTTP on its port as a browser would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class FileManageServiceTest {
    private static final String BASE = "http://127.0.0.1:4588/";

    @Test
    public void filesGoUpAndComeBackInsideTheRootOnly() throws Exception {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        LauncherAppManager apps = LauncherAppManager.getInstance();
        assertTrue(apps.launchItem(apps.getApp("com.rallevel.action.file_manage"), null));
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        View root = home.getWindow().getDecorView();
        root.findViewById(R.id.btnStart).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        FileManageService service = Robolectric.buildService(FileManageService.class, started).create().startCommand(0, 1).get();
        TextView address = root.findViewById(R.id.ivContent);
        for (int i = 0; i < 50 && !address.getText().toString().endsWith(":4588"); i++) {
            Thread.sleep(100);
            ShadowLooper.shadowMainLooper().idle();
        }
        assertTrue(address.getText().toString().endsWith(":4588"));

        assertTrue(http("GET", "", null, null).contains("/filemanager/items/upload"));
        String bound = "b25";
        String parts = "--" + bound + "\r\nContent-Disposition: form-data; name=\"path\"\r\n\r\n/\r\n"
                + file(bound, "a.txt", "hello a") + file(bound, "b.txt", "hello b") + "--" + bound + "--\r\n";
        assertEquals("200 {\"success\":true}", http("POST", "filemanager/items/upload", "multipart/form-data; boundary=" + bound, parts));
        assertEquals("200 {\"success\":true}", http("POST", "filemanager/dir/create", "application/json", "{\"path\":\"/\",\"name\":\"docs\"}"));
        assertEquals("200 hello a", http("GET", "filemanager/file/content?path=%2Fa.txt", null, null));
        assertEquals("200 {\"success\":true}", http("POST", "filemanager/items/remove", "application/json", "{\"directory\":\"/\",\"files\":[\"b.txt\"]}"));
        String list = http("GET", "filemanager/list?path=%2F", null, null);
        assertTrue(list, list.contains("\"name\":\"a.txt\",\"type\":\"file\",\"size\":7") && list.contains("\"name\":\"docs\",\"type\":\"dir\"")
                && !list.contains("b.txt"));
        assertEquals("403 ", http("GET", "filemanager/file/content?path=..%2F..%2Fsecret.txt", null, null));
        service.onDestroy();
    }

    private static String file(String bound, String name, String text) {
        return "--" + bound + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                + "\"\r\nContent-Type: text/plain\r\n\r\n" + text + "\r\n";
    }

    private static String http(String method, String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null) in.transferTo(out);
        }
        return code + " " + out.toString(StandardCharsets.UTF_8);
    }
}
