/*
 * Static helpers that show a picker dialog for any OptionsProvider. Each helper reads op.values()
 * and op.value(), and preselects the index of the current value, which is -1 when that value is
 * not in the list. When the user picks an item, op.apply runs first; the caller's callback runs
 * only if apply returned true and a callback was given. showSingleSelect chooses IconPickDialog or
 * ListDialog by provider type. The app helpers first drop entries whose clazz is excluded by name
 * or starts with a blacklisted prefix.
 */
package com.rallevel.autoui.option.select;

import android.app.Activity;
import android.view.View;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.IdItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;
import com.rallevel.autoui.option.binding.IconOptionsProvider;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.dialog.dialogs.GridPickerDialog;
import com.rallevel.autoui.ui.dialog.dialogs.IconPickDialog;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择对话框工具类
 */
public class SelectDialogs {

    /**
     * 单选
     */
    public static <T extends NamedItem> void showSingleSelect(Activity activity,
                                                              String title,
                                                              OptionsProvider<T> op,
                                                              SelectCallback<T> callback) {
        // The list is read once and used both to fill the dialog and to find the preselected
        // index.
        List<T> list = op.values();
        if (op instanceof IconOptionsProvider) {
            // indexOf relies on equals, so value() must return an item equal to one in the list;
            // otherwise the preselected index is -1.
            IconPickDialog<T> dialog = new IconPickDialog<>(activity, title, list.indexOf(op.value()), list, data -> {

                if (op.apply(data) && callback != null) {
                    callback.accept(data);
                }

            });
            // The instanceof check above is what lets this cast hold; the provider supplies each
            // item's icon resource to the dialog.
            dialog.setIconProvider((IconOptionsProvider<T>) op);
            dialog.show();

        } else {
            // The extra true argument is passed only here and in
            // SimpleSelectDialogs.showSelectWithCallback; what it does is up to ListDialog.
            ListDialog<T> dialog = new ListDialog<T>(activity, title, list.indexOf(op.value()),
                    true, list, data -> {

                if (op.apply(data) && callback != null) {
                    callback.accept(data);
                }
            }) {
                @Override
                protected void bindItem(BaseListAdapter.ListViewHolder<T> viewHolder, T item) {
                    // Every row gets the item's name. A subtitle is set only for SubtitledItem,
                    // and an icon only for CodeItem, whose value is used as the image resource.
                    viewHolder.setText2(R.id.text_1, item.getName());
                    if (item instanceof SubtitledItem) {
                        viewHolder.setText2(R.id.text_2, ((SubtitledItem) item).getSubtitle());
                    }
                    if (item instanceof CodeItem) {
                        viewHolder.setImageRes(R.id.icon, ((CodeItem) item).getValue());
                        viewHolder.setVisibility2(R.id.icon, View.VISIBLE);
                    }

                    // The provider hook runs last, so anything it sets wins over the defaults
                    // above; MusicItemSelector uses it to toggle its label buttons.
                    op.bindView(viewHolder, item);
                }
            };
            dialog.show();
        }
    }

    /**
     * 列表选择，可带图标和背景
     */
    public static <T extends NamedItem> void showSingleSelectWithIcon(Activity activity,
                                                                      String title,
                                                                      OptionsProvider<T> op,
                                                                      SelectCallback<T> callback) {

        // Unlike showSingleSelect, this always uses ListDialog and never calls op.bindView.
        List<T> list = op.values();
        ListDialog<T> dialog = new ListDialog<T>(activity, title, list.indexOf(op.value()),
                list, data -> {

            if (op.apply(data) && callback != null) {
                callback.accept(data);
            }
        }) {
            @Override
            protected void bindItem(BaseListAdapter.ListViewHolder<T> viewHolder, T item) {
                viewHolder.setText2(R.id.text_1, item.getName());

                if (item instanceof CodeItem) {
                    viewHolder.setImageRes(R.id.icon, ((CodeItem) item).getValue());
                    viewHolder.setVisibility2(R.id.icon, View.VISIBLE);
                }

                // IdItem's value is applied as the background resource of the lRL view in the row.
                if (item instanceof IdItem) {
                    viewHolder.setBackgroundRes(R.id.lRL, ((IdItem) item).getValue());
                }
            }
        };

        dialog.show();
    }

