/*
 * Binds settings rows to values kept in SettingsCache rather than PrefUtil. Number and check rows
 * show the cached value, or the default, and write each change back before the optional listener
 * runs. Value rows open the icon single-select dialog and report the picked item.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.app.Activity;

import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.launcher.widget.model.NamedItem;
import com.rallevel.autoui.option.binding.OptionsProvider;
import com.rallevel.autoui.option.select.SelectDialogs;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public class NSetPrefItemBinder {

    public static void bindNum(String key, int defVal, NSetItemView item, NumChangeListener listener){
        item.setNum(SettingsCache.getInt(key,defVal));
        item.setOnNumChangeListener((v,num)->{
            SettingsCache.putInt(key,num);
            if(listener!=null) listener.onNumChange(num);
        });
    }

    public static void bindCheck(String key, boolean defVal, NSetItemView view, CheckChangeListener listener){
        view.setChecked(SettingsCache.getBoolean(key,defVal));
        view.setOnCheckChangeListener((v,isCheck)->{
            SettingsCache.putBoolean(key,isCheck);
            if(listener!=null) listener.onCheckChange(isCheck);
        });
    }

    public static void bindCheck(String key, boolean defVal, NSetItemView view){
        bindCheck(key,defVal,view,null);
    }

    /**
     * Shows the provider's current name at bind time, and a null value keeps the row's text. Each
     * pick first updates the row text and then, if a listener is given, passes the picked item to
     * it.
     */
    public static <T extends NamedItem> void bindValueSelect(Activity activity, String key, OptionsProvider<T> optionsProvider, NSetItemView view, ValueSelectListener<T> listener) {
        view.setOnClickListener(v -> {
            SelectDialogs.showSingleSelectWithIcon(activity, key, optionsProvider, (appItem) -> {
                view.setValue(appItem.getName());

                if(listener!=null){
                    listener.onValueSelect(appItem);
                }
            });
        });
        T appItem = optionsProvider.value();
        if (appItem != null) {
            view.setValue(appItem.getName());
        }
    }

    public interface NumChangeListener{
        void onNumChange(int num);
    }

    public interface CheckChangeListener{
        void onCheckChange(boolean isCheck);
    }

    public interface ValueSelectListener<T extends NamedItem>{
        void onValueSelect(T arg);
    }
}
