/*
 * Holds the cookbook category quota as an Integer; null means unset, and unboxing it to an int
 * then throws NullPointerException.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class AppConfigPredefinedData implements Serializable
{

    private Integer cookbookCategoryQuota;

    public void setCookbookCategoryQuota(Integer cookbookCategoryQuota)
    {
        this.cookbookCategoryQuota = cookbookCategoryQuota;
    }

    public Integer getCookbookCategoryQuota()
    {
        return cookbookCategoryQuota;
    }

}
