package de.tellero.api.client.modules

import de.tellero.api.model.magazine.ApiMagazineCategory
import retrofit2.http.GET

/**
 * Magazine API
 */
interface MagazineApiModule {

    /**
     * Magazine Main categories for blog feed
     */
    @GET("magazine/main-categories")
    suspend fun getMainCategories(): List<ApiMagazineCategory>
}
