/*
 * Wraps a session id and an arbitrary data object as the JSON payload of a metrics event, leaving
 * out whichever of the two is null.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class MobileClientMetricsPayload {

  @JsonProperty
  private String sessionId;
  /**
   * Declared as Object, so Jackson serializes it by its runtime type; deserializing into Object
   * yields generic maps, lists or scalars.
   */
  @JsonProperty
  private Object data;

  /**
   * Used by Jackson during deserialization, which fills the annotated private fields.
   */
  private MobileClientMetricsPayload() {}

  public MobileClientMetricsPayload(String sessionId, Object data) {
    this.sessionId = sessionId;
    this.data = data;
  }

  public String getSessionId() {
    return sessionId;
  }

  public Object getData() {
    return data;
  }
}
