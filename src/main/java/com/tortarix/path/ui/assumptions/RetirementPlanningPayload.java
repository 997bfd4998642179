/*
 * Holds an optional updated retirement age and monthly saving and spending amounts, assembled
 * through a builder. Jackson's JsonProperty marks the private fields so they are serialized
 * without getters.
 */
package com.tortarix.path.ui.assumptions;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

public final class RetirementPlanningPayload {

  @JsonProperty
  private BigDecimal updatedMonthlySavingAmount;

  @JsonProperty
  private BigDecimal updatedMonthlySpendingAmount;

  @JsonProperty
  private Integer updatedRetirementAge;

  /**
   * Private so that instances come only from Builder.build.
   */
  private RetirementPlanningPayload() {
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Any value not set stays null in the built payload. build copies the current values into a new
   * object on each call, so the builder can be reused and later setter calls do not change
   * payloads already built.
   */
  public static class Builder {

    private BigDecimal updatedMonthlySavingAmount;
    private BigDecimal updatedMonthlySpendingAmount;
    private Integer updatedRetirementAge;

    public Builder updatedRetirementAge(Integer updatedRetirementAge) {
      this.updatedRetirementAge = updatedRetirementAge;
      return this;
    }

    public Builder updatedMonthlySavingAmount(BigDecimal updatedMonthlySavingAmount) {
      this.updatedMonthlySavingAmount = updatedMonthlySavingAmount;
      return this;
    }

    public Builder updatedMonthlySpendingAmount(BigDecimal updatedMonthlySpendingAmount) {
      this.updatedMonthlySpendingAmount = updatedMonthlySpendingAmount;
      return this;
    }

    public RetirementPlanningPayload build() {
      RetirementPlanningPayload payload = new RetirementPlanningPayload();
      payload.updatedRetirementAge = updatedRetirementAge;
      payload.updatedMonthlySavingAmount = updatedMonthlySavingAmount;
      payload.updatedMonthlySpendingAmount = updatedMonthlySpendingAmount;
      return payload;
    }
  }
}
