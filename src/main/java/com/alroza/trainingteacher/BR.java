/*
 * Holds the property ids that data binding uses to report changes.
 */
package com.alroza.trainingteacher;

public class BR {
  /**
   * Id 0 signals that all properties changed.
   */
  public static final int _all = 0;
}
