package de.zendenia.tellero.app.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helpers.
 */
public class HashUtil {

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 lowercase hex characters. Returns an empty
     * string if MD5 or UTF-8 is unavailable. A null argument throws.
     */
    public static String encodeMD5(String data) {
        return encodeHex("MD5", data);
    }

    /**
     * Returns the SHA-1 digest of the UTF-8 bytes as 40 lowercase hex characters, in the same form
     * as encodeMD5. Returns an empty string if SHA-1 or UTF-8 is unavailable. A null argument throws.
     */
    public static String encodeSHA1(String data) {
        return encodeHex("SHA-1", data);
    }

    /**
     * Returns the SHA-256 digest of the UTF-8 bytes as 64 lowercase hex characters, in the same
     * form as encodeMD5. Returns an empty string if SHA-256 or UTF-8 is unavailable. A null argument
     * throws.
     */
    public static String encodeSha256(String data) {
        return encodeHex("SHA-256", data);
    }

    private static String encodeHex(String algorithm, String data) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data.getBytes("UTF-8"));
            byte byteData[] = md.digest();

            StringBuffer hexString = new StringBuffer();
            for ( int i = 0; i < byteData.length; i++ ) {
                String hex = Integer.toHexString(0xff & byteData[ i ]);
                if ( hex.length() == 1 ) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        }
        catch ( NoSuchAlgorithmException e ) {
        }
        catch ( UnsupportedEncodingException e ) {
        }

        return "";
    }

    /**
     * Returns the URL- and file-name-safe Base64 form of the UTF-8 bytes, without line breaks, so
     * the same input always gives the same string.
     */
    public static String encodeBase64(String data) throws UnsupportedEncodingException {
        return Base64.encodeToString(data.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
