package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.CarControlExpendState;

import java.util.List;

/**
 * Binds one CarControlExpendState slot chosen by the constructor index; apply and value both go through that
 * same index.
 */
public class IndexedAction implements OptionsProvider<CarControlExpendState> {

    private final int index;

    public IndexedAction(int index) {
        this.index = index;
    }

    @Override
    public boolean apply(CarControlExpendState option) {
        CarControlExpendState.applyExpendState(option, index);
        return true;
    }

    @Override
    public List<CarControlExpendState> values() {
        return CarControlExpendState.getAll();
    }

    @Override
    public CarControlExpendState value() {
        return CarControlExpendState.fromIndex(index);
    }
}
