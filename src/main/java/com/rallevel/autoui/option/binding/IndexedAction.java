package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.IndexOption;

import java.util.List;

/**
 * Binds one IndexOption slot chosen by the constructor index; apply and value both go through that
 * same index.
 */
public class IndexedAction implements OptionsProvider<IndexOption> {

    private final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public boolean apply(IndexOption option) {
        IndexOption.apply(option, index);
        return true;
    }

    @Override
    public List<IndexOption> values() {
        return IndexOption.getAll();
    }

    @Override
    public IndexOption value() {
        return IndexOption.fromIndex(index);
    }
}
