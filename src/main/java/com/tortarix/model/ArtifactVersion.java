/*
 * Models a major.minor version with an optional lower-cased qualifier, built directly or parsed
 * from text by parseVersion, which returns DEFAULT_VERSION (0.0) for null or non-matching input.
 * Both equals and the ordering go through compareTo.
 */
package com.tortarix.model;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArtifactVersion implements Comparable<ArtifactVersion> {

  public static final ArtifactVersion DEFAULT_VERSION = new ArtifactVersion(0, 0, "");
  /**
   * matches() must cover the whole input, and group 4 holds the qualifier without its hyphen, e.g.
   * "1.12-rc-2" yields 1, 12 and "rc-2".
   */
  private static final Pattern VERSION_PATTERN = Pattern.compile("(\\p{Digit}+)[.](\\p{Digit}+)(-([\\p{Alnum}-]+))?");
  private final int major;
  private final int minor;
  private final String qualifier;

  public ArtifactVersion(int major, int minor) {
    this(major, minor, null);
  }

  public ArtifactVersion(int major, int minor, String qualifier) {
    Preconditions.checkArgument(major >= 0, "major must be >= 0");
    Preconditions.checkArgument(minor >= 0, "minor must be >= 0");
    this.major = major;
    this.minor = minor;
    // Null becomes empty and case is folded, so "RC1" and " rc1" are equal.
    this.qualifier = Strings.nullToEmpty(qualifier).trim().toLowerCase();
  }

  public int getMajor() {
    return major;
  }

  public int getMinor() {
    return minor;
  }

  public String getQualifier() {
    return qualifier;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj == null) {
      return false;
    } else if (!(obj instanceof ArtifactVersion)) {
      return false;
    }
    return !(compareTo((ArtifactVersion) obj) != 0);
  }

  @Override
  public int hashCode() {
    return Objects.hash(major, minor, qualifier);
  }

  @Override
  public int compareTo(ArtifactVersion o) {
    // A null argument makes this version compare as the smaller one.
    if (o == null) {
      return -1;
    }
    // Both fields are non-negative, so the subtraction cannot overflow.
    int majorDiff = major - o.major;
    if (majorDiff != 0) {
      return majorDiff;
    }

    int minorDiff = minor - o.minor;
    if (minorDiff != 0) {
      return minorDiff;
    }

    int qualifierDiff = qualifier.compareTo(o.qualifier);
    if (qualifierDiff == 0) {
      return 0;
    } else if ("".equals(qualifier)) {
      return 1;
    } else if ("".equals(o.qualifier)) {
      return -1;
    }
    return qualifierDiff;
  }

  @Override
  public String toString() {
    return major + "." + minor + ("".equals(qualifier)? "" : "-" + qualifier);
  }

  public static ArtifactVersion parseVersion(String version) {
    if (version == null) {
      return DEFAULT_VERSION;
    }

    Matcher matcher = VERSION_PATTERN.matcher(version);
    if (matcher.matches()) {
      // A digit run beyond int range makes parseInt throw NumberFormatException instead of
      // yielding the default.
      int major = Integer.parseInt(matcher.group(1));
      int minor = Integer.parseInt(matcher.group(2));
      String qualifier = matcher.group(4);
      return new ArtifactVersion(major, minor, qualifier);
    }

    return DEFAULT_VERSION;
  }
}
