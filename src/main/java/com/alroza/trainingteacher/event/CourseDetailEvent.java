/*
 * Event holding one course detail bean, which the setter can replace after construction.
 */
package com.alroza.trainingteacher.event;

import com.alroza.trainingteacher.bean.CourseDetailBean;

public class CourseDetailEvent {
    public CourseDetailEvent(CourseDetailBean bean) {
        this.bean = bean;
    }

    private CourseDetailBean bean;

    public CourseDetailBean getBean() {
        return bean;
    }

    public void setBean(CourseDetailBean bean) {
        this.bean = bean;
    }
}
