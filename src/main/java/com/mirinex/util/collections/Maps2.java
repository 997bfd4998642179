/*
 * Map helpers built on Guava: re-keying a map into a new HashMap, sorting entries by value,
 * building a unique index with transformed values, and turning entries into Tuple2 lists.
 * Re-keying and sorting return copies, while uniqueIndex returns a lazy view over an immutable
 * index.
 */
package com.mirinex.util.collections;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.mirinex.util.functional.Tuple2;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Maps2 {
    /**
     * Fills a new HashMap; when f maps two keys to the same new key, the entry visited later in
     * the source map's entrySet wins.
     */
    public static <K1, K2, V> Map<K2, V> transformKeys(Map<K1, V> map, final Function<? super K1, K2> f) {
        Map<K2, V> newMap = Maps.newHashMapWithExpectedSize(map.size());
        for (Map.Entry<K1, V> entry : map.entrySet()) {
            newMap.put(f.apply(entry.getKey()), entry.getValue());
        }
        return newMap;
    }

    public static <K, V> Map<String, V> transformKeysToStrings(final Map<K, V> map) {
        return transformKeys(map, new Function<K, String>() {
            public String apply(K k) {
                return k.toString();
            }
        });
    }

    public static <K, V extends Comparable<?>> Iterable<Map.Entry<K, V>> sortedOnValues(
            final Map<K, V> map,
            boolean reverse) {
        Ordering<Map.Entry<K, V>> valueOrdering = Ordering.natural().onResultOf(
                new Function<Map.Entry<K, V>, Comparable<?>>() {
                    @Override
                    public Comparable<?> apply(Map.Entry<K, V> input) {
                        // Sorts on the value found by looking the entry's key up in the map again,
                        // using natural ordering.
                        return map.get(input.getKey());
                    }
                });

        // sortedCopy returns a new list, so the order is fixed when this method runs; reverse
        // gives descending values.
        return (reverse ? valueOrdering.reverse() : valueOrdering).sortedCopy(map.entrySet());
    }

    public static <K, V, T> Map<K, V> uniqueIndex(Collection<T> values,
                                                  Function<? super T, K> keyFunction,
                                                  Function<? super T, V> valueFunction) {
        // Guava's uniqueIndex throws IllegalArgumentException when two values share a key;
        // valueFunction is applied lazily on each read of the result.
        Map<K, T> keyedMap = Maps.uniqueIndex(values, keyFunction);
        return Maps.transformValues(keyedMap, valueFunction);
    }

    public static <K, V> List<Tuple2<K, V>> entriesToTuple2List(Map<K, V> map) {
        // Produces an immutable list in the map's own iteration order.
        return FluentIterable.from(map.entrySet()).transform(new Function<Map.Entry<K, V>, Tuple2<K, V>>() {
            @Override
            public Tuple2<K, V> apply(Map.Entry<K, V> entry) {
                return Tuple2.of(entry.getKey(), entry.getValue());
            }
        }).toList();
    }

    public static <K, V> List<Tuple2<K, V>> entriesToTuple2List(Map<K, V> map, Comparator<Tuple2<K, V>> comparator) {
        // Same conversion, sorted by the given comparator into an immutable list.
        return FluentIterable.from(map.entrySet()).transform(new Function<Map.Entry<K, V>, Tuple2<K, V>>() {
            @Override
            public Tuple2<K, V> apply(Map.Entry<K, V> entry) {
                return Tuple2.of(entry.getKey(), entry.getValue());
            }
        }).toSortedList(comparator);
    }
}
