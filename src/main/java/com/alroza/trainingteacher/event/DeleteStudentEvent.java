package com.alroza.trainingteacher.event;

/*删除学生刷新*/
public class DeleteStudentEvent {
}
