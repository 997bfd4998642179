/*
 * Tests for WFJsonLayout build one fixed WARN log event with chosen context data, serialize it
 * through the layout and parse the output with Jackson. They then check the fields by their JSON
 * names. As these tests show, the second argument of createLayout decides whether context keys
 * that have no field of their own are written. The params field is cut to a fixed length.
 */
package com.mirinex.platform.common.logging

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.apache.logging.log4j.Level
import org.apache.logging.log4j.core.impl.Log4jLogEvent
import org.apache.logging.log4j.message.SimpleMessage
import org.apache.logging.log4j.util.SortedArrayStringMap
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WFJsonLayoutTest {

  /**
   * Every event shares the same logger, level, message, time and thread, and only the context map
   * varies per test.
   */
  private fun event(context: Map<String, String>) =
    Log4jLogEvent.newBuilder()
      .setLoggerName("com.mirinex.Jobs")
      .setLevel(Level.WARN)
      .setMessage(SimpleMessage("Disk almost full"))
      .setTimeMillis(TIME_MILLIS)
      .setThreadId(7)
      .setThreadName("main")
      .setContextData(SortedArrayStringMap(context))
      .build()

  private fun serialize(layout: WFJsonLayout, context: Map<String, String>): JsonNode =
    ObjectMapper().readTree(layout.toSerializable(event(context)))

  @Test
  fun logEventIsWrittenAsJsonUnderItsFieldNames() {
    val json = serialize(
      WFJsonLayout.createLayout("jobs", true),
      mapOf("trace" to "t-1", "ms" to "42", "color" to "blue"),
    )

    // Parsing the written time back to epoch millis keeps the check independent of the zone or
    // format the layout writes, as long as Joda can parse it.
    assertEquals(TIME_MILLIS, DateTime.parse(json["time"].asText()).millis)
    assertEquals("WARN", json["log_level"].asText())
    assertEquals("com.mirinex.Jobs", json["logger_name"].asText())
    assertEquals("Disk almost full", json["message"].asText())
    assertEquals(7L, json["thread_id"].asLong())
    assertEquals("main", json["thread"].asText())
    assertEquals("t-1", json["trace"].asText())
    // The context key "ms" comes out as execution_time, and as a number.
    assertEquals(42L, json["execution_time"].asLong())
    assertEquals("jobs", json["app_name"].asText())
    // A context key that maps to no field is written under its own name.
    assertEquals("blue", json["color"].asText())
    // Optional fields without a value are left out.
    assertFalse(json.has("sla"))
    assertFalse(json.has("stack_trace"))
  }

  @Test
  fun unknownContextKeysAreLeftOutUnlessAskedForAndLongParamsAreTruncated() {
    // Twelve thousand characters must exceed the limit, since the result is asserted to be exactly
    // PARAM_FIELD_CHARACTER_LIMIT long.
    val json = serialize(
      WFJsonLayout.createLayout("jobs", false),
      mapOf("color" to "blue", "params" to "x".repeat(12000)),
    )

    assertFalse(json.has("color"))
    val params = json["params"].asText()
    // The cut string, abbreviation marker included, is exactly the limit in length.
    assertEquals(WFJsonLayout.PARAM_FIELD_CHARACTER_LIMIT, params.length)
    assertTrue(params.contains(WFJsonLayout.ABBREVIATION_REPLACEMENT))
  }

  private companion object {
    const val TIME_MILLIS = 1726051682000L
  }
}
