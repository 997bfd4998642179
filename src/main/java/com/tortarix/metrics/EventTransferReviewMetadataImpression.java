/*
 * Wraps a required list of transfer review metadata entries for JSON through Jackson field
 * annotations. The nested Builder holds the list, which metadata(...) replaces and
 * addMetadata(...) extends. build() hands that same list object to a new instance, logs whether it
 * is null and validates it; buildForTesting() skips the logging and validation. copy() and
 * with(other) seed a Builder by reference, so the builder and the instance share one list.
 */
package com.tortarix.metrics;

import com.fasterxml.jackson.annotation.JsonClassDescription;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mirinex.platform.common.logging.Log;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

@JsonClassDescription("")
public class EventTransferReviewMetadataImpression  {
  private static final Log log = Log.getLog("com.tortarix.model.nullabilityLogging");

  /**
   * Starts as an empty list rather than null, so validate() rejects only an explicit null and
   * never an empty list.
   */
  @JsonProperty("metadata")
  @Nonnull
  private List<TransferReviewMetadatum> metadata = new ArrayList<>();

  /**
   * Get metadata
   * @return metadata
   */
  @ApiModelProperty(required = true, value = "")
  @Nonnull
  public List<TransferReviewMetadatum> getMetadata() {
    return metadata;
  }

  String nullabilityLogString() {
    StringBuilder sb = new StringBuilder();
    sb.append("nullability log for class EventTransferReviewMetadataImpression {");
    sb.append("metadata:").append(metadata != null ? "present" : "null").append(",");
    // Drops the comma after the only entry, giving {metadata:present} or {metadata:null}.
    sb.setLength(sb.length() - 1);
    sb.append("}");
    return sb.toString();
  }

  void validate() {
    if (metadata == null) {
      throw new IllegalArgumentException("EventTransferReviewMetadataImpression: Required property metadata is null");
    }
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventTransferReviewMetadataImpression {\n");
    
    sb.append("    metadata: ").append(metadata).append("\n");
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
    EventTransferReviewMetadataImpression that = (EventTransferReviewMetadataImpression) o;
    return Objects.equals(this.metadata, that.metadata);
  }

  @Override
  public int hashCode() {
    return Objects.hash(metadata);
  }

  /**
   * Create a builder with a shallow copy of this instance.
   *
   * @return a builder
   */
  public Builder copy() {
    return EventTransferReviewMetadataImpression.with(this);
  }

  /**
   * Create a Builder
   */
  public static Builder with() {
    return new Builder();
  }

  /**
   * Create a Builder from the given object
   */
  public static Builder with(EventTransferReviewMetadataImpression other) {
    // Hands over the instance's own list, not a copy, so addMetadata on the returned builder also
    // adds to other's list.
    return new Builder()
        .metadata(other.getMetadata());
  }

  public static class Builder {
    @Nonnull
    private List<TransferReviewMetadatum> metadata = new ArrayList<>();

    public Builder metadata(@Nonnull List<TransferReviewMetadatum> metadata) {
      this.metadata = metadata;
      return this;
    }

    public Builder addMetadata(TransferReviewMetadatum... metadata) {
      // A new list is made only after metadata(null); otherwise this appends to the held list, and
      // a list that cannot grow, such as one from Arrays.asList, makes addAll throw
      // UnsupportedOperationException.
      if (this.metadata == null) {
        this.metadata = new ArrayList<>();
      }
      this.metadata.addAll(Arrays.asList(metadata));
      return this;
    }

    /**
     * Build the instance.
     *
     * @throws IllegalArgumentException if required properties are null
     */
    public EventTransferReviewMetadataImpression build() {
      EventTransferReviewMetadataImpression elem = new EventTransferReviewMetadataImpression();
      // The instance keeps the builder's list object, so later addMetadata calls on this builder
      // also change the built instance.
      elem.metadata = metadata;
      log.debug(elem.nullabilityLogString());
      elem.validate();
      return elem;
    }

    /**
     * Build the instance with validation suppressed. You should only use this method
     *      if you want to test how your serialization/deserialization handle invalid data.
     *      To build the object for production use, call `build` instead. */
    public EventTransferReviewMetadataImpression buildForTesting() {
      EventTransferReviewMetadataImpression elem = new EventTransferReviewMetadataImpression();
      elem.metadata = metadata;
      return elem;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      Builder that = (Builder) o;
      return Objects.equals(this.metadata, that.metadata);
    }

    @Override
    public int hashCode() {
      return Objects.hash(metadata);
    }
  }
}
