/*
 * Abstract provider over DaiyuLeftToRightOption that supplies only values, from listAll, and
 * value, from getCurrent. Everything else comes from the interface or a subclass.
 */
package com.rallevel.autoui.option.binding;

import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;

import java.util.List;

public abstract class OptionSelector implements OptionsProvider<DaiyuLeftToRightOption> {

    @Override
    public List<DaiyuLeftToRightOption> values() {
        return DaiyuLeftToRightOption.listAll();
    }

    @Override
    public DaiyuLeftToRightOption value() {
        return DaiyuLeftToRightOption.getCurrent();
    }
}
