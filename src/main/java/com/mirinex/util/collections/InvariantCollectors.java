/*
 * Builds stream collectors that gather elements into the invariant set and map types. Each
 * collector starts from a fresh hash-backed container and adds elements one by one. When a
 * parallel stream splits the work, a combiner merges the partial results. Both collectors declare
 * only UNORDERED, so encounter order is not kept.
 */
package com.mirinex.util.collections;

import com.google.common.collect.ImmutableSet;
import com.mirinex.platform.common.Strings;

import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

/**
 * Stream collectors that produce invariant collections.
 */
public class InvariantCollectors {

  /**
   * Collects into a hash-backed set, where duplicates collapse as in any set, and joins partial
   * results from parallel streams with InvariantSets.union.
   */
  public static <T> Collector<T, InvariantSet<T>, InvariantSet<T>> toInvariantSet() {
    return new Collector<T, InvariantSet<T>, InvariantSet<T>>() {
      @Override public Supplier<InvariantSet<T>> supplier() {
        return InvariantSets::newHashSet;
      }

      @Override public BiConsumer<InvariantSet<T>, T> accumulator() {
        return InvariantSet::add;
      }

      @Override public BinaryOperator<InvariantSet<T>> combiner() {
        return InvariantSets::union;
      }

      @Override public Function<InvariantSet<T>, InvariantSet<T>> finisher() {
        return Function.identity();
      }

      @Override public Set<Characteristics> characteristics() {
        return ImmutableSet.of(Characteristics.UNORDERED);
      }
    };
  }

  /**
   * Collects into a hash map keyed by keyMapper and valued by valueMapper. A key produced twice
   * fails with IllegalStateException, during accumulation or combination, instead of overwriting.
   * For example, keying "a", "bb", "cc" by length fails at "cc" on key 2.
   */
  public static <T, K, V> Collector<T, InvariantMap<K, V>, InvariantMap<K, V>> toInvariantMap(
      Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends V> valueMapper) {
    return new Collector<T, InvariantMap<K, V>, InvariantMap<K, V>>() {
      @Override public Supplier<InvariantMap<K, V>> supplier() {
        return InvariantMaps::newHashMap;
      }


      @Override public BiConsumer<InvariantMap<K, V>, T> accumulator() {
        return (map, item) -> {
          K key = keyMapper.apply(item);
          if (map.containsKey(key)) {
            throw new IllegalStateException(
                Strings.format("Duplicate key found during accumulation: %s", key));
          } else {
            map.put(key, valueMapper.apply(item));
          }
        };
      }

      @Override public BinaryOperator<InvariantMap<K, V>> combiner() {
        return (map, otherMap) -> {
          // Copies the left partial map so neither input is changed, then adds the right partial's
          // entries and rejects any key that both partials share.
          InvariantMap<K, V> result = InvariantMaps.newHashMap(map.asMap());
          for (Map.Entry<K, V> entry : otherMap.entrySet()) {
            if (result.containsKey(entry.getKey())) {
              throw new IllegalStateException(
                  Strings.format("Duplicate key found during combination: %s", entry.getKey()));
            } else {
              result.put(entry.getKey(), entry.getValue());
            }
          }
          return result;
        };
      }

      @Override public Function<InvariantMap<K, V>, InvariantMap<K, V>> finisher() {
        return Function.identity();
      }

      @Override public Set<Characteristics> characteristics() {
        return ImmutableSet.of(Characteristics.UNORDERED);
      }
    };

  }

}
