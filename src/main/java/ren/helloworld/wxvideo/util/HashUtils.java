/*
 * Lowercase hex SHA-1 of a string's default-charset bytes; any exception, null input included,
 * yields an empty string.
 */
package ren.helloworld.wxvideo.util;

import java.security.MessageDigest;

public class HashUtils {
    public static String sha1(String s) {
        String sha1 = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            byte[] digestBytes = digest.digest(s.getBytes());
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digestBytes.length; i++) {
                // Adding 0x100 forces three hex digits, and dropping the first keeps two with a
                // leading zero: byte 0x0A gives 10a, then 0a.
                String hexi = Integer.toString((digestBytes[i] & 0xFF) + 0x100, 16).substring(1);
                hex.append(hexi);
            }
            sha1 = hex.toString();
        } catch (Exception ex) {
            Logger.logException(ex);
        }

        return sha1;
    }
}
