/*
 * Builds TwoLattes JSON marshallers that know the project's DateTimeJsonType and
 * LocalDateJsonType. Each call makes a fresh builder with those types registered, so no builder
 * state is shared between calls.
 */
package com.mirinex;

import com.mirinex.entities.types.LocalDateJsonType;
import com.mirinex.util.types.DateTimeJsonType;
import com.twolattes.json.EntityMarshaller;
import com.twolattes.json.Marshaller;
import com.twolattes.json.TwoLattes;

public class DateMarshallers {
	private static final Class<?>[] CLASSES = new Class<?>[] {DateTimeJsonType.class, LocalDateJsonType.class};
	public static <T> Marshaller<T> createMarshaller(Class<T> clazz) {
		return createBuilder().createMarshaller(clazz);
	}

	public static <T> EntityMarshaller<T> createEntityMarshaller(Class<T> clazz) {
		try {
			return createBuilder().createEntityMarshaller(clazz);
		} catch (Exception e) {
			throw new RuntimeException("Cannot create marshaller for entity " + clazz, e);
		}
	}

	/**
	 * Both public methods rely on this to register every class in CLASSES.
	 */
	private static TwoLattes.Builder createBuilder() {
		TwoLattes.Builder builder = new TwoLattes.Builder();
		for (Class clazz : CLASSES) {
			builder.withType(clazz);
		}
		return builder;
	}
}
