/*
 * Reads a field's value by reflection, searching for it by name from the object's runtime class up
 * through its superclasses.
 */
package com.mirinex.platform.common.reflect;

import java.lang.reflect.Field;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    /**
     * Returns the value of a field.
     * 
     * @param object
     *            the object.
     * @param name
     *            the field name.
     * @return the value of the field.
     */
    public static Object getField(Object object, String name) {
        // A null object fails here with NullPointerException; the search starts from the runtime
        // class, not the declared type.
        final Class<?> clazz = object.getClass();
        try {
            Class<?> clazz2 = clazz;
            // getDeclaredField sees only fields declared on that exact class, so an inherited
            // field is found on a later pass; a subclass field that hides a parent field with the
            // same name is found first.
            for (;;) {
                try {
                    final Field field = clazz2.getDeclaredField(name);
                    field.setAccessible(true);
                    return field.get(object);
                } catch (final NoSuchFieldException e) {
                    clazz2 = clazz2.getSuperclass();
                    // Past Object with no match, the RuntimeException carries no message or cause.
                    if (clazz2 == null) {
                        throw new RuntimeException();
                    }
                }
            }
        } catch (final SecurityException e) {
            throw new RuntimeException(e);
        } catch (final IllegalArgumentException e) {
            throw new RuntimeException(e);
        } catch (final IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
