package com.alroza.trainingteacher.utils;

public class Constant {
    // PDF 下载保存路径, 在 MyApplication 中设置
    public static String PATH;
}