    /**
     * 列出所有的APP，除了已经存在的，经过了黑名单过滤
     *
     * @param names      要排除的包名
     * @param blackNames 黑名单（包名前缀）
     */
    public static <T extends AppSelectItem> void showFilteredSelectWithIcon(Activity activity,
                                                                            String title,
                                                                            OptionsProvider<T> op,
                                                                            String[] names,
                                                                            String[] blackNames,
                                                                            SelectCallback<T> callback) {

        // names are matched exactly against each item's clazz, while blackNames are matched as
        // prefixes.
        List<T> list = op.values();
        List<String> nameFilter = new ArrayList<>();
        // A null names array excludes nothing by exact match.
        if (names != null) {
            nameFilter.addAll(Arrays.asList(names));
        }

        List<T> filtered = new ArrayList<>();
        for (T item : list) {
            // For example, names ["com.a"] drops an item whose clazz is "com.a" but keeps one with
            // "com.a.b", whereas blackNames ["com.a"] drops both.
            if (nameFilter.contains(item.getAppInfo().clazz)) {
                continue;
            }
            if (blackNames != null) {
                String nodes = "" + Arrays.toString(blackNames);
                boolean atBlack = false;
                for (String node : blackNames) {
                    // An item whose clazz is null is never blacklisted, and each prefix must pass
                    // MiscUtils.isNotEmpty before startsWith is tried.
                    if (item.getAppInfo().clazz != null && MiscUtils.isNotEmpty(node) &&
                            item.getAppInfo().clazz.startsWith(node)) { //黑名单过滤
                        atBlack = true;
                        break;
                    }
                }
                if (!atBlack) {
                    filtered.add(item);
                }
            } else {
                filtered.add(item);
            }
        }

        // The preselection is looked up in the filtered list, so a current value that was filtered
        // out gives -1.
        ListDialog<T> dialog = new ListDialog<T>(activity, title, filtered.indexOf(op.value()),
                filtered, data -> {

            if (op.apply(data) && callback != null) {
                callback.accept(data);
            }
        }) {
            @Override
            protected void bindItem(BaseListAdapter.ListViewHolder<T> info, T param) {
                // App rows show the icon from AppIconManager and use the description text instead
                // of the name.
                info.setImageDrawable2(R.id.icon, param.getIcon());
                info.setVisibility2(R.id.icon, View.VISIBLE);
                info.setText2(R.id.text_1, param.getDescription());
            }
        };

        dialog.show();
    }


    /**
     * 列出所有的APP，除了已经存在的
     *
     * @param names 要排除的包名
     */
    public static <T extends AppSelectItem> void showFilteredSelect(Activity activity,
                                                                    String title,
                                                                    OptionsProvider<T> op,
                                                                    String[] names,
                                                                    SelectCallback<T> callback) {

        // Passes a null blacklist, so only exact clazz matches from names are removed, and the
        // result is shown in the GridPickerDialog of showFilteredSelectWithExclude rather than a
        // list.
        showFilteredSelectWithExclude(activity, title, op, names, null, callback);
    }


    /**
     * 列出所有的APP，除了已经存在的，经过了黑名单过滤
     *
     * @param names      要排除的包名
     * @param blackNames 黑名单（包名前缀）
     */
    public static <T extends AppSelectItem> void showFilteredSelectWithExclude(Activity activity,
                                                                               String title,
                                                                               OptionsProvider<T> op,
                                                                               String[] names,
                                                                               String[] blackNames,
                                                                               SelectCallback<T> callback) {

        // Filtering works exactly as in showFilteredSelectWithIcon; only the dialog type differs.
        List<T> list = op.values();
        List<String> nameFilter = new ArrayList<>();
        if (names != null) {
            nameFilter.addAll(Arrays.asList(names));
        }

        List<T> filtered = new ArrayList<>();
        for (T item : list) {
            if (nameFilter.contains(item.getAppInfo().clazz)) {
                continue;
            }

            if (blackNames != null) {
                String nodes = "" + Arrays.toString(blackNames);
                boolean atBlack = false;
                for (String node : blackNames) {
                    if (item.getAppInfo().clazz != null && MiscUtils.isNotEmpty(node) &&
                            item.getAppInfo().clazz.startsWith(node)) { //黑名单过滤
                        atBlack = true;
                        break;
                    }
                }
                if (!atBlack) {
                    filtered.add(item);
                }
            } else {
                filtered.add(item);
            }
        }


        // No bindItem override is given here, so how each cell is drawn is left to
        // GridPickerDialog.
        GridPickerDialog<T> dialog = new GridPickerDialog<T>(activity, title,
                filtered.indexOf(op.value()), filtered, data -> {

            if (op.apply(data) && callback != null) {
                callback.accept(data);
            }
        });

        dialog.show();
    }

    /**
     * 选择后回调
     */
    public interface SelectCallback<T> {
        /**
         * Called with the chosen item only after the provider's apply returns true.
         */
        void accept(T sel);
    }
}
