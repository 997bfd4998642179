// Stand-in for the Rudderstack Android SDK's RudderTraits (com.rudderstack.android.sdk:core is not
// served here): the user traits that identify() takes.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderTraits {
  private final Map<String, Object> traits = new LinkedHashMap<>();

  public RudderTraits put(String key, Object value) {
    traits.put(key, value);
    return this;
  }

  /** Sets the user id trait. */
  public RudderTraits putId(String id) {
    traits.put("id", id);
    return this;
  }

  public String getId() {
    Object id = traits.get("id");
    return id == null ? null : id.toString();
  }

  public Map<String, Object> getTraits() { return traits; }

  @Override
  public String toString() { return traits.toString(); }
}
