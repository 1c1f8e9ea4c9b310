/*
 * Shows a single-choice picker over an OptionsProvider's values. It uses an icon grid when the
 * provider also supplies icons and a text list otherwise. The current value is preselected by its
 * index among the values. A chosen item goes to the provider's apply, and the listener hears of it
 * only when apply returns true.
 */
package com.rallevel.autoui.shortcut.edit;

import android.view.View;

import com.rallevel.autoui.option.binding.IconOptionsProvider;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.CodeItem;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.launcher.widget.model.SubtitledItem;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.xlsyn.light.R;

import java.util.List;

public class SingleChoiceDialog {

    public interface OnChoiceListener<T> {
        void onChoiceSelected(T obj);
    }
    
    public static <T extends NamedItem> void show(String title, OptionsProvider<T> provider, OnChoiceListener<T> listener) {
        List<T> items = provider.values();

        if (provider instanceof IconOptionsProvider) {
            // indexOf passes -1 when the current value is not among the values.
            IconGridPage<T> page = new IconGridPage<T>(12, title, items.indexOf(provider.value()), items, obj -> {
                // A null listener is allowed; the choice is still applied.
                if (provider.apply(obj) && null != listener) {
                    listener.onChoiceSelected(obj);
                }
            });
            page.setIconProvider((IconOptionsProvider) provider);
            page.show();
            return;
        }

        new ItemPickerPage<T>(12, title, items.indexOf(provider.value()), true, items, obj -> {
            if (provider.apply(obj) && null != listener) {
                listener.onChoiceSelected(obj);
            }
        }) {
            @Override
            protected void bindItemText(BaseListAdapter.ListViewHolder<T> holder, T item) {
                // The title is always set. Subtitle and icon are filled only for items that
                // implement the matching interface, and a CodeItem's value is used as an image
                // resource id.
                holder.setText2(R.id.title, item.getName());
                if (item instanceof SubtitledItem) {
                    holder.setText2(R.id.subtitle, ((SubtitledItem) item).getSubtitle());
                }
                if (item instanceof CodeItem) {
                    holder.setImageRes(R.id.icon, ((CodeItem) item).getValue());
                    holder.setVisibility2(R.id.icon, View.VISIBLE);
                }
                // Runs last, so the provider can add to or override what was bound above.
                provider.bindView(holder, item);
            }
        }.show();
    }
}
