/*
 * Builds greenDAO's entry point for the schema version 82 database. Registering the DAO classes
 * puts their configurations into daoConfigMap, and newSession hands that map to a DaoSession that
 * builds the live DAOs. createAllTables and dropAllTables call each listed DAO's static table
 * method, and OpenHelper runs createAllTables when the database file is first created.
 * DevOpenHelper answers any version change by dropping every table and recreating it, so stored
 * rows are lost on upgrade.
 */
package com.rallevel.autoui.repertory.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 82): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both open helpers and to the superclass. Raising it sends an existing database
     * through onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 82;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A table whose DAO is missing from this list is never created, either by
        // OpenHelper.onCreate or by DevOpenHelper's upgrade path.
        AppCustomIconDao.createTable(db, ifNotExists);
        AppIconPackageDao.createTable(db, ifNotExists);
        CarMeterInfoDao.createTable(db, ifNotExists);
        CoverTempDao.createTable(db, ifNotExists);
        DownloadItemDao.createTable(db, ifNotExists);
        DuduAmapFavDao.createTable(db, ifNotExists);
        DuduAmapGoHistoryDao.createTable(db, ifNotExists);
        DuduAmapSearchKeyHistoryDao.createTable(db, ifNotExists);
        MusicLrcDao.createTable(db, ifNotExists);
        PlanEntityDao.createTable(db, ifNotExists);
        QuickAppDao.createTable(db, ifNotExists);
        SkinInfoDao.createTable(db, ifNotExists);
        TyrePressureDao.createTable(db, ifNotExists);
        UserFangkongActionDao.createTable(db, ifNotExists);
        WarnEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, dropping still succeeds for tables that were never created, so a
        // partly built database can be reset.
        AppCustomIconDao.dropTable(db, ifExists);
        AppIconPackageDao.dropTable(db, ifExists);
        CarMeterInfoDao.dropTable(db, ifExists);
        CoverTempDao.dropTable(db, ifExists);
        DownloadItemDao.dropTable(db, ifExists);
        DuduAmapFavDao.dropTable(db, ifExists);
        DuduAmapGoHistoryDao.dropTable(db, ifExists);
        DuduAmapSearchKeyHistoryDao.dropTable(db, ifExists);
        MusicLrcDao.dropTable(db, ifExists);
        PlanEntityDao.dropTable(db, ifExists);
        QuickAppDao.dropTable(db, ifExists);
        SkinInfoDao.dropTable(db, ifExists);
        TyrePressureDao.dropTable(db, ifExists);
        UserFangkongActionDao.dropTable(db, ifExists);
        WarnEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all tables on upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and, when needed, runs onCreate or onUpgrade
        // before returning, so the returned session starts with tables in place.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds that DAO class's configuration to daoConfigMap, which DaoSession
        // later looks up by class. A DAO left out here makes that lookup return null.
        registerDaoClass(AppCustomIconDao.class);
        registerDaoClass(AppIconPackageDao.class);
        registerDaoClass(CarMeterInfoDao.class);
        registerDaoClass(CoverTempDao.class);
        registerDaoClass(DownloadItemDao.class);
        registerDaoClass(DuduAmapFavDao.class);
        registerDaoClass(DuduAmapGoHistoryDao.class);
        registerDaoClass(DuduAmapSearchKeyHistoryDao.class);
        registerDaoClass(MusicLrcDao.class);
        registerDaoClass(PlanEntityDao.class);
        registerDaoClass(QuickAppDao.class);
        registerDaoClass(SkinInfoDao.class);
        registerDaoClass(TyrePressureDao.class);
        registerDaoClass(UserFangkongActionDao.class);
        registerDaoClass(WarnEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session scope gives each session an entity cache, so loading the same key twice
        // within one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     * with {@code ifNotExists} set to false.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only on a new database, which has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder sb = new StringBuilder();
            sb.append("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion);
            sb.append(" by dropping all tables");

            // The drop has to come before onCreate, because onCreate issues CREATE TABLE without
            // IF NOT EXISTS and would fail on tables that still exist.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    
}
