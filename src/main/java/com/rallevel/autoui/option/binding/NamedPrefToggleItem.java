/*
 * Extends AppListSource so that a pick is also recorded by name: after the parent's apply runs,
 * the item's name is stored under a second preference key.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.select.AppSelectItem;

public class NamedPrefToggleItem extends AppListSource {
    private final String prefKey2;

    public NamedPrefToggleItem(String prefKey, String prefKey2) {
        super(prefKey, 1);
        this.prefKey2 = prefKey2;
    }

    @Override
    public boolean apply(AppSelectItem item) {
        super.apply(item);
        // The name is written after the parent call, and true is returned whatever the parent
        // returned.
        PrefUtil.putString(prefKey2, item.getName());
        return true;
    }
}
