/*
 * Checks a whole string against one e-mail pattern that allows German umlauts and ß and needs a
 * final domain label of at least two letters.
 */
package de.zendenia.tellero.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmailValidator {

    private static final String VALID_EMAIL_REGEX = "^[_A-Za-zöÖäÄüÜß0-9-\\+]+(\\.[_A-Za-zöÖäÄüÜß0-9-\\+]+)*@[A-Za-zöÖäÄüÜß0-9-]+(\\.[A-Za-zöÖäÄüÜß0-9]+)*(\\.[A-Za-zöÖäÄüÜß]{2,})$";

	private Pattern validEmailPattern = Pattern.compile(VALID_EMAIL_REGEX);

    public boolean validate(String email) {
        Matcher emailMatcher = validEmailPattern.matcher(email);
        return emailMatcher.matches();
    }

}
