/*
 * Opens single-choice list dialogs backed by an OptionsProvider. values() supplies the rows, the
 * position of value() among the shown rows is preselected, and a picked row goes to apply(); the
 * optional callback runs only when apply returns true. The app variants first drop rows whose
 * AppInfo.clazz equals an excluded id or starts with an exclusion prefix. showFilteredSelect feeds
 * showSelectWithDefault, which feeds showSelectWithId with dialog id 12, and showSelect feeds
 * showSelectExcluding with no id list.
 */
package com.rallevel.autoui.ui.base.newUi2;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ItemPickPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.ListDialog2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NSelectDialogs {

    static public <T extends NamedItem> void showSingleSelect(String title, OptionsProvider<T> provider, SelectCallback<T> callback) {
        List<T> temp = provider.values();
        // indexOf relies on equals and yields -1 when the current value is not among the options.
        new ListDialog2<T>(title, temp.indexOf(provider.value()), temp, item -> {
            // A null callback is allowed; apply still runs.
            if (provider.apply(item)) {
                if (callback != null) callback.onSelected(item);
            }
        }) {
            @Override
            protected void bindName(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, T item) {


                holder.binding.name.setText(item.getName());
                // A CodeItem's value is used as a drawable resource id for the row icon.
                if (item instanceof CodeItem) {
                    holder.binding.icon.setImageResource(((CodeItem) item).getValue());
                    holder.binding.icon.setVisibility(View.VISIBLE);
                }
                // For other items the summary's visibility is left as the layout sets it.
                if (item instanceof SubtitledItem) {
                    holder.binding.summary.setText(((SubtitledItem) item).getSubtitle());
                    holder.binding.summary.setVisibility(View.VISIBLE);
                }


            }
        }.show();
    }

    /**
     * Always allows an empty list, so an all-filtered result still opens the dialog.
     */
    static public <T extends AppSelectItem> void showFilteredSelect(String title, OptionsProvider<T> provider, String[] excludedIds, String[] exclusions, SelectCallback<T> callback) {
        showSelectWithDefault(title, provider, true, excludedIds, exclusions, callback);
    }

    static public void showSelect(String title, OptionsProvider<AppSelectItem> provider, String[] exclusions, SelectCallback<AppSelectItem> callback) {
        showSelectExcluding(title, provider, null, exclusions, callback);
    }

    static public void showSelectExcluding(String title, OptionsProvider<AppSelectItem> provider, String[] excludedIds, String[] exclusions, SelectCallback<AppSelectItem> callback) {
        List<AppSelectItem> all = provider.values();

        // A null excludedIds array means no exact-match exclusion.
        List<String> excludedList = new ArrayList<>();
        if (excludedIds != null) {
            excludedList.addAll(Arrays.asList(excludedIds));
        }

        List<AppSelectItem> temp = new ArrayList<>();
        for (AppSelectItem item : all) {
            // Exact match comes first; only rows that survive it are checked against the prefixes.
            if (!excludedList.contains(item.getAppInfo().clazz)) {
                if (exclusions != null) {
                    String s = " TypeNNSelectHelp: " + Arrays.toString(exclusions);
                    boolean isExclusion = false;
                    for (String exclusion : exclusions) {
                        // Rows with a null clazz, and exclusion entries that fail
                        // MiscUtils.isNotEmpty, skip the prefix test, so such rows are kept.
                        if (item.getAppInfo().clazz != null && MiscUtils.isNotEmpty(exclusion)) {
                            // This is a plain string prefix: exclusion "com.foo" drops
                            // "com.foo.Bar" but also "com.foobar.X".
                            if (item.getAppInfo().clazz.startsWith(exclusion)) {
                                s += " TypeNNSelectHelp: " + "clazz = " + item.getAppInfo().clazz;
                                isExclusion = true;
                                break;
                            }
                        }
                    }
                    if (!isExclusion) {
                        temp.add(item);
                    }
                } else {
                    temp.add(item);
                }
            }
        }


        // The preselected index is taken on the filtered list, so a current value that was
        // filtered out gives -1.
        new ItemPickPage(title, temp.indexOf(provider.value()), temp, item -> {
            if (provider.apply(item)) {
                if (callback != null) callback.onSelected(item);
            }
        }).show();
    }

    /**
     * Uses dialog id 12 for every caller; call showSelectWithId directly to supply another.
     */
    static public <T extends AppSelectItem> void showSelectWithDefault(String title, OptionsProvider<T> provider, boolean allowEmpty, String[] excludedIds, String[] exclusionPackages, SelectCallback<T> callback) {
        showSelectWithId(12, title, provider, allowEmpty, excludedIds, exclusionPackages, callback);
    }

    static public <T extends AppSelectItem> void showSelectWithId(int dialogId, String title, OptionsProvider<T> provider, boolean allowEmpty, String[] excludedIds, String[] exclusionPackages, SelectCallback<T> callback) {
        List<T> all = provider.values();

        List<String> excludedList = new ArrayList<>();
        if (excludedIds != null) {
            excludedList.addAll(Arrays.asList(excludedIds));
        }

        // Surviving rows keep the order of values().
        List<T> temp = new ArrayList<>();
        for (T item : all) {
            if (!excludedList.contains(item.getAppInfo().clazz)) {
                if (exclusionPackages != null) {
                    String s = "" + Arrays.toString(exclusionPackages);
                    boolean isExclusion = false;
                    for (String exclusion : exclusionPackages) {
                        if (item.getAppInfo().clazz != null && MiscUtils.isNotEmpty(exclusion)) {
                            if (item.getAppInfo().clazz.startsWith(exclusion)) {
                                isExclusion = true;
                                break;
                            }
                        }
                    }
                    if (!isExclusion) {
                        temp.add(item);
                    }
                } else {
                    temp.add(item);
                }
            }
        }
        // With allowEmpty false and every row filtered out, a toast replaces the dialog and the
        // callback never runs.
        if (!allowEmpty && temp.isEmpty()) {
            ToastManager.getInstance().showResource(R.string.sh_apps_hidded);
            return;
        }

        new ListDialog2<T>(dialogId, title, temp.indexOf(provider.value()), temp, item -> {
            if (provider.apply(item)) {
                if (callback != null) callback.onSelected(item);
            }
        }) {
            @Override
            protected void bindName(BaseRvAdapter.RvViewHolder<AppItemBinding3> holder, T item) {
                // App rows always show icon, name and label, unlike the generic binder in
                // showSingleSelect.
                holder.binding.icon.setImageDrawable(item.getIcon());
                holder.binding.icon.setVisibility(View.VISIBLE);
                holder.binding.name.setText(item.getName());
                holder.binding.summary.setText(item.getLabel());
                holder.binding.summary.setVisibility(View.VISIBLE);
            }
        }.show();
    }

    /**
     * Receives the item only after provider.apply accepted it.
     */
    public interface SelectCallback<T> {
        void onSelected(T selectedItem);
    }
}
