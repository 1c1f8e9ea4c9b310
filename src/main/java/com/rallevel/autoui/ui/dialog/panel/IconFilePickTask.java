/*
 * Image list for one icon package that stores the chosen file as a custom day or night icon under
 * settingKey and then notifies the caller.
 */
package com.rallevel.autoui.ui.dialog.panel;

import com.rallevel.autoui.manage.icon.AppIconManager;

import java.io.File;

class IconFilePickTask extends ImageListDialog {

    final String settingKey;
    final boolean useNight;
    final Runnable onDone;

    IconFilePickTask(IconSettingsDialog owner, String pkgName, File pkgDir,
                     String settingKey, boolean useNight, Runnable onDone) {
        super(pkgName, pkgDir);
        this.settingKey = settingKey;
        this.useNight = useNight;
        this.onDone = onDone;
    }

    @Override
    public void onFileSelected(File file) {
        AppIconManager.getInstance().setCustomIcon(settingKey, useNight, file.getAbsolutePath());
        // onDone runs only after setCustomIcon has returned, so a caller that reads the icon back
        // inside onDone gets the new absolute path.
        onDone.run();
    }
}
