/*
 * Stores a size level and turns it into an option carrying a label plus a minimum and maximum
 * size. save and saveLrcSize write the level, and loadLrcSize reads it with default 0. current()
 * routes that level through of(), and all() lists levels 0 to 3 in order. Callers read the bounds
 * through getMinSize and getMaxSize, while equality and hashing look at the level only.
 */
package com.rallevel.autoui.launcher.widget.option;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class MusicLrcSizeOption implements NamedItem {
    private final String label;
    private final int code;
    private final int maxSize;
    private final int minSize;

    /**
     * Parameters take the minimum before the maximum, so of() passes 16 then 18 for level 0.
     */
    public MusicLrcSizeOption(String label, int code, int minSize, int maxSize) {
        this.label = label;
        this.code = code;
        this.maxSize = maxSize;
        this.minSize = minSize;
    }

    /**
     * A null option is ignored, so nothing is written.
     */
    public static void save(MusicLrcSizeOption music) {
        if (music == null) {
            return;
        }
        saveLrcSize(music.getCode());
    }
    public static void saveLrcSize(Integer code) {
        if (null == code) {
            code = 0;
        }

        PrefUtil.put("SDATA_WIDGET_MUSIC_LRC_SIZE", code);
    }

    public static int loadLrcSize() {
        return PrefUtil.get("SDATA_WIDGET_MUSIC_LRC_SIZE", 0);
    }


    public static MusicLrcSizeOption current() {
        return MusicLrcSizeOption.of(loadLrcSize());
    }

    public static MusicLrcSizeOption of(Integer code) {
        if (code == null) {
            code = 0;
        }


        // Each level raises both bounds: 16–18, 19–22, 22–26 and 27–32, so levels 1 and 2 share
        // 22. An unknown code gets the level-0 bounds and label but keeps its own code.
        switch (code) {
            default:
            case 0:
                return new MusicLrcSizeOption(StringResHelper.getString(R.string.lrc_normal), code,16, 18);
            case 1:
                return new MusicLrcSizeOption(StringResHelper.getString(R.string.lrc_normal2), code, 19, 22);
            case 2:
                return new MusicLrcSizeOption(StringResHelper.getString(R.string.lrc_big), code, 22, 26);
            case 3:
                return new MusicLrcSizeOption(StringResHelper.getString(R.string.lrc_big2), code, 27, 32);
        }

    }


    public static List<MusicLrcSizeOption> all() {
        final int[] options = {0, 1, 2, 3};
        List<MusicLrcSizeOption> widgetKindOptions = new ArrayList<>();

        for (int code : options) {
            widgetKindOptions.add(MusicLrcSizeOption.of(code));
        }

        return widgetKindOptions;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getCode() {
        return code;
    }

    public int getMinSize() {
        return minSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MusicLrcSizeOption) {
            return this.code == ((MusicLrcSizeOption) obj).code;
        }

        return super.equals(obj);
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public int hashCode() {
        return this.code;
    }
}
