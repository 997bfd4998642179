// Stand-in for the Rudderstack Android SDK's RudderProperty (com.rudderstack.android.sdk:core is not
// served here): the property map of one event.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderProperty {
  private final Map<String, Object> map = new LinkedHashMap<>();

  public RudderProperty put(String key, Object value) {
    map.put(key, value);
    return this;
  }

  /** Copies every entry of the given map; a null map adds nothing. */
  public RudderProperty putValue(Map<String, ?> values) {
    if (values != null) {
      map.putAll(values);
    }
    return this;
  }

  /** The value put under key, or null. */
  public Object getProperty(String key) { return map.get(key); }

  public Map<String, Object> getMap() { return map; }

  @Override
  public String toString() { return map.toString(); }
}
