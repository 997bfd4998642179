/*
 * Holds a negative-user-experience event: a required reason string, two required Boolean flags for
 * API-call failure and network-connectivity error, and an optional HTTP status, shown error-toast
 * text and high-value-action flag. Values go through the nested Builder, whose build() copies them
 * into a new event, logs at debug which fields are set, and throws IllegalArgumentException if any
 * required one is null; buildForTesting skips both steps. with(that) and copy() prefill a builder
 * from an existing event. highValueAction is the only field with a non-null starting value, false,
 * in both the event and the builder.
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
public class EventNegativeUserExperience {
  /**
   * Same logger category string as the other event classes, so their nullability lines share one
   * log.
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");
  @JsonProperty("reason")
  private @Nonnull String reason = null;

  /**
   * Boxed, so an unset flag stays null rather than false and validate() can reject it; an explicit
   * false passes.
   */
  @JsonProperty("is_api_call_failure")
  private @Nonnull Boolean isApiCallFailure = null;

  @JsonProperty("is_network_connectivity_error")
  private @Nonnull Boolean isNetworkConnectivityError = null;

  /**
   * Held as a string, and no format is checked anywhere here.
   */
  @JsonProperty("http_status")
  private @Nullable String httpStatus = null;

  @JsonProperty("error_toast_string_displayed")
  private @Nullable String errorToastStringDisplayed = null;

  /**
   * Starts as false, not null, here and in the Builder, so an event built without setting it
   * reports false and the nullability log shows it as present. It becomes null only when null is
   * passed explicitly, for example through highValueAction(null) or with(that) on an event holding
   * null.
   */
  @JsonProperty("high_value_action")
  private @Nullable Boolean highValueAction = false;

  /**
   * Get reason
   *
   * @return reason
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull String getReason() {
    return this.reason;
  }

  /**
   * Get isApiCallFailure
   *
   * @return isApiCallFailure
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Boolean getIsApiCallFailure() {
    return this.isApiCallFailure;
  }

  /**
   * Get isNetworkConnectivityError
   *
   * @return isNetworkConnectivityError
   **/
  @ApiModelProperty(required = true, value = "")
  public @Nonnull Boolean getIsNetworkConnectivityError() {
    return this.isNetworkConnectivityError;
  }

  /**
   * Get httpStatus
   *
   * @return httpStatus
   **/
  @ApiModelProperty(value = "")
  public @Nullable String getHttpStatus() {
    return this.httpStatus;
  }

  /**
   * Get errorToastStringDisplayed
   *
   * @return errorToastStringDisplayed
   **/
  @ApiModelProperty(value = "")
  public @Nullable String getErrorToastStringDisplayed() {
    return this.errorToastStringDisplayed;
  }

  /**
   * Get highValueAction
   *
   * @return highValueAction
   **/
  @ApiModelProperty(value = "")
  public @Nullable Boolean getHighValueAction() {
    return this.highValueAction;
  }

  /**
   * With the required fields set and the optional strings unset it yields "nullability log for
   * class EventNegativeUserExperience
   * {reason:present,isApiCallFailure:present,isNetworkConnectivityError:present,httpStatus:null,errorToastStringDisplayed:null,highValueAction:present}",
   * highValueAction counting as present because of its false default. Only presence is logged,
   * never values such as the toast text.
   */
  String nullabilityLogString() {
    StringBuilder builder = new StringBuilder();
    builder.append("nullability log for class EventNegativeUserExperience {");
    builder.append("reason:").append(this.reason == null ? "null" : "present").append(",");
    builder.append("isApiCallFailure:").append(this.isApiCallFailure == null ? "null" : "present").append(",");
    builder.append("isNetworkConnectivityError:").append(this.isNetworkConnectivityError == null ? "null" : "present").append(",");
    builder.append("httpStatus:").append(this.httpStatus == null ? "null" : "present").append(",");
    builder.append("errorToastStringDisplayed:").append(this.errorToastStringDisplayed == null ? "null" : "present").append(",");
    builder.append("highValueAction:").append(this.highValueAction != null ? "present" : "null").append(",");
    builder.setLength(builder.length() - 1);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Checks reason, then isApiCallFailure, then isNetworkConnectivityError, and reports only the
   * first null. Boolean.FALSE and empty strings pass because only null is tested.
   */
  void validate() {
    if (this.reason == null) {
      throw new IllegalArgumentException("EventNegativeUserExperience: Required property reason is null");
    }
    if (this.isApiCallFailure == null) {
      throw new IllegalArgumentException("EventNegativeUserExperience: Required property isApiCallFailure is null");
    }
    if (this.isNetworkConnectivityError == null) {
      throw new IllegalArgumentException("EventNegativeUserExperience: Required property isNetworkConnectivityError is null");
    }
  }

  /**
   * Prints the actual values, null ones as the word null, so the toast text and HTTP status appear
   * verbatim, unlike in nullabilityLogString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventNegativeUserExperience {\n");
    sb.append("    reason: ").append(this.reason).append("\n");
    sb.append("    isApiCallFailure: ").append(this.isApiCallFailure).append("\n");
    sb.append("    isNetworkConnectivityError: ").append(this.isNetworkConnectivityError).append("\n");
    sb.append("    httpStatus: ").append(this.httpStatus).append("\n");
    sb.append("    errorToastStringDisplayed: ").append(this.errorToastStringDisplayed).append("\n");
    sb.append("    highValueAction: ").append(this.highValueAction).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Null-safe comparison of all six fields, with Booleans compared by value through
   * Objects.equals; the getClass test keeps subclasses unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventNegativeUserExperience eventNegativeUserExperience = (EventNegativeUserExperience) o;
    return Objects.equals(this.reason, eventNegativeUserExperience.reason) &&
        Objects.equals(this.isApiCallFailure, eventNegativeUserExperience.isApiCallFailure) &&
        Objects.equals(this.isNetworkConnectivityError, eventNegativeUserExperience.isNetworkConnectivityError) &&
        Objects.equals(this.httpStatus, eventNegativeUserExperience.httpStatus) &&
        Objects.equals(this.errorToastStringDisplayed, eventNegativeUserExperience.errorToastStringDisplayed) &&
        Objects.equals(this.highValueAction, eventNegativeUserExperience.highValueAction);
  }

  /**
   * Hashes the same six fields that equals compares, so equal events hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(this.reason, this.isApiCallFailure, this.isNetworkConnectivityError, this.httpStatus,
        this.errorToastStringDisplayed, this.highValueAction);
  }

  /**
   * event.copy().httpStatus("503").build() yields a new event differing only in httpStatus, while
   * the original keeps its values.
   */
  public Builder copy() {
    return EventNegativeUserExperience.with(this);
  }

  /**
   * Create a builder for this object.
   *
   * @return builder
   */
  public static Builder with() {
        return new Builder();
    }

  /**
   * Create a builder for this object, with all fields initialized to the given {@code that} object.
   *
   * @param that EventNegativeUserExperience instance to copy
   * @return builder
   */
  public static Builder with(EventNegativeUserExperience that) {
        // A null argument fails with NullPointerException at getReason(). highValueAction is
        // copied as is, so a null there stays null rather than reverting to false.
        Builder builder = new Builder();
        builder.reason(that.getReason())
               .isApiCallFailure(that.getIsApiCallFailure())
               .isNetworkConnectivityError(that.getIsNetworkConnectivityError())
               .httpStatus(that.getHttpStatus())
               .errorToastStringDisplayed(that.getErrorToastStringDisplayed())
               .highValueAction(that.getHighValueAction());
        return builder;
    }

  /**
   * Builder for this object.
   */
  public static class Builder {

        /**
         * Builder slots mirror the event's fields; because highValueAction starts as false, a
         * builder from with() already carries false for it.
         */
        private @Nonnull String reason = null;
        private @Nonnull Boolean isApiCallFailure = null;
        private @Nonnull Boolean isNetworkConnectivityError = null;
        private @Nullable String httpStatus = null;
        private @Nullable String errorToastStringDisplayed = null;
        private @Nullable Boolean highValueAction = false;

        /**
         * Set reason
         *
         * @param reason reason to set
         * @return This Builder instance
         **/
        public Builder reason(@Nonnull String reason) {
            this.reason = reason;
            return this;
        }

        /**
         * Set isApiCallFailure
         *
         * @param isApiCallFailure isApiCallFailure
         * @return This Builder instance
         **/
        public Builder isApiCallFailure(@Nonnull Boolean isApiCallFailure) {
            // Null is accepted here and only rejected later, by build().
            this.isApiCallFailure = isApiCallFailure;
            return this;
        }

        /**
         * Set isNetworkConnectivityError
         *
         * @param isNetworkConnectivityError isNetworkConnectivityError
         * @return This Builder instance
         **/
        public Builder isNetworkConnectivityError(@Nonnull Boolean isNetworkConnectivityError) {
            this.isNetworkConnectivityError = isNetworkConnectivityError;
            return this;
        }

        /**
         * Set httpStatus
         *
         * @param httpStatus httpStatus to set
         * @return This Builder instance
         **/
        public Builder httpStatus(@Nullable String httpStatus) {
            this.httpStatus = httpStatus;
            return this;
        }

        /**
         * Set errorToastStringDisplayed
         *
         * @param errorToastStringDisplayed errorToastStringDisplayed to set
         * @return This Builder instance
         **/
        public Builder errorToastStringDisplayed(@Nullable String errorToastStringDisplayed) {
            this.errorToastStringDisplayed = errorToastStringDisplayed;
            return this;
        }

        /**
         * Set highValueAction
         *
         * @param highValueAction highValueAction to set
         * @return This Builder instance
         **/
        public Builder highValueAction(@Nullable Boolean highValueAction) {
            this.highValueAction = highValueAction;
            return this;
        }

        /**
         * Build the real object instance for the current state of this builder.
         *
         * @return EventNegativeUserExperience
         */
        public EventNegativeUserExperience build() {
            // Copying precedes logging, which precedes validate(), so a failed build still logs
            // which required fields were null. The builder keeps its state for a retry, and each
            // successful call returns a new object.
            EventNegativeUserExperience eventNegativeUserExperience;
            eventNegativeUserExperience = new EventNegativeUserExperience();
            eventNegativeUserExperience.reason = this.reason;
            eventNegativeUserExperience.isApiCallFailure = this.isApiCallFailure;
            eventNegativeUserExperience.isNetworkConnectivityError = this.isNetworkConnectivityError;
            eventNegativeUserExperience.httpStatus = this.httpStatus;
            eventNegativeUserExperience.errorToastStringDisplayed = this.errorToastStringDisplayed;
            eventNegativeUserExperience.highValueAction = this.highValueAction;
            log.debug(eventNegativeUserExperience.nullabilityLogString());
            eventNegativeUserExperience.validate();
            return eventNegativeUserExperience;
        }

    public EventNegativeUserExperience buildForTesting() {
            EventNegativeUserExperience eventNegativeUserExperience;
            eventNegativeUserExperience = new EventNegativeUserExperience();
            eventNegativeUserExperience.reason = this.reason;
            eventNegativeUserExperience.isApiCallFailure = this.isApiCallFailure;
            eventNegativeUserExperience.isNetworkConnectivityError = this.isNetworkConnectivityError;
            eventNegativeUserExperience.httpStatus = this.httpStatus;
            eventNegativeUserExperience.errorToastStringDisplayed = this.errorToastStringDisplayed;
            eventNegativeUserExperience.highValueAction = this.highValueAction;
            return eventNegativeUserExperience;
        }
    /**
     * Builders are equal when all six slots match, and hashCode below hashes the same slots.
     */
    @Override
        public boolean equals(Object o) {
            if (this == o) {
              return true;
            }
            if (o == null || getClass() != o.getClass()) {
              return false;
            }
            Builder bldr = (Builder) o;
            return Objects.equals(this.reason, bldr.reason) &&
                Objects.equals(this.isApiCallFailure, bldr.isApiCallFailure) &&
                Objects.equals(this.isNetworkConnectivityError, bldr.isNetworkConnectivityError) &&
                Objects.equals(this.httpStatus, bldr.httpStatus) &&
                Objects.equals(this.errorToastStringDisplayed, bldr.errorToastStringDisplayed) &&
                Objects.equals(this.highValueAction, bldr.highValueAction);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.reason, this.isApiCallFailure, this.isNetworkConnectivityError, this.httpStatus,
                this.errorToastStringDisplayed, this.highValueAction);
        }
  }

}
