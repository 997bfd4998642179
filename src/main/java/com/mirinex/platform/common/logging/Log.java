/*
 * Thin wrapper over a java.util.logging Logger looked up by name. The class overload passes the
 * fully qualified class name, so both forms for one class reach the same logger.
 */
package com.mirinex.platform.common.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Named logger. Writes through java.util.logging, which both the JVM and Android provide; debug
 * maps to FINE, so it is dropped at the default level.
 */
public final class Log {
  private final Logger logger;

  private Log(Logger logger) {
    this.logger = logger;
  }

  public static Log getLog(String name) {
    return new Log(Logger.getLogger(name));
  }

  public static Log getLog(Class<?> type) {
    return getLog(type.getName());
  }

  public void debug(String message) {
    logger.log(Level.FINE, message);
  }

  public void warn(Throwable throwable, String message) {
    // The throwable goes into the log record, so handlers can print its stack trace after the
    // message.
    logger.log(Level.WARNING, message, throwable);
  }
}
