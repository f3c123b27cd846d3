package com.alroza.trainingteacher.event;

/*定时 刷新*/
public class TimerEvent {
}
