package com.mirinex.util.collections;

/**
 * A Map whose values are counts.
 */
public class CountingMap<K> extends SeededInvariantMap<K, Integer> {

  /**
   * Increments count by the given amount.
   *
   * @param key    the key whose count to update
   * @param amount a positive or negative integer to update the count by
   *
   * @return the count after the addition
   */
  public Integer increment(K key, Integer amount) {
    // Unboxing throws on a null amount, and int addition wraps silently past Integer.MAX_VALUE.
    int count = getOrSeed(key) + amount;
    put(key, count);
    return count;
  }

  /**
   * Increments the count by one.
   *
   * @return the count after the increment
   */
  public Integer count(K key) {
    return increment(key, 1);
  }

  /**
   * A zero seed means a key's first count() returns 1.
   */
  @Override public Integer seed(K key) {
    return 0;
  }

}
