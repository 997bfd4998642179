/*
 * Models a push-notification-opened event with two required strings, a notification id and a
 * landing target key, plus an optional high-value flag and an optional form code, each mapped by
 * Jackson to a snake_case JSON key. The nested Builder collects values; build copies them into a
 * new event, logs which fields are null and calls validate, which rejects only a null
 * notificationId or landingTargetKey. copy and with(EventPushNotificationOpened) seed a Builder
 * from an existing event. The high-value flag starts as false in both the event and the Builder,
 * so leaving it unset yields false rather than null.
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
public class EventPushNotificationOpened  {
  /**
   * Used only by Builder.build, for the debug-level nullability summary.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");
  @JsonProperty("notification_id")
  @Nonnull
  private String notificationId = null;

  @JsonProperty("landing_target_key")
  @Nonnull
  private String landingTargetKey = null;

  @JsonProperty("high_value_action")
  @Nullable
  private Boolean highValueAction = false;

  /**
   * Optional and left null when absent; validate does not check it.
   */
  @JsonProperty("form_code")
  @Nullable
  private String formCode = null;

  @ApiModelProperty(required = true, value = "")
  @Nonnull
   public String getNotificationId() {
    return notificationId;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
   public String getLandingTargetKey() {
    return landingTargetKey;
  }

  @ApiModelProperty(value = "")
  @Nullable
   public Boolean getHighValueAction() {
    return highValueAction;
  }

  @ApiModelProperty(value = "")
  @Nullable
   public String getFormCode() {
    return formCode;
  }

  /**
   * Presence-only summary; a built event without a form code gives "nullability log for class
   * EventPushNotificationOpened
   * {notificationId:present,landingTargetKey:present,highValueAction:present,formCode:null}", with
   * setLength removing the trailing comma.
   */
  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventPushNotificationOpened {");
    sb.append("notificationId:").append((notificationId == null ? "null" : "present")).append(",");
    sb.append("landingTargetKey:").append((landingTargetKey == null ? "null" : "present")).append(",");
    sb.append("highValueAction:").append((highValueAction == null ? "null" : "present")).append(",");
    sb.append("formCode:").append((formCode == null ? "null" : "present")).append(",");
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  /**
   * Checks only the two required strings, notificationId first; highValueAction and formCode may
   * be null in an event that passes.
   */
  void validate() {
    if(notificationId == null) {
      throw new IllegalArgumentException("EventPushNotificationOpened: Required property notificationId is null");
    }
    if(landingTargetKey == null) {
      throw new IllegalArgumentException("EventPushNotificationOpened: Required property landingTargetKey is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventPushNotificationOpened {\n");
    sb.append("    notificationId: ").append(notificationId).append("\n");
    sb.append("    landingTargetKey: ").append(landingTargetKey).append("\n");
    sb.append("    highValueAction: ").append(highValueAction).append("\n");
    sb.append("    formCode: ").append(formCode).append("\n");
    sb.append("}");
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EventPushNotificationOpened eventPushNotificationOpened = (EventPushNotificationOpened) o;
    // For highValueAction, false and null are different values, so an event left at the default
    // false is not equal to one where null was set explicitly.
    return Objects.equals(notificationId, eventPushNotificationOpened.notificationId) 
      && Objects.equals(landingTargetKey, eventPushNotificationOpened.landingTargetKey) 
      && Objects.equals(highValueAction, eventPushNotificationOpened.highValueAction) 
      && Objects.equals(formCode, eventPushNotificationOpened.formCode);
  }

  @Override
  public int hashCode() {
    // Objects.hash also tells false from null, matching equals.
    return Objects.hash(notificationId, landingTargetKey, highValueAction, formCode);
  }

  /**
   * Creates a builder to build {@link EventPushNotificationOpened}.
   * @return created builder
   */
  public Builder copy() {
    return with(this);
  }

  /**
   * Creates a builder to build {@link EventPushNotificationOpened} and initialize it with the given object.
   * @param eventPushNotificationOpened to initialize the builder with
   * @return created builder
   */
  public static Builder with(EventPushNotificationOpened eventPushNotificationOpened) {
    Builder builder = new Builder();
    builder.notificationId(eventPushNotificationOpened.getNotificationId());
    builder.landingTargetKey(eventPushNotificationOpened.getLandingTargetKey());
    // Copies a null flag as null rather than restoring the false default, since the builder setter
    // accepts null.
    builder.highValueAction(eventPushNotificationOpened.getHighValueAction());
    builder.formCode(eventPushNotificationOpened.getFormCode());
    return builder;
  }

  /**
   * Builder to build {@link EventPushNotificationOpened}.
   */
  public static class Builder {
    @Nonnull
    private String notificationId = null;
    @Nonnull
    private String landingTargetKey = null;
    /**
     * Mirrors the event's false default, so an event built without calling this setter has
     * highValueAction false.
     */
    @Nullable
    private Boolean highValueAction = false;
    @Nullable
    private String formCode = null;

    /**
     * Sets the notificationId and returns the builder for chaining.
     * @param notificationId the new notificationId
     * @return this builder for chaining
     */
    public Builder notificationId(@Nonnull String notificationId) {
      this.notificationId = notificationId;
      return this;
    }
    /**
     * Sets the landingTargetKey and returns the builder for chaining.
     * @param landingTargetKey the new landingTargetKey
     * @return this builder for chaining
     */
    public Builder landingTargetKey(@Nonnull String landingTargetKey) {
      this.landingTargetKey = landingTargetKey;
      return this;
    }
    /**
     * Sets the highValueAction and returns the builder for chaining.
     * @param highValueAction the new highValueAction
     * @return this builder for chaining
     */
    public Builder highValueAction(@Nullable Boolean highValueAction) {
      // Passing null overrides the false default, and the built event keeps null because validate
      // does not check this field.
      this.highValueAction = highValueAction;
      return this;
    }
    /**
     * Sets the formCode and returns the builder for chaining.
     * @param formCode the new formCode
     * @return this builder for chaining
     */
    public Builder formCode(@Nullable String formCode) {
      this.formCode = formCode;
      return this;
    }

    /**
     * Copies all four values, then logs the presence summary before validating so it appears even
     * when validate throws IllegalArgumentException for a null notificationId or landingTargetKey.
     */
    public EventPushNotificationOpened build() {
      EventPushNotificationOpened eventPushNotificationOpened = new EventPushNotificationOpened();
      eventPushNotificationOpened.notificationId = this.notificationId;
      eventPushNotificationOpened.landingTargetKey = this.landingTargetKey;
      eventPushNotificationOpened.highValueAction = this.highValueAction;
      eventPushNotificationOpened.formCode = this.formCode;
      log.debug(eventPushNotificationOpened.nullabilityLogString());
      eventPushNotificationOpened.validate();
      return eventPushNotificationOpened;
    }

    /**
     * Skips logging and validate, so the returned event may lack its required ids.
     */
    public EventPushNotificationOpened buildForTesting() {
      EventPushNotificationOpened eventPushNotificationOpened = new EventPushNotificationOpened();
      eventPushNotificationOpened.notificationId = this.notificationId;
      eventPushNotificationOpened.landingTargetKey = this.landingTargetKey;
      eventPushNotificationOpened.highValueAction = this.highValueAction;
      eventPushNotificationOpened.formCode = this.formCode;
      return eventPushNotificationOpened;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Builder that = (Builder) o;
      return Objects.equals(notificationId, that.notificationId) 
        && Objects.equals(landingTargetKey, that.landingTargetKey) 
        && Objects.equals(highValueAction, that.highValueAction) 
        && Objects.equals(formCode, that.formCode);
    }

    @Override
    public int hashCode() {
      return Objects.hash(notificationId, landingTargetKey, highValueAction, formCode);
    }
  }

  /**
   * Creates builder to build {@link EventPushNotificationOpened}.
   * @return created builder
   */
  public static Builder with() {
    // A fresh builder has only highValueAction set, to false; notificationId and landingTargetKey
    // must be supplied before build succeeds.
    return new Builder();
  }
}
