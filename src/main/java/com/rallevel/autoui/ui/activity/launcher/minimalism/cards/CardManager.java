/*
 * Keeps a registry of cards by id and turns raw value strings into card text on the main thread.
 * Each card's subtitle is picked from its id and from an "H" or "M" suffix in the value. start
 * registers the manager with the default EventBus and asks every card to pull its current value.
 * stop unregisters but keeps the cards, while destroy also empties the registry. Two settings
 * events reset subtitles: one for the card with id 1900, and one for app-slot cards on some
 * devices.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.launcher.minimalism.cards.extra.LauncherAppSlot;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyF;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardManager {
    /**
     * Keyed by card id; registering a card with an id already present replaces the earlier card.
     */
    protected final Map<Integer, BaseInfoCard> cards = new HashMap<>();

    public void register(BaseInfoCard card) {
        cards.put(card.getId(), card);
    }

    /**
     * A null or unregistered id is ignored, so values for cards that are not shown are dropped.
     * The text change is posted to the main thread because callers run on EventBus background
     * threads.
     */
    public void updateValue(Integer getId, String value) {
        if (getId == null) return;
        if (!cards.containsKey(getId)) return;
        BaseInfoCard card = cards.get(getId);
        if (card != null) {
            ThreadManager.getInstance().postToMain(() -> {

                // For 1907, 1909 and 1911 the value must be non-null. A trailing "H" picks the
                // hour title and a trailing "M" the minute title (for 1909, the highway average
                // speed and speed titles). replace removes every such letter, not only the last
                // one, so "1.5H" shows "1.5" and "--H" shows "--" under the hour title.
                if (card.getId() == 1907) {
                    if (value.endsWith("H")) {
                        card.setTexts(value.replace("H", ""), StringResHelper.getString(R.string.title_hour));
                    } else if (value.endsWith("M")) {
                        card.setTexts(value.replace("M", ""), StringResHelper.getString(R.string.title_minute));
                    } else {
                        card.setTexts(value, card.getDefaultText());
                    }
                } else if (card.getId() == 1909) {
                    if (value.endsWith("H")) {
                        card.setTexts(value.replace("H", ""), StringResHelper.getString(R.string.title_highway_avg_speed));
                    } else if (value.endsWith("M")) {
                        card.setTexts(value.replace("M", ""), StringResHelper.getString(R.string.title_speed));
                    } else {
                        card.setTexts(value, card.getDefaultText());
                    }
                } else if (card.getId() == 1911) {
                    if (value.endsWith("H")) {
                        card.setTexts(value.replace("H", ""), StringResHelper.getString(R.string.title_hour));
                    } else if (value.endsWith("M")) {
                        card.setTexts(value.replace("M", ""), StringResHelper.getString(R.string.title_minute));
                    } else {
                        card.setTexts(value, card.getDefaultText());
                    }
                } else if (card.getId() == 1004) {
                    // Temperature cards get the current unit symbol instead of their default text.
                    card.setTexts(value, TemperatureUnit.symbol());
                } else if (card.getId() == 1008) {
                    card.setTexts(value, TemperatureUnit.symbol());
                } else if (card.getId() == 1012) {
                    card.setTexts(value, TemperatureUnit.symbol());
                } else if (card.getId() == 1101) {
                    card.setTexts(value, TemperatureUnit.symbol());
                } else {
                    card.setTexts(value, card.getDefaultText());
                }
            });
        }
    }

    public void onStart() {
        for (Integer getId : cards.keySet()) {
            BaseInfoCard card = cards.get(getId);
            if (card != null) card.onStart();
        }
    }


    public void refresh() {
        for (Integer getId : cards.keySet()) {
            BaseInfoCard card = cards.get(getId);
            if (card != null) card.refresh();
        }
    }

    public void registerEvents() {
        EventBus.getDefault().register(this);
    }

    /** Starts listening for data events (once) and lets each card ask for its current value. */
    public void start() {
        // The default EventBus throws when the same subscriber is registered twice, so a repeated
        // start only re-runs onStart.
        if (!EventBus.getDefault().isRegistered(this)) {
            registerEvents();
        }
        onStart();
    }

    /** Stops listening; the registered cards are kept for the next start. */
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    public void destroy() {
        clear();
        EventBus.getDefault().unregister(this);
    }

    public void clear() {
        cards.clear();
    }

    /**
     * Delivered on a background thread, so the card update is posted to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingEmptyE event) {
        BaseInfoCard card = cards.get(1900);
        if (card != null) {
            ThreadManager.getInstance().postToMain(() -> {
                card.setSubtitle(card.getDefaultText());
                card.refresh();
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyF event) {
        // Delivered on the main thread, so the views are touched directly here.
        if (DeviceConfig.isDuduOsDevice()) {
            for (BaseInfoCard value : cards.values()) {
                if (value instanceof LauncherAppSlot) {
                    value.setSubtitle(null);
                    value.refresh();
                }
            }
        }
    }
}
