/*
 * Binds settings views to PrefUtil-backed values and to OptionsProvider choices, and declares the
 * callback types, one of which SettingBinder also uses. Number and boolean binds show the stored
 * value or default, then write each user change back under the key before the optional callback.
 * Provider buttons show the current item's name, or a fixed resource string when there is none,
 * and open a selection dialog whose pick updates only the label. The select-list bind keeps view
 * indexes aligned with the provider's values, applies each pick through the provider, and restores
 * the previous selection when the provider refuses it.
 */
package com.rallevel.autoui.ui.activity.nnset.setview;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.ButtonValueView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.CheckableView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.SelectView;
import com.rallevel.autoui.ui.base.newUi2.NSelectDialogs;

import java.util.List;

public class SettingBindings {

    public interface IndexCallback {
        void onIndexChanged(int index);
    }

    public interface NumberCallback {
        void onNumberChanged(NumberView view, int number);
    }

    public interface ItemCallback<T extends NamedItem> {
        void onItemSelected(T item);
    }

    public interface BoolCallback {
        void onBoolChanged(boolean b);
    }

    public static void bindNumberSetting(String key, int defVal, NumberView v) {
        bindNumberSettingWithListener(key, defVal, v, null);
    }

    public static void bindNumberSettingWithListener(String key, int defVal, NumberView v, NumberCallback callback) {
        v.setVal(PrefUtil.getInt(key, defVal));
        // The callback receives the bound view v, not the lambda's own first argument.
        v.setOnNumChangeListener((_v, num) -> {
            PrefUtil.putInt(key, num);
            if (callback != null) {
                callback.onNumberChanged(v, num);
            }
        });
    }

    public static <T extends NamedItem> void bindItemButton(String title, OptionsProvider<T> provider, ButtonValueView buttonValueView) {
        buttonValueView.setButtonClickListener(v -> NSelectDialogs.showSingleSelect(title, provider, (e) -> buttonValueView.setValue(e.getName())));
        T val = provider.value();
        if (val != null) {
            buttonValueView.setValue(val.getName());
        }
    }

    public static void bindBoolSettingWithListener(String key, boolean defVal, CheckableView v, BoolCallback callback) {
        v.setCheck(PrefUtil.getBoolean(key, defVal));
        v.setOnCheckChangeListener((_v, check) -> {
            PrefUtil.putBoolean(key, check);
            if (callback != null) {
                callback.onBoolChanged(check);
            }
        });
    }

    public static <T extends AppSelectItem> void bindItemButtonWithOptions(String title, OptionsProvider<T> modeOpt, String[] codes, ButtonValueView buttonValueView) {
        // showFilteredSelect gets the codes array and null for its fourth argument; the chosen
        // item only changes the label.
        buttonValueView.setButtonClickListener(v -> NSelectDialogs.showFilteredSelect(title, modeOpt, codes, null, (e) -> buttonValueView.setValue(e.getName())));
        T val = modeOpt.value();
        if (val != null) {
            buttonValueView.setValue(val.getName());
        } else {
            // With no current item, the label falls back to the string StringResHelper returns for
            // this fixed id, whereas bindItemButton leaves the label untouched.
            buttonValueView.setValue(StringResHelper.getString(2131691926));
        }
    }


    public static void bindBoolSetting(String key, boolean defVal, CheckableView v) {
        bindBoolSettingWithListener(key, defVal, v, null);
    }

    public static <T extends NamedItem> void bindSelectList(OptionsProvider<T> provider, SelectView<String> v) {
        bindSelectListWithListener(provider, v, null);
    }

    public static <T extends NamedItem> void bindSelectListWithListener(OptionsProvider<T> provider, SelectView<String> v, ItemCallback<T> callback) {
        // data serves both for the names in arr and for turning an index back into an item, so
        // arr[i] is always the name of data.get(i).
        List<T> data = provider.values();

        String[] arr = new String[data.size()];

        int i = 0;
        for (T s : data) {
            arr[i] = s.getName();
            i++;
        }

        v.setSelectArray(arr);
        // indexOf yields -1 when provider.value() is null or absent from data, and that -1 goes to
        // setSelect as is.
        v.setSelect(data.indexOf(provider.value()));
        v.setOnSelectChangeListener((view, index) -> {
            // Indexes at or beyond data.size() map to null, which is still given to apply; with
            // three items, index 3 applies null.
            final T val = (index < data.size()) ? data.get(index) : null;
            boolean ok = provider.apply(val);

            // Restore the current value's position when the provider rejects the choice
            if (!ok) {
                v.setSelect(data.indexOf(provider.value()));
            }
            // Only choices the provider accepted reach the callback.
            if (ok && callback != null) {
                callback.onItemSelected(val);
            }
        });
    }

    /**
     * Stores nothing: defIndex sets the first selection, and later picks go only to the callback.
     */
    public static void bindSelectSetting(String[] items, int defIndex, SelectView<String> v, IndexCallback callback) {
        v.setSelectArray(items);
        v.setSelect(defIndex);
        v.setOnSelectChangeListener((view, index) -> {
            if (callback != null) {
                callback.onIndexChanged(index);
            }
        });
    }

    public static <T extends AppSelectItem> void bindOptionButton(String title, OptionsProvider<AppSelectItem> op, ButtonValueView buttonValueView) {
        // Passes null for codes, whereas bindOptionButtonWithOptions passes its codes array to the
        // same dialog call.
        buttonValueView.setButtonClickListener(v -> NSelectDialogs.showSelectExcluding(title, op, null, null, (e) -> buttonValueView.setValue(e.getName())));
        AppSelectItem val = op.value();
        if (val != null) {
            buttonValueView.setValue(val.getName());
        } else {
            buttonValueView.setValue(StringResHelper.getString(2131691926));
        }
    }

    public static <T extends AppSelectItem> void bindOptionButtonWithOptions(String title, OptionsProvider<AppSelectItem> op, String[] codes, ButtonValueView buttonValueView) {
        buttonValueView.setButtonClickListener(v -> NSelectDialogs.showSelectExcluding(title, op, codes, null, (e) -> buttonValueView.setValue(e.getName())));
        AppSelectItem val = op.value();
        if (val != null) {
            buttonValueView.setValue(val.getName());
        } else {
            buttonValueView.setValue(StringResHelper.getString(2131691926));
        }
    }

}
