package com.rallevel.autoui.repertory.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amap.api.services.core.LatLonPoint;
import com.rallevel.autoui.map.MapUtils;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Navigation favourites through DbManage on greenDAO/SQLite, as the program stores them: home saved
 * the way NavSelectActivity does (delete its type, insert), a search result the way SearchPoiListWin
 * does (type 0, rounded coords), read back as NavSearchActivity/NavFavDialog/MapUtils read, then deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DbManageFavTest {

    @Test
    public void savesReadsAndDeletesNavFavourites() {
        DbManage db = DbManage.self();
        db.init(RuntimeEnvironment.getApplication());
        db.deleteAll(DuduAmapFav.class);
        for (String name : new String[]{"Old home", "Home"}) {
            db.delete(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
            db.insert(new DuduAmapFav().setLat(22.54).setLon(114.05).setName(name).setAddress("Futian").setType(1));
        }
        LatLonPoint poi = new LatLonPoint(22.5431234567, 114.0579876543);
        db.insert(new DuduAmapFav().setLat(MapUtils.roundCoord(poi.getLatitude()))
                .setLon(MapUtils.roundCoord(poi.getLongitude())).setType(0).setName("Cafe"));

        DuduAmapFav home = db.getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
        assertEquals("Home", home.getName());
        assertEquals("Futian", home.getAddress());
        assertEquals(114.05, home.getLon(), 0);
        assertNull(db.getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(2)));
        List<DuduAmapFav> list = db.getAll(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(0));
        assertEquals(1, list.size());
        assertEquals(22.543123, list.get(0).getLat(), 0);
        assertTrue(MapUtils.isFavorite(poi));
        assertEquals(2, db.getAll(DuduAmapFav.class).size());

        db.delete(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1));
        assertNull(db.getByWhere(DuduAmapFav.class, DuduAmapFavDao.Properties.Type.eq(1)));
        MapUtils.removeFavorite(poi);
        assertFalse(MapUtils.isFavorite(poi));
        assertEquals(0, db.getCount(DuduAmapFav.class));
    }
}
