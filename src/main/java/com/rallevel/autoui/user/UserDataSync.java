package com.rallevel.autoui.user;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.repertory.server.UseLocationFavService;
import com.rallevel.autoui.user.event.FavoritesSyncEvent;

import org.greenrobot.eventbus.EventBus;


import okhttp3.Call;

/**
 * Keeps the signed-in user's saved places (DuduAmapFav rows) in step with the server copy. The
 * time of the copy last exchanged is kept under ZDATA_USER_LOCATION_FAV_TIME_ + user id. Calls
 * block on the database, so they run off the main thread.
 */
public class UserDataSync {
    private static final String FAV_TIME = "ZDATA_USER_LOCATION_FAV_TIME_";

    private static volatile Call pending;

    /** Uploads all local places; the server keeps them unless its copy is newer than ours. */
    public static void syncToServer() {
        LocalUser user = AppEx.getInstance().getLocalUser();
        if (user == null) {
            return;
        }
        String key = FAV_TIME + user.getUserId();
        String json = JsonUtils.getGson().toJson(DbManage.self().getAll(DuduAmapFav.class));
        pending = UseLocationFavService.save(json, PrefUtil.getLong(key, -1L), 0, (code, msg, time) -> {
            if (code == 0 && time != null && time > 0) {
                PrefUtil.putLong(key, time);
                EventBus.getDefault().post(new FavoritesSyncEvent());
            }
        });
    }

    /** After sign-in: a server copy newer than the local one replaces the local places. */
    public static void syncFromServer() {
        LocalUser user = AppEx.getInstance().getLocalUser();
        if (user == null) {
            return;
        }
        String key = FAV_TIME + user.getUserId();
        pending = UseLocationFavService.get((code, msg, res) -> {
            if (code != 0 || res == null || res.getUpdateTime() == null
                    || res.getUpdateTime() <= PrefUtil.getLong(key, -1L) || res.getContent() == null) {
                return;
            }
            DuduAmapFav[] favs = JsonUtils.getGson().fromJson(res.getContent(), DuduAmapFav[].class);
            DbManage.self().getSession().runInTx(() -> {
                DbManage.self().deleteAll(DuduAmapFav.class);
                if (favs != null) {
                    for (DuduAmapFav fav : favs) {
                        DbManage.self().insert(fav.setId(null));
                    }
                }
            });
            PrefUtil.putLong(key, res.getUpdateTime());
            EventBus.getDefault().post(new FavoritesSyncEvent());
        });
    }

    /** On sign-out: a request still under way is dropped. */
    public static void release() {
        Call call = pending;
        pending = null;
        if (call != null) {
            call.cancel();
        }
    }
}
