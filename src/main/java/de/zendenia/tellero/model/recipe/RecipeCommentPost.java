/*
 * Immutable pair of a parent id and comment text, fixed at construction because both fields are
 * final and there are no setters.
 */
package de.zendenia.tellero.model.recipe;

public class RecipeCommentPost {
    final int parentId;
    final String commentText;

    public RecipeCommentPost(int parentId, String commentText) {
        this.parentId = parentId;
        this.commentText = commentText;
    }

    public int getParentId() {
        return parentId;
    }

    public String getCommentText() {
        return commentText;
    }
}
