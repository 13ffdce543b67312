/*
 * Owns the local greenDAO database. On first use it lazily opens a single DAO session and lazily
 * builds the favorite-recipe, cookbook and shopping-list DAO wrappers. The DAOs get a provider
 * that calls session(), so creating a DAO does not open the database. The first session() call
 * opens it, and opening runs the schema upgrade chain when the stored version is older. Every lazy
 * getter uses double-checked locking on this instance, so concurrent first calls create at most
 * one object each.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.tellero.api.model.IngredientHelper;
import de.zendenia.tellero.app.database.dao.CookbookDao;
import de.zendenia.tellero.app.database.dao.FavoriteRecipesDao;
import de.zendenia.tellero.app.database.dao.ShoppinglistDao;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.greendao.CbCategoryDao;
import de.zendenia.tellero.greendao.CbCategoryRecipeDao;
import de.zendenia.tellero.greendao.DaoMaster;
import de.zendenia.tellero.greendao.DaoSession;
import de.zendenia.tellero.greendao.FavRecipeDao;

import java.util.Map;

import javax.inject.Provider;

public class DatabaseService {

    /**
     * File name passed to the open helper; changing it would make the app open a new, empty
     * database file instead of the existing one.
     */
    public static final String DATABASE_NAME = "tellero_db";

    @AppContext
    private final Context context;
    private final ResourcesService resourcesService;

    /**
     * Volatile so that a thread taking the unsynchronized first check sees a fully published
     * object written by another thread inside the lock.
     */
    private volatile DaoSession daoSession;
    private volatile FavoriteRecipesDao favoriteRecipesDao;
    private volatile CookbookDao cookbookDao;
    private volatile ShoppinglistDao shoppinglistDao;
    /**
     * A method reference rather than a session, so each DAO resolves the session lazily through
     * session().
     */
    private final Provider<DaoSession> sessionProvider = this::session;

    public DatabaseService(@AppContext Context context, ResourcesService resourcesService) {
        this.context = context;
        this.resourcesService = resourcesService;
    }

    /**
     * The first check skips the lock once the DAO exists, and the second check inside the lock
     * stops two threads that both saw null from creating two instances.
     */
    public FavoriteRecipesDao favoriteRecipes() {
        if (favoriteRecipesDao == null) {
            synchronized (this) {
                if (favoriteRecipesDao == null) {
                    favoriteRecipesDao = new FavoriteRecipesDao(sessionProvider);
                }
            }
        }
        return favoriteRecipesDao;
    }

    public CookbookDao cookbookDao() {
        if (cookbookDao == null) {
            synchronized (this) {
                if (cookbookDao == null) {
                    cookbookDao = new CookbookDao(sessionProvider);
                }
            }
        }
        return cookbookDao;
    }

    public ShoppinglistDao shoppinglist() {
        if (shoppinglistDao == null) {
            synchronized (this) {
                if (shoppinglistDao == null) {
                    // Unlike the other DAOs, the shopping-list DAO also receives the resources
                    // service.
                    shoppinglistDao = new ShoppinglistDao(sessionProvider, resourcesService);
                }
            }
        }
        return shoppinglistDao;
    }

    public DaoSession session() {
        if (daoSession == null) {
            synchronized (this) {
                if (daoSession == null) {
                    daoSession = createDaoSession();
                }
            }
        }
        return daoSession;
    }

    private DaoSession createDaoSession() {
        // The upgrade steps form a chain. Each matching step increments oldVersion so the
        // following step runs too; for example, upgrading from 7 runs the steps to 8, 9 and 10 in
        // order. The first step covers every version below 4 and moves the chain on to 4. A new step must be
        // appended after the last one, and the last step must then increment oldVersion as well.
        final SQLiteOpenHelper openHelper = new DaoMaster.OpenHelper(context, DATABASE_NAME, null) {
            // Called by the open helper while it opens the database, when the stored version is
            // below the schema version; oldVersion is a local copy, so changing it only steers the
            // steps below.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

                if (oldVersion < 4) {
                    upgradeToVersion4(db);
                    oldVersion = 4;
                }
                if (oldVersion == 4) {
                    upgradeToVersion5(db);
                    oldVersion++;
                }
                if (oldVersion == 5) {
                    upgradeToVersion6(db);
                    oldVersion++;
                }
                if (oldVersion == 6) {
                    upgradeToVersion7(db);
                    oldVersion++;
                }
                if (oldVersion == 7) {
                    upgradeToVersion8(db);
                    oldVersion++;
                }
                if (oldVersion == 8) {
                    upgradeToVersion9(db);
                    oldVersion++;
                }
                if (oldVersion == 9) {
                    upgradeToVersion10(db);
                }
            }
        };
        // getWritableDatabase opens or creates the file and runs onCreate or onUpgrade before
        // returning, so the first session() call can block on disk work and migrations.
        final DaoMaster daoMaster = new DaoMaster(openHelper.getWritableDatabase());
        return daoMaster.newSession();
    }

    private void upgradeToVersion4(SQLiteDatabase db) {
        // Existing categories get a recipe count of 0 through the column default.
        db.execSQL("ALTER TABLE CB_CATEGORY ADD COLUMN " +
                CbCategoryDao.Properties.RecipeCount.columnName + " INTEGER DEFAULT 0;");
    }

    /**
     * No schema change for version 5 or 6; these steps only keep the chain moving.
     */
    private void upgradeToVersion5(SQLiteDatabase db) {
    }

    private void upgradeToVersion6(SQLiteDatabase db) {
    }

    private void upgradeToVersion7(SQLiteDatabase db) {
        // Adds the video flag to both recipe tables, with existing rows defaulting to 0.
        db.execSQL("ALTER TABLE CB_CATEGORY_RECIPE ADD COLUMN " + CbCategoryRecipeDao.Properties.HasVideo.columnName + " INTEGER DEFAULT 0;");
        db.execSQL("ALTER TABLE FAV_RECIPE ADD COLUMN " + FavRecipeDao.Properties.HasVideo.columnName + " INTEGER DEFAULT 0;");
    }

    private void upgradeToVersion8(SQLiteDatabase db) {
        final String columnName = CbCategoryDao.Properties.IsSmartlistCategory.columnName;
        db.execSQL("ALTER TABLE CB_CATEGORY ADD COLUMN " + columnName + " INTEGER DEFAULT 0;");
        // Marks existing categories named SmartList as smart-list categories; with no wildcards,
        // SQLite LIKE matches the whole name while ignoring ASCII case, so a category named
        // "smartlist" is marked too.
        db.execSQL("UPDATE CB_CATEGORY SET " + columnName + "= 1 WHERE " + CbCategoryDao.Properties.Name.columnName + " LIKE 'SmartList'");
    }

    private void upgradeToVersion9(SQLiteDatabase db) {
        // Removes the old shopping-list tables together with their rows, and nothing is recreated
        // in this step.
        db.execSQL("DROP TABLE IF EXISTS SHOPPING_LIST");
        db.execSQL("DROP TABLE IF EXISTS SHOPPING_LIST_PRODUCT");
        db.execSQL("DROP TABLE IF EXISTS SHOPPING_LIST_RECIPE");
    }

  private void upgradeToVersion10(SQLiteDatabase db) {
    // Owner id and role start as NULL for rows that existed before version 10.
    db.execSQL("ALTER TABLE CB_CATEGORY_RECIPE ADD COLUMN " + CbCategoryRecipeDao.Properties.OwnerId.columnName + " TEXT DEFAULT NULL;");
    db.execSQL("ALTER TABLE CB_CATEGORY_RECIPE ADD COLUMN " + CbCategoryRecipeDao.Properties.OwnerRole.columnName + " TEXT DEFAULT NULL;");
  }

    private String getMigratedAmount(String amountStr) {
        if (amountStr == null) {
            return null;
        }

        final Map<String, String> measurementMap = IngredientHelper.getHumanReadableFractionMapForMigration();
        if (!amountStr.isEmpty()) {
            final String probableFractionChar = String.valueOf(amountStr.charAt(amountStr.length() - 1));
            if (measurementMap.containsKey(probableFractionChar)) {
                if (amountStr.length() == 1) {
                    amountStr = "0" + amountStr.replace(probableFractionChar, measurementMap.get(probableFractionChar));
                } else {
                    amountStr = amountStr.replace(probableFractionChar, measurementMap.get(probableFractionChar));
                }
            } else {
                amountStr = amountStr.replace(",", ".");
            }
        }
        return amountStr;
    }
}
