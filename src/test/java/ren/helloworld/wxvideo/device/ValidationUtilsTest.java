/*
 * Plain JUnit tests, without Robolectric, of the phone number and password checks in
 * ValidationUtils and of StringUtils.parseIntOrDefault.
 */
package ren.helloworld.wxvideo.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidationUtilsTest {

    @Test
    public void phoneNumberIsElevenDigitsStartingWithOne() {
        assertTrue(ValidationUtils.isPhoneNumber("13800138000"));
        // Covers a wrong first digit, ten digits, twelve digits, a letter in place of a digit, and
        // null.
        assertFalse(ValidationUtils.isPhoneNumber("23800138000"));
        assertFalse(ValidationUtils.isPhoneNumber("1380013800"));
        assertFalse(ValidationUtils.isPhoneNumber("138001380001"));
        assertFalse(ValidationUtils.isPhoneNumber("1380013800a"));
        assertFalse(ValidationUtils.isPhoneNumber(null));
    }

    @Test
    public void passwordIsSixToSixteenLettersOrDigits() {
        assertTrue(ValidationUtils.isValidPassword("abc123"));
        // Six and sixteen characters are the inclusive bounds; five and seventeen are rejected
        // below, as are a space and an underscore.
        assertTrue(ValidationUtils.isValidPassword("abcdefgh12345678"));
        assertFalse(ValidationUtils.isValidPassword("abc12"));
        assertFalse(ValidationUtils.isValidPassword("abcdefgh123456789"));
        assertFalse(ValidationUtils.isValidPassword("abc 123"));
        assertFalse(ValidationUtils.isValidPassword("abc_123"));
    }

    @Test
    public void unparsableCountFallsBackToDefault() {
        // Surrounding spaces are tolerated, while empty, null and trailing non-digit text all give
        // the default.
        assertEquals(5, StringUtils.parseIntOrDefault(" 5 ", 0));
        assertEquals(0, StringUtils.parseIntOrDefault("", 0));
        assertEquals(0, StringUtils.parseIntOrDefault(null, 0));
        assertEquals(0, StringUtils.parseIntOrDefault("2x", 0));
    }
}
