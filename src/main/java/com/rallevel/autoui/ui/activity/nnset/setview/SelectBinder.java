/*
 * Binds a checkbox to a boolean in PrefStore and a select list to an OptionsProvider's items. The
 * list bind copies the item names into a string array once and selects the provider's current
 * item. On each change it asks the provider to apply the picked item. Only an accepted choice
 * reaches the callback, while a rejected one moves the selection back to the provider's current
 * value.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;

import java.util.List;

public class SelectBinder {

    public interface BoolCallback {
        void onBoolChanged(boolean b);
    }

    public interface ItemCallback<T extends NamedItem> {
        void onItemSelected(T item);
    }

    public static void bindBoolSettingWithListener(String key, boolean defVal, CheckableView v, BoolCallback callback) {
        v.setCheck(PrefStore.getBoolean2(key, defVal));
        v.setOnCheckChangeListener((_v, check) -> {
            PrefStore.putBoolean2(key, check);
            if (callback != null) {
                callback.onBoolChanged(check);
            }
        });
    }

    public static void bindBoolSetting(String key, boolean defVal, CheckableView v) {
        bindBoolSettingWithListener(key, defVal, v, null);
    }

    public static <T extends NamedItem> void bindSelectListWithListener(OptionsProvider<T> provider, SelectView<String> v, ItemCallback<T> callback) {
        // data supplies both the names shown and the mapping from index back to item, so arr[i] is
        // always the name of data.get(i).
        List<T> data = provider.values();

        String[] arr = new String[data.size()];

        int i = 0;
        for (T s : data) {
            arr[i] = s.getName();
            i++;
        }

        v.setSelectArray(arr);
        // indexOf gives -1 when the current value is null or not in data, and that -1 is passed to
        // setSelect unchanged.
        v.setSelect(data.indexOf(provider.value()));
        v.setOnSelectChangeListener((view, index) -> {
            // An index at or past data.size() maps to null, which is still handed to apply; with
            // three items, index 3 applies null.
            final T val = (index < data.size()) ? data.get(index) : null;
            boolean ok = provider.apply(val);

            // Restore the current value's position when the provider rejects the choice
            if (!ok) {
                v.setSelect(data.indexOf(provider.value()));
            }
            if (ok && callback != null) {
                callback.onItemSelected(val);
            }
        });
    }

}
