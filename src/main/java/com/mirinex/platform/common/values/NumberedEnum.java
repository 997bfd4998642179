/*
 * Maps an enum class and an integer back to the constant whose NumberedValue number matches. The
 * first lookup for a class builds an immutable number-to-constant map through reflection on
 * values(). Guava's loading cache keeps that map for all later lookups.
 */
package com.mirinex.platform.common.values;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.mirinex.platform.common.Option;

import java.lang.reflect.Method;
import java.util.Map;

public class NumberedEnum {
    private static final LoadingCache<Class<?>, Map<Integer, Enum<?>>> mappings = CacheBuilder.newBuilder()
            .build(new CacheLoader<Class<?>, Map<Integer,Enum<?>>>() {
                @Override
                public Map<Integer,Enum<?>> load(Class<?> from) {
                    try {
                        ImmutableMap.Builder<Integer, Enum<?>> builder = ImmutableMap.builder();
                        // Called reflectively because the cache key is a plain Class; invoke(null)
                        // works because values() is static.
                        Method method = from.getMethod("values");
                        method.setAccessible(true);

                        Enum<?> [] enums = (Enum<?>[]) method.invoke(null);
                        for (Enum<?> entry : enums) {
                            // The builder rejects duplicate numbers at build(). That failure, or a
                            // constant that is not a NumberedValue, surfaces as
                            // IllegalStateException.
                            builder.put(((NumberedValue) entry).getNumber(), entry);
                        }
                        return builder.build();
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex);
                    }
                }
            });

    @SuppressWarnings("unchecked")
    public static <E extends Enum<E> & NumberedValue> Option<E> valueOf(final Class<E> type, int number) {
        Preconditions.checkNotNull(type);
        // A number absent from the map gives null here before being wrapped.
        E e = (E)mappings.getUnchecked(type).get(number);
        return Option.of(e);
    }
}
