/*
 * Static helpers that connect a settings row (NSetItemView) to where its value lives. Number and
 * check rows read a PrefUtil key when bound and write every change back before any caller listener
 * runs. Select rows show the current item of an OptionsProvider and open a SelectDialogs picker on
 * click. List rows hand each pick to the provider's apply method, which may refuse it. One check
 * variant stores a toggle only after a confirmation dialog and then restarts the app, and the
 * small interfaces at the end carry changes back to the caller.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.app.Activity;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.option.binding.IconOptionsProvider;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.option.select.SelectDialogs;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import java.util.List;

public class NSetItemBinder2 {

    /**
     * Same as the four-argument form with no listener; each change is still saved under key.
     */
    public static void bindNum(String key, int defVal, NSetItemView item){
        bindNum(key,defVal,item,null);
    }

    /**
     * Shows the int stored under key, or defVal when nothing is stored, then saves each new number
     * the row reports before calling listener, so a listener that reads the key back gets the new
     * value. A null listener only skips the callback.
     */
    public static void bindNum(String key, int defVal, NSetItemView item, NumChangeListener listener){
        item.setNum(PrefUtil.getInt(key, defVal));
        item.setOnNumChangeListener((v, num) -> {
            PrefUtil.putInt(key, num);
            if (listener != null) listener.onNumChange(num);
        });
    }

    /**
     * On click, opens the icon single-select dialog for key and shows the picked item's name when
     * the dialog reports one; this method writes nothing to storage itself. At bind time the row
     * shows optionsProvider.value(), and when that is null the row keeps whatever text it already
     * had.
     */
    public static <T extends NamedItem> void bindSelectValue(Activity activity, String key, OptionsProvider<T> optionsProvider, NSetItemView view) {
        view.setOnClickListener(v -> {
            SelectDialogs.showSingleSelectWithIcon(activity, key, optionsProvider, (aSelectItem) -> {
                view.setValue(aSelectItem.getName());
            });
        });
        T appItem = optionsProvider.value();
        if (appItem != null) {
            view.setValue(appItem.getName());
        }
    }

    /**
     * Same flow as bindSelectValue, but opens the plain single-select dialog, which shows no
     * icons.
     */
    public static <T extends NamedItem> void bindSelectValueAlt(Activity activity, String key, OptionsProvider<T> optionsProvider, NSetItemView view) {
        view.setOnClickListener(v -> {
            SelectDialogs.showSingleSelect(activity, key, optionsProvider, (aSelectItem) -> {
                view.setValue(aSelectItem.getName());
            });
        });
        T appItem = optionsProvider.value();
        if (appItem != null) {
            view.setValue(appItem.getName());
        }
    }

    /**
     * Boolean counterpart of bindNum: shows the stored flag, or defVal if unset, and on every
     * toggle saves the new state under key before the optional listener is told.
     */
    public static void bindCheck(String key, boolean defVal, NSetItemView view, CheckChangeListener listener){
        view.setChecked( PrefUtil.getBoolean(key,defVal));
        view.setOnCheckChangeListener((v,isCheck)->{
            PrefUtil.putBoolean(key,isCheck);
            if(listener!=null) listener.onCheckChange(isCheck);
        });
    }

    public static void bindCheck(String key, boolean defVal, NSetItemView view){
        bindCheck(key,defVal,view, null);
    }

    /**
     * Binds a list row with no selection callback; the provider's apply still runs on every pick.
     */
    public static <T extends NamedItem> void bindSelectList(OptionsProvider<T> optionsProvider, NSetItemView view) {
        bindSelectList(optionsProvider, view, null);
    }

    /**
     * Fills the row's choices from optionsProvider.values() in list order, so a row index is also
     * an index into values. The list is read once here and the same list is used later by the
     * listener.
     */
    public static <T extends NamedItem> void bindSelectList(OptionsProvider<T> optionsProvider, NSetItemView view, ItemSelectListener<T> itemSelectListener) {
        List<T> values = optionsProvider.values();
        // Icon providers get name-plus-icon options and any other provider gets plain names; both
        // arrays keep the list order.
        if (optionsProvider instanceof IconOptionsProvider) {
            IconOptionsProvider<T> iconOptionsProvider = (IconOptionsProvider<T>) optionsProvider;
            NSetItemView.ImageOption[] nameArr = new NSetItemView.ImageOption[values.size()];
            int i = 0;
            for (T t : values) {
                nameArr[i] = new NSetItemView.ImageOption(t.getName(), iconOptionsProvider.getIconRes(t));
                i++;
            }
            view.setSelectImageArray(nameArr);
        } else {
            String[] nameArr = new String[values.size()];
            int i = 0;
            for (T t : values) {
                nameArr[i++] = t.getName();
            }
            view.setSelectArray(nameArr);
        }

        // The first selection is the position of the current value, and indexOf gives -1 when that
        // value is null or not in the list. Example: with values [A, B, C] and current value B,
        // index 1 is selected.
        view.setSelect(values.indexOf(optionsProvider.value()));
        view.setSelectListener((v, index) -> {
            T item = null;
            // An index at or past the end of values leaves item null, and null is what apply then
            // receives.
            if (index < values.size()) {
                item = values.get(index);
            }
            // The provider decides whether the pick is taken. Continuing the example, picking
            // index 2 calls apply(C). If that returns false, the row goes back to the provider's
            // current value, index 1 if it is still B, and the listener is not called.
            boolean apply = optionsProvider.apply(item);
            if (!apply) {
                view.setSelect(values.indexOf(optionsProvider.value()));
            }
            if (apply && itemSelectListener != null) {
                itemSelectListener.onSelect(item);
            }
        });
    }

    /**
     * Shows a fixed string array with index selected. Nothing is stored: the picked index only
     * goes to the listener, and with a null listener a pick changes nothing beyond the row's own
     * display.
     */
    public static void bindArraySelect(String[] values, int index, NSetItemView view, IndexSelectListener indexSelectListener) {
        view.setSelectArray(values);
        view.setSelect(index);
        view.setSelectListener((v, i) -> {
            if (indexSelectListener != null) {
                indexSelectListener.onSelect(i);
            }
        });
    }

    public static void bindImageArraySelect(String[] values, int[] icons, int index, NSetItemView view, IndexSelectListener indexSelectListener) {
        // Names and icons are paired by position, so different lengths return at once and leave
        // the row without options, selection or listener. Example: three names with two icons
        // binds nothing.
        if (values.length != icons.length) {
            return;
        }
        NSetItemView.ImageOption[] imageOptions = new NSetItemView.ImageOption[icons.length];
        for (int i = 0; i < imageOptions.length; i++) {
            imageOptions[i] = new NSetItemView.ImageOption(values[i], icons[i]);
        }
        view.setSelectImageArray(imageOptions);
        view.setSelect(index);
        view.setSelectListener((v, i) -> {
            if (indexSelectListener != null) {
                indexSelectListener.onSelect(i);
            }
        });
    }

    /**
     * Check row whose toggle only takes effect after confirmation: the value read here stays the
     * row's state until the dialog's positive button stores the new one.
     */
    public static void bindCheckWithConfirm(Activity activity, String key, boolean defVal, NSetItemView view){

        final boolean[] storedValue = {PrefUtil.getBoolean(key, defVal)};

        view.setChecked(storedValue[0]);

        // Keep the stored value until the user confirms, then save and restart
        view.setOnCheckChangeListener((v, isCheck) -> {

            // Writes back and shows the value read at bind time, so a toggle alone changes neither
            // storage nor the switch.
            PrefUtil.putBoolean(key,storedValue[0]);
            v.setChecked(storedValue[0]);

            // Dialog texts come from string resources. Cancelling leaves the old value in place.
            MessageDialog d = new MessageDialog(activity, 3);
            d.setTitle(StringResHelper.getString(2131691686));
            d.setCancelText(StringResHelper.getString(2131691993));
            d.setPositiveText(StringResHelper.getString(2131692573));
            // On confirm, the isCheck of this toggle is saved first, and then the app restart is
            // scheduled on ThreadManager 300 ms later.
            d.setPositiveListener(dialog -> {
                PrefUtil.putBoolean(key, isCheck);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });

            d.show();
        });
    }

    /**
     * Like bindSelectValue, but for AppSelectItem options, shown through the filtered dialog with
     * exclusion and no filter array. When the provider has no current value, the row shows a
     * fallback text from a string resource instead of keeping its old text.
     */
    public static <T extends AppSelectItem> void bindValueSelect(Activity activity, String key, OptionsProvider<T> optionsProvider, NSetItemView view) {
        view.setOnClickListener(v -> {
            SelectDialogs.showFilteredSelectWithExclude(activity, key, optionsProvider, null, null, aSelectItem -> {
                view.setValue(aSelectItem.getName());
            });
        });
        T appItem = optionsProvider.value();
        if (appItem != null) {
            view.setValue(appItem.getName());
        } else {
            view.setValue(StringResHelper.getString(2131691926));
        }
    }

    /**
     * Same as bindValueSelect, but opens the filtered dialog with icons and passes arr as its
     * filter argument; it shows the same fallback text when nothing is set.
     */
    public static <T extends AppSelectItem> void bindSelectValueWithArray(Activity activity, String key, OptionsProvider<T> optionsProvider, String[] arr, NSetItemView view) {
        view.setOnClickListener(v -> {
            SelectDialogs.showFilteredSelectWithIcon(activity, key, optionsProvider, arr, null, aSelectItem -> {
                view.setValue(aSelectItem.getName());
            });
        });
        T appItem = optionsProvider.value();
        if (appItem != null) {
            view.setValue(appItem.getName());
        } else {
            view.setValue(StringResHelper.getString(2131691926));
        }
    }

    /**
     * Same as bindValueSelect, but passes arr to the exclusion dialog instead of null.
     */
    public static <T extends AppSelectItem> void bindValueSelectWithArray(Activity activity, String key, OptionsProvider<T> optionsProvider, String[] arr, NSetItemView view) {
        view.setOnClickListener(v -> {
            SelectDialogs.showFilteredSelectWithExclude(activity, key, optionsProvider, arr, null, aSelectItem -> {
                view.setValue(aSelectItem.getName());
            });
        });
        T appItem = optionsProvider.value();
        if (appItem != null) {
            view.setValue(appItem.getName());
        } else {
            view.setValue(StringResHelper.getString(2131691926));
        }
    }

    public interface NumChangeListener{
        void onNumChange(int num);
    }

    public interface CheckChangeListener{
        void onCheckChange(boolean isCheck);
    }

    public interface IndexSelectListener{
        void onSelect(int index);
    }

    /**
     * Receives the item the provider accepted in bindSelectList; it is null when the row reported
     * an index past the end of the list.
     */
    public interface ItemSelectListener<T extends NamedItem>{
        void onSelect(T item);
    }
}
