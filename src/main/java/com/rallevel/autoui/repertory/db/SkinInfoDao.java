package com.rallevel.autoui.repertory.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.rallevel.autoui.repertory.db.entiy.SkinInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SKIN_INFO".
*/
public class SkinInfoDao extends AbstractDao<SkinInfo, String> {

    public static final String TABLENAME = "SKIN_INFO";

    /**
     * Properties of entity SkinInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Mark = new Property(0, String.class, "mark", true, "MARK");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property Author = new Property(3, String.class, "author", false, "AUTHOR");
        public final static Property AuthorPic = new Property(4, String.class, "authorPic", false, "AUTHOR_PIC");
        public final static Property Version = new Property(5, Integer.class, "version", false, "VERSION");
        public final static Property Path = new Property(6, String.class, "path", false, "PATH");
        public final static Property SkinType = new Property(7, Integer.class, "skinType", false, "SKIN_TYPE");
        public final static Property MinimCover = new Property(8, String.class, "minimCover", false, "MINIM_COVER");
        public final static Property UnCover = new Property(9, String.class, "unCover", false, "UN_COVER");
        public final static Property SupportMode = new Property(10, String.class, "supportMode", false, "SUPPORT_MODE");
    }


    public SkinInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SkinInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SKIN_INFO\" (" + //
                "\"MARK\" TEXT PRIMARY KEY NOT NULL ," + // 0: mark
                "\"NAME\" TEXT ," + // 1: name
                "\"COVER\" TEXT ," + // 2: cover
                "\"AUTHOR\" TEXT ," + // 3: author
                "\"AUTHOR_PIC\" TEXT ," + // 4: authorPic
                "\"VERSION\" INTEGER ," + // 5: version
                "\"PATH\" TEXT ," + // 6: path
                "\"SKIN_TYPE\" INTEGER ," + // 7: skinType
                "\"MINIM_COVER\" TEXT ," + // 8: minimCover
                "\"UN_COVER\" TEXT ," + // 9: unCover
                "\"SUPPORT_MODE\" TEXT);"); // 10: supportMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SKIN_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SkinInfo entity) {
        stmt.clearBindings();
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(1, mark);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
        String authorPic = entity.getAuthorPic();
        if (authorPic != null) {
            stmt.bindString(5, authorPic);
        }
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(6, version);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
        Integer skinType = entity.getSkinType();
        if (skinType != null) {
            stmt.bindLong(8, skinType);
        }
        String minimCover = entity.getMinimCover();
        if (minimCover != null) {
            stmt.bindString(9, minimCover);
        }
        String unCover = entity.getUnCover();
        if (unCover != null) {
            stmt.bindString(10, unCover);
        }
        String supportMode = entity.getSupportMode();
        if (supportMode != null) {
            stmt.bindString(11, supportMode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SkinInfo entity) {
        stmt.clearBindings();
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(1, mark);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(4, author);
        }
        String authorPic = entity.getAuthorPic();
        if (authorPic != null) {
            stmt.bindString(5, authorPic);
        }
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(6, version);
        }
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(7, path);
        }
        Integer skinType = entity.getSkinType();
        if (skinType != null) {
            stmt.bindLong(8, skinType);
        }
        String minimCover = entity.getMinimCover();
        if (minimCover != null) {
            stmt.bindString(9, minimCover);
        }
        String unCover = entity.getUnCover();
        if (unCover != null) {
            stmt.bindString(10, unCover);
        }
        String supportMode = entity.getSupportMode();
        if (supportMode != null) {
            stmt.bindString(11, supportMode);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SkinInfo readEntity(Cursor cursor, int offset) {
        SkinInfo entity = new SkinInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), //
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), //
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), //
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), //
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), //
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), //
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), //
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), //
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), //
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) //
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SkinInfo entity, int offset) {
        entity.setMark(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAuthorPic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersion(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSkinType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMinimCover(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUnCover(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSupportMode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SkinInfo entity, long rowId) {
        return entity.getMark();
    }
    
    @Override
    public String getKey(SkinInfo entity) {
        if(entity != null) {
            return entity.getMark();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SkinInfo entity) {
        return entity.getMark() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
