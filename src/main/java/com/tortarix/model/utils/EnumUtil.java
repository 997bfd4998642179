package com.tortarix.model.utils;

import java.util.EnumMap;
import java.util.Map;

public final class EnumUtil {

    private EnumUtil() {
    }

    /**
     * Converts a map with key of type String to a map with key of enum type.
     *
     * @param enumClass       Class of an Enum
     * @param stringMap       map with key of type String
     * @param <K>             Generic key type
     * @param <V>             Generic value type
     * @return returns a EnumMap with key of type Enum
     */
    public static <K extends Enum<K>, V> EnumMap<K, V> toEnumMap(Class<K> enumClass, Map<String, V> stringMap) {
        // Keys must match constant names exactly. An unknown key throws IllegalArgumentException
        // and a null key throws NullPointerException, so no partial map is returned. An empty map
        // gives an empty EnumMap.
        EnumMap<K, V> enumMap = new EnumMap<>(enumClass);
        for (Map.Entry<String, V> entry : stringMap.entrySet()) {
            enumMap.put(Enum.valueOf(enumClass, entry.getKey()), entry.getValue());
        }

        return enumMap;
    }
}
