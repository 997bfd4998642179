/*
 * Models a request of three required fields, two strings and a boxed Boolean, each bound to a
 * snake_case JSON key and readable only through getters. Instances come from the nested Builder.
 * Its build copies the pending values onto a new object, logs a null/present summary at debug
 * level, and then calls validate, which throws IllegalArgumentException naming the first null
 * field. buildForTesting skips both logging and validation.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class EventNewAssetAllocationUpdateSelection {
  private static final Log log =
      Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("recommendation")
  @Nonnull
  private String recommendation = null;

  @JsonProperty("selection")
  @Nonnull
  private String selection = null;

  @JsonProperty("high_value_action")
  @Nonnull
  private Boolean highValueAction = null;

  /**
   * Update-portfolio or keep-portfolio
   * @return recommendation
  **/
  @ApiModelProperty(required = true, value = "Update-portfolio or keep-portfolio")
  @Nonnull

  public String getRecommendation() {
    return recommendation;
  }

  /**
   * Update-portfolio or keep-portfolio
   * @return selection
  **/
  @ApiModelProperty(required = true, value = "Update-portfolio or keep-portfolio")
  @Nonnull

  public String getSelection() {
    return selection;
  }

  /**
   * Get highValueAction
   * @return highValueAction
  **/
  @ApiModelProperty(required = true, value = "")
  @Nonnull

  public Boolean getHighValueAction() {
    return highValueAction;
  }

  /**
   * Shows only null or present per field, never the values; with only selection missing, it ends
   * in recommendation:present,selection:null,highValueAction:present}.
   */
  String nullabilityLogString() {
    StringBuilder ret = new StringBuilder();
    ret.append("nullability log for class EventNewAssetAllocationUpdateSelection {");
    ret.append("recommendation:").append(recommendation == null ? "null" : "present").append(",");
    ret.append("selection:").append(selection == null ? "null" : "present").append(",");
    ret.append("highValueAction:").append(highValueAction != null ? "present" : "null").append(",");
    // Removes the comma appended after highValueAction, so the list closes directly with the
    // brace.
    ret.setLength(ret.length() - 1);
    ret.append("}");
    return ret.toString();
  }

  /**
   * Checks recommendation, then selection, then highValueAction, and stops at the first null, so
   * each call reports only one missing field.
   */
  void validate() {
    if (recommendation == null) {
      throw new IllegalArgumentException(
          "EventNewAssetAllocationUpdateSelection: Required property recommendation is null");
    }
    if (selection == null) {
      throw new IllegalArgumentException(
          "EventNewAssetAllocationUpdateSelection: Required property selection is null");
    }
    if (highValueAction == null) {
      throw new IllegalArgumentException(
          "EventNewAssetAllocationUpdateSelection: Required property highValueAction is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder ret = new StringBuilder();
    ret.append("class EventNewAssetAllocationUpdateSelection {\n");

    ret.append("    recommendation: ").append(recommendation).append("\n");
    ret.append("    selection: ").append(selection).append("\n");
    ret.append("    highValueAction: ").append(highValueAction).append("\n");
    ret.append("}");
    return ret.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never compares equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventNewAssetAllocationUpdateSelection that = (EventNewAssetAllocationUpdateSelection) o;
    return Objects.equals(recommendation, that.recommendation) &&
        Objects.equals(selection, that.selection) &&
        Objects.equals(highValueAction, that.highValueAction);
  }

  /**
   * Uses the same three fields as equals, so the two must change together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(recommendation, selection, highValueAction);
  }

  public static Builder with() {
    return new Builder();
  }

  public Builder copy() {
    return with(this);
  }

  /**
   * Dereferences value through its getters, so null throws NullPointerException; copy uses this to
   * start a Builder from an existing instance.
   */
  public static Builder with(EventNewAssetAllocationUpdateSelection value) {
    return new Builder()
      .recommendation(value.getRecommendation())
      .selection(value.getSelection())
      .highValueAction(value.getHighValueAction());
  }

  /**
   * Setters store whatever they receive, null included. Every field starts null, so build throws
   * unless all three are set.
   */
  public static class Builder {
    @Nonnull
    private String recommendation = null;

    @Nonnull
    private String selection = null;

    @Nonnull
    private Boolean highValueAction = null;


    /**
     * Update-portfolio or keep-portfolio
     * @param recommendation Update-portfolio or keep-portfolio
     * @return Builder
     */
    public Builder recommendation(@Nonnull String recommendation) {
      this.recommendation = recommendation;
      return this;
    }

    /**
     * Update-portfolio or keep-portfolio
     * @param selection Update-portfolio or keep-portfolio
     * @return Builder
     */
    public Builder selection(@Nonnull String selection) {
      this.selection = selection;
      return this;
    }

    /**
     * Set highValueAction
     * @param highValueAction highValueAction
     * @return Builder
     */
    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }


    /**
     * Returns a new instance per call from the current pending values, so the Builder can be
     * reused after changing a field.
     */
    public EventNewAssetAllocationUpdateSelection build() {
      EventNewAssetAllocationUpdateSelection instance = new EventNewAssetAllocationUpdateSelection();
      instance.recommendation = this.recommendation;
      instance.selection = this.selection;
      instance.highValueAction = this.highValueAction;
      // Runs before validate, so the summary reaches the debug log even when validation then
      // throws.
      log.debug(instance.nullabilityLogString());
      instance.validate();
      return instance;
    }

    /**
     * Skips logging and validation, so the result can hold nulls; equals, hashCode and toString
     * tolerate them.
     */
    public EventNewAssetAllocationUpdateSelection buildForTesting() {
      EventNewAssetAllocationUpdateSelection instance = new EventNewAssetAllocationUpdateSelection();
      instance.recommendation = this.recommendation;
      instance.selection = this.selection;
      instance.highValueAction = this.highValueAction;
      return instance;
    }

    /**
     * Compares only the pending values, not whether build has been called.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder that = (Builder) o;
      return Objects.equals(recommendation, that.recommendation) &&
          Objects.equals(selection, that.selection) &&
          Objects.equals(highValueAction, that.highValueAction);
    }

    @Override
    public int hashCode() {
      return Objects.hash(recommendation, selection, highValueAction);
    }
  }

}
