/*
 * Holds two required fields, displayName and displayValue, plus an optional subtext, each mapped
 * to a snake_case JSON property and fixed once built, since there are no setters. Objects come
 * from the nested Builder: with() gives an empty builder, and with(that) and copy() seed one from
 * an existing instance. build() copies the fields over, logs at debug level which ones are null,
 * then runs validate(). buildForTesting() skips the logging and validation and returns whatever
 * the builder holds. equals, hashCode and toString all use the same three fields.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonClassDescription("")
public class TransferReviewMetadatum {
  /**
   * Logger under the same nullability-logging name Traits uses, written to only by
   * Builder.build().
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");


  @JsonProperty("display_name")
  @Nonnull
  private String displayName = null;

  @JsonProperty("display_value")
  @Nonnull
  private String displayValue = null;

  @JsonProperty("subtext")
  @Nullable
  private String subtext = null;

  /**
   * name or description of the metadatum
   * @return displayName
  **/
  @ApiModelProperty(required = true, value = "name or description of the metadatum")
  @Nonnull
  public String getDisplayName() {
    return displayName;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getDisplayValue() {
    return displayValue;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public String getSubtext() {
    return subtext;
  }

  /**
   * Shows only presence, never values; with subtext unset the result is "nullability log for class
   * TransferReviewMetadatum {displayName:present,displayValue:present,subtext:null}".
   */
  String nullabilityLogString() {
    StringBuilder builder = new StringBuilder();
    builder.append("nullability log for class TransferReviewMetadatum {");
    builder.append("displayName:").append(displayName == null ? "null" : "present").append(",");
    builder.append("displayValue:").append(displayValue == null ? "null" : "present").append(",");
    builder.append("subtext:").append(subtext == null ? "null" : "present").append(",");
    // Drops the trailing comma left after the subtext entry before the brace is appended.
    builder.setLength(builder.length() - 1);
    builder.append("}");
    return builder.toString();
  }

  /**
   * displayName is checked first, so when both required fields are null the exception message
   * names only displayName.
   */
  void validate() {
    if (displayName == null) {
      throw new IllegalArgumentException("TransferReviewMetadatum: Required property displayName is null");
    }
    if (displayValue == null) {
      throw new IllegalArgumentException("TransferReviewMetadatum: Required property displayValue is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder builder = new StringBuilder();
    builder.append("class TransferReviewMetadatum {\n");
    builder.append("    displayName: ").append(displayName).append("\n");
    builder.append("    displayValue: ").append(displayValue).append("\n");
    // Unlike nullabilityLogString, this prints raw values, and a null field appears as the text
    // "null".
    builder.append("    subtext: ").append(subtext).append("\n");
    builder.append("}");
    return builder.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // getClass comparison means instances of a subclass are never equal to this class, even with
    // matching fields.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TransferReviewMetadatum that = (TransferReviewMetadatum) obj;
    return Objects.equals(this.displayName, that.displayName) &&
        Objects.equals(this.displayValue, that.displayValue) &&
        Objects.equals(this.subtext, that.subtext);
  }

  @Override
  public int hashCode() {
    // Covers the same three fields as equals, keeping hash codes consistent for equal objects.
    return Objects.hash(displayName, displayValue, subtext);
  }

  /**
   * Convenience method for creating a {@link Builder} with the same field values.
   * @see #with
   */
  public Builder copy() {
    return with(this);
  }

  /**
   * Returns a builder.
   */
  public static Builder with() {
    return new Builder();
  }

  /**
   * Returns a builder with field values copied from the given {@link TransferReviewMetadatum}.
   */
  public static Builder with(TransferReviewMetadatum that) {
    // Reads through the getters, so a source built with buildForTesting() can hand its null
    // required fields to the new builder.
    Builder result = new Builder();
    result
      .displayName(that.getDisplayName())
      .displayValue(that.getDisplayValue())
      .subtext(that.getSubtext());
    return result;
  }


  /**
   * Builder class for building TransferReviewMetadatum instances.
   *
   */
  public static class Builder {

    @Nonnull
    private String displayName = null;

    @Nonnull
    private String displayValue = null;

    @Nullable
    private String subtext = null;

    /**
     * Set displayName and return builder.
     */
    public Builder displayName(@Nonnull String displayName) {
      this.displayName = displayName;
      return this;

    }

    /**
     * Set displayValue and return builder.
     */
    public Builder displayValue(@Nonnull String displayValue) {
      this.displayValue = displayValue;
      return this;

    }

    /**
     * Set subtext and return builder.
     */
    public Builder subtext(@Nullable String subtext) {
      this.subtext = subtext;
      return this;

    }


    /**
     * Returns a new {@link TransferReviewMetadatum} built from the builder.
     */
    public TransferReviewMetadatum build() {
      TransferReviewMetadatum result = new TransferReviewMetadatum();
      result.displayName = displayName;
      result.displayValue = displayValue;
      result.subtext = subtext;
      // Runs before validation, so the debug entry is written even when validate() then throws.
      log.debug(result.nullabilityLogString());
      // Throws IllegalArgumentException if either displayName or displayValue is null; no object
      // is returned in that case.
      result.validate();
      return result;
    }

    /**
     * Returns a new {@link TransferReviewMetadatum} built from the builder without validation.
     * Only for testing usage!
     */
    public TransferReviewMetadatum buildForTesting() {
      // Skips logging and validate(), so missing required fields pass through as null.
      TransferReviewMetadatum result = new TransferReviewMetadatum();
      result.displayName = displayName;
      result.displayValue = displayValue;
      result.subtext = subtext;
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      // Compares current field values, so builders holding the same three values are equal
      // regardless of how they were filled.
      Builder that = (Builder) obj;
      return Objects.equals(this.displayName, that.displayName) &&
          Objects.equals(this.displayValue, that.displayValue) &&
          Objects.equals(this.subtext, that.subtext);
    }

    @Override
    public int hashCode() {
      return Objects.hash(displayName, displayValue, subtext);
    }

  }


}
