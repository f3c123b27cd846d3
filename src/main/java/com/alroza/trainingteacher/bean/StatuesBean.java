/*
 * Immutable name/id pair: both fields are set once in the constructor and only read afterwards.
 */
package com.alroza.trainingteacher.bean;

// 筛选弹窗的选项, 不是接口返回
public class StatuesBean {

    private String name;
    private String id;

    public StatuesBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
