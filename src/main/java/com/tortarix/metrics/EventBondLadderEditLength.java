/*
 * Holds the payload of a bond ladder length edit: an account id, the current and selected ladder
 * lengths and yields, and a high-value flag. All six are required, and each is mapped to a
 * snake_case JSON key through Jackson annotations. The nested Builder gathers values, and its
 * build method copies them into a new object, logs which are null and calls validate, which throws
 * on the first missing one. copy and with(other) seed a Builder from an existing event, and equals
 * and hashCode cover all six fields.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class EventBondLadderEditLength {
  /**
   * Uses the same fixed-name logger as EventAddSecuritySuccess, and only Builder.build uses it.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  @JsonProperty("account_id")
  private @Nonnull String accountId = null;

  /**
   * Boxed so an unset length stays null for validate to catch. No range check is made, so zero or
   * negative lengths pass.
   */
  @JsonProperty("current_ladder_length")
  private @Nonnull Integer currentLadderLength = null;

  @JsonProperty("selected_ladder_length")
  private @Nonnull Integer selectedLadderLength = null;

  /**
   * Boxed Double; validate rejects only null, so NaN or negative yields are accepted.
   */
  @JsonProperty("current_ladder_yield")
  private @Nonnull Double currentLadderYield = null;

  @JsonProperty("selected_ladder_yield")
  private @Nonnull Double selectedLadderYield = null;

  @JsonProperty("high_value_action")
  private @Nonnull Boolean highValueAction = null;

  /**
   * @return accountId
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull String getAccountId() {
    return accountId;
  }

  /**
   * @return currentLadderLength
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Integer getCurrentLadderLength() {
    return currentLadderLength;
  }

  /**
   * @return selectedLadderLength
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Integer getSelectedLadderLength() {
    return selectedLadderLength;
  }

  /**
   * @return currentLadderYield
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Double getCurrentLadderYield() {
    return currentLadderYield;
  }

  /**
   * @return selectedLadderYield
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Double getSelectedLadderYield() {
    return selectedLadderYield;
  }

  /**
   * @return highValueAction
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Boolean getHighValueAction() {
    return highValueAction;
  }

  /**
   * For example, with every field set except selectedLadderYield it returns nullability log for
   * class EventBondLadderEditLength
   * {accountId:present,currentLadderLength:present,selectedLadderLength:present,currentLadderYield:present,selectedLadderYield:null,highValueAction:present}.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventBondLadderEditLength {");
    sb.append("accountId:").append(accountId == null ? "null" : "present").append(",");
    sb.append("currentLadderLength:").append(currentLadderLength == null ? "null" : "present").append(",");
    sb.append("selectedLadderLength:").append(selectedLadderLength == null ? "null" : "present").append(",");
    sb.append("currentLadderYield:").append(currentLadderYield == null ? "null" : "present").append(",");
    sb.append("selectedLadderYield:").append(selectedLadderYield == null ? "null" : "present").append(",");
    sb.append("highValueAction:").append(highValueAction == null ? "null" : "present").append(",");
    sb.setLength(sb.length() - 1); // remove the trailing comma (works since there must be at least one field)
    sb.append("}");
    return sb.toString();
  }

  /**
   * All six fields are required and checked in declaration order. A builder missing both yields
   * therefore fails with a message naming only currentLadderYield.
   */
  void validate() {
    if (accountId == null) {
      throw new IllegalArgumentException("EventBondLadderEditLength: Required property accountId is null");
    }
    if (currentLadderLength == null) {
      throw new IllegalArgumentException("EventBondLadderEditLength: Required property currentLadderLength is null");
    }
    if (selectedLadderLength == null) {
      throw new IllegalArgumentException("EventBondLadderEditLength: Required property selectedLadderLength is null");
    }
    if (currentLadderYield == null) {
      throw new IllegalArgumentException("EventBondLadderEditLength: Required property currentLadderYield is null");
    }
    if (selectedLadderYield == null) {
      throw new IllegalArgumentException("EventBondLadderEditLength: Required property selectedLadderYield is null");
    }
    if (highValueAction == null) {
      throw new IllegalArgumentException("EventBondLadderEditLength: Required property highValueAction is null");
    }
  }

  /**
   * Prints actual values; a Double prints in Java's default form, and a null field prints as null.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventBondLadderEditLength {\n");
    sb.append("    accountId: ").append(accountId).append("\n");
    sb.append("    currentLadderLength: ").append(currentLadderLength).append("\n");
    sb.append("    selectedLadderLength: ").append(selectedLadderLength).append("\n");
    sb.append("    currentLadderYield: ").append(currentLadderYield).append("\n");
    sb.append("    selectedLadderYield: ").append(selectedLadderYield).append("\n");
    sb.append("    highValueAction: ").append(highValueAction).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventBondLadderEditLength that = (EventBondLadderEditLength) o;
    if (!Objects.equals(this.accountId, that.accountId)) {
      return false;
    }
    if (!Objects.equals(this.currentLadderLength, that.currentLadderLength)) {
      return false;
    }
    if (!Objects.equals(this.selectedLadderLength, that.selectedLadderLength)) {
      return false;
    }
    // Objects.equals falls through to Double.equals, which compares bit patterns: NaN equals NaN
    // here, while 0.0 and -0.0 are not equal.
    if (!Objects.equals(this.currentLadderYield, that.currentLadderYield)) {
      return false;
    }
    if (!Objects.equals(this.selectedLadderYield, that.selectedLadderYield)) {
      return false;
    }
    if (!Objects.equals(this.highValueAction, that.highValueAction)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Objects.hash uses each Double's own hashCode, which follows the same bit-pattern rules as
    // the equals above.
    return Objects.hash(accountId, currentLadderLength, selectedLadderLength, currentLadderYield, selectedLadderYield, highValueAction);
  }

  public Builder copy() {
    return with(this);
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Seeds a builder through the getters. The values are a String and immutable boxes, so later
   * builder changes cannot reach other.
   */
  public static Builder with(EventBondLadderEditLength other) {
    return new Builder()
      .accountId(other.getAccountId())
      .currentLadderLength(other.getCurrentLadderLength())
      .selectedLadderLength(other.getSelectedLadderLength())
      .currentLadderYield(other.getCurrentLadderYield())
      .selectedLadderYield(other.getSelectedLadderYield())
      .highValueAction(other.getHighValueAction());
  }

  /**
   * Setters can be called in any order and overwrite earlier values; nothing is checked until
   * build.
   */
  public static class Builder  {
    private @Nonnull String accountId = null;
    private @Nonnull Integer currentLadderLength = null;
    private @Nonnull Integer selectedLadderLength = null;
    private @Nonnull Double currentLadderYield = null;
    private @Nonnull Double selectedLadderYield = null;
    private @Nonnull Boolean highValueAction = null;

    public Builder accountId(@Nonnull String accountId) {
      this.accountId = accountId;
      return this;
    }

    public Builder currentLadderLength(@Nonnull Integer currentLadderLength) {
      this.currentLadderLength = currentLadderLength;
      return this;
    }

    public Builder selectedLadderLength(@Nonnull Integer selectedLadderLength) {
      this.selectedLadderLength = selectedLadderLength;
      return this;
    }

    public Builder currentLadderYield(@Nonnull Double currentLadderYield) {
      this.currentLadderYield = currentLadderYield;
      return this;
    }

    public Builder selectedLadderYield(@Nonnull Double selectedLadderYield) {
      this.selectedLadderYield = selectedLadderYield;
      return this;
    }

    public Builder highValueAction(@Nonnull Boolean highValueAction) {
      this.highValueAction = highValueAction;
      return this;
    }

    /**
     * Logging runs before validation, so a failed build still logs which of the six fields were
     * null.
     */
    public EventBondLadderEditLength build() {
      EventBondLadderEditLength ret = new EventBondLadderEditLength();
      ret.accountId = this.accountId;
      ret.currentLadderLength = this.currentLadderLength;
      ret.selectedLadderLength = this.selectedLadderLength;
      ret.currentLadderYield = this.currentLadderYield;
      ret.selectedLadderYield = this.selectedLadderYield;
      ret.highValueAction = this.highValueAction;
      log.debug(ret.nullabilityLogString());
      ret.validate();
      return ret;
    }

    /**
     * Returns an EventBondLadderEditLength that contains exactly the values added to this builder. It does not get modified by later calls to this builder.
     */
    public EventBondLadderEditLength buildForTesting() {
      // No logging and no validate, so fields left unset stay null in the result.
      EventBondLadderEditLength ret = new EventBondLadderEditLength();
      ret.accountId = this.accountId;
      ret.currentLadderLength = this.currentLadderLength;
      ret.selectedLadderLength = this.selectedLadderLength;
      ret.currentLadderYield = this.currentLadderYield;
      ret.selectedLadderYield = this.selectedLadderYield;
      ret.highValueAction = this.highValueAction;
      return ret;
    }

    /**
     * Compares the six pending values, with the same Double rules as the event's own equals.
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
      if (!Objects.equals(this.accountId, that.accountId)) {
        return false;
      }
      if (!Objects.equals(this.currentLadderLength, that.currentLadderLength)) {
        return false;
      }
      if (!Objects.equals(this.selectedLadderLength, that.selectedLadderLength)) {
        return false;
      }
      if (!Objects.equals(this.currentLadderYield, that.currentLadderYield)) {
        return false;
      }
      if (!Objects.equals(this.selectedLadderYield, that.selectedLadderYield)) {
        return false;
      }
      if (!Objects.equals(this.highValueAction, that.highValueAction)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return Objects.hash(accountId, currentLadderLength, selectedLadderLength, currentLadderYield, selectedLadderYield, highValueAction);
    }
  }
}
