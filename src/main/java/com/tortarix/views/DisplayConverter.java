/*
 * Turns a value of type T into display text, given a Context.
 */
package com.tortarix.views;

import android.content.Context;

public interface DisplayConverter<T> {
  String convert(Context context, T type);
}
