/*
 * Holds a cash-category creation with a required name and icon and an optional high-value flag,
 * mapped to JSON by @JsonProperty. Objects come from the nested Builder, which starts empty
 * through with() or is filled from an existing object through with(original) and copy(). build()
 * copies the builder's fields into a new object, logs at debug level which fields are null, then
 * calls validate(), which throws if the name or the icon is null. buildForTesting() skips both the
 * log and the check.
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
@SuppressWarnings({"unused", "nullness"})
public class EventCashCategoryCreated {
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("category_name")
  private @Nonnull String categoryName = null;

  @JsonProperty("category_icon")
  private @Nonnull String categoryIcon = null;

  // Starts as false rather than null, so it stays false unless null is set explicitly or supplied
  // from JSON; validate() accepts null.
  @JsonProperty("high_value_action")
  private @Nullable Boolean highValueAction = false;

  /**
   * Cash category name
   **/
  @ApiModelProperty(required = true, value = "Cash category name")
  public @Nonnull String getCategoryName() {
    return categoryName;
  }

  /**
   * Cash category icon name
   **/
  @ApiModelProperty(required = true, value = "Csh category icon name")
  public @Nonnull String getCategoryIcon() {
    return categoryIcon;
  }

  @ApiModelProperty(value = "")
  public @Nullable Boolean getHighValueAction() {
    return highValueAction;
  }

  // Example: with name and icon set and highValueAction left at its default false, this ends in
  // {categoryName:present,categoryIcon:present,highValueAction:present}, because false counts as
  // present.
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventCashCategoryCreated {");
    sb.append("categoryName:").append(categoryName == null ? "null" : "present").append(",");
    sb.append("categoryIcon:").append(categoryIcon == null ? "null" : "present").append(",");
    sb.append("highValueAction:").append(highValueAction == null ? "null" : "present").append(",");
    sb.setLength(sb.length() - ",".length());
    sb.append("}");
    return sb.toString();
  }

  // Checks the name before the icon, so when both are null the exception message names
  // categoryName.
  void validate() {
    if (categoryName == null) {
      throw new IllegalArgumentException("EventCashCategoryCreated: Required property categoryName is null");
    }
    if (categoryIcon == null) {
      throw new IllegalArgumentException("EventCashCategoryCreated: Required property categoryIcon is null");
    }
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventCashCategoryCreated {\n");
    sb.append("    categoryName: ").append(categoryName).append("\n");
    sb.append("    categoryIcon: ").append(categoryIcon).append("\n");
    sb.append("    highValueAction: ").append(highValueAction).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventCashCategoryCreated otherInstance = (EventCashCategoryCreated) o;
    return Objects.equals(categoryName, otherInstance.categoryName) &&
        Objects.equals(categoryIcon, otherInstance.categoryIcon) &&
        Objects.equals(highValueAction, otherInstance.highValueAction);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping the two consistent.
    return Objects.hash(categoryName,categoryIcon,highValueAction);
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  // A null highValueAction on the original stays null in the builder rather than reverting to
  // false.
  public static Builder with(EventCashCategoryCreated original) {
    Builder builder = new Builder();
    builder
        .categoryName(original.getCategoryName())
        .categoryIcon(original.getCategoryIcon())
        .highValueAction(original.getHighValueAction());
    return builder;
  }

  public static class Builder {
    private @Nonnull String categoryName = null;
    private @Nonnull String categoryIcon = null;
    /**
     * Mirrors the field default, so a builder that never calls highValueAction() builds with
     * false.
     */
    private @Nullable Boolean highValueAction = false;

    /**
     * Cash category name
     */
    public Builder categoryName(@Nonnull String categoryName) {
      this.categoryName = categoryName;
      return this;
    }

    /**
     * Cash category icon name
     */
    public Builder categoryIcon(@Nonnull String categoryIcon) {
      this.categoryIcon = categoryIcon;
      return this;
    }

    public Builder highValueAction(@Nullable Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }


    public EventCashCategoryCreated build() {
      EventCashCategoryCreated o = new EventCashCategoryCreated();
      o.categoryName = this.categoryName;
      o.categoryIcon = this.categoryIcon;
      o.highValueAction = this.highValueAction;
      // Logged before validate(), so a missing name or icon appears as null in the log before the
      // exception is thrown.
      log.debug(o.nullabilityLogString());
      o.validate();
      return o;
    }

    /**
     * Build without performing any nullability log or validations.
     *
     * This exists for testing purposes only.
     */
    public EventCashCategoryCreated buildForTesting() {
      EventCashCategoryCreated o = new EventCashCategoryCreated();
      o.categoryName = this.categoryName;
      o.categoryIcon = this.categoryIcon;
      o.highValueAction = this.highValueAction;
      return o;
    }

    /**
     * Compares pending values, so builders holding the same three values are equal whether or not
     * they have been built.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder otherInstance = (Builder) o;
      return Objects.equals(categoryName, otherInstance.categoryName) &&
          Objects.equals(categoryIcon, otherInstance.categoryIcon) &&
          Objects.equals(highValueAction, otherInstance.highValueAction);
    }

    @Override
    public int hashCode() {
      return Objects.hash(categoryName,categoryIcon,highValueAction);
    }
  }
}
