/*
 * Maps SearchRecordEntity to two columns, _id and SEARCH_CONTENT. createTable and dropTable manage
 * the table. The bindValues overloads write an entity into a statement by index, and the read
 * methods rebuild it from a cursor starting at a given column offset. Property ordinals, column
 * order, bind indices and cursor offsets must all agree. After an insert the new rowid reaches
 * updateKeyAfterInsert, which stores it in the entity.
 */
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lanbera.common.entity.db.SearchRecordEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_RECORD_ENTITY" (greenDAO 3.3.0 generated shape).
 */
public class SearchRecordEntityDao extends AbstractDao<SearchRecordEntity, Long> {

    public static final String TABLENAME = "SEARCH_RECORD_ENTITY";

    /**
     * Properties of entity SearchRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is cursor offset 0 and bind index 1; true marks the primary key, which is
         * stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchContent = new Property(1, String.class, "searchContent", false, "SEARCH_CONTENT");
    }


    public SearchRecordEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is the integer primary key, inserting a row with a null id lets SQLite
        // choose the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_RECORD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_CONTENT\" TEXT);"); // 1: searchContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_RECORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchRecordEntity entity) {
        // Bindings are cleared first because null fields are skipped rather than bound. Without
        // the clear, a reused statement would keep the previous entity's value; an unbound
        // parameter is NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(2, searchContent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchRecordEntity entity) {
        // Same steps as the DatabaseStatement overload; keep the two in step when columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(2, searchContent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, e.g. offset 3 reads _id at 3
        // and, in readEntity, SEARCH_CONTENT at 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchRecordEntity readEntity(Cursor cursor, int offset) {
        SearchRecordEntity entity = new SearchRecordEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchContent
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchRecordEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchRecordEntity entity, long rowId) {
        // Writes the assigned rowid back into the entity, so hasKey is true afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchRecordEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchRecordEntity entity) {
        // Unlike getKey, this method needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
