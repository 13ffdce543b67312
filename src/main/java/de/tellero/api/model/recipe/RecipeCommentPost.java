/*
 * Payload for posting a comment; the parent id and the text are fixed at construction and can only
 * be read afterwards.
 */
package de.tellero.api.model.recipe;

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
