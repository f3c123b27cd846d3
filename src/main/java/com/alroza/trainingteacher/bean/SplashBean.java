/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.alroza.trainingteacher.bean;

public class SplashBean {
}
