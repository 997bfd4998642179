/*
 * Adapts a java.util.Set to InvariantSet by forwarding each call to the set passed in, kept as is
 * rather than copied. Element methods take E instead of Object. Because asSet() exposes that same
 * set, a change made through either side shows on both.
 */
package com.mirinex.util.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** {@link InvariantSet} backed by a {@link Set}; changes go through to the delegate. */
public class DelegatingInvariantSet<E> implements InvariantSet<E> {
  private final Set<E> delegate;

  public DelegatingInvariantSet(Set<E> delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean add(E e) {
    return delegate.add(e);
  }

  @Override
  public boolean addAll(Collection<? extends E> elements) {
    return delegate.addAll(elements);
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @Override
  public boolean contains(E e) {
    return delegate.contains(e);
  }

  @Override
  public boolean containsAll(Collection<? extends E> elements) {
    return delegate.containsAll(elements);
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public Iterator<E> iterator() {
    // The iterator is the delegate's own, so removing through it, where the set allows this,
    // changes the set.
    return delegate.iterator();
  }

  @Override
  public boolean remove(E e) {
    return delegate.remove(e);
  }

  @Override
  public boolean removeAll(Collection<? extends E> elements) {
    return delegate.removeAll(elements);
  }

  @Override
  public boolean retainAll(Collection<? extends E> elements) {
    return delegate.retainAll(elements);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public E[] toArray(E[] array) {
    // Follows Set.toArray: an array large enough is filled and returned, and otherwise a new one
    // of the same runtime type is made.
    return delegate.toArray(array);
  }

  @Override
  public Set<E> asSet() {
    return delegate;
  }

  @Override
  public boolean equals(Object o) {
    // Equality needs another DelegatingInvariantSet over an equal set; a bare Set never matches.
    return o instanceof DelegatingInvariantSet && delegate.equals(((DelegatingInvariantSet<?>) o).delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
