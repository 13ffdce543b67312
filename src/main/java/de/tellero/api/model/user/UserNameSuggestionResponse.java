/*
 * Response listing suggested user names next to the fields inherited from AbstractNotification;
 * getSuggestions returns null when no list was filled in.
 */
package de.tellero.api.model.user;

import de.tellero.api.model.notification.AbstractNotification;

import java.io.Serializable;
import java.util.List;

public class UserNameSuggestionResponse extends AbstractNotification implements Serializable {
    private List<String> suggestions;

    public List<String> getSuggestions() {
        return suggestions;
    }
}
