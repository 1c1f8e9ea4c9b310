package com.rallevel.autoui.map;

import com.amap.api.services.core.LatLonPoint;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DuduAmapFavDao;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;

/**
 * Favorite lookups by coordinate for the map windows. Favorites saved from a search result are
 * type 0 rows (1 and 2 are home and company) whose coordinates are stored through roundCoord, so
 * the same point always finds its row. Database calls, so callers run these off the main thread.
 */
public class MapUtils {

    /** Six decimals, about 0.1 m: 22.5431234567 gives 22.543123. */
    public static double roundCoord(double value) {
        return Math.round(value * 1_000_000d) / 1_000_000d;
    }

    public static boolean isFavorite(LatLonPoint point) {
        return DbManage.self().exist(DuduAmapFav.class,
                DuduAmapFavDao.Properties.Type.eq(0),
                DuduAmapFavDao.Properties.Lat.eq(roundCoord(point.getLatitude())),
                DuduAmapFavDao.Properties.Lon.eq(roundCoord(point.getLongitude())));
    }

    public static void removeFavorite(LatLonPoint point) {
        DbManage.self().delete(DuduAmapFav.class,
                DuduAmapFavDao.Properties.Type.eq(0),
                DuduAmapFavDao.Properties.Lat.eq(roundCoord(point.getLatitude())),
                DuduAmapFavDao.Properties.Lon.eq(roundCoord(point.getLongitude())));
    }
}
