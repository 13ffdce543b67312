/*
 * Singleton holding the app's greenDAO session over the SQLite database named by DATABASE_NAME,
 * the cookbook and UI DAOs, and the LoaderObserver that loaders register with. init(Context) must
 * run before getDaoSession or getLoaderObserver return anything but null, because both objects are
 * created there. Opening the writable database runs the schema upgrade steps when the stored
 * version is older.
 */
package de.zendenia.tellero.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.zendenia.tellero.event.EventSubscriber;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class PersistenceService implements EventSubscriber {

	public static final String DATABASE_NAME = "tellero_db";

	private Context context;

	@Bean
	CookbookDao cookbookDao;

	@Bean
	UiDao telleroUiDao;

	@Bean
	CookbookSyncManager cookbookSyncManager;

	private DaoSession daoSession;

	private LoaderObserver greendaoObserver;

	public void init(Context context) {
		this.context = context;
		daoSession = createDaoSession();
		greendaoObserver = new LoaderObserver();
	}

	public CookbookDao cookbook() {
		return cookbookDao;
	}

	public DaoSession getDaoSession() {
		return daoSession;
	}

	public UiDao getUiDao() {
		return telleroUiDao;
	}

	private DaoSession createDaoSession() {
		final DaoMaster.OpenHelper sqliteOpenHelper = new DaoMaster.OpenHelper(context, DATABASE_NAME, null) {
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				// The steps chain. Below version 4 the version 4 columns are added, and oldVersion
				// is set to 4 so the version 5 columns follow. From 3 both steps run, from 4 only
				// the second, and from 5 or higher neither.
				if (oldVersion < 4) {
					upgradeToVersion4(db);

					oldVersion = 4;
				}
				if (oldVersion == 4) {
					upgradeToVersion5(db);

					oldVersion++;
				}
			}
		};
		final DaoMaster daoMaster = new DaoMaster(sqliteOpenHelper.getWritableDatabase());
		return daoMaster.newSession();
	}

	public LoaderObserver getLoaderObserver() {
		return greendaoObserver;
	}

	private void upgradeToVersion4(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE REC_RECIPE ADD COLUMN " + RecRecipeDao.Properties.HasVideo.columnName + " INTEGER;");

		db.execSQL("ALTER TABLE CB_CATEGORY ADD COLUMN " + CbCategoryDao.Properties.RecipeCount.columnName + " INTEGER DEFAULT 0;");
	}

	private void upgradeToVersion5(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE REC_RECIPE ADD COLUMN " + RecRecipeDao.Properties.UserId.columnName + " TEXT;");
		db.execSQL("ALTER TABLE REC_RECIPE ADD COLUMN " + RecRecipeDao.Properties.UserRole.columnName + " TEXT;");
	}

}
