/*
 * Reads this library's version once, at class initialization, from the Maven pom.properties
 * resource on the classpath, and getVersion() returns it. The instance methods form a chain of
 * resource path, input stream, property load and parse, each protected so a subclass can replace
 * one step. A failure at any step yields ArtifactVersion.DEFAULT_VERSION.
 */
package com.tortarix.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class TortarixModelsVersion {

  private static final ArtifactVersion VERSION = computeVersion();

  public static ArtifactVersion getVersion() {
    return VERSION;
  }

  protected static synchronized ArtifactVersion computeVersion() {
    try {
      return new TortarixModelsVersion().getVersion(
          TortarixModelsVersion.class, "com.tortarix", "tortarix-models");
    } catch (Exception e) {
      return ArtifactVersion.DEFAULT_VERSION;
    }
  }

  protected ArtifactVersion getVersion(Class<?> klass, String groupId, String artifactId) {
    Properties properties = new Properties();
    try (InputStream pomPropertiesInputStream = getPomPropertiesInputStream(klass, groupId, artifactId)) {
      if (pomPropertiesInputStream != null) {
        properties.load(pomPropertiesInputStream);
        // A file without a version key also yields the default, as does a value that parseVersion
        // cannot match.
        if (properties.getProperty("version") != null) {
          return ArtifactVersion.parseVersion(properties.getProperty("version"));
        }
      }
    } catch (IOException e) {
      // fall down below.
    }
    return ArtifactVersion.DEFAULT_VERSION;
  }

  protected InputStream getPomPropertiesInputStream(Class<?> klass, String groupId, String artifactId) {
    return klass.getResourceAsStream(getPomPropertiesResourcePath(groupId, artifactId));
  }

  protected String getPomPropertiesResourcePath(String groupId, String artifactId) {
    // The leading slash makes the path absolute, e.g.
    // "/META-INF/maven/com.tortarix/tortarix-models/pom.properties", rather than relative to
    // klass's package.
    return "/META-INF/maven/" + groupId + "/" + artifactId + "/pom.properties";
  }
}
