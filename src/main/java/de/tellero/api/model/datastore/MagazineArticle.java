/*
 * Datastore item whose payload is a MagazineArticleData.
 */
package de.tellero.api.model.datastore;

import java.io.Serializable;

public class MagazineArticle extends DatastoreItem implements Serializable{

    private MagazineArticleData data;

    public void setData(MagazineArticleData data)
    {
        this.data = data;
    }

    public MagazineArticleData getData()
    {
        return data;
    }

    /**
     * True only for a non-null, non-empty recipe id list. It throws NullPointerException when data
     * has not been set.
     */
    public boolean hasRelatedRecipes(){
        return getData().getRecipeIds() != null && getData().getRecipeIds().size() > 0;
    }
}
