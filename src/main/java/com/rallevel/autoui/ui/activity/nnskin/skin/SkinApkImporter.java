/*
 * Imports a skin packaged as an apk into the local skin list. The user picks one apk file, which
 * is parsed on a worker thread and copied into the skin folder under a name hashed from its
 * author, name and class. Its path is then added to the pipe-delimited preference of registered
 * skins. The adapter is updated on the main thread, and every worker path closes the overlay the
 * page showed.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.skin2.NbskinModel;
import com.rallevel.autoui.manage.skin2.SkinUtils;
import com.rallevel.autoui.ui.activity.nnskin.browse.LocalSkinPage;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;

import java.io.File;
import org.apache.commons.io.FilenameUtils;

public class SkinApkImporter {
    public static void importApkSkin(final ListClickAdapter<NbskinModel, ?> listClickAdapter, final LocalSkinPage localSkinPage) {
        // Refuses the import before the file picker opens when the list holds more than 50 items.
        if (listClickAdapter.getItemCount() > 50) {
            ToastManager.getInstance().showResource(2131693464);
            return;
        }
        FilePickerDialog filePickerDialog = new FilePickerDialog(StringResHelper.getString(2131692841));
        filePickerDialog.configureSingle(new String[]{"apk"}, (FilePickerDialog.SingleSelectListener) apkPath -> {
            // Checks the picked path itself against the registry. The copy's path is checked
            // separately after copying.
            if (PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS").contains(DeviceConfig.wrapWithPipes(apkPath))) {
                ToastManager.getInstance().showResource(2131693430);
                return;
            }
            localSkinPage.showToast(StringResHelper.getString(2131690381));
            ThreadManager.getInstance().execute(() -> {
                NbskinModel parseSkinInfo = SkinUtils.parseSkinInfo(apkPath);
                if (parseSkinInfo == null) {
                    ToastManager.getInstance().showResource(2131693453);
                    localSkinPage.closeOverlay();
                    return;
                }
                // Copy the apk into the skin folder under a name derived from its author, name and class
                String skinKey = "A:[" + parseSkinInfo.author + "];N[" + parseSkinInfo.name + "];P[" + parseSkinInfo.className + "]";
                String targetPath = DeviceConfig.navbarCacheDir + MiscUtils.md5(skinKey) + "." + FilenameUtils.getExtension(apkPath);
                if (!FileUtils.copyFile(new File(apkPath), targetPath)) {
                    ToastManager.getInstance().showResource(2131693453);
                    localSkinPage.closeOverlay();
                    return;
                }
                String string = PrefUtil.getString("SDATA_STATE_BAR_SKIN_PATHS");
                if (MiscUtils.isEmpty(string)) {
                    string = "";
                }
                String wrapWithPipes = DeviceConfig.wrapWithPipes(targetPath);
                boolean alreadyRegistered = string.contains(wrapWithPipes);
                if (alreadyRegistered) {
                    ToastManager.getInstance().showResource(2131692549);
                }
                // Removes any existing occurrence before appending, so each target appears once
                // and moves to the end. For example, re-importing a in |a||b| yields |b||a|.
                // Entries sit back to back as pipe-wrapped paths, which SkinBarPage.applySkin
                // strips and splits on ||.
                PrefUtil.putString("SDATA_STATE_BAR_SKIN_PATHS", string.replace(wrapWithPipes, "") + wrapWithPipes);
                localSkinPage.closeOverlay();
                ThreadManager.getInstance().postToMain(() -> {
                    // An already-registered skin is not added to the adapter again; the list is
                    // only refreshed.
                    if (!alreadyRegistered) {
                        listClickAdapter.getItems().add(parseSkinInfo);
                    }
                    // When the adapter holds exactly two items after this step, the page reloads
                    // its whole list instead of just notifying the adapter.
                    if (listClickAdapter.getItemCount() == 2) {
                        localSkinPage.reloadSkinList();
                    } else {
                        listClickAdapter.notifyDataSetChanged();
                    }
                });
            });
        });
        filePickerDialog.show();
    }
}
