/*
 * Map whose missing entries can be filled on demand: subclasses define seed, and getOrSeed stores
 * the seeded value on the first lookup of a key. The static defaultValueMap factories choose the
 * seed from a fixed value, a Supplier or a key function, over a new HashMap or a given delegate.
 */
package com.mirinex.util.collections;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class SeededInvariantMap<K, V> extends DelegatingInvariantMap<K, V> {
    protected SeededInvariantMap() {
        super(new HashMap<>());
    }

    protected SeededInvariantMap(Map<K, V> delegate) {
        super(delegate);
    }

    /**
     * Produces the value for a key that is absent; called only from getOrSeed, once per absent
     * key.
     */
    public abstract V seed(K key);

    public V getOrSeed(K key) {
        // Uses the inherited containsKey, put and get, so once a key is stored it is never seeded
        // again.
        if (!containsKey(key)) {
            put(key, seed(key));
        }
        return get(key);
    }

    /**
     * Every seeded key receives this same instance, so changes to a mutable default are seen under
     * every key.
     */
    public static <K,V> SeededInvariantMap<K, V> defaultValueMap(final V defaultValue) {
        return new SeededInvariantMap<K, V>() {
            @Override
            public V seed(K key) {
                return defaultValue;
            }
        };
    }

    /**
     * Calls the supplier once for each newly seeded key.
     */
    public static <K, V> SeededInvariantMap<K, V> defaultValueMap(final Supplier<V> defaultValueSupplier) {
        return new SeededInvariantMap<K, V>() {
            @Override
            public V seed(K key) {
                return defaultValueSupplier.get();
            }
        };
    }

    /**
     * Derives the seed from the key itself, once on the first lookup.
     */
    public static <K, V> SeededInvariantMap<K, V> defaultValueMap(final Function<K, V> defaultKeyTransformation) {
        return new SeededInvariantMap<K, V>() {
            @Override
            public V seed(K key) {
                return defaultKeyTransformation.apply(key);
            }
        };
    }

    /**
     * Seeds with a fixed value over the map returned by the delegate's asMap.
     */
    public static <K, V> SeededInvariantMap<K, V> defaultValueMap(final InvariantMap<K, V> delegate, final V defaultValue) {
        return new SeededInvariantMap<K, V>(delegate.asMap()) {
            @Override
            public V seed(K key) {
                return defaultValue;
            }
        };
    }

    /**
     * Seeds with a fixed value over the caller's map, which is passed to the superclass
     * constructor.
     */
    public static <K, V> SeededInvariantMap<K, V> defaultValueMap(final Map<K, V> delegate, final V defaultValue) {
        return new SeededInvariantMap<K, V>(delegate) {
            @Override
            public V seed(K key) {
                return defaultValue;
            }
        };
    }

}
