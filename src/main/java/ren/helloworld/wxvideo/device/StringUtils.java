/*
 * String helpers: a blank test, random alphanumeric ids and integer parsing that never throws.
 */
package ren.helloworld.wxvideo.device;

import java.security.SecureRandom;

public class StringUtils {
    private static final String LETTERS_AND_DIGITS =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * SecureRandom makes the generated ids hard to predict.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Null, empty and whitespace-only text are all blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Letters and digits only.
     */
    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62 letters and digits by an index from 0
            // to 61.
            sb.append(LETTERS_AND_DIGITS.charAt(RANDOM.nextInt(LETTERS_AND_DIGITS.length())));
        }
        return sb.toString();
    }

    public static int parseIntOrDefault(String text, int defaultValue) {
        try {
            // The string is trimmed first, so " 42 " parses to 42. Catching Exception covers null
            // text (trim throws) and also "4.5", "" and values beyond the int range, which all
            // return defaultValue.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
