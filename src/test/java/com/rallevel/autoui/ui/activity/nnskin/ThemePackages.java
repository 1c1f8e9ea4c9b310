package com.rallevel.autoui.ui.activity.nnskin;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/**
 * A test's own theme packages: builds an APK holding the given string and colour-drawable
 * resources with aapt (the build's own resource compiler) and installs it in Robolectric's package
 * manager, so createPackageContext serves its resources as on a device.
 */
public final class ThemePackages {
    private ThemePackages() {
    }

    public static PackageInfo install(String pkg, Map<String, String> strings, Map<String, String> colours) throws Exception {
        File apk = build(pkg, strings, colours);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = 1;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** Builds the APK only: a skin archive, which the app reads by its path. */
    public static File build(String pkg, Map<String, String> strings, Map<String, String> colours) throws Exception {
        File dir = Files.createTempDirectory(pkg).toFile();
        File values = new File(dir, "res/values");
        values.mkdirs();
        StringBuilder res = new StringBuilder("<resources>\n");
        strings.forEach((k, v) -> res.append("<string name=\"").append(k).append("\">").append(v).append("</string>\n"));
        colours.forEach((k, v) -> res.append("<drawable name=\"").append(k).append("\">").append(v).append("</drawable>\n"));
        Files.writeString(new File(values, "values.xml").toPath(), res.append("</resources>\n"));
        File manifest = new File(dir, "AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + pkg + "\"/>\n");
        File apk = new File(dir, pkg + ".apk");
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-S", new File(dir, "res").getPath(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed for " + pkg);
        }
        return apk;
    }
}
