/*
 * Carries one address string for metrics. Jackson writes the private field through its
 * @JsonProperty annotation, and instances come from the builder.
 */
package com.tortarix.linking.ui.property.realestate;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Metrics payload of the real estate address lookup: the full address that was verified.
 */
public final class RealEstatePayload {

  @JsonProperty private String address;

  /**
   * Private, so instances come only from with().build().
   */
  private RealEstatePayload() {
  }

  public static Builder with() {
    return new Builder();
  }

  public static class Builder {

    private String address;

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public RealEstatePayload build() {
      RealEstatePayload payload = new RealEstatePayload();
      // Each build copies the builder's current address into a new payload.
      payload.address = this.address;
      return payload;
    }
  }
}
