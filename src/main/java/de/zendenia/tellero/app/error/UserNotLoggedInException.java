/*
 * Unchecked exception for an action that needs a logged-in user, optionally carrying a string
 * resource id for the message to show. DefaultErrorMapping turns it into a login snackbar only
 * when that id is set.
 */
package de.zendenia.tellero.app.error;

public class UserNotLoggedInException extends RuntimeException {

    /**
     * -1 marks that no id was given; the no-argument and cause-only constructors keep it, and
     * hasMessageId then returns false.
     */
    private int messageId = -1;
    
    public UserNotLoggedInException() {
    }

    public UserNotLoggedInException(int userNotLoggedInStringId) {
        this.messageId = userNotLoggedInStringId;
    }

    public UserNotLoggedInException(String detailMessage, int userNotLoggedInStringId) {
        super(detailMessage);
        this.messageId = userNotLoggedInStringId;
    }

    public UserNotLoggedInException(String message, Throwable cause, int messageId) {
        super(message, cause);
        this.messageId = messageId;
    }

    public UserNotLoggedInException(Throwable cause) {
        super(cause);
    }

    public int getMessageId() {
        return messageId;
    }

    public boolean hasMessageId() {
        return messageId != -1;
    }
}
