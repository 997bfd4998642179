/*
 * Carries four values (total market value, vendor, institution and link id) and exposes them to
 * Jackson through @JsonProperty on the private fields. It can only be created through with(), then
 * the builder's setters, then build(). The constructor is private and the class has no setters, so
 * outside code fixes the values once through the builder.
 */
package com.tortarix.linking.ui.link;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

public final class TrackAccountSuccessPayload {
  @JsonProperty
  private BigDecimal totalMarketValue;

  @JsonProperty
  private String vendor;

  @JsonProperty
  private String institution;

  @JsonProperty
  private String linkId;

  private TrackAccountSuccessPayload() {
  }

  /**
   * Starts a fresh builder with every value null.
   */
  public static Builder with() {
    return new Builder();
  }

  public static class Builder {
    private BigDecimal totalMarketValue;
    private String vendor;
    private String institution;
    private String linkId;

    public Builder totalMarketValue(BigDecimal totalMarketValue) {
      this.totalMarketValue = totalMarketValue;
      return this;
    }

    public Builder vendor(String vendor) {
      this.vendor = vendor;
      return this;
    }

    public Builder institution(String institution) {
      this.institution = institution;
      return this;
    }

    public Builder linkId(String linkId) {
      this.linkId = linkId;
      return this;
    }

    /**
     * Copies the builder's current values into a new payload. Values left unset stay null, and
     * later builder calls do not change payloads already built.
     */
    public TrackAccountSuccessPayload build() {
      TrackAccountSuccessPayload trackAccountSuccessPayload = new TrackAccountSuccessPayload();
      trackAccountSuccessPayload.totalMarketValue = totalMarketValue;
      trackAccountSuccessPayload.vendor = vendor;
      trackAccountSuccessPayload.institution = institution;
      trackAccountSuccessPayload.linkId = linkId;
      return trackAccountSuccessPayload;
    }
  }
}
