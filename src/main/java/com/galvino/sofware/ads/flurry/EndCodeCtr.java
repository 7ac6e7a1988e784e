/*
 * Decodes Base64 text to a string, turning any failure into an empty result rather than an
 * exception.
 */
package com.galvino.sofware.ads.flurry;

import android.util.Base64;

public class EndCodeCtr {
    /**
     * Returns "" for null or invalid Base64 input instead of throwing.
     */
    public static String decode(String str) {
        String result = "";
        byte[] decode = null;
        try {
            decode = Base64.decode(str.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (decode != null) {
            try {
                // Builds the string with the platform default charset, not explicitly UTF-8.
                result = new String(decode);
            } catch (Exception e2) {
            }
        }
        return result;
    }
}
