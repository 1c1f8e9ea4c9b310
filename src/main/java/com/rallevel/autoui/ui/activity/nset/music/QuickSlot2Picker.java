/*
 * Reuses the music grid to choose the app for the second quick-switch slot. It lists only types
 * whose package LauncherAppManager contains, and saves through the owning QuickSwitchPage.
 */
package com.rallevel.autoui.ui.activity.nset.music;

import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicType;

import java.util.ArrayList;
import java.util.List;

class QuickSlot2Picker extends MusicPickPage {
    final QuickSwitchPage owner;

    QuickSlot2Picker(QuickSwitchPage owner) {
        this.owner = owner;
    }

    @Override

    public boolean onItemPicked(MusicType type) {
        // saveQuickSlot does the checks and the storing. The app2 label changes only when it
        // succeeds, yet true is returned either way.
        boolean result = owner.saveQuickSlot("SDATA_MUSIC_QUCIK_CHANGE_CLASS2", MusicType.getPackageName(type.getId()));
        if (result) {
            owner.getContentView().app2.setValue(type.getName());
        }
        return true;
    }

    @Override
    public List<MusicType> loadItems() {
        List<MusicType> items = MusicType.getAvailableTypes();
        List<MusicType> result = new ArrayList<>();
        for(MusicType mt: items){
            if(LauncherAppManager.getInstance().containsPackage(MusicType.getPackageName(mt.getId()))){
                result.add(mt);
            }
        }
        return result;
    }
}
