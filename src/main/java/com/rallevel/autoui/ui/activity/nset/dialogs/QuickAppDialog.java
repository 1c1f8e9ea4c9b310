/*
 * Lets the user create or edit a shortcut made of a display name, an installed package and one
 * exported activity of that package, then stores it as a QuickApp database row. Each of the three
 * values is picked in a sub-dialog opened from onClick and held in the fields shortcutName,
 * appPackage and activityClass until OK is pressed. If setQuickApp is called before the dialog
 * attaches, onAttachedReady copies that entry into the fields and shows its labels. On OK the
 * fields are validated, then a new row is inserted or the existing row is updated by id, the
 * SaveListener is notified and the dialog closes.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.NSetAppSelectBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.QuickAppDao;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加快捷方式的对话框
 *
 */

public class QuickAppDialog
        extends TitledContentDialog<NSetAppSelectBinding>
        implements View.OnClickListener {

    /**
     * Callback run after a successful insert or update, just before the dialog dismisses; it is
     * not called on cancel or on a failed check.
     */
    public interface SaveListener {
        void onSaved();
    }

    /**
     * Working values written by the sub-dialogs and read only when OK is pressed, so nothing
     * reaches the database before then.
     */
    private String shortcutName;
    private String appPackage;
    private String activityClass;
    private final SaveListener listener;
    /**
     * Entry being edited; null means OK creates a new row. It must be set through setQuickApp
     * before onAttachedReady runs, or its values are never shown or loaded into the fields.
     */
    private QuickApp quickApp;

    public QuickAppDialog(Activity activity, SaveListener listener) {
        super(activity, StringResHelper.getString(R.string.text_setting_app_name));
        this.listener = listener;
        // Fixed dialog size: 500 by 360 dp, converted to pixels for the screen density of the
        // given activity.
        width = DensityUtils.dpToPx(activity, 500f);
        height = DensityUtils.dpToPx(activity, 360f);
    }

    @Override
    protected void onAttachedReady() {
        getContentBinding().svName.setOnClickListener(this);
        getContentBinding().svSelectApp.setOnClickListener(this);
        getContentBinding().svSelectActivity.setOnClickListener(this);
        getContentBinding().btnCancel.setOnClickListener(this);
        getContentBinding().btnOk.setOnClickListener(this);

        // Edit mode preloads every field, so pressing OK without changes saves the same values
        // back under the same id.
        if (quickApp != null) {
            getContentBinding().svName.setValue(quickApp.getName());
            shortcutName = quickApp.getName();
            appPackage = quickApp.getApp();
            activityClass = quickApp.getActivity();
            PackageManager packageManager = getActivity().getPackageManager();

            // Only enabled apps are searched, so for a stored package that is disabled or gone the
            // label stays app_not_found while appPackage still holds the stored package name.
            List<ApplicationInfo> appList = packageManager.getInstalledApplications(0);
            List<ApplicationInfo> filterAppList = new ArrayList<>();
            for (int i = 0; i < appList.size(); i++) {
                if (appList.get(i).enabled) {
                    filterAppList.add(appList.get(i));
                }
            }
            String appName = StringResHelper.getString(R.string.app_not_found);
            for (int i = 0; i < filterAppList.size(); i++) {
                if (MiscUtils.isNotEmpty(appPackage)
                        && MiscUtils.equalsSafe(filterAppList.get(i).packageName, appPackage)) {
                    appName = packageManager.getApplicationLabel(filterAppList.get(i)) + "";
                    break;
                }
            }
            getContentBinding().svSelectApp.setValue(appName);
            // The activity row shows the raw class name; there is no label lookup for activities.
            getContentBinding().svSelectActivity.setValue(activityClass);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.svSelectApp) {
            PackageManager packageManager = getActivity().getPackageManager();

            // Uses the same enabled-only filter as onAttachedReady, so the picker list and the
            // label lookup agree.
            List<ApplicationInfo> appList = packageManager.getInstalledApplications(0);
            List<ApplicationInfo> filterAppList = new ArrayList<>();
            for (int i = 0; i < appList.size(); i++) {
                if (appList.get(i).enabled) {
                    filterAppList.add(appList.get(i));
                }
            }

            // Position of the current package in the filtered list, or -1 when no package is set
            // or it is not in the list; ListDialog receives it as the preselected row.
            int selectedIndex = -1;
            for (int i = 0; i < filterAppList.size(); i++) {
                if (MiscUtils.isNotEmpty(appPackage)
                        && MiscUtils.equalsSafe(filterAppList.get(i).packageName, appPackage)) {
                    selectedIndex = i;
                    break;
                }
            }
            new ListDialog<ApplicationInfo>(getActivity(),StringResHelper.getString(R.string.text_please_select_app),
                    selectedIndex,
                    filterAppList, value -> {
                        appPackage = value.packageName;
                        getContentBinding().svSelectApp.setValue("" + packageManager.getApplicationLabel(value));
                        // A new app clears the activity, because the old class belongs to the
                        // previous package; OK then fails until an activity is picked again.
                        activityClass = null;
                        getContentBinding().svSelectActivity.setValue("");
                    }) {
                @Override
                protected void bindItem(BaseListAdapter.ListViewHolder<ApplicationInfo> holder, ApplicationInfo value) {
                    holder.setText2(2131297302, packageManager.getApplicationLabel(value));
                    holder.setVisibility2(R.id.icon, View.VISIBLE);
                    holder.setImageDrawable2(R.id.icon, packageManager.getApplicationIcon(value));
                }
            }.show();
        } else if (view.getId() == R.id.svSelectActivity) {
            if (MiscUtils.isNotEmpty(appPackage)) {
                PackageManager packageManager = getActivity().getPackageManager();

                try {
                    // GET_ACTIVITIES fills packageInfo.activities; only exported activities are
                    // offered because other apps can start only those.
                    PackageInfo packageInfo = packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);

                    List<String> activity = new ArrayList<>();
                    for (ActivityInfo info : packageInfo.activities) {
                        if (info.exported) {
                            activity.add(info.name);
                        }
                    }
                    // indexOf gives -1 when activityClass is null or not among the exported names,
                    // so no row is preselected.
                    new ListDialog<>(getActivity(),StringResHelper.getString(R.string.text_please_select_activity),
                            activity.indexOf(activityClass),
                            activity, value -> {
                        activityClass = value;
                        getContentBinding().svSelectActivity.setValue(activityClass);
                    }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastManager.getInstance().showResource(R.string.not_support);
                }
            } else {
                ToastManager.getInstance().showResource(R.string.app_not_select_tip);
            }
        } else if (view.getId() == R.id.svName) {
            new TextInputDialog2(getActivity(), StringResHelper.getString(2131691099), shortcutName,StringResHelper.getString(R.string.name_length_tip), name -> {
                // Accepts names of 1 to 5 characters: "Maps" (4) is taken, while "" and "Browser"
                // (7) are rejected with the length tip and the callback returns false.
                if (MiscUtils.isEmpty(name) || (MiscUtils.isNotEmpty(name) && name.length() >= 6)) {
                    ToastManager.getInstance().showResource(R.string.name_length_tip);
                    return false;
                }
                shortcutName = name;
                getContentBinding().svName.setValue(shortcutName);
                return true;
            }).show();
        } else if (view.getId() == R.id.btnOk) {
            // Repeats the 1-to-5 character rule, since a new shortcut can reach OK without the
            // name ever having been entered.
            if (MiscUtils.isEmpty(shortcutName) || (MiscUtils.isNotEmpty(shortcutName) && shortcutName.length() >= 6)) {
                ToastManager.getInstance().showResource(2131691791);
                return;
            }

            if (MiscUtils.isEmpty(appPackage)) {
                ToastManager.getInstance().showResource(R.string.app_not_select);
                return;
            }

            if (MiscUtils.isEmpty(activityClass)) {
                ToastManager.getInstance().showResource(R.string.activity_not_select);
                return;
            }

            // Only new entries are checked for duplicates, and the check matches the package plus
            // activity pair; the name is not part of it.
            if (quickApp == null) {
                if (DbManage.self().exist(QuickApp.class, QuickAppDao.Properties.App.eq(appPackage),
                        QuickAppDao.Properties.Activity.eq(activityClass))) {
                    ToastManager.getInstance().showResource(R.string.quick_app_exist);
                    return;
                }

                // New rows start with show set to 1.
                DbManage.self().insert(new QuickApp()
                        .setActivity(activityClass)
                        .setApp(appPackage)
                        .setName(shortcutName)
                        .setShow(1));
            } else {
                // The update keeps the original id and show value, so only name, package and
                // activity can change.
                DbManage.self().update(new QuickApp()
                        .setActivity(activityClass)
                        .setApp(appPackage)
                        .setName(shortcutName)
                        .setId(quickApp.getId())
                        .setShow(quickApp.getShow()));
            }
            if (listener != null) {
                listener.onSaved();
            }
            dismiss();
        } else if (view.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    @Override
    protected NSetAppSelectBinding createContentView(LayoutInflater inflater) {
        return NSetAppSelectBinding.inflate(inflater);
    }

    public QuickAppDialog setQuickApp(QuickApp quickApp) {
        this.quickApp = quickApp;
        return this;
    }
}
