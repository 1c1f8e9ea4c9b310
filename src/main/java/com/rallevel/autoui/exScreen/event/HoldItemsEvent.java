package com.rallevel.autoui.exScreen.event;

import java.util.List;

/** The countdown items (type, sub-type, expiry time in ms) to show on the meter display. */
public class HoldItemsEvent {
    public final List<HoldItem> items;

    public HoldItemsEvent(List<HoldItem> items) {
        this.items = items;
    }

    public static class HoldItem {
        public final int typeId;
        public final int subId;
        public final long expireTime;

        public HoldItem(int typeId, int subId, long expireTime) {
            this.typeId = typeId;
            this.subId = subId;
            this.expireTime = expireTime;
        }
    }
}
