/*
 * Declares an empty interface with no methods, usable as a marker type.
 */
package com.mirinex.util.functional;

public interface Tuple {
}
