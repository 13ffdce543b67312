package de.zendenia.tellero.model.cookbook;

import java.io.Serializable;
import java.util.List;

public class CookbookCategoryDeleteRequest implements Serializable {

    private final List<String> categoryIds;

    public CookbookCategoryDeleteRequest(List<String> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }
}
