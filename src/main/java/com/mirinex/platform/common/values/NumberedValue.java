/*
 * Contract for values that expose a fixed int number used to store and look them up.
 */
package com.mirinex.platform.common.values;

/** A value, usually an enum constant, that is stored and looked up by a fixed number. */
public interface NumberedValue {
  int getNumber();
}
