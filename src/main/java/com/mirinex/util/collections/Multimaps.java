/*
 * Builds multimaps: one copies a map of collections into a mutable ArrayListMultimap, and the
 * other indexes elements by an optional key and an optional value. The Iterable form of index just
 * passes values.iterator() to the Iterator form, which does all the work.
 */
package com.mirinex.util.collections;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimap;
import com.mirinex.platform.common.Option;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class Multimaps {
    public static <K, V> Multimap<K, V> multimap(Map<K, ? extends Collection<V>> map) {
        // ArrayListMultimap keeps duplicate values; a key whose collection is empty contributes no
        // entry.
        Multimap<K, V> multimap = ArrayListMultimap.create();
        for (Map.Entry<K, ? extends Collection<V>> entry : map.entrySet()) {
            multimap.putAll(entry.getKey(), entry.getValue());
        }
        return multimap;
    }

    public static <K, V, T> ImmutableListMultimap<K, V> index(Iterable<T> values,
                                                              Function<? super T, Option<K>> keyFn,
                                                              Function<? super T, Option<V>> valueFn) {
        return index(values.iterator(), keyFn, valueFn);
    }

    public static <K, V, T> ImmutableListMultimap<K, V> index(Iterator<T> values,
                                                              Function<? super T, Option<K>> keyFunction,
                                                              Function<? super T, Option<V>> valueFn) {
        Preconditions.checkNotNull(keyFunction);
        ImmutableListMultimap.Builder<K, V> builder = ImmutableListMultimap.builder();
        while (values.hasNext()) {
            T cur = values.next();
            // A null element throws NullPointerException.
            Preconditions.checkNotNull(cur, values);
            Option<K> currentKey = keyFunction.apply(cur);
            Option<V> currentVal = valueFn.apply(cur);
            // An element is added only when both its key and its value are defined; otherwise it
            // is silently dropped, and the key and value functions are still called for it.
            if (currentKey.isDefined() && currentVal.isDefined()) {
                builder.put(currentKey.getOrThrow(),
                            currentVal.getOrThrow());
            }
        }
        return builder.build();
    }
}
