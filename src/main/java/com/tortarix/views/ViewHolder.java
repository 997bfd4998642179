/*
 * Caches a row's children by view id in a SparseArray kept as the row's tag.
 */
package com.tortarix.views;

import android.util.SparseArray;
import android.view.View;

/**
 * The list-row view holder idiom: the children of a row are looked up once and kept in a cache on
 * the row's tag, so a recycled row finds them again without searching.
 */
public final class ViewHolder {

  private ViewHolder() {
  }

  /**
   * Returns the child of {@code view} with {@code id}, looking it up the first time. The cache
   * takes the row's tag, so the row must not use its tag for anything else.
   */
  public static View get(View view, int id) {
    // The unchecked cast throws ClassCastException when the tag already holds something else.
    SparseArray<View> children = (SparseArray<View>) view.getTag();
    if (children == null) {
      children = new SparseArray<>();
      view.setTag(children);
    }
    View child = children.get(id);
    if (child == null) {
      child = view.findViewById(id);
      // A missing child is stored as null, which reads back as a miss, so it is searched for again
      // on every call.
      children.put(id, child);
    }
    return child;
  }
}
