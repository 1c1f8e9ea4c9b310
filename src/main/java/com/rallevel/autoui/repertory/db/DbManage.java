package com.rallevel.autoui.repertory.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one greenDAO database: every entity class goes through its DAO in the session opened
 * by {@link #init}. Rows are not cached between calls (no identity scope), so a row changed by a
 * where-update or where-delete is read fresh the next time.
 */
public class DbManage {
    public static final String DB_NAME = "autoui.db";

    private static final DbManage INSTANCE = new DbManage();

    private volatile DaoSession session;

    private DbManage() {
    }

    public static DbManage self() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (session == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None);
        }
    }

    public DaoSession getSession() {
        return session;
    }

    @SuppressWarnings("unchecked")
    private <T> AbstractDao<T, Object> dao(Class<T> clazz) {
        return (AbstractDao<T, Object>) session.getDao(clazz);
    }

    public <T> T get(Class<T> clazz, Object key) {
        return key == null ? null : dao(clazz).load(key);
    }

    public <T> List<T> getAll(Class<T> clazz) {
        return dao(clazz).loadAll();
    }

    /** All rows, newest first by the given property. */
    public <T> List<T> getAll(Class<T> clazz, Property orderDesc) {
        return dao(clazz).queryBuilder().orderDesc(orderDesc).list();
    }

    public <T> List<T> getAll(Class<T> clazz, WhereCondition cond, WhereCondition... more) {
        return dao(clazz).queryBuilder().where(cond, more).list();
    }

    /** The first row that matches, or null. */
    public <T> T getByWhere(Class<T> clazz, WhereCondition cond, WhereCondition... more) {
        List<T> list = dao(clazz).queryBuilder().where(cond, more).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> boolean exist(Class<T> clazz, WhereCondition cond, WhereCondition... more) {
        return dao(clazz).queryBuilder().where(cond, more).buildCount().count() > 0;
    }

    public <T> long getCount(Class<T> clazz) {
        return dao(clazz).count();
    }

    /** Page pageNo (from 1) of pageSize rows, newest first by the given property. */
    public <T> PageRes<T> page(Class<T> clazz, Property orderDesc, int pageNo, int pageSize) {
        QueryBuilder<T> qb = dao(clazz).queryBuilder().orderDesc(orderDesc)
                .limit(pageSize).offset(Math.max(0, pageNo - 1) * pageSize);
        return new PageRes<>(pageNo, pageSize, qb.list());
    }

    public long insert(Object entity) {
        return session.insert(entity);
    }

    public long insertOrReplace(Object entity) {
        return session.insertOrReplace(entity);
    }

    public void update(Object entity) {
        session.update(entity);
    }

    /**
     * UPDATE table SET set[i] = values[i] WHERE where[j] = whereValues[j] (all ANDed); the values
     * are bound as parameters.
     */
    public <T> void update(Class<T> clazz, Property[] set, Object[] values, Property[] where, Object[] whereValues) {
        AbstractDao<T, Object> dao = dao(clazz);
        StringBuilder sql = new StringBuilder("UPDATE \"").append(dao.getTablename()).append("\" SET ");
        List<Object> args = new ArrayList<>();
        for (int i = 0; i < set.length; i++) {
            sql.append(i == 0 ? "" : ", ").append('"').append(set[i].columnName).append("\"=?");
            args.add(values[i]);
        }
        for (int i = 0; i < where.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append('"').append(where[i].columnName).append("\"=?");
            args.add(whereValues[i]);
        }
        dao.getDatabase().execSQL(sql.toString(), args.toArray());
    }

    public void delete(Object entity) {
        session.delete(entity);
    }

    public <T> void delete(Class<T> clazz, WhereCondition cond, WhereCondition... more) {
        dao(clazz).queryBuilder().where(cond, more).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public <T> void deleteAll(Class<T> clazz) {
        session.deleteAll(clazz);
    }
}
