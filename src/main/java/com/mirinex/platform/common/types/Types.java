/*
 * Compares java.lang.reflect Type values, including generic ones, by recursing through their
 * structure. isInstance tests whether t2 fits t1 in a type-argument position: classes must be
 * equal, while type variables and wildcards accept types within their bounds. isAssignableFrom
 * tests assignment compatibility and applies isInstance to type arguments, so List<Number> does
 * not accept List<Integer>. The two methods call each other for nested types, and unmatched
 * pairings return false, except that an unknown t1 kind in isInstance throws.
 */
package com.mirinex.platform.common.types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class Types {
	public static boolean isInstance(Type t1, Type t2) {
		if (t1 instanceof Class<?>) {
			// Exact match is required, so Number against Integer is false here.
			return t1.equals(t2);
		} else if (t1 instanceof GenericArrayType) {
			if (t2 instanceof GenericArrayType) {
				return isInstance(((GenericArrayType) t1)
						.getGenericComponentType(), ((GenericArrayType) t2)
						.getGenericComponentType());
			}
		} else if (t1 instanceof ParameterizedType) {
			if (t2 instanceof ParameterizedType) {
				final ParameterizedType p1 = (ParameterizedType) t1;
				final ParameterizedType p2 = (ParameterizedType) t2;
				final Type[] a1 = p1.getActualTypeArguments();
				final Type[] a2 = p2.getActualTypeArguments();
				// With Map<String,?> against Map<String,Integer>, the raw types and counts agree,
				// and the wildcard accepts Integer through its Object upper bound, giving true.
				if (p1.getRawType().equals(p2.getRawType())
						&& a1.length == a2.length) {
					for (int i = 0; i < a1.length; i++) {
						if (!isInstance(a1[i], a2[i])) {
							return false;
						}
					}
					return true;
				} else {
					return false;
				}
			}
		} else if (t1 instanceof TypeVariable<?>) {
			final Type[] bounds = ((TypeVariable<?>) t1).getBounds();
			if (bounds.length > 0) {
				// With T extends Number and t2 Integer, isAssignableFrom(Number, Integer) gives
				// true.
				return isAssignableFrom(bounds[0], t2);
			} else {
				return true;
			}
		} else if (t1 instanceof WildcardType) {
			final WildcardType w = (WildcardType) t1;
			// For ? super Integer, t2 Number passes because Number accepts Integer; for ? extends
			// Number, the upper-bound loop requires t2 to be assignable to Number.
			for (final Type b : w.getLowerBounds()) {
				if (!isAssignableFrom(t2, b)) {
					return false;
				}
			}
			for (final Type b : w.getUpperBounds()) {
				if (!isAssignableFrom(b, t2)) {
					return false;
				}
			}
			return true;
		} else {
			throw new IllegalStateException();
		}
		// Reached when t1 is a generic array or parameterized type and t2 is of another kind.
		return false;
	}

	public static boolean isAssignableFrom(Type t1, Type t2) {
		if (t1 instanceof Class<?>) {
			final Class<?> c1 = (Class<?>) t1;
			if (t2 instanceof Class<?>) {
				return c1.isAssignableFrom((Class<?>) t2);
			} else if (t2 instanceof GenericArrayType) {
				// Only an array class can take a generic array; their component types are then
				// compared.
				if (c1.isArray()) {
					return isAssignableFrom(c1.getComponentType(),
							((GenericArrayType) t2).getGenericComponentType());
				} else {
					return false;
				}
			} else if (t2 instanceof ParameterizedType) {
				// t2's type arguments are ignored, so raw List accepts List<String>.
				return c1.isAssignableFrom((Class<?>) ((ParameterizedType) t2)
						.getRawType());
			} else if (t2 instanceof TypeVariable<?>) {
				for (final Type b : ((TypeVariable<?>) t2).getBounds()) {
					if (!isAssignableFrom(t1, b)) {
						return false;
					}
				}
				return true;
			} else if (t2 instanceof WildcardType) {
				for (final Type b : ((WildcardType) t2).getUpperBounds()) {
					if (!isAssignableFrom(t1, b)) {
						return false;
					}
				}
				return true;
			}
		} else if (t1 instanceof GenericArrayType) {
			if (t2 instanceof GenericArrayType) {
				return isAssignableFrom(((GenericArrayType) t1)
						.getGenericComponentType(), ((GenericArrayType) t2)
						.getGenericComponentType());
			}
		} else if (t1 instanceof ParameterizedType) {
			final ParameterizedType p1 = (ParameterizedType) t1;
			if (t2 instanceof Class<?>) {
				// Only raw types are compared, so List<String> accepts the raw class ArrayList.
				return isAssignableFrom(p1.getRawType(), t2);
			} else if (t2 instanceof ParameterizedType) {
				final ParameterizedType p2 = (ParameterizedType) t2;
				final Type[] a1 = p1.getActualTypeArguments();
				final Type[] a2 = p2.getActualTypeArguments();
				if (a1.length != a2.length) {
					return false;
				}
				// List<Number> accepts ArrayList<Number>, but rejects ArrayList<Integer> because
				// isInstance needs Number to equal Integer.
				for (int i = 0; i < a1.length; i++) {
					if (!isInstance(a1[i], a2[i])) {
						return false;
					}
				}
				return isAssignableFrom(p1.getRawType(), p2.getRawType());
			}
		} else if (t1 instanceof TypeVariable<?>) {
			for (final Type b : ((TypeVariable<?>) t1).getBounds()) {
				if (!isAssignableFrom(b, t2)) {
					return false;
				}
			}
			return true;
		} else if (t1 instanceof WildcardType) {
			final Type[] b = ((WildcardType) t1).getLowerBounds();
			for (final Type t : b) {
				if (!isAssignableFrom(t, t2)) {
					return false;
				}
			}
			// ? super Integer accepts Integer, since its one lower bound does; a wildcard with no
			// lower bound, such as ? extends Number, always yields false.
			return b.length != 0;
		}
		return false;
	}
}
