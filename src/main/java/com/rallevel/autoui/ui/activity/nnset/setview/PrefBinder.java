/*
 * Binds settings widgets to values kept through SettingsCache. Each number or boolean bind first
 * shows the stored value, or the given default, on the view. It then installs a listener that
 * writes every user change back under the same key before calling the optional callback, which may
 * be null. The item-button bind instead takes its label from an OptionsProvider and opens a
 * single-select dialog on click. The chosen item updates the label and reaches the callback, but
 * this class stores nothing for it.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ButtonValueView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.base.newUi2.NSelectDialogs;

public class PrefBinder {

    public interface NumberCallback {
        void onNumberChanged(NumberView view, int number);
    }

    public interface ItemCallback<T extends NamedItem> {
        void onItemSelected(T item);
    }

    public interface BoolCallback {
        void onBoolChanged(boolean b);
    }

    /**
     * The view gets its value before the listener is attached, so this first setVal cannot reach
     * the store-and-notify lambda below. For example, an unset key with defVal 5 shows 5, and
     * nothing is written until the user changes it.
     */
    public static void bindNumberSettingWithListener(String key, int defVal, NumberView v, NumberCallback callback) {
        v.setVal(SettingsCache.getInt(key, defVal));
        v.setOnNumChangeListener((_v, num) -> {
            SettingsCache.putInt(key, num);
            if (callback != null) {
                callback.onNumberChanged(v, num);
            }
        });
    }

    public static void bindBoolSettingWithListener(String key, boolean defVal, CheckableView v, BoolCallback callback) {
        v.setCheck(SettingsCache.getBoolean(key, defVal));
        v.setOnCheckChangeListener((_v, check) -> {
            SettingsCache.putBoolean(key, check);
            if (callback != null) {
                callback.onBoolChanged(check);
            }
        });
    }

    public static void bindBoolSetting(String key, boolean defVal, CheckableView v) {
        bindBoolSettingWithListener(key, defVal, v, null);
    }

    public static <T extends NamedItem> void bindItemButtonWithListener(String title, OptionsProvider<T> provider, ButtonValueView buttonValueView, ItemCallback<T> callback) {
        buttonValueView.setButtonClickListener(v -> NSelectDialogs.showSingleSelect(title, provider, (e) -> {
            buttonValueView.setValue(e.getName());
            if (callback != null) {
                callback.onItemSelected(e);
            }
        }));
        // The label is set only when the provider has a current item; with null, the button keeps
        // whatever text it already had.
        T val = provider.value();
        if (val != null) {
            buttonValueView.setValue(val.getName());
        }
    }

}
