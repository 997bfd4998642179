/*
 * Adapts a java.util.Map to InvariantMap by forwarding every call to the map it was given, which
 * it keeps as is rather than copying. Key-taking methods are typed K instead of Object. Because
 * asMap() returns that same map, the adapter and any other holder of the delegate share one state.
 */
package com.mirinex.util.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** {@link InvariantMap} backed by a {@link Map}; changes go through to the delegate. */
public class DelegatingInvariantMap<K, V> implements InvariantMap<K, V> {
  private final Map<K, V> delegate;

  public DelegatingInvariantMap(Map<K, V> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @Override
  public boolean containsKey(K key) {
    return delegate.containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return delegate.containsValue(value);
  }

  /**
   * The entry, key and value views come straight from the delegate, so removing through them
   * removes from the map too.
   */
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return delegate.entrySet();
  }

  @Override
  public V get(K key) {
    return delegate.get(key);
  }

  @Override
  public V getOrDefault(K key, V defaultValue) {
    return delegate.getOrDefault(key, defaultValue);
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public Set<K> keySet() {
    return delegate.keySet();
  }

  @Override
  public V put(K key, V value) {
    return delegate.put(key, value);
  }

  @Override
  public void putAll(InvariantMap<? extends K, ? extends V> map) {
    // The other map is read through its asMap() view, so its entries are copied from whatever Map
    // backs it.
    delegate.putAll(map.asMap());
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    delegate.putAll(map);
  }

  @Override
  public V remove(K key) {
    return delegate.remove(key);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Collection<V> values() {
    return delegate.values();
  }

  @Override
  public Map<K, V> asMap() {
    return delegate;
  }

  @Override
  public boolean equals(Object o) {
    // Equal only to another DelegatingInvariantMap over an equal map. A plain Map with the same
    // entries never equals it, though the hash codes match.
    return o instanceof DelegatingInvariantMap && delegate.equals(((DelegatingInvariantMap<?, ?>) o).delegate);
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
