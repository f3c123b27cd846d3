/*
 * Keeps the login state in static fields and mirrors it to SharedPreferences through SPUtils.
 * saveLogin writes memory and storage together, restore loads them back at startup, and
 * clearAllData blanks them by saving empty values. Any caller reads the same public static fields.
 */
package com.alroza.trainingteacher.utils;

import com.alroza.trainingteacher.bean.OrgBean;
import com.google.gson.Gson;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 全局数据, 登录信息保存在 SP 中
 */
public class CommonData {
    private static final String SP_TOKEN = "share_token";
    private static final String SP_USER_NAME = "share_user_name";
    private static final String SP_PASSWORD = "share_password";
    private static final String SP_USER = "share_user";

    public static String TOKEN;
    public static String USER_NAME;
    public static String PASSWORD;
    public static String VERSIONNAME = "1.0";
    public static boolean ALLOW_4G;
    public static OrgBean orgBean;

    // 登录成功后保存；密码只存摘要，不存明文
    public static void saveLogin(String token, String userName, String password) {
        TOKEN = token;
        USER_NAME = userName;
        // The in-memory PASSWORD keeps the value passed in, while storage gets its digest below.
        PASSWORD = password;
        SPUtils.put(SP_TOKEN, token);
        SPUtils.put(SP_USER_NAME, userName);
        // An empty password is stored as an empty string rather than hashed, so the blank login
        // written by clearAllData stays blank.
        SPUtils.put(SP_PASSWORD, password.isEmpty() ? "" : sha256(password));
    }

    private static String sha256(String text) {
        try {
            // BigInteger with signum 1 treats the 32 digest bytes as a positive number, and
            // toString(16) prints it in base 16.
            return new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))).toString(16);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected during normal
            // runs.
            throw new IllegalStateException(e);
        }
    }

    // 启动时从 SP 恢复
    public static void restore() {
        TOKEN = (String) SPUtils.get(SP_TOKEN, "");
        USER_NAME = (String) SPUtils.get(SP_USER_NAME, "");
        // Loads what saveLogin stored, which is the digest rather than the text given at login.
        PASSWORD = (String) SPUtils.get(SP_PASSWORD, "");
        ALLOW_4G = (boolean) SPUtils.get("share_allow_4g", false);
        // Gson returns null for an empty string, so orgBean stays null until a user record has
        // been saved.
        orgBean = new Gson().fromJson((String) SPUtils.get(SP_USER, ""), OrgBean.class);
    }

    // 退出登录: 清除登录信息
    public static void clearAllData() {
        // Reuses saveLogin with empty strings so that memory and storage are cleared through one
        // path.
        saveLogin("", "", "");
        orgBean = null;
        SPUtils.put(SP_USER, "");
    }
}
