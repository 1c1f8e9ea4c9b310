/*
 * Picker page for the second music quick-change slot: getApps builds the candidate list from the
 * available music types whose packages are present, and onAppSelected passes the chosen package to
 * the owning dialog's applyClassChoice under the slot-two key. The slot's row is updated only when
 * the dialog accepts the choice.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;

import java.util.ArrayList;
import java.util.List;

class MusicClass2Picker extends AppPickerPage {

    MusicClass2Picker(MusicQuickChangeDialog owner) {
        this.owner = owner;
    }

    /**
     * The dialog that checks and stores the choice, and whose content holds the svApp2 row updated
     * after a successful pick.
     */
    final MusicQuickChangeDialog owner;

    @Override
    public boolean onAppSelected(MusicType app) {
        if (owner.applyClassChoice("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", MusicType.getPackageName(app.getId()))) {
            owner.getContent().svApp2.setValue(app.getName());
            owner.getContent().svApp2.setRightTopButtonShow(true);
        }
        return true;
    }

    @Override
    public List<MusicType> getApps() {
        List<MusicType> types = MusicType.getAvailableTypes();
        List<MusicType> ret = new ArrayList<>();
        for (MusicType type : types) {
            String pkg = MusicType.getPackageName(type.getId());
            // On type-two devices the package com.spotify.music is checked with
            // AppUtils.hasPackage; every other package, and Spotify on other devices, must be
            // known to LauncherAppManager to be listed.
            if (DeviceConfig.isTypeTwo() && MiscUtils.equalsSafe("com.spotify.music", pkg)) {
                if (AppUtils.hasPackage(pkg)) {
                    ret.add(type);
                }
            } else if (LauncherAppManager.getInstance().containsPackage(pkg)) {
                ret.add(type);
            }
        }
        return ret;
    }
}
