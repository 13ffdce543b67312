/*
 * Datastore record whose payload is the content of one magazine article.
 */
package de.zendenia.tellero.model.datastore;

import java.io.Serializable;

public class MagazineArticle extends DatastoreItem implements Serializable {

    private MagazineArticleData data;

    public MagazineArticleData getData() {
        return data;
    }
}
