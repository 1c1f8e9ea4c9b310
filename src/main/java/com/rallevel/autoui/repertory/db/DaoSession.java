/*
 * Holds one live DAO per entity type for a single session, built from the configuration map that
 * DaoMaster registered. For each entity, the constructor clones the shared DaoConfig, gives the
 * clone an identity scope of the requested type, builds the DAO on that clone and registers the
 * DAO under its entity class. Registration lets the generic AbstractDaoSession methods find the
 * DAO. Because the clones belong to this session, entity caches are not shared between sessions,
 * and clear empties only this session's caches. The getters return the same DAO instances for the
 * whole life of the session.
 */
package com.rallevel.autoui.repertory.db;

import com.rallevel.autoui.repertory.db.entiy.AppCustomIcon;
import com.rallevel.autoui.repertory.db.entiy.AppIconPackage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.db.entiy.CoverTemp;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapGoHistory;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapSearchKeyHistory;
import com.rallevel.autoui.repertory.db.entiy.MusicLrc;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;
import com.rallevel.autoui.repertory.db.entiy.QuickApp;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.db.entiy.TyrePressure;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.repertory.db.entiy.WarnEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configurations. Each one owns the identity scope that
     * the matching DAO below uses as its entity cache.
     */
    private final DaoConfig appCustomIconDaoConfig;
    private final DaoConfig appIconPackageDaoConfig;
    private final DaoConfig carMeterInfoDaoConfig;
    private final DaoConfig coverTempDaoConfig;
    private final DaoConfig downloadItemDaoConfig;
    private final DaoConfig duduAmapFavDaoConfig;
    private final DaoConfig duduAmapGoHistoryDaoConfig;
    private final DaoConfig duduAmapSearchKeyHistoryDaoConfig;
    private final DaoConfig musicLrcDaoConfig;
    private final DaoConfig planEntityDaoConfig;
    private final DaoConfig quickAppDaoConfig;
    private final DaoConfig skinInfoDaoConfig;
    private final DaoConfig tyrePressureDaoConfig;
    private final DaoConfig userFangkongActionDaoConfig;
    private final DaoConfig warnEntityDaoConfig;

    /**
     * Each DAO is built once in the constructor and never replaced, so every call to a getter
     * returns the same object.
     */
    private final AppCustomIconDao appCustomIconDao;
    private final AppIconPackageDao appIconPackageDao;
    private final CarMeterInfoDao carMeterInfoDao;
    private final CoverTempDao coverTempDao;
    private final DownloadItemDao downloadItemDao;
    private final DuduAmapFavDao duduAmapFavDao;
    private final DuduAmapGoHistoryDao duduAmapGoHistoryDao;
    private final DuduAmapSearchKeyHistoryDao duduAmapSearchKeyHistoryDao;
    private final MusicLrcDao musicLrcDao;
    private final PlanEntityDao planEntityDao;
    private final QuickAppDao quickAppDao;
    private final SkinInfoDao skinInfoDao;
    private final TyrePressureDao tyrePressureDao;
    private final UserFangkongActionDao userFangkongActionDao;
    private final WarnEntityDao warnEntityDao;

    /**
     * The type argument sets caching for every DAO in this session. The shown code only reads
     * daoConfigMap and clones its entries.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope out of the map shared by every session made from the
        // same DaoMaster; without the clone, two sessions would share one cache. The map must
        // contain every DAO class used here, or get returns null and the clone call throws.
        appCustomIconDaoConfig = daoConfigMap.get(AppCustomIconDao.class).clone();
        // With IdentityScopeType.None no cache is set up, while Session caches loaded entities by
        // key.
        appCustomIconDaoConfig.initIdentityScope(type);

        appIconPackageDaoConfig = daoConfigMap.get(AppIconPackageDao.class).clone();
        appIconPackageDaoConfig.initIdentityScope(type);

        carMeterInfoDaoConfig = daoConfigMap.get(CarMeterInfoDao.class).clone();
        carMeterInfoDaoConfig.initIdentityScope(type);

        coverTempDaoConfig = daoConfigMap.get(CoverTempDao.class).clone();
        coverTempDaoConfig.initIdentityScope(type);

        downloadItemDaoConfig = daoConfigMap.get(DownloadItemDao.class).clone();
        downloadItemDaoConfig.initIdentityScope(type);

        duduAmapFavDaoConfig = daoConfigMap.get(DuduAmapFavDao.class).clone();
        duduAmapFavDaoConfig.initIdentityScope(type);

        duduAmapGoHistoryDaoConfig = daoConfigMap.get(DuduAmapGoHistoryDao.class).clone();
        duduAmapGoHistoryDaoConfig.initIdentityScope(type);

        duduAmapSearchKeyHistoryDaoConfig = daoConfigMap.get(DuduAmapSearchKeyHistoryDao.class).clone();
        duduAmapSearchKeyHistoryDaoConfig.initIdentityScope(type);

        musicLrcDaoConfig = daoConfigMap.get(MusicLrcDao.class).clone();
        musicLrcDaoConfig.initIdentityScope(type);

        planEntityDaoConfig = daoConfigMap.get(PlanEntityDao.class).clone();
        planEntityDaoConfig.initIdentityScope(type);

        quickAppDaoConfig = daoConfigMap.get(QuickAppDao.class).clone();
        quickAppDaoConfig.initIdentityScope(type);

        skinInfoDaoConfig = daoConfigMap.get(SkinInfoDao.class).clone();
        skinInfoDaoConfig.initIdentityScope(type);

        tyrePressureDaoConfig = daoConfigMap.get(TyrePressureDao.class).clone();
        tyrePressureDaoConfig.initIdentityScope(type);

        userFangkongActionDaoConfig = daoConfigMap.get(UserFangkongActionDao.class).clone();
        userFangkongActionDaoConfig.initIdentityScope(type);

        warnEntityDaoConfig = daoConfigMap.get(WarnEntityDao.class).clone();
        warnEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, because each DAO takes its
        // cache from the config it is given.
        appCustomIconDao = new AppCustomIconDao(appCustomIconDaoConfig, this);
        appIconPackageDao = new AppIconPackageDao(appIconPackageDaoConfig, this);
        carMeterInfoDao = new CarMeterInfoDao(carMeterInfoDaoConfig, this);
        coverTempDao = new CoverTempDao(coverTempDaoConfig, this);
        downloadItemDao = new DownloadItemDao(downloadItemDaoConfig, this);
        duduAmapFavDao = new DuduAmapFavDao(duduAmapFavDaoConfig, this);
        duduAmapGoHistoryDao = new DuduAmapGoHistoryDao(duduAmapGoHistoryDaoConfig, this);
        duduAmapSearchKeyHistoryDao = new DuduAmapSearchKeyHistoryDao(duduAmapSearchKeyHistoryDaoConfig, this);
        musicLrcDao = new MusicLrcDao(musicLrcDaoConfig, this);
        planEntityDao = new PlanEntityDao(planEntityDaoConfig, this);
        quickAppDao = new QuickAppDao(quickAppDaoConfig, this);
        skinInfoDao = new SkinInfoDao(skinInfoDaoConfig, this);
        tyrePressureDao = new TyrePressureDao(tyrePressureDaoConfig, this);
        userFangkongActionDao = new UserFangkongActionDao(userFangkongActionDaoConfig, this);
        warnEntityDao = new WarnEntityDao(warnEntityDaoConfig, this);

        // Maps each entity class to its DAO, so that calls such as insert(entity) or
        // load(CoverTemp.class, key) on the session reach the right DAO.
        registerDao(AppCustomIcon.class, appCustomIconDao);
        registerDao(AppIconPackage.class, appIconPackageDao);
        registerDao(CarMeterInfo.class, carMeterInfoDao);
        registerDao(CoverTemp.class, coverTempDao);
        registerDao(DownloadItem.class, downloadItemDao);
        registerDao(DuduAmapFav.class, duduAmapFavDao);
        registerDao(DuduAmapGoHistory.class, duduAmapGoHistoryDao);
        registerDao(DuduAmapSearchKeyHistory.class, duduAmapSearchKeyHistoryDao);
        registerDao(MusicLrc.class, musicLrcDao);
        registerDao(PlanEntity.class, planEntityDao);
        registerDao(QuickApp.class, quickAppDao);
        registerDao(SkinInfo.class, skinInfoDao);
        registerDao(TyrePressure.class, tyrePressureDao);
        registerDao(UserFangkongAction.class, userFangkongActionDao);
        // This is the last registration. Until the constructor reaches it, generic session calls
        // for WarnEntity would find no DAO.
        registerDao(WarnEntity.class, warnEntityDao);
    }
    
    /**
     * Empties this session's entity caches so that later loads read rows from the database instead
     * of returning cached objects. The rows themselves are untouched. This is useful after the
     * tables were changed outside these DAOs, for example by raw SQL.
     */
    public void clear() {
        appCustomIconDaoConfig.clearIdentityScope();
        appIconPackageDaoConfig.clearIdentityScope();
        carMeterInfoDaoConfig.clearIdentityScope();
        coverTempDaoConfig.clearIdentityScope();
        downloadItemDaoConfig.clearIdentityScope();
        duduAmapFavDaoConfig.clearIdentityScope();
        duduAmapGoHistoryDaoConfig.clearIdentityScope();
        duduAmapSearchKeyHistoryDaoConfig.clearIdentityScope();
        musicLrcDaoConfig.clearIdentityScope();
        planEntityDaoConfig.clearIdentityScope();
        quickAppDaoConfig.clearIdentityScope();
        skinInfoDaoConfig.clearIdentityScope();
        tyrePressureDaoConfig.clearIdentityScope();
        userFangkongActionDaoConfig.clearIdentityScope();
        warnEntityDaoConfig.clearIdentityScope();
    }

    public AppCustomIconDao getAppCustomIconDao() {
        return appCustomIconDao;
    }

    public AppIconPackageDao getAppIconPackageDao() {
        return appIconPackageDao;
    }

    public CarMeterInfoDao getCarMeterInfoDao() {
        return carMeterInfoDao;
    }

    /**
     * Returns the COVER_TEMP DAO built on this session's cloned config, so the CoverTemp objects
     * it caches belong to this session only.
     */
    public CoverTempDao getCoverTempDao() {
        return coverTempDao;
    }

    public DownloadItemDao getDownloadItemDao() {
        return downloadItemDao;
    }

    public DuduAmapFavDao getDuduAmapFavDao() {
        return duduAmapFavDao;
    }

    public DuduAmapGoHistoryDao getDuduAmapGoHistoryDao() {
        return duduAmapGoHistoryDao;
    }

    public DuduAmapSearchKeyHistoryDao getDuduAmapSearchKeyHistoryDao() {
        return duduAmapSearchKeyHistoryDao;
    }

    public MusicLrcDao getMusicLrcDao() {
        return musicLrcDao;
    }

    public PlanEntityDao getPlanEntityDao() {
        return planEntityDao;
    }

    public QuickAppDao getQuickAppDao() {
        return quickAppDao;
    }

    public SkinInfoDao getSkinInfoDao() {
        return skinInfoDao;
    }

    public TyrePressureDao getTyrePressureDao() {
        return tyrePressureDao;
    }

    public UserFangkongActionDao getUserFangkongActionDao() {
        return userFangkongActionDao;
    }

    /**
     * Like the other getters, this returns the instance made in the constructor. Objects loaded
     * through it stay cached in this session until clear is called.
     */
    public WarnEntityDao getWarnEntityDao() {
        return warnEntityDao;
    }

}
