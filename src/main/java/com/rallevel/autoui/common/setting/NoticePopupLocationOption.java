/*
 * Maps the popup position number saved under SDATA_NOTICE_POPUP_LOCATION to a labelled option and
 * back, with 1 as the default. getCurrent reads through getOption and maps the number with
 * fromValue. listAll offers 1 and 2, built the same way. apply writes a chosen option through
 * saveOption. Only 2 has its own label; every other number shows the tap-icon label.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知弹窗位置设置Option
 * 可选值：点击图标处、右下角
 */
public class NoticePopupLocationOption implements NamedItem {

    private final String name;
    private final int value;

    NoticePopupLocationOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    /**
     * 保存选项
     */
    public static void saveOption(Integer option) {
        // Null stores 1, matching the read default and the tap-icon label.
        if (option == null) {
            option = 1;
        }
        PrefUtil.putInt("SDATA_NOTICE_POPUP_LOCATION", option);
    }

    /**
     * 获取当前选项
     */
    public static NoticePopupLocationOption getCurrent() {
        int saved = getOption();
        return fromValue(saved);
    }

    public static int getOption() {
        return PrefUtil.getInt("SDATA_NOTICE_POPUP_LOCATION", 1);
    }

    /**
     * 获取所有选项
     */
    public static List<NoticePopupLocationOption> listAll() {
        // The tap-icon position (1) is listed before bottom-right (2).
        int[] values = {1, 2};
        List<NoticePopupLocationOption> result = new ArrayList<NoticePopupLocationOption>();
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
        if (obj instanceof NoticePopupLocationOption) {
            // Equality uses value only, so an unknown saved number such as 5 shares the tap-icon
            // label but matches no list entry.
            return this.value == ((NoticePopupLocationOption) obj).value;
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

    public static NoticePopupLocationOption fromValue(Integer value) {
        if (value == null) {
            value = 1;
        }
        // Only 2 is treated specially. Value 1 and every other number get the tap-icon label and
        // keep their own number.
        switch (value) {
            case 2:
                return new NoticePopupLocationOption(StringResHelper.getString(R.string.notice_popup_bottom_right), value);
            default:
                return new NoticePopupLocationOption(StringResHelper.getString(R.string.notice_popup_tap_icon), value);
        }
    }

    public static void apply(NoticePopupLocationOption option) {
        if (option != null) {
            NoticePopupLocationOption.saveOption(option.getValue());
        }
    }
}
