/*
 * A screen for backing up, restoring and resetting the OS car settings, and for opening recovery.
 * onDataLoaded closes the screen with a toast when there is no local user or CarSetManager is not
 * enabled. Otherwise it asks UserService for the last saved times of three records. A tab bar
 * decides between cloud and local-file handling and hides the eq and car-set rows on the other
 * tabs. Every button goes through one onClick that dispatches on view id, and the actions that
 * change settings first ask for confirmation in a MessageDialog.
 */
package com.rallevel.autoui.ui.activity.osback;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.carset.CarSetManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.NavigationUtils;
import com.rallevel.autoui.binding.OsbackBinding;
import com.rallevel.autoui.permission.SettingsBackup;
import com.rallevel.autoui.repertory.server.UserService;
import com.rallevel.autoui.ui.base.BaseActivity;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;

/**
 * Implements View.OnClickListener itself, so the ten buttons registered in onViewReady share a
 * single dispatch method.
 */
public class OsbackActivity extends BaseActivity<OsbackBinding> implements View.OnClickListener {

    /**
     * Fills the three time fields from the server check. Each non-null timestamp is formatted as
     * yyyy-MM-dd HH:mm:ss inside one shared format resource, and a null one shows a fixed
     * placeholder string. A nonzero code or a null response shows a failure toast instead and
     * leaves the fields as they were.
     */
    @SuppressLint("SetTextI18n")
    private void loadCarSetTimes() {
        // Text updates are posted through ThreadManager so they run on the main thread, whatever
        // thread the callback uses.
        UserService.checkCarSet((code, message, response) -> {
            if (code == 0 && response != null) {
                ThreadManager.getInstance().postToMain(() -> {
                    if (response.getAutoUi() != null) {
                        // The Date constructor reads the value as milliseconds since the epoch.
                        // The same steps repeat below for the eq and car-set records.
                        getBinding().autoUiTime.setText(String.format(StringResHelper.getString(2131690640), DateUtils.formatDate(new Date(response.getAutoUi()), "yyyy-MM-dd HH:mm:ss")));
                    } else {
                        getBinding().autoUiTime.setText(StringResHelper.getString(2131691031));
                    }

                    if (response.getEq() != null) {
                        getBinding().eqTime.setText(String.format(StringResHelper.getString(2131690640), DateUtils.formatDate(new Date(response.getEq()), "yyyy-MM-dd HH:mm:ss")));
                    } else {
                        getBinding().eqTime.setText(StringResHelper.getString(2131691031));
                    }

                    if (response.getSet() != null) {
                        getBinding().carSetTime.setText(String.format(StringResHelper.getString(2131690640), DateUtils.formatDate(new Date(response.getSet()), "yyyy-MM-dd HH:mm:ss")));
                    } else {
                        getBinding().carSetTime.setText(StringResHelper.getString(2131691031));
                    }
                });
            } else {
                ToastManager.getInstance().show(StringResHelper.getString(2131689800));
            }
        });
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Each button gets this activity as its listener, and onClick tells them apart only by
        // view id.
        getBinding().backButton.setOnClickListener(this);
        getBinding().navigateButton.setOnClickListener(this);
        getBinding().resetHelpButton.setOnClickListener(this);
        getBinding().restoreHelpButton.setOnClickListener(this);
        getBinding().resetButton.setOnClickListener(this);
        getBinding().restoreButton.setOnClickListener(this);
        getBinding().resetAllHelpButton.setOnClickListener(this);
        getBinding().recoveryHelpButton.setOnClickListener(this);
        getBinding().resetAllButton.setOnClickListener(this);
        getBinding().recoveryButton.setOnClickListener(this);
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The eq and car-set entries only apply to the first tab
                if (tab.getPosition() == 0) {
                    getBinding().eqTitle.setVisibility(View.VISIBLE);
                    getBinding().eqTime.setVisibility(View.VISIBLE);
                    getBinding().carSetTime.setVisibility(View.VISIBLE);
                    getBinding().carSetTitle.setVisibility(View.VISIBLE);
                } else {
                    getBinding().eqTitle.setVisibility(View.GONE);
                    getBinding().eqTime.setVisibility(View.GONE);
                    getBinding().carSetTime.setVisibility(View.GONE);
                    getBinding().carSetTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The new-UI tip and options appear only on the new car UI (persist.duduos.carui.use_new,
        // the property the settings menu and notice pages read for it).
        boolean newUi = SystemPropertyUtil.getSystemPropertyBool("persist.duduos.carui.use_new", false);
        getBinding().newUiTip.setVisibility(newUi ? View.VISIBLE : View.GONE);
        getBinding().newUiOptions.setVisibility(newUi ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onDataLoaded(Bundle savedInstanceState) {
        super.onDataLoaded(savedInstanceState);
        // Both checks call finish and return before loadCarSetTimes, so the server is asked for
        // times only when there is a signed-in user and the car-set feature is enabled.
        if (AppEx.getInstance().getLocalUser() == null) {
            ToastManager.getInstance().show(StringResHelper.getString(2131690729));
            finish();
            return;
        }
        // The OS backup (launcher, eq and car-set records) needs the OS's car-set apps.
        if (!CarSetManager.isEnabled()) {
            ToastManager.getInstance().show(StringResHelper.getString(2131690210));
            finish();
            return;
        }
        // Called here and again after each successful backup or reset, so the displayed times
        // follow the latest state on the server.
        loadCarSetTimes();
    }


    @Override
    public void onClick(View v) {
        // Each branch handles one button. An id that matches no branch does nothing.
        if (v.getId() == 2131296835) {
            finish();
        } else if (v.getId() == 2131296839) {
            NavigationUtils.navigate(this);
        } else if (v.getId() == 2131297630 || v.getId() == 2131297795) {
            // This branch and the two help branches further down all show the same message
            // resource.
            ToastManager.getInstance().showMessageDialog(this, StringResHelper.getString(2131692054), 1);
        } else if (v.getId() == 2131297631) {
            // Backup: the work starts only from the dialog's positive button, after the dialog is
            // dismissed and a progress toast is shown.
            MessageDialog dialog = new MessageDialog(this, 3);
            dialog.setTitle(StringResHelper.getString(2131690803));
            dialog.setMessage(StringResHelper.getString(2131689819));
            dialog.setPositiveText(StringResHelper.getString(2131689951));
            dialog.setPositiveListener(dialog1 -> {
                dialog1.dismiss();
                showToast(StringResHelper.getString(2131689689));
                // Any tab other than the first backs up to a local file, the first to the cloud.
                // Success reloads the times; the loading indicator closes on both outcomes.
                boolean local = getBinding().tabs.getSelectedTabPosition() != 0;
                SettingsBackup.backupSettings(local, (message, success) -> {
                    if (success) {
                        // A local backup shows the returned message inside a format resource. A
                        // cloud backup shows a fixed success text.
                        ToastManager.getInstance().showMessageDialog(this, local
                                ? String.format(StringResHelper.getString(2131690707), message)
                                : StringResHelper.getString(2131693695), 2);
                        loadCarSetTimes();
                    } else {
                        ToastManager.getInstance().showMessageDialog(this, StringResHelper.getString(2131693693), 1);
                    }
                    closeHost();
                });
            });
            dialog.show();
        } else if (v.getId() == 2131297796) {
            // On the first tab, restore asks for confirmation and restores the cloud backup.
            // On other tabs, a backup file (the .duduback files the backup writes) is picked and
            // restored, without a confirmation dialog. SettingsBackup reports the outcome itself.
            if (getBinding().tabs.getSelectedTabPosition() == 0) {
                MessageDialog dialog = new MessageDialog(this, 3);
                dialog.setTitle(StringResHelper.getString(2131690801));
                dialog.setMessage(StringResHelper.getString(2131689819));
                dialog.setPositiveText(StringResHelper.getString(2131689951));
                dialog.setPositiveListener(dialog1 -> {
                    dialog1.dismiss();
                    showToast(StringResHelper.getString(2131689687));

                    // Unlike backup and reset-all, there is no result callback here, so closeHost
                    // runs as soon as restoreFromCloud returns.
                    SettingsBackup.restoreFromCloud();
                    closeHost();
                });
                dialog.show();
            } else {
                FilePickerDialog pickerDialog = new FilePickerDialog(this, StringResHelper.getString(2131691556));
                // The picker offers only files with the single extension listed, and the chosen
                // name is passed straight to restoreFromFile.
                pickerDialog.withPathCallback(new String[]{"duduback"}, selectedName -> {
                    showToast(StringResHelper.getString(2131690708));
                    SettingsBackup.restoreFromFile(selectedName);
                    closeHost();
                });
                pickerDialog.show();
            }
        } else if (v.getId() == 2131297633) {
            ToastManager.getInstance().showMessageDialog(this, StringResHelper.getString(2131692054), 1);
        } else if (v.getId() == 2131297798) {
            ToastManager.getInstance().showMessageDialog(this, StringResHelper.getString(2131692054), 1);
        } else if (v.getId() == 2131297632) {
            // Reset all: this branch is built like the backup branch, but it calls
            // CarSetManager.resetAll with false as its first argument. Success reloads the times,
            // failure shows an error dialog, and closeHost runs on both outcomes.
            MessageDialog dialog = new MessageDialog(this, 3);
            dialog.setTitle(StringResHelper.getString(2131690803));
            dialog.setMessage(StringResHelper.getString(2131689819));
            dialog.setPositiveText(StringResHelper.getString(2131689951));
            dialog.setPositiveListener(dialog1 -> {
                dialog1.dismiss();
                showToast(StringResHelper.getString(2131692185));
                // The packageName argument is not read; only the success flag decides which dialog
                // appears.
                CarSetManager.resetAll(false, (packageName, success) -> {
                    if (success) {
                        ToastManager.getInstance().showMessageDialog(this, StringResHelper.getString(2131692186), 2);
                        loadCarSetTimes();
                    } else {
                        ToastManager.getInstance().showMessageDialog(this, StringResHelper.getString(2131692184), 1);
                    }
                    closeHost();
                });
            });
            dialog.show();
        } else if (v.getId() == 2131297797) {
            // Recovery: after confirmation, a toast is shown and CarSetManager.openRecovery is
            // given this activity. No result callback or closeHost call follows.
            MessageDialog dialog = new MessageDialog(this, 3);
            dialog.setTitle(StringResHelper.getString(2131691414));
            dialog.setMessage(StringResHelper.getString(2131689819));
            dialog.setPositiveText(StringResHelper.getString(2131689951));
            dialog.setPositiveListener(dialog1 -> {
                showToast(StringResHelper.getString(2131690129));
                CarSetManager.openRecovery(this);
            });
            dialog.show();
        }
    }

    @Override
    protected OsbackBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; BaseActivity receives the binding and getBinding returns it
        // for the view calls above.
        return OsbackBinding.inflate(inflater);
    }
}
