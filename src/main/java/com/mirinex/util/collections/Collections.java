package com.mirinex.util.collections;

import com.mirinex.platform.common.Option;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Static utility methods for dealing with collections.
 */
public class Collections {

  /**
   * Returns the supplied list unchanged, unless it is null in which case it
   * returns a synthetic empty list instance.
   */
  public static <T> List<T> listOrEmpty(List<T> list) {
    // The empty list returned for null is immutable, so adding to the result only works when a
    // real list was passed.
    return (list == null) ? java.util.Collections.emptyList() : list;
  }

  /**
   * Returns the supplied set unchanged, unless it is null in which case it
   * returns a synthetic empty set instance.
   */
  public static <T> Set<T> setOrEmpty(Set<T> set) {
    return (set == null) ? java.util.Collections.emptySet() : set;
  }

  /**
   * Equivalent to max() but this returns an option if the collection is empty
   * instead of throwing.
   */
  public static <T extends Object & Comparable<? super T>> Option<T> maybeMax(Collection<? extends T> coll) {
    // A null collection throws here rather than yielding none; only an empty one maps to none.
    if (coll.isEmpty()) {
      return Option.none();
    } else {
      return Option.some(java.util.Collections.max(coll));
    }
  }

}
