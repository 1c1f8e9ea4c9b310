/*
 * Maps the integer saved under SDATA_LAUNCHER_DAIYU_LEFT_TO_RIGHT to a labelled direction option
 * and back, with 1 as the default on both read and write. getCurrent reads through getOption and
 * maps the number with fromValue. listAll builds the choices with the same fromValue, so labels
 * and values agree everywhere. Storage goes through PrefUtil's getInt/putInt, and no apply method
 * is provided.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 代驭左右方向设置Option
 * 可选值：从左向右、从右向左、双向
 */
public class DaiyuLeftToRightOption implements NamedItem {

    private final String name;
    private final int value;

    DaiyuLeftToRightOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 1, matching the read default in getOption, so both resolve to the
        // bidirectional label.
        if (option == null) {
            option = 1;
        }
        PrefUtil.putInt("SDATA_LAUNCHER_DAIYU_LEFT_TO_RIGHT", option);
    }

    /**
     * 获取当前选项
     */
    public static DaiyuLeftToRightOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefUtil.getInt("SDATA_LAUNCHER_DAIYU_LEFT_TO_RIGHT", 1);
    }

    /**
     * 获取所有选项
     */
    public static List<DaiyuLeftToRightOption> listAll() {
        // The order 1, 3, 2 lists bidirectional first, then right-to-left, then left-to-right,
        // following the mapping in fromValue.
        int[] values = {1, 3, 2};
        List<DaiyuLeftToRightOption> result = new ArrayList<DaiyuLeftToRightOption>();
        for (int v : values) {
            result.add(fromValue(v));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DaiyuLeftToRightOption) {
            // Options compare and hash by value alone, which lets the current option be matched
            // against a listAll entry.
            return this.value == ((DaiyuLeftToRightOption) obj).value;
        }
        return super.equals(obj);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        return value;
    }

    public static DaiyuLeftToRightOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }
        switch (value) {
            case 2:
                return new DaiyuLeftToRightOption(StringResHelper.getString(R.string.left_to_right), value);
            case 3:
                return new DaiyuLeftToRightOption(StringResHelper.getString(R.string.right_to_left), value);
            // Value 1 and any number other than 2 or 3 land here with the bidirectional label, and
            // the number is kept unchanged.
            default:
                return new DaiyuLeftToRightOption(StringResHelper.getString(R.string.bidirectional), value);
        }
    }
}
