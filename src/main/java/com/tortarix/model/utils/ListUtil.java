/*
 * Small list helpers: a fallback to an empty list, and a size-capped prefix view.
 */
package com.tortarix.model.utils;

import com.tortarix.preconditions.Preconditions;

import java.util.Collections;
import java.util.List;

public final class ListUtil {

  private ListUtil() {
  }
  
  public static <T> List<T> listOrEmpty(List<T> maybeList) {
    return Preconditions.firstNonNull(maybeList, Collections.<T>emptyList());
  }

  /**
   * Returns a view backed by list; for example, n of 5 on a list of size 3 yields all 3 items.
   */
  public static <T> List<T> firstN(List<T> list, int n) {
    return list.subList(0, Math.min(n, list.size()));
  }
}
