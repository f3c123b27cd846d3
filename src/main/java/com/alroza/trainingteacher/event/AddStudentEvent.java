package com.alroza.trainingteacher.event;

/*添加学生刷新*/
public class AddStudentEvent {
}
