/*
 * Holds the inputs for a deposit of funds that cannot change once built: an ACH relationship id,
 * an amount, and a start date, frequency, contribution type and contribution year. Callers get a
 * Builder through with(), set fields in any order, and call build(), which passes everything to
 * the constructor. Only the ACH id and the amount are checked. The other four may stay null, and
 * the getters return them as given.
 */
package com.tortarix.model;

import com.tortarix.preconditions.Preconditions;
import com.tortarix.ui.transfer.DepositFrequency;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public final class DepositParams {

  private final String achRelationshipId;
  private final BigDecimal amount;
  private final DateTime startDate;
  private final DepositFrequency depositFrequency;
  private final ContributionType contributionType;
  private final ContributionYear contributionYear;

  public DepositParams(
      String achRelationshipId,
      BigDecimal amount,
      DateTime startDate,
      DepositFrequency depositFrequency,
      ContributionType contributionType,
      ContributionYear contributionYear) {
    // Both checks run at construction, so a Builder may be filled in partially and is only checked
    // when build() calls this constructor.
    Preconditions.checkNotNull(achRelationshipId, "Cannot add funds with a null ACH ID.");
    Preconditions.checkNotNull(amount, "Cannot add funds without an amount");
    this.achRelationshipId = achRelationshipId;
    this.amount = amount;
    this.startDate = startDate;
    this.depositFrequency = depositFrequency;
    this.contributionType = contributionType;
    this.contributionYear = contributionYear;
  }

  public static Builder with() {
    return new Builder();
  }

  public String getAchRelationshipId() {
    return achRelationshipId;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public DateTime getStartDate() {
    return startDate;
  }

  public DepositFrequency getDepositFrequency() {
    return depositFrequency;
  }

  public ContributionType getContributionType() {
    return contributionType;
  }

  public ContributionYear getContributionYear() {
    return contributionYear;
  }

  public static final class Builder {

    private String achRelationshipId;
    private BigDecimal amount;
    private DateTime startDate;
    private DepositFrequency depositFrequency;
    private ContributionType contributionType;
    private ContributionYear contributionYear;

    /**
     * Private so that builders are only created through DepositParams.with().
     */
    private Builder() {}

    /**
     * Each setter overwrites the previous value and returns the same builder, so calls chain and
     * the last value set wins.
     */
    public Builder achRelationshipId(String achRelationshipId) {
      this.achRelationshipId = achRelationshipId;
      return this;
    }

    public Builder amount(BigDecimal amount) {
      this.amount = amount;
      return this;
    }

    public Builder startDate(DateTime startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder depositFrequency(DepositFrequency depositFrequency) {
      this.depositFrequency = depositFrequency;
      return this;
    }

    public Builder contributionType(ContributionType contributionType) {
      this.contributionType = contributionType;
      return this;
    }

    public Builder contributionYear(ContributionYear contributionYear) {
      this.contributionYear = contributionYear;
      return this;
    }

    /**
     * Each call creates a new DepositParams from the current field values, so one builder can
     * produce several instances.
     */
    public DepositParams build() {
      return new DepositParams(
          achRelationshipId,
          amount,
          startDate,
          depositFrequency,
          contributionType,
          contributionYear
      );
    }
  }
}
