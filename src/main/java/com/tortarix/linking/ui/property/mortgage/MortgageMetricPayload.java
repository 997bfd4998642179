/*
 * Serializable record of mortgage details used as a metrics payload, filled in through a fluent
 * Builder.
 */
package com.tortarix.linking.ui.property.mortgage;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

/**
 * Instances can only come from Builder.build, because the constructor is private and the fields
 * have no setters.
 */
public final class MortgageMetricPayload {

  @JsonProperty private BigDecimal interestRate;
  @JsonProperty private BigDecimal introductoryInterestRate;
  /**
   * Boolean is boxed so the payload can tell "not provided" (null) apart from false.
   */
  @JsonProperty private Boolean introductoryPeriod;
  @JsonProperty private BigDecimal introductoryTermLength;
  @JsonProperty private BigDecimal margin;
  @JsonProperty private BigDecimal originalPrincipal;
  @JsonProperty private BigDecimal remainingPrincipal;
  @JsonProperty private BigDecimal termLength;
  @JsonProperty private String mortgageIndex;
  @JsonProperty private String mortgageType;
  /**
   * The date is carried as a ready-made string, and no format is checked or converted here.
   */
  @JsonProperty private String originationDate;
  @JsonProperty private String paymentFrequency;
  @JsonProperty private String mortgageId;

  private MortgageMetricPayload() {
  }

  /**
   * with() returns a fresh Builder, and every setter returns that same Builder so calls can be
   * chained before build.
   */
  public static Builder with() {
    return new Builder();
  }

  /**
   * The Builder mirrors the payload's thirteen fields one for one. Setters only store values, with
   * no checks, so null, zero or negative amounts pass straight through.
   */
  public static class Builder {

    private BigDecimal interestRate;
    private BigDecimal introductoryInterestRate;
    private Boolean introductoryPeriod;
    private BigDecimal introductoryTermLength;
    private BigDecimal margin;
    private BigDecimal originalPrincipal;
    private BigDecimal remainingPrincipal;
    private BigDecimal termLength;
    private String mortgageIndex;
    private String mortgageType;
    private String originationDate;
    private String paymentFrequency;
    private String mortgageId;

    public Builder mortgageType(String mortgageType) {
      this.mortgageType = mortgageType;
      return this;
    }

    public Builder remainingPrincipal(BigDecimal remainingPrincipal) {
      this.remainingPrincipal = remainingPrincipal;
      return this;
    }

    public Builder originalPrincipal(BigDecimal originalPrincipal) {
      this.originalPrincipal = originalPrincipal;
      return this;
    }

    public Builder interestRate(BigDecimal interestRate) {
      this.interestRate = interestRate;
      return this;
    }

    public Builder margin(BigDecimal margin) {
      this.margin = margin;
      return this;
    }

    public Builder paymentFrequency(String paymentFrequency) {
      this.paymentFrequency = paymentFrequency;
      return this;
    }

    public Builder originationDate(String originationDate) {
      this.originationDate = originationDate;
      return this;
    }

    public Builder termLength(BigDecimal termLength) {
      this.termLength = termLength;
      return this;
    }

    public Builder introductoryPeriod(Boolean introductoryPeriod) {
      this.introductoryPeriod = introductoryPeriod;
      return this;
    }

    public Builder introductoryTermLength(BigDecimal introductoryTermLength) {
      this.introductoryTermLength = introductoryTermLength;
      return this;
    }

    public Builder introductoryInterestRate(BigDecimal introductoryInterestRate) {
      this.introductoryInterestRate = introductoryInterestRate;
      return this;
    }

    public Builder mortgageIndex(String mortgageIndex) {
      this.mortgageIndex = mortgageIndex;
      return this;
    }

    public Builder mortgageId(String mortgageId) {
      this.mortgageId = mortgageId;
      return this;
    }

    /**
     * Each build copies the Builder's current values into a new payload. Calling build twice gives
     * two independent objects, and setter calls made after a build do not change payloads already
     * built. The BigDecimal and String values are immutable, so sharing the references is
     * harmless.
     */
    public MortgageMetricPayload build() {
        MortgageMetricPayload payload = new MortgageMetricPayload();
        payload.mortgageType = this.mortgageType;
        payload.remainingPrincipal = this.remainingPrincipal;
        payload.originalPrincipal = this.originalPrincipal;
        payload.interestRate = this.interestRate;
        payload.margin = this.margin;
        payload.paymentFrequency = this.paymentFrequency;
        payload.originationDate = this.originationDate;
        payload.termLength = this.termLength;
        payload.introductoryPeriod = this.introductoryPeriod;
        payload.introductoryTermLength = this.introductoryTermLength;
        payload.introductoryInterestRate = this.introductoryInterestRate;
        payload.mortgageIndex = this.mortgageIndex;
        payload.mortgageId = this.mortgageId;
        return payload;
    }
  }
}
