/*
 * Converts Joda LocalDate values to and from JSON strings in ISO yyyy-MM-dd form. Both directions
 * use one static formatter, which Joda formatters allow because they are immutable.
 */
package com.mirinex.entities.types;

import com.twolattes.json.Json;
import com.twolattes.json.types.JsonType;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class Iso8601LocalDateJsonType implements JsonType<LocalDate, Json.String> {
	private static final DateTimeFormatter FORMAT = ISODateTimeFormat.date();
	@Override
	public Json.String marshall(LocalDate object) {
		return Json.string(FORMAT.print(object));
	}

	@Override
	public LocalDate unmarshall(Json.String object) {
		// Joda throws IllegalArgumentException if the string does not match the pattern.
		return FORMAT.parseLocalDate(object.getString());
	}
}
