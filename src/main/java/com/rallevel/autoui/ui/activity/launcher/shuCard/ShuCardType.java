package com.rallevel.autoui.ui.activity.launcher.shuCard;

import android.content.Context;

import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigAdasItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigAppsItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigCarItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigCompassItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigMusicItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigSpeedItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigTaiyaItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.item.BigWeatherItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of the ShuCard launcher. The cards shown, in order, are kept as a comma-separated list
 * of names under SDATA_SHU_CARD_ITEMS; unknown names are skipped, and without the key every card
 * shows in declaration order.
 */
public enum ShuCardType {
    MUSIC, CAR, ADAS, SPEED, WEATHER, TAIYA, COMPASS, APPS;

    private static final String KEY = "SDATA_SHU_CARD_ITEMS";

    public static class Entry {
        public final ShuCardType type;

        public Entry(ShuCardType type) {
            this.type = type;
        }
    }

    public static List<Entry> all() {
        List<Entry> entries = new ArrayList<>();
        String saved = PrefStore.getString2(KEY, null);
        if (saved == null || saved.isEmpty()) {
            for (ShuCardType type : values()) entries.add(new Entry(type));
            return entries;
        }
        for (String name : saved.split(",")) {
            for (ShuCardType type : values()) {
                if (type.name().equals(name.trim())) entries.add(new Entry(type));
            }
        }
        return entries;
    }


    public static BaseShuCardItemView<?> createView(Context context, ShuCardType type) {
        switch (type) {
            case MUSIC: return new BigMusicItemView(context);
            case CAR: return new BigCarItemView(context);
            case ADAS: return new BigAdasItemView(context);
            case SPEED: return new BigSpeedItemView(context);
            case WEATHER: return new BigWeatherItemView(context);
            case TAIYA: return new BigTaiyaItemView(context);
            case COMPASS: return new BigCompassItemView(context);
            default: return new BigAppsItemView(context);
        }
    }
}
