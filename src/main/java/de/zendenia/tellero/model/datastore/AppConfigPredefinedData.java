/*
 * Predefined setting for the cookbook category quota. It is boxed, so it is null when the value is
 * absent.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class AppConfigPredefinedData implements Serializable {

    private Integer cookbookCategoryQuota;

    public Integer getCookbookCategoryQuota() {
        return cookbookCategoryQuota;
    }
}
