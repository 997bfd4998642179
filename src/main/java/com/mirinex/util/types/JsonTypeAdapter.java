/*
 * Puts any type on a JSON string by running a Guava Converter forward to write and in reverse to
 * read, so one converter defines both directions.
 */
package com.mirinex.util.types;

import com.google.common.base.Converter;
import com.twolattes.json.Json;
import com.twolattes.json.types.NullSafeType;

/**
 * Marshalls values of {@code type} as JSON strings through a converter to and from their text.
 */
public class JsonTypeAdapter<T> extends NullSafeType<T, Json.String> {
  private final Class<T> type;
  private final Converter<T, String> converter;

  public JsonTypeAdapter(Class<T> type, Converter<T, String> converter) {
    this.type = type;
    this.converter = converter;
  }

  @Override
  protected Json.String nullSafeMarshall(T value) {
    return Json.string(converter.convert(value));
  }

  @Override
  protected T nullSafeUnmarshall(Json.String value) {
    // reverse() runs the converter's backward side, so a LocalDateConverter here would turn the
    // stored text back into a LocalDate.
    return converter.reverse().convert(value.getString());
  }
}
