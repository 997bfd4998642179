/*
 * Log4j layout plugin that turns each core event into a single JSON string. toSerializable wraps
 * the event in a LogEvent that carries the configured app name, and truncateFields shortens
 * params. The shared marshaller then builds the object, and when includeAllContextValues is set
 * the leftover context pairs are added as extra string keys. createLayout is the factory log4j
 * calls with the config attributes; appName defaults to "NONE" and the extra keys default to off.
 */
package com.mirinex.platform.common.logging;

import com.google.common.base.Charsets;
import com.mirinex.util.types.DateTimeJsonType;
import com.twolattes.json.Json;
import com.twolattes.json.Marshaller;
import com.twolattes.json.TwoLattes;

import java.nio.charset.Charset;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.core.config.plugins.Plugin;
import org.apache.logging.log4j.core.config.plugins.PluginAttribute;
import org.apache.logging.log4j.core.config.plugins.PluginFactory;
import org.apache.logging.log4j.core.layout.AbstractStringLayout;

@Plugin(name = "WFJsonLayout", category = "Core", elementType = "layout", printObject = true)
public class WFJsonLayout extends AbstractStringLayout {

  static final int PARAM_FIELD_CHARACTER_LIMIT = 10000;
  static final String ABBREVIATION_REPLACEMENT = "...truncated...";
  static final int UDP_MAX_DATAGRAM_SIZE = 65507;

  /**
   * A single static marshaller is shared by all layout instances; DateTimeJsonType is registered
   * so that the DateTime time field can be marshalled.
   */
  static Marshaller<LogEvent> marshaller = new TwoLattes.Builder()
          .withType(DateTimeJsonType.class)
          .createMarshaller(LogEvent.class);

  private final String appName;
  private final boolean includeAllContextValues;

  protected WFJsonLayout(Charset charset, String appName, boolean includeAllContextValues) {
    super(charset);
    this.appName = appName;
    this.includeAllContextValues = includeAllContextValues;
  }

  @Override
  public String toSerializable(org.apache.logging.log4j.core.LogEvent event) {
    return serializeEvent(new LogEvent(appName, event)).toString();
  }

  Json.Object serializeEvent(LogEvent event) {
    Json.Object object = (Json.Object) marshaller.marshall(truncateFields(event));

    // The null check covers events built without the core-event constructor, which leave the map
    // unset.
    if (includeAllContextValues && event.unparsedContextMap != null) {
      // Extra pairs are added after marshalling, so they appear as top-level string keys next to
      // the fixed fields.
      event.unparsedContextMap.forEach((name, value) -> object.put(Json.string(name), Json.string(value)));
    }

    return object;
  }

  /**
   * Mutates and returns the same event instance.
   */
  LogEvent truncateFields(LogEvent event) {
    // abbreviateMiddle caps params at 10000 characters, so a 12000-character value becomes 10000
    // characters with "...truncated..." in the middle; null and shorter values pass through
    // unchanged.
    event.params = StringUtils.abbreviateMiddle(event.params, ABBREVIATION_REPLACEMENT, PARAM_FIELD_CHARACTER_LIMIT);
    return event;
  }

  @PluginFactory
  public static WFJsonLayout createLayout(@PluginAttribute(value = "appName", defaultString = "NONE") final String appName,
                                          @PluginAttribute(value = "includeAllContextValues", defaultBoolean = false) final boolean includeAllContextValues) {
    return new WFJsonLayout(Charsets.UTF_8, appName, includeAllContextValues);
  }
}
