/*
 * Declares map operations whose key-taking methods, such as get, containsKey and remove, accept
 * only K, so a mismatched key type fails at compile time; asMap gives a java.util.Map form.
 */
package com.mirinex.util.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Map methods whose key parameters are typed as K rather than Object.
 */
public interface InvariantMap<K, V> {

  void clear();

  boolean containsKey(K arg0);

  boolean containsValue(Object arg0);

  Set<Map.Entry<K, V>> entrySet();

  V get(K arg0);

  V getOrDefault(K key, V defaultValue);

  boolean isEmpty();

  Set<K> keySet();

  V put(K arg0, V arg1);

  void putAll(InvariantMap<? extends K, ? extends V> arg0);

  void putAll(Map<? extends K, ? extends V> arg0);

  V remove(K arg0);

  int size();

  Collection<V> values();

  Map<K, V> asMap();

}
