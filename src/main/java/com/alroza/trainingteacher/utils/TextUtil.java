/*
 * Treats a string as empty when it is null or has no characters.
 */
package com.alroza.trainingteacher.utils;

public class TextUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
