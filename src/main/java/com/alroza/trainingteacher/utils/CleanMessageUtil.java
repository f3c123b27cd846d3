/*
 * Measures and empties the app's internal and external cache directories by walking their file
 * trees recursively.
 */
package com.alroza.trainingteacher.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清除
 */
public class CleanMessageUtil {
    public static String getTotalCacheSize(Context context) {
        double size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        String[] units = {"KB", "MB", "GB"};
        int i = 0;
        // The first division turns bytes into KB, and the loop then steps up while the value is at
        // least 1024, stopping at GB. For example, 5,242,880 bytes gives 5120 KB, then 5.0,
        // formatted as "5.0MB".
        size /= 1024;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.CHINA, "%.1f%s", size, units[i]);
    }

    public static void clearAllCache(Context context) {
        clear(context.getCacheDir());
        clear(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, which then counts its own length.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    // 删除目录下的全部内容
    private static void clear(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are cleared before they are deleted because a directory deletes only
                // when empty; dir itself is kept.
                clear(child);
                child.delete();
            }
        }
    }
}
