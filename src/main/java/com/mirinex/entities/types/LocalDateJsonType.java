/*
 * Handles Joda LocalDate JSON conversion by passing the class and a LocalDateConverter to
 * JsonTypeAdapter.
 */
package com.mirinex.entities.types;

import com.mirinex.util.types.JsonTypeAdapter;
import com.mirinex.util.types.LocalDateConverter;

import org.joda.time.LocalDate;

public class LocalDateJsonType extends JsonTypeAdapter<LocalDate> {
	public LocalDateJsonType() {
		super(LocalDate.class, new LocalDateConverter());
	}
}
