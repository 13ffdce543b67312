/*
 * Maps ShoppingListProduct entities to the SHOPPING_LIST_PRODUCT SQLite table for greenDAO.
 * Properties gives each field an ordinal that is also its column position. bindValues writes
 * entities at that position plus one, and the readEntity methods read it back at a cursor offset
 * plus that ordinal. The _id column is the key, filled from the insert row id. A lazily built,
 * per-thread query loads the products of one shopping list recipe.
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

public class ShoppingListProductDao extends AbstractDao<ShoppingListProduct, Long> {

    /**
     * Table name greenDAO uses when it generates SQL for this entity.
     */
    public static final String TABLENAME = "SHOPPING_LIST_PRODUCT";

    /**
     * Properties of ShoppingListProduct
     */
    public static class Properties {
        /**
         * The first constructor argument is the ordinal and column position. The fourth marks the
         * primary key, and only Id sets it. The last is the column name in SQL.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Unit = new Property(2, String.class, "unit", false, "UNIT");
        public final static Property Amount = new Property(3, String.class, "amount", false, "AMOUNT");
        public final static Property Note = new Property(4, String.class, "note", false, "NOTE");
        public final static Property ProductGroup = new Property(5, String.class, "productGroup", false, "PRODUCT_GROUP");
        public final static Property Obtained = new Property(6, boolean.class, "obtained", false, "OBTAINED");
        public final static Property Deleted = new Property(7, boolean.class, "deleted", false, "DELETED");
        public final static Property LastModified = new Property(8, String.class, "lastModified", false, "LAST_MODIFIED");
        public final static Property Uuid = new Property(9, String.class, "uuid", false, "UUID");
        public final static Property IsSynced = new Property(10, boolean.class, "isSynced", false, "IS_SYNCED");
        public final static Property IsCustomProduct = new Property(11, boolean.class, "isCustomProduct", false, "IS_CUSTOM_PRODUCT");
        public final static Property ShoppingListRecipeId = new Property(12, long.class, "shoppingListRecipeId", false, "SHOPPING_LIST_RECIPE_ID");
    };

    /**
     * Built on first use in _queryShoppingListRecipe_ShoppingListProductList and reused after
     * that, so it is null until the first lookup.
     */
    private Query<ShoppingListProduct> shoppingListRecipe_ShoppingListProductListQuery;

    public ShoppingListProductDao(DaoConfig config) {
        super(config);
    }
    
    public ShoppingListProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to the table and both indexes, so calling this with true on
        // an existing schema succeeds instead of failing on the first CREATE.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME, LAST_MODIFIED and UUID are NOT NULL and UUID is UNIQUE, so inserting a second row
        // with the same uuid fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "'SHOPPING_LIST_PRODUCT' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'NAME' TEXT NOT NULL ," + // 1: name
                "'UNIT' TEXT," + // 2: unit
                "'AMOUNT' TEXT," + // 3: amount
                "'NOTE' TEXT," + // 4: note
                "'PRODUCT_GROUP' TEXT," + // 5: productGroup
                "'OBTAINED' INTEGER NOT NULL ," + // 6: obtained
                "'DELETED' INTEGER NOT NULL ," + // 7: deleted
                "'LAST_MODIFIED' TEXT NOT NULL ," + // 8: lastModified
                "'UUID' TEXT NOT NULL UNIQUE ," + // 9: uuid
                "'IS_SYNCED' INTEGER NOT NULL ," + // 10: isSynced
                "'IS_CUSTOM_PRODUCT' INTEGER NOT NULL ," + // 11: isCustomProduct
                "'SHOPPING_LIST_RECIPE_ID' INTEGER NOT NULL );"); // 12: shoppingListRecipeId
        // The indexes on NAME and SHOPPING_LIST_RECIPE_ID back lookups by name and the
        // recipe-to-products query below.
        db.execSQL("CREATE INDEX " + constraint + "IDX_SHOPPING_LIST_PRODUCT_NAME ON SHOPPING_LIST_PRODUCT" +
                " (NAME);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_SHOPPING_LIST_PRODUCT_SHOPPING_LIST_RECIPE_ID ON SHOPPING_LIST_PRODUCT" +
                " (SHOPPING_LIST_RECIPE_ID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SHOPPING_LIST_PRODUCT'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ShoppingListProduct entity) {
        // Clearing first matters because the statement is reused. A nullable field left unbound,
        // such as a null unit at index 3, is then stored as NULL rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound, so SQLite assigns the INTEGER PRIMARY KEY itself on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Statement indexes are 1-based and equal the property ordinal plus one, for example uuid,
        // ordinal 9, is bound at 10.
        stmt.bindString(2, entity.getName());
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(3, unit);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(4, amount);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(5, note);
        }
 
        String productGroup = entity.getProductGroup();
        if (productGroup != null) {
            stmt.bindString(6, productGroup);
        }
        // Booleans are stored as 1 or 0 in INTEGER columns, and readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(7, entity.getObtained() ? 1L: 0L);
        stmt.bindLong(8, entity.getDeleted() ? 1L: 0L);
        // Bound without a null check because these columns are NOT NULL. Each string must be
        // present before the entity is saved.
        stmt.bindString(9, entity.getLastModified());
        stmt.bindString(10, entity.getUuid());
        stmt.bindLong(11, entity.getIsSynced() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsCustomProduct() ? 1L: 0L);
        stmt.bindLong(13, entity.getShoppingListRecipeId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row, at the cursor offset itself, and a NULL
        // there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ShoppingListProduct readEntity(Cursor cursor, int offset) {
        // Reads column offset plus ordinal, for example with offset 0 the uuid comes from column
        // 9. Only the four nullable text columns and id are checked for NULL.
        ShoppingListProduct entity = new ShoppingListProduct( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // unit
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // amount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // note
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // productGroup
            cursor.getShort(offset + 6) != 0, // obtained
            cursor.getShort(offset + 7) != 0, // deleted
            cursor.getString(offset + 8), // lastModified
            cursor.getString(offset + 9), // uuid
            cursor.getShort(offset + 10) != 0, // isSynced
            cursor.getShort(offset + 11) != 0, // isCustomProduct
            cursor.getLong(offset + 12) // shoppingListRecipeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShoppingListProduct entity, int offset) {
        // Fills an existing entity in place with the same column order and null handling as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        entity.setUnit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAmount(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNote(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProductGroup(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setObtained(cursor.getShort(offset + 6) != 0);
        entity.setDeleted(cursor.getShort(offset + 7) != 0);
        entity.setLastModified(cursor.getString(offset + 8));
        entity.setUuid(cursor.getString(offset + 9));
        entity.setIsSynced(cursor.getShort(offset + 10) != 0);
        entity.setIsCustomProduct(cursor.getShort(offset + 11) != 0);
        entity.setShoppingListRecipeId(cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ShoppingListProduct entity, long rowId) {
        // After an insert, the SQLite row id becomes the entity's id, so the object in memory
        // matches the stored primary key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ShoppingListProduct entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows greenDAO to update rows already stored for an entity, not only to insert new
        // ones.
        return true;
    }
    
    /** Internal query to resolve the "shoppingListProductList" to-many relationship of ShoppingListRecipe. */
    public List<ShoppingListProduct> _queryShoppingListRecipe_ShoppingListProductList(long shoppingListRecipeId) {
        // The lock only guards the one-time build, so two threads calling at once do not both
        // create the shared query.
        synchronized (this) {
            if (shoppingListRecipe_ShoppingListProductListQuery == null) {
                QueryBuilder<ShoppingListProduct> queryBuilder = queryBuilder();
                // The null is a placeholder parameter. Its value is supplied per call by
                // setParameter(0, ...) below.
                queryBuilder.where(Properties.ShoppingListRecipeId.eq(null));
                shoppingListRecipe_ShoppingListProductListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting the parameter
        // here does not change the recipe id seen by another thread.
        Query<ShoppingListProduct> query = shoppingListRecipe_ShoppingListProductListQuery.forCurrentThread();
        query.setParameter(0, shoppingListRecipeId);
        return query.list();
    }

}
