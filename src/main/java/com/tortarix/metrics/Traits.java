/*
 * Holds four JSON-mapped fields, of which only id is required, and offers no setters, so values
 * are fixed once an instance is built. Instances come from the nested Builder: with() starts an
 * empty builder, and with(that) or copy() seed one from an existing instance. build() copies the
 * builder's fields into a new object, writes a debug line saying which fields are null, then calls
 * validate(), which rejects a missing id. buildForTesting() does the same copy but skips both the
 * log line and validation. equals, hashCode and toString all cover the same four fields.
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
public class Traits {
  /**
   * Logger under a shared nullability-logging name rather than the class name, used only by
   * Builder.build().
   */
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");


  @JsonProperty("is_test_user")
  @Nullable
  private Boolean isTestUser = null;

  @JsonProperty("anonymous_id")
  @Nullable
  private String anonymousId = null;

  @JsonProperty("id")
  @Nonnull
  private String id = null;

  @JsonProperty("user_id")
  @Nullable
  private String userId = null;

  @ApiModelProperty(value = "")
  @Nullable
  public Boolean getIsTestUser() {
    return isTestUser;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public String getAnonymousId() {
    return anonymousId;
  }

  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public String getId() {
    return id;
  }

  @ApiModelProperty(value = "")
  @Nullable
  public String getUserId() {
    return userId;
  }

  /**
   * Reports only whether each field is set, so no field value appears in the output; with only
   * userId unset it returns "nullability log for class Traits
   * {isTestUser:present,anonymousId:present,id:present,userId:null}".
   */
  String nullabilityLogString() {
    StringBuilder builder = new StringBuilder();
    builder.append("nullability log for class Traits {");
    builder.append("isTestUser:").append(isTestUser == null ? "null" : "present").append(",");
    builder.append("anonymousId:").append(anonymousId == null ? "null" : "present").append(",");
    builder.append("id:").append(id == null ? "null" : "present").append(",");
    builder.append("userId:").append(userId == null ? "null" : "present").append(",");
    // Removes the comma appended after the last field so the closing brace follows the final entry
    // directly.
    builder.setLength(builder.length() - 1);
    builder.append("}");
    return builder.toString();
  }

  /**
   * Checks id alone, the one required field; the three nullable fields may stay null.
   */
  void validate() {
    if (id == null) {
      throw new IllegalArgumentException("Traits: Required property id is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder builder = new StringBuilder();
    builder.append("class Traits {\n");
    builder.append("    isTestUser: ").append(isTestUser).append("\n");
    builder.append("    anonymousId: ").append(anonymousId).append("\n");
    builder.append("    id: ").append(id).append("\n");
    builder.append("    userId: ").append(userId).append("\n");
    builder.append("}");
    return builder.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain Traits
    // even when every field matches.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Traits that = (Traits) obj;
    return Objects.equals(this.isTestUser, that.isTestUser) &&
        Objects.equals(this.anonymousId, that.anonymousId) &&
        Objects.equals(this.id, that.id) &&
        Objects.equals(this.userId, that.userId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hash codes; null
    // fields are accepted.
    return Objects.hash(isTestUser, anonymousId, id, userId);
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
   * Returns a builder with field values copied from the given {@link Traits}.
   */
  public static Builder with(Traits that) {
    // Copies through the getters, so the builder starts with the same values, including a null id
    // if the source came from buildForTesting().
    Builder result = new Builder();
    result
      .isTestUser(that.getIsTestUser())
      .anonymousId(that.getAnonymousId())
      .id(that.getId())
      .userId(that.getUserId());
    return result;
  }


  /**
   * Builder class for building Traits instances.
   *
   */
  public static class Builder {

    @Nullable
    private Boolean isTestUser = null;

    @Nullable
    private String anonymousId = null;

    @Nonnull
    private String id = null;

    @Nullable
    private String userId = null;

    /**
     * Set isTestUser and return builder.
     */
    public Builder isTestUser(@Nullable Boolean isTestUser) {
      this.isTestUser = isTestUser;
      return this;

    }

    /**
     * Set anonymousId and return builder.
     */
    public Builder anonymousId(@Nullable String anonymousId) {
      this.anonymousId = anonymousId;
      return this;

    }

    /**
     * Set id and return builder.
     */
    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;

    }

    /**
     * Set userId and return builder.
     */
    public Builder userId(@Nullable String userId) {
      this.userId = userId;
      return this;

    }


    /**
     * Returns a new {@link Traits} built from the builder.
     */
    public Traits build() {
      Traits result = new Traits();
      result.isTestUser = isTestUser;
      result.anonymousId = anonymousId;
      result.id = id;
      result.userId = userId;
      // Logged before validate(), so a builder with no id still emits an "id:null" debug entry
      // before the exception propagates.
      log.debug(result.nullabilityLogString());
      // Throws IllegalArgumentException when id was never set or was set to null; the partly
      // filled result is then discarded.
      result.validate();
      return result;
    }

    /**
     * Returns a new {@link Traits} built from the builder without validation.
     * Only for testing usage!
     */
    public Traits buildForTesting() {
      // Same field copy as build() but with neither the debug log nor validate(), so the result
      // can carry a null id.
      Traits result = new Traits();
      result.isTestUser = isTestUser;
      result.anonymousId = anonymousId;
      result.id = id;
      result.userId = userId;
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
      // Builders compare by their current field values, so two builders given the same setter
      // calls are equal until one of them changes.
      Builder that = (Builder) obj;
      return Objects.equals(this.isTestUser, that.isTestUser) &&
          Objects.equals(this.anonymousId, that.anonymousId) &&
          Objects.equals(this.id, that.id) &&
          Objects.equals(this.userId, that.userId);
    }

    @Override
    public int hashCode() {
      return Objects.hash(isTestUser, anonymousId, id, userId);
    }

  }


}
