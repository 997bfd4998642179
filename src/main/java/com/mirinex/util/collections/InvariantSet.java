/*
 * Declares set operations whose element-taking methods, such as contains and remove, accept only
 * E, so a mismatched element type fails at compile time; asSet gives a java.util.Set form.
 */
package com.mirinex.util.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set methods whose element parameters are typed as E rather than Object.
 */
public interface InvariantSet<E> extends Iterable<E> {

  boolean add(E arg0);

  boolean addAll(Collection<? extends E> arg0);

  void clear();

  boolean contains(E arg0);

  boolean containsAll(Collection<? extends E> arg0);

  boolean isEmpty();

  @Override
  Iterator<E> iterator();

  boolean remove(E arg0);

  boolean removeAll(Collection<? extends E> arg0);

  boolean retainAll(Collection<? extends E> arg0);

  int size();

  E[] toArray(E[] arg0);

  Set<E> asSet();

}
