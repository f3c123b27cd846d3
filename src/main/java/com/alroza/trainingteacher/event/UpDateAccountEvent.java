package com.alroza.trainingteacher.event;

/**
 * Explain:  来回修改账号就刷新
 */
public class UpDateAccountEvent {
}
