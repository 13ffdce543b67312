/*
 * Maps shopping list recipe entities to the SHOPPING_LIST_RECIPE table for greenDAO. The
 * Properties ordinals give the column order used by createTable, bindValues and both readEntity
 * methods, so these must stay in step. Inserts bind all eight columns, the row id becomes the key,
 * and loaded entities are attached to the DAO session. The to-many query returns the recipe rows
 * whose SHOPPING_LIST_ID equals a given list id, building its query once and reusing it per
 * thread.
 */
package de.zendenia.tellero.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "SHOPPING_LIST_RECIPE".
 */
public class ShoppingListRecipeDao extends AbstractDao<ShoppingListRecipe, Long> {

    public static final String TABLENAME = "SHOPPING_LIST_RECIPE";

    /**
     * Properties of entity ShoppingListRecipe.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first constructor argument is the column position: statement parameters use this
         * value plus one, and cursor columns use offset plus this value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Subline = new Property(2, String.class, "subline", false, "SUBLINE");
        /**
         * A primitive float, so servings cannot be null and is stored as REAL.
         */
        public final static Property Servings = new Property(3, float.class, "servings", false, "SERVINGS");
        public final static Property ServerId = new Property(4, String.class, "serverId", false, "SERVER_ID");
        public final static Property Uuid = new Property(5, String.class, "uuid", false, "UUID");
        public final static Property IsSynced = new Property(6, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property ShoppingListId = new Property(7, long.class, "shoppingListId", false, "SHOPPING_LIST_ID");
    }

    /**
     * Stays null when the single-argument constructor is used, and attachEntity then hands that
     * null to each entity.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then shared; access is guarded by this DAO's monitor.
     */
    private Query<ShoppingListRecipe> shoppingList_ShoppingListRecipeListQuery;

    public ShoppingListRecipeDao(DaoConfig config) {
        super(config);
    }

    public ShoppingListRecipeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the prefix is applied to the table and both indexes, so a repeated call
        // does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UUID is UNIQUE, so inserting two rows with the same uuid fails; _id is the INTEGER
        // PRIMARY KEY and therefore SQLite's row id.
        db.execSQL("CREATE TABLE " + constraint + "'SHOPPING_LIST_RECIPE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NAME' TEXT NOT NULL ," + // 1: name
                "'SUBLINE' TEXT," + // 2: subline
                "'SERVINGS' REAL NOT NULL ," + // 3: servings
                "'SERVER_ID' TEXT NOT NULL ," + // 4: serverId
                "'UUID' TEXT NOT NULL UNIQUE ," + // 5: uuid
                "'IS_SYNCED' INTEGER NOT NULL ," + // 6: isSynced
                "'SHOPPING_LIST_ID' INTEGER NOT NULL );"); // 7: shoppingListId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SHOPPING_LIST_RECIPE_NAME" +
                " ON SHOPPING_LIST_RECIPE" +
                " (NAME);");
        // Indexes the list id that the to-many query filters on.
        db.execSQL("CREATE INDEX " + constraint + "IDX_SHOPPING_LIST_RECIPE_SHOPPING_LIST_ID" +
                " ON SHOPPING_LIST_RECIPE" +
                " (SHOPPING_LIST_ID);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SHOPPING_LIST_RECIPE'";
        db.execSQL(sql);
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ShoppingListRecipe entity) {
        // The statement is reused between inserts, so values from the previous entity must be
        // cleared; a parameter that is skipped then binds NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id binds NULL to the primary key, letting SQLite choose the row id, which
        // updateKeyAfterInsert writes back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getName());

        String subline = entity.getSubline();
        if (subline != null) {
            stmt.bindString(3, subline);
        }
        stmt.bindDouble(4, entity.getServings());
        stmt.bindString(5, entity.getServerId());
        stmt.bindString(6, entity.getUuid());
        // Booleans are stored as 1 or 0 in the INTEGER column; readEntity maps any non-zero value
        // back to true.
        stmt.bindLong(7, entity.getIsSynced() ? 1L : 0L);
        stmt.bindLong(8, entity.getShoppingListId());
    }

    @Override
    protected void attachEntity(ShoppingListRecipe entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ShoppingListRecipe readEntity(Cursor cursor, int offset) {
        // The arguments follow column order 0 to 7; only id and subline, the nullable columns, are
        // null-checked.
        ShoppingListRecipe entity = new ShoppingListRecipe( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subline
                cursor.getFloat(offset + 3), // servings
                cursor.getString(offset + 4), // serverId
                cursor.getString(offset + 5), // uuid
                cursor.getShort(offset + 6) != 0, // isSynced
                cursor.getLong(offset + 7) // shoppingListId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShoppingListRecipe entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setSubline(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServings(cursor.getFloat(offset + 3));
        entity.setServerId(cursor.getString(offset + 4));
        entity.setUuid(cursor.getString(offset + 5));
        entity.setIsSynced(cursor.getShort(offset + 6) != 0);
        entity.setShoppingListId(cursor.getLong(offset + 7));
    }

    @Override
    protected Long updateKeyAfterInsert(ShoppingListRecipe entity, long rowId) {
        // For example, an insert that gets row id 42 sets the entity's id to 42 and returns 42 as
        // the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShoppingListRecipe entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Internal query to resolve the to-many relationship of ShoppingList.
     */
    public List<ShoppingListRecipe> _queryShoppingList_ShoppingListRecipeList(long shoppingListId) {
        // Building under the lock means the shared query is created only once, even if two threads
        // ask at the same time.
        synchronized (this) {
            if (shoppingList_ShoppingListRecipeListQuery == null) {
                QueryBuilder<ShoppingListRecipe> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real list id is set just below on each
                // call.
                queryBuilder.where(Properties.ShoppingListId.eq(null));
                shoppingList_ShoppingListRecipeListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for this thread, so setting its parameter does
        // not disturb calls on other threads.
        Query<ShoppingListRecipe> query = shoppingList_ShoppingListRecipeListQuery.forCurrentThread();
        query.setParameter(0, shoppingListId);
        // Runs the query and returns all matching rows, or an empty list when the shopping list
        // has none.
        return query.list();
    }

}
