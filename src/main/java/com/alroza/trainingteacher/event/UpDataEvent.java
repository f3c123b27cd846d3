/*
 * Empty event class whose type alone signals subscribers.
 */
package com.alroza.trainingteacher.event;

public class UpDataEvent {
}
