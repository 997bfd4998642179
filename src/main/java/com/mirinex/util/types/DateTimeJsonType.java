/*
 * Converts Joda DateTime values to and from JSON strings with two fixed ISO formatters. The
 * printer writes in the value's own zone, and the parser keeps the offset found in the text.
 */
package com.mirinex.util.types;

import com.twolattes.json.Json;
import com.twolattes.json.types.NullSafeType;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Marshalls a DateTime as an ISO-8601 string with milliseconds and offset, e.g.
 * "2024-09-11T06:48:02.000-04:00", and reads it back keeping that offset.
 */
public class DateTimeJsonType extends NullSafeType<DateTime, Json.String> {
  private static final DateTimeFormatter PRINTER = ISODateTimeFormat.dateTime();
  private static final DateTimeFormatter PARSER = ISODateTimeFormat.dateTimeParser().withOffsetParsed();

  @Override
  protected Json.String nullSafeMarshall(DateTime value) {
    return Json.string(PRINTER.print(value));
  }

  @Override
  protected DateTime nullSafeUnmarshall(Json.String value) {
    // Without withOffsetParsed, the parsed result would be moved into the default zone. Text the
    // parser rejects makes Joda throw IllegalArgumentException.
    return PARSER.parseDateTime(value.getString());
  }
}
