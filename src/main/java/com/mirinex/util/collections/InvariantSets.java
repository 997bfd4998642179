/*
 * Creates InvariantSet instances by building or copying a java.util.Set, mostly a Guava hash set,
 * and wrapping it in DelegatingInvariantSet; the nested builder collects into a Guava ImmutableSet
 * first.
 */
package com.mirinex.util.collections;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Convenience methods for the {@link InvariantSet} implementation.
 */
public class InvariantSets {

  public static <E> InvariantSet<E> invariantSet(Set<E> delegate) {
    return new DelegatingInvariantSet<>(delegate);
  }

  public static <E> ImmutableBuilder<E> immutableSetBuilder() {
    return new ImmutableBuilder<>();
  }

  public static <E> InvariantSet<E> newHashSet() {
    return new DelegatingInvariantSet<>(com.google.common.collect.Sets.newHashSet());
  }

  public static <E> InvariantSet<E> invariantSet(Iterable<E> elements) {
    // Guava copies the elements into a new HashSet, so duplicates collapse and later changes to
    // elements are not seen.
    return new DelegatingInvariantSet<>(com.google.common.collect.Sets.newHashSet(elements));
  }

  public static <E> InvariantSet<E> immutableSetOf(E... elements) {
    return new DelegatingInvariantSet<>(com.google.common.collect.Sets.newHashSet(elements));
  }

  public static <E> InvariantSet<E> union(InvariantSet<E> set1, InvariantSet<E> set2) {
    // Guava's Sets.union is an unmodifiable live view of both sets, so later changes to either set
    // show through.
    return invariantSet(Sets.union(set1.asSet(), set2.asSet()));
  }

  public static class ImmutableBuilder<E> {
    ImmutableSet.Builder<E> delegate = ImmutableSet.builder();

    public ImmutableBuilder<E> add(E e) {
      delegate.add(e);
      return this;
    }

    public InvariantSet<E> build() {
      return invariantSet(delegate.build());
    }
  }

}
