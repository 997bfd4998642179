/*
 * Creates InvariantMap instances by choosing a java.util.Map (hash, linked, tree, JDK empty, Guava
 * immutable or a Guava value-transforming view) and passing it to invariant, which wraps it in
 * DelegatingInvariantMap. merge and removeAll work through the InvariantMap interface.
 */
package com.mirinex.util.collections;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Convenience methods for the {@link InvariantMap} implementation.
 */
public class InvariantMaps {

  public static <K, V> InvariantMap<K, V> newHashMap() {
    return invariant(new HashMap<>());
  }

  /**
   * Copies the given map's entries into a new HashMap before wrapping, so later changes to the
   * argument do not reach the result.
   */
  public static <K, V> InvariantMap<K, V> newHashMap(Map<? extends K, ? extends V> map) {
    return invariant(new HashMap<>(map));
  }

  /**
   * Guava sizes the HashMap so that expectedSize entries fit without resizing.
   */
  public static <K, V> InvariantMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
    return invariant(Maps.newHashMapWithExpectedSize(expectedSize));
  }

  public static <K, V> InvariantMap<K, V> newLinkedHashMap() {
    return invariant(new LinkedHashMap<>());
  }

  /**
   * Keys are kept in their natural order, so each must be Comparable to the others.
   */
  public static <K extends Comparable<? super K>, V> InvariantMap<K, V> newTreeMap() {
    return invariant(new TreeMap<>());
  }

  public static <K, V> InvariantMap<K, V> newTreeMap(Comparator<? super K> comparator) {
    return invariant(new TreeMap<>(comparator));
  }

  public static <K, V> InvariantMap<K, V> emptyMap() {
    return invariant(java.util.Collections.emptyMap());
  }


  public static <K,V> InvariantMap<K,V> invariant(Map<K,V> delegate) {
    return new DelegatingInvariantMap<>(delegate);
  }

  public static <K,V1,V2> InvariantMap<K,V2> transformValues(
      InvariantMap<K,V1> fromMap,
      final Function<? super V1, V2> function) {
    // Guava's transformValues gives a lazy view: function runs on each value read, and changes to
    // fromMap show through.
    return invariant(Maps.transformValues(fromMap.asMap(), function));
  }

  /**
   * Guava's ImmutableMap.of rejects null keys or values and duplicate keys, and the resulting map
   * cannot be changed.
   */
  public static <K,V> InvariantMap<K,V> immutableMapOf(K k1, V v1) {
    return invariant(ImmutableMap.of(k1, v1));
  }

  public static <K,V> InvariantMap<K,V> immutableMapOf(K k1, V v1, K k2, V v2) {
    return invariant(ImmutableMap.of(k1, v1, k2, v2));
  }

  public static <K,V> InvariantMap<K,V> immutableMapOf(
      K k1, V v1,
      K k2, V v2,
      K k3, V v3) {
    return invariant(ImmutableMap.of(k1, v1, k2, v2, k3, v3));
  }

  public static <K,V> InvariantMap<K,V> immutableMapOf(
      K k1, V v1,
      K k2, V v2,
      K k3, V v3,
      K k4, V v4) {
    return invariant(ImmutableMap.of(k1, v1, k2, v2, k3, v3, k4, v4));
  }

  public static <K,V> InvariantMap<K,V> immutableMapOf(
      K k1, V v1,
      K k2, V v2,
      K k3, V v3,
      K k4, V v4,
      K k5, V v5) {
    return invariant(ImmutableMap.of(k1, v1, k2, v2, k3, v3, k4, v4, k5, v5));
  }

  /**
   * Merge the keys and values of the given maps into a single InvariantMap.
   *
   * The maps will be merged in the order they are ordered in the parameter list.
   */
  @SafeVarargs
  public static <K, V> InvariantMap<K, V> merge(
      InvariantMap<? extends K, ? extends V>... maps) {
    // Entries go into a fresh hash map in argument order, so none of the inputs is modified; with
    // no arguments the result is empty.
    InvariantMap<K, V> map = newHashMap();
    for (InvariantMap<? extends K, ? extends V> other : maps) {
      map.putAll(other);
    }
    return map;
  }

  public static <K,V> void removeAll(InvariantMap<K,V> map, Collection<? extends K> keySet) {
    for (K key : keySet) {
      map.remove(key);
    }
  }

}
