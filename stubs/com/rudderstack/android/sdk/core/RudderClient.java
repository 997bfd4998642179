// Stand-in for the Rudderstack Android SDK's RudderClient (com.rudderstack.android.sdk:core is not
// served here). An analytics service that can't be had: this client takes the calls, keeps the
// latest events in memory (readable through getEvents()) and logs them, and sends nothing.
package com.rudderstack.android.sdk.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RudderClient {
  private static final String TAG = "RudderClient";
  private static final int MAX_KEPT_EVENTS = 1000;
  private static RudderClient instance;

  private final String writeKey;
  private final RudderConfig config;
  private final List<Event> events = new ArrayList<>();
  private final Map<String, Object> traits = new LinkedHashMap<>();

  /** One recorded call: its type ("track", "screen" or "identify"), name, category and data. */
  public static final class Event {
    public final String type;
    public final String name;
    public final String category;
    public final Map<String, Object> properties;

    Event(String type, String name, String category, Map<String, Object> properties) {
      this.type = type;
      this.name = name;
      this.category = category;
      this.properties = properties;
    }

    @Override
    public String toString() {
      return type + " " + name + (category == null ? "" : " [" + category + "]") + " " + properties;
    }
  }

  private RudderClient(String writeKey, RudderConfig config) {
    this.writeKey = writeKey;
    this.config = config;
  }

  /** The first call creates the client; later calls return the same one. */
  public static synchronized RudderClient getInstance(Context context, String writeKey, RudderConfig config) {
    if (instance == null) {
      instance = new RudderClient(writeKey, config == null ? new RudderConfig.Builder().build() : config);
    }
    return instance;
  }

  public String getWriteKey() { return writeKey; }

  public RudderConfig getConfig() { return config; }

  public synchronized void track(String event, RudderProperty property) {
    record(new Event("track", event, null, copy(property)));
  }

  public synchronized void screen(String screenName, RudderProperty property) {
    record(new Event("screen", screenName, null, copy(property)));
  }

  public synchronized void screen(String screenName, String category, RudderProperty property, RudderOption option) {
    // The option is ignored; in the library it picks the event's integrations and external ids.
    record(new Event("screen", screenName, category, copy(property)));
  }

  /** Merges the traits into the current user's traits. */
  public synchronized void identify(RudderTraits rudderTraits) {
    if (rudderTraits != null) {
      traits.putAll(rudderTraits.getTraits());
    }
    record(new Event("identify", rudderTraits == null ? null : rudderTraits.getId(), null,
        new LinkedHashMap<>(traits)));
  }

  /** Forgets the current user's traits. */
  public synchronized void reset() {
    traits.clear();
  }

  public synchronized List<Event> getEvents() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }

  public synchronized Map<String, Object> getTraits() {
    return Collections.unmodifiableMap(new LinkedHashMap<>(traits));
  }

  /** Keeps the event, dropping the oldest beyond MAX_KEPT_EVENTS. */
  private void record(Event event) {
    // Kept in memory only; the library stores events in a local database and uploads them to the
    // data plane in batches.
    events.add(event);
    if (events.size() > MAX_KEPT_EVENTS) {
      events.remove(0);
    }
    if (config.getLogLevel() >= RudderLogger.RudderLogLevel.DEBUG) {
      Log.d(TAG, event.toString());
    }
  }

  private static Map<String, Object> copy(RudderProperty property) {
    return property == null ? new LinkedHashMap<>() : new LinkedHashMap<>(property.getMap());
  }
}
