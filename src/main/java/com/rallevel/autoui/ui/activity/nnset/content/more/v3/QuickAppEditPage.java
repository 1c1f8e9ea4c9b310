/*
 * Edits a QuickApp record: a name of one to five characters, a package chosen from the enabled
 * installed applications, and an exported activity of that package. onBind pre-fills the three
 * rows from a record given through setQuickApp. onClick opens a picker or input for each row and
 * saves on OK. Choosing a new package clears the activity, so the activity is always picked after
 * the package. A new record is refused when a row with the same package and activity already
 * exists; an edit keeps the record's id and show flag.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppIconItemBinding;
import com.rallevel.autoui.binding.SelectAppBinding;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.QuickAppDao;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.GridPickPage2;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.ListDialog2;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.ArrayList;
import java.util.List;

public class QuickAppEditPage extends TitledPage<SelectAppBinding> implements View.OnClickListener {

    public interface QuickAppSavedListener {
        void onSaved();
    }

    /**
     * May be null; saving then only writes the row.
     */
    private final QuickAppSavedListener listener;
    /**
     * Working values for the three rows. They start null for a new record and are checked on OK.
     */
    private String name;
    private String app;
    private String activity;

    /**
     * Record being edited, or null for a new one, which switches OK between a duplicate-checked
     * insert and an update.
     */
    private QuickApp quickApp;

    public QuickAppEditPage(QuickAppSavedListener listener) {
        super(12, StringResHelper.getString(2131689525));
        this.listener = listener;
    }

    @Override
    protected void onBind() {
        getContent().nameView.setButtonClickListener(this);
        getContent().selectAppView.setButtonClickListener(this);
        getContent().selectActivityView.setButtonClickListener(this);
        getContent().cancelText.setOnClickListener(this);
        getContent().okText.setOnClickListener(this);

        if (quickApp != null) {
            getContent().nameView.setValue(quickApp.getName());
            name = quickApp.getName();
            app = quickApp.getApp();
            activity = quickApp.getActivity();

            // The fallback label stays if the stored package is not among the enabled installed
            // applications, for example after it was uninstalled or disabled.
            String label = StringResHelper.getString(2131691611);
            var pm = AppEx.getInstance().getPackageManager();
            // Only enabled applications are kept, the same filter the package picker uses, so a
            // disabled package is shown with the fallback label.
            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            List<ApplicationInfo> packages2 = new ArrayList<>();
            for (int i = 0; i < packages.size(); i++) {
                ApplicationInfo packageInfo = packages.get(i);
                if ((packageInfo.enabled)) {
                    packages2.add(packageInfo);
                }
            }
            for (int i = 0; i < packages2.size(); i++) {
                if (MiscUtils.isNotEmpty(app)
                        && MiscUtils.equalsSafe(packages2.get(i).packageName, app)) {
                    label = String.valueOf(pm.getApplicationLabel(packages2.get(i)));
                    break;
                }
            }
            getContent().selectAppView.setValue(label);
            getContent().selectActivityView.setValue(activity);
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, content.selectAppView)) {
            var pm = AppEx.getInstance().getPackageManager();
            List<ApplicationInfo> packages = pm.getInstalledApplications(0);
            List<ApplicationInfo> packages2 = new ArrayList<>();
            for (int i = 0; i < packages.size(); i++) {
                ApplicationInfo packageInfo = packages.get(i);
                if (packageInfo.enabled) {
                    packages2.add(packageInfo);
                }
            }
            // Stays -1, meaning no preselection, when no package is set yet or the stored one is
            // not in the list.
            int sel = -1;
            for (int i = 0; i < packages2.size(); i++) {
                if (MiscUtils.isNotEmpty(app)
                        && MiscUtils.equalsSafe(packages2.get(i).packageName, app)) {
                    sel = i;
                    break;
                }
            }
            new GridPickPage2<ApplicationInfo>(StringResHelper.getString(2131692783), sel, packages2, item -> {
                // The activity is cleared because it belonged to the previously chosen package.
                app = item.packageName;
                getContent().selectAppView.setValue(pm.getApplicationLabel(item) + "");
                activity = null;
                getContent().selectActivityView.setValue("");
            }) {
                @Override
                protected void bindItem(BaseRvAdapter.RvViewHolder<AppIconItemBinding> holder, ApplicationInfo data, boolean select) {
                    // If the label or icon cannot be read, the cell falls back to a fixed string
                    // or image instead of failing.
                    try {
                        holder.binding.nameText.setText(pm.getApplicationLabel(data));
                    } catch (Throwable ignored) {
                        holder.binding.nameText.setText(2131691611);
                    }
                    try {
                        holder.binding.icon.setImageDrawable(pm.getApplicationIcon(data));
                    } catch (Throwable ignored) {
                        holder.binding.icon.setImageResource(2131558573);
                    }
                    // Selected and unselected cells differ only by background.
                    holder.binding.innerLayout.setBackgroundResource(select ? 2131232080 : 2131232032);

                }
            }.show();
        } else if (MiscUtils.equalsSafe(v, content.selectActivityView)) {
            if (MiscUtils.isNotEmpty(app)) {
                var pm = AppEx.getInstance().getPackageManager();
                try {
                    // Throws for a package that is no longer installed. It also leads to a failure
                    // in the loop when the package declares no activities, since the array is then
                    // null. The catch below turns both cases into a toast.
                    PackageInfo packageInfo = pm.getPackageInfo(app, PackageManager.GET_ACTIVITIES);
                    var items = new ArrayList<String>();
                    for (var info : packageInfo.activities) {
                        // Only exported activities are listed.
                        if (info.exported) {
                            items.add(info.name);
                        }
                    }
                    // indexOf gives -1 when no activity is set or the stored one is not listed, so
                    // nothing is preselected.
                    new ListDialog2<>(StringResHelper.getString(2131692849), items.indexOf(activity), items,
                            item -> {
                                activity = item;
                                getContent().selectActivityView.setValue(activity);
                            }).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastManager.getInstance().showResource(2131689963);
                }
            } else {
                ToastManager.getInstance().showResource(2131692851);
            }

        } else if (MiscUtils.equalsSafe(v, content.nameView)) {
            InputDialog inputDialog = new InputDialog(StringResHelper.getString(2131691099), name,
                    StringResHelper.getString(2131691789),
                    240, (t) -> {
                // Names must have one to five characters. For example, "Music" (5) is accepted and
                // "Musics" (6) is refused, which keeps the dialog's input unapplied.
                if (MiscUtils.isEmpty(t) || (MiscUtils.isNotEmpty(t) && t.length() >= 6)) {
                    ToastManager.getInstance().showResource(2131691789);
                    return false;
                }
                name = t;
                getContent().nameView.setValue(name);
                return true;
            });
            inputDialog.show();
        } else if (MiscUtils.equalsSafe(v, content.okText)) {
            // The same length rule is checked again on save, because name is still null if the
            // dialog was never used.
            if (MiscUtils.isEmpty(name) || (MiscUtils.isNotEmpty(name) && name.length() >= 6)) {

                ToastManager.getInstance().showResource(2131691791);
                return;
            }
            if (MiscUtils.isEmpty(app)) {
                ToastManager.getInstance().showResource(2131692850);
                return;
            }
            if (MiscUtils.isEmpty(activity)) {
                ToastManager.getInstance().showResource(2131692848);
                return;
            }

            // Only new records are checked against an existing row with the same package and
            // activity. Edits skip this check.
            if (quickApp == null) {
                boolean isExist = DbManage.self().exist(QuickApp.class,
                        QuickAppDao.Properties.App.eq(app),
                        QuickAppDao.Properties.Activity.eq(activity));
                if (isExist) {
                    ToastManager.getInstance().showResource(2131693003);
                    return;
                }
                // New records start with show set to 1.
                DbManage.self().insert(new QuickApp().setActivity(activity).setApp(app).setName(name).setShow(1));

            } else {
                // An update keeps the original id and show flag and replaces name, package and
                // activity.
                DbManage.self().update(new QuickApp().setActivity(activity).setApp(app).setName(name).setId(quickApp.getId()).setShow(quickApp.getShow()));
            }
            if (listener != null) {
                listener.onSaved();
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    protected SelectAppBinding createContent(LayoutInflater inflater) {
        return SelectAppBinding.inflate(inflater);
    }

    public QuickAppEditPage setQuickApp(QuickApp quickApp) {
        this.quickApp = quickApp;
        return this;
    }
}
