/*
 * Guava Converter between a Joda LocalDate and its ISO text; toString and parse share one form, so
 * a converted date reads back equal.
 */
package com.mirinex.util.types;

import com.google.common.base.Converter;

import org.joda.time.LocalDate;

/** Converts a LocalDate to and from its ISO-8601 text, yyyy-MM-dd. */
public class LocalDateConverter extends Converter<LocalDate, String> {
  @Override
  protected String doForward(LocalDate date) {
    return date.toString();
  }

  @Override
  protected LocalDate doBackward(String text) {
    return LocalDate.parse(text);
  }
}
