package ren.helloworld.wxvideo.device;

import java.util.regex.Pattern;

public class ValidationUtils {
    /**
     * matches() must cover the whole text, so neither pattern needs anchors.
     */
    private static final Pattern PHONE_NUMBER = Pattern.compile("1\\d{10}");
    private static final Pattern PASSWORD = Pattern.compile("[a-zA-Z0-9]{6,16}");

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE_NUMBER.matcher(text).matches();
    }

    /**
     * The password rule: 6 to 16 letters or digits.
     */
    public static boolean isValidPassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }
}
