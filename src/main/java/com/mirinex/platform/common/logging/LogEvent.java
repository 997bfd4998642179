/*
 * Converts a log4j core event into a flat record whose public annotated fields become JSON keys
 * when passed to the twolattes marshaller. The constructor copies the level, thread, time, logger,
 * formatted message and any printed stack trace. It then takes the known keys out of a copy of the
 * event's context map and parses the numeric and boolean ones. Whatever keys remain are kept in
 * unparsedContextMap. LevelJsonType writes a level as its name and reads it back by that name.
 */
package com.mirinex.platform.common.logging;

import com.twolattes.json.Entity;
import com.twolattes.json.Json;
import com.twolattes.json.Value;
import com.twolattes.json.types.NullSafeType;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.joda.time.DateTime;

@Entity
public class LogEvent {

	@Value public DateTime time;
	/**
	 * Serialized through LevelJsonType, so a warning level is written as the string "WARN" rather
	 * than as an object.
	 */
	@Value(name="log_level", type=LevelJsonType.class) public Level level;
	@Value(name="logger_name", optional=true) public String loggerName;
	@Value public String message;

  @Value(name="thread_id") public Long threadId;
	@Value(name="thread", optional=true) public String threadName;

	@Value(optional=true) public String trace;
	@Value(optional=true) public String sla;

  @Value(name="execution_time", optional=true) public Long executionTime;
  @Value(name="sfe_request_id", optional=true) public String sfeRequestId;

  @Value(optional=true) public String query;
  @Value(optional=true) public String params;

  @Value(optional=true) public Boolean error;
  @Value(name="start_time_millis", optional=true) public Long startTimeMillis;
  @Value(name="http_status_code", optional=true) public Integer httpStatusCode;

  @Value(optional=true) public String revision;

  @Value(name="user_id", optional=true) public String userId;
  @Value(name="admin_user_id", optional=true) public String adminUserId;

  @Value(name="data_environment", optional=true) public String dataEnvironment;

  @Value(name="user_agent", optional=true) public String userAgent;

  @Value(name="injection_time", optional=true) public Long injectionTime;

  @Value(name = "origin_type", optional = true) public String originType;
  @Value(name = "origin_identifier", optional = true) public String originIdentifier;

  @Value(name = "user_platform", optional = true) public String userPlatform;
  @Value(name = "app_version", optional = true) public String appVersion;

  /* contains the key/value pairs that do not match any of the other fields.
  *  will not be included in the json output unless WFJsonLayout is configured
	*  to include all context values */
	public Map<String, String> unparsedContextMap;

  @Value(name="stack_trace", optional=true) public String stackTrace;

  @Value(name="app_name", optional=true) public String appName;

  /**
   * Extends NullSafeType, so its two methods are only reached with non-null values.
   */
  static class LevelJsonType extends NullSafeType<Level, Json.String> {
    @Override
    protected Json.String nullSafeMarshall(Level value) {
      return Json.string(value.name());
    }

    @Override
    protected Level nullSafeUnmarshall(Json.String value) {
      // Level.getLevel returns null for a name log4j does not know, so an unrecognised string
      // reads back as a null level.
      return Level.getLevel(value.getString());
    }
  }

	/**
	 * Leaves every field null, including unparsedContextMap.
	 */
	LogEvent() {
	}

	public LogEvent(String appName, org.apache.logging.log4j.core.LogEvent event) {
		this.appName = appName;
		this.level = event.getLevel();
		this.threadId = event.getThreadId();
		this.threadName = event.getThreadName();
		// The event's epoch milliseconds become a Joda DateTime in the JVM's default time zone.
		this.time = new DateTime(event.getTimeMillis());
		this.loggerName = event.getLoggerName();
    this.message = event.getMessage().getFormattedMessage();
    // Only filled when a throwable is attached; otherwise the optional stack_trace key stays null.
    this.stackTrace = event.getThrown() == null ? null : getStackTrace(event.getThrown());

		// extract out the parsed context values
		Map<String,String> contextMap = new HashMap<String,String>(event.getContextMap());
		this.trace = contextMap.remove("trace");
    this.sla = contextMap.remove("sla");
    // The key is removed only when it has a value; a value that is not a whole number makes
    // Long.parseLong throw, and the constructor fails.
    this.executionTime = contextMap.get("ms") == null ? null : Long.parseLong(contextMap.remove("ms"));
    this.sfeRequestId = contextMap.remove("sfeRequestId");
    this.query = contextMap.remove("query");
    this.params = contextMap.remove("params");
    String error = contextMap.remove("error");
    // Boolean.parseBoolean ignores case and yields true only for "true", so a value such as "yes"
    // becomes false rather than null.
    this.error = error == null ? null : Boolean.parseBoolean(error);
    this.startTimeMillis = contextMap.get("start") == null ? null : Long.parseLong(contextMap.remove("start"));
    this.httpStatusCode = contextMap.get("httpStatusCode") == null ? null : Integer.parseInt(contextMap.remove("httpStatusCode"));
    this.revision = contextMap.remove("revision");
    this.userId = contextMap.remove("userId");
    this.adminUserId = contextMap.remove("adminUserId");
    this.dataEnvironment = contextMap.remove("dataEnvironment");
    this.userAgent = contextMap.remove("userAgent");
    this.injectionTime = contextMap.get("injectionTime") == null ? null : Long.parseLong(contextMap.remove("injectionTime"));
    this.originType = contextMap.remove("originType");
    this.originIdentifier = contextMap.remove("originIdentifier");
    this.userPlatform = contextMap.remove("userPlatform");
    this.appVersion = contextMap.remove("appVersion");

    // After all the removals, only unrecognised keys remain here; for example, a context of
    // {trace, ms, foo} leaves just foo.
    this.unparsedContextMap = contextMap;
	}

  /**
   * Renders the full printStackTrace output, including causes, into a string through an in-memory
   * writer.
   */
  static String getStackTrace(Throwable t) {
    final StringWriter sw = new StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

}
