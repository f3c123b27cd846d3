/*
 * Colours every literal occurrence of a keyword within a text, to highlight search hits.
 */
package com.alroza.trainingteacher.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    // 关键字高亮
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString string = new SpannableString(text);
        // Quoting makes regex characters in the keyword, such as . or *, match literally.
        Matcher m = Pattern.compile(Pattern.quote(keyword)).matcher(text);
        while (m.find()) {
            string.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return string;
    }
}
