/*
 * Base class for data access objects; session() asks the provider on every call instead of caching
 * a DaoSession.
 */
package de.zendenia.tellero.app.base;

import de.zendenia.tellero.greendao.DaoSession;

import javax.inject.Provider;

public class BaseDao {
    final Provider<DaoSession> daoSessionProvider;

    public BaseDao(Provider<DaoSession> daoSessionProvider) {
        this.daoSessionProvider = daoSessionProvider;
    }

    protected DaoSession session() {
        return daoSessionProvider.get();
    }
}
