/*
 * Lighter versions of the list pickers. Both methods show a ListDialog over op.values(), with
 * op.value() preselected by index, and run op.apply before the optional callback. showSimpleSelect
 * shows only the name and any CodeItem icon. showSelectWithCallback also passes true to
 * ListDialog, shows SubtitledItem subtitles, and lets the provider adjust each row through
 * bindView.
 */
package com.rallevel.autoui.option.select;

import android.app.Activity;
import android.view.View;

import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.rallevel.autoui.ui.dialog.dialogs.ListDialog;
import com.xlsyn.light.R;

import java.util.List;

/**
 * 选择对话框工具类
 */
public class SimpleSelectDialogs {

    /**
     * 选择后回调
     */
    public interface ItemCallback<T> {
        /**
         * Called with the chosen item only after the provider's apply returns true. It is
         * never called when the callback is null.
         */
        void accept(T item);
    }

    /**
     * When op.value() is not in the list, indexOf gives -1 as the preselected position.
     * op.bindView is never called here, so provider row tweaks such as MusicItemSelector's label
     * buttons do not appear.
     */
    public static <T extends NamedItem> void showSimpleSelect(Activity activity,
                                                              String title,
                                                              OptionsProvider<T> op,
                                                              ItemCallback<T> callback) {
        List<T> list = op.values();
        ListDialog<T> dialog = new ListDialog<T>(activity, title, list.indexOf(op.value()),
                list, data -> {

            // A false result from apply, which ModeSelector and MusicItemSelector return for
            // refused choices, leaves the callback uncalled.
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
            }
        };

        dialog.show();
    }

    /**
     * 单选
     */
    public static <T extends NamedItem> void showSelectWithCallback(Activity activity,
                                                                    String title,
                                                                    OptionsProvider<T> op,
                                                                    ItemCallback<T> callback) {

        // Builds its rows like SelectDialogs.showSingleSelect's list branch, but never switches to
        // IconPickDialog, even for an IconOptionsProvider.
        List<T> list = op.values();
        ListDialog<T> dialog = new ListDialog<T>(activity, title, list.indexOf(op.value()),
                true, list, data -> {

            if (op.apply(data) && callback != null) {
                callback.accept(data);
            }
        }) {
            @Override
            protected void bindItem(BaseListAdapter.ListViewHolder<T> viewHolder, T item) {
                viewHolder.setText2(R.id.text_1, item.getName());
                if (item instanceof SubtitledItem) {
                    viewHolder.setText2(R.id.text_2, ((SubtitledItem) item).getSubtitle());
                }
                if (item instanceof CodeItem) {
                    viewHolder.setImageRes(R.id.icon, ((CodeItem) item).getValue());
                    viewHolder.setVisibility2(R.id.icon, View.VISIBLE);
                }

                // The provider hook runs after the subtitle and icon are set, so its changes to
                // the row take effect over them.
                op.bindView(viewHolder, item);
            }
        };
        dialog.show();
    }
}
