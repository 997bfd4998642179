/*
 * Collects the inputs of one mortgage through chained setters and then checks them. Fields are
 * either set one by one after with(date) or copied from an account's linked debt by with(date,
 * account). Each isXxxValid method tests one field, sometimes against another: the two principals,
 * the term against the introductory term, and dates against the stored now. isValid uses
 * mortgageType to pick the fixed, adjustable or home-equity rule set and combines the checks that
 * set needs. Nothing is checked when a value is set, so callers ask isValid or a single check once
 * the fields are filled.
 */
package com.tortarix.model.utils;

import com.tortarix.model.ExternalAccount;
import com.tortarix.model.LinkedMortgageDebt;
import com.tortarix.model.MortgageIndex;
import com.tortarix.model.MortgagePaymentFrequency;
import com.tortarix.model.MortgageType;
import com.tortarix.numbers.BigDecimalExtensionsKt;

import java.math.BigDecimal;

import org.joda.time.LocalDate;

public final class MortgageParams {
  public static final BigDecimal MAX_MORTGAGE_AND_HOME_VALUE = BigDecimal.valueOf(1000000000);
  /**
   * Exclusive upper bound for the interest rate, margin and introductory rate, with zero as the
   * exclusive lower bound, so a rate written as 0.045 passes and 4.5 fails.
   */
  public static final int INTEREST_RATE_MAX_AMOUNT = 1;
  /**
   * Origination dates must fall after now minus this value plus one years, so the accepted window
   * reaches back 100 full years.
   */
  public static final int YEAR_RANGE_DISPLAY = 100;
  /**
   * Exclusive upper bound for both the term and the introductory term.
   */
  public static final BigDecimal TERM_MAX_YEARS = BigDecimal.valueOf(70);
  public static final BigDecimal PERCENT_SCALE = BigDecimal.valueOf(100);
  /**
   * Multiplier applied to the original principal in both principal-ratio checks.
   */
  public static final BigDecimal REMAINING_PRINCIPLE_EXCEED_ORIGINAL_FACTOR = BigDecimal.valueOf(2);
  private BigDecimal interestRate;
  private BigDecimal margin;
  private BigDecimal introductoryTermLength;
  private BigDecimal introductoryInterestRate;
  private BigDecimal originalPrincipal;
  private BigDecimal remainingPrincipal;
  private BigDecimal termLength;
  private MortgagePaymentFrequency paymentFrequency;
  private LocalDate originationDate;
  private MortgageIndex mortgageIndex;
  private MortgageType mortgageType;
  private Boolean introductoryPeriod;
  private Boolean tracked;
  /**
   * Reference date for every date check; only the constructor sets it, and no setter changes it.
   */
  private LocalDate now;

  /**
   * Package-private, so code outside the package goes through the static with factories.
   */
  MortgageParams(LocalDate now) {
    this.now = now;
  }

  /**
   * Each setter stores the value as given, null included, and returns this so calls can be
   * chained; no check runs here.
   */
  public MortgageParams mortgageType(MortgageType mortgageType) {
    this.mortgageType = mortgageType;
    return this;
  }

  public MortgageParams originalPrincipal(BigDecimal originalPrincipal) {
    this.originalPrincipal = originalPrincipal;
    return this;
  }

  public MortgageParams remainingPrincipal(BigDecimal remainingPrincipal) {
    this.remainingPrincipal = remainingPrincipal;
    return this;
  }

  public MortgageParams interestRate(BigDecimal interestRate) {
    this.interestRate = interestRate;
    return this;
  }

  public MortgageParams margin(BigDecimal margin) {
    this.margin = margin;
    return this;
  }

  public MortgageParams termLength(BigDecimal termLength) {
    this.termLength = termLength;
    return this;
  }

  public MortgageParams paymentFrequency(MortgagePaymentFrequency paymentFrequency) {
    this.paymentFrequency = paymentFrequency;
    return this;
  }

  public MortgageParams originationDate(LocalDate originationDate) {
    this.originationDate = originationDate;
    return this;
  }

  public MortgageParams mortgageIndex(MortgageIndex mortgageIndex) {
    this.mortgageIndex = mortgageIndex;
    return this;
  }

  public MortgageParams introductoryPeriod(Boolean introductoryPeriod) {
    this.introductoryPeriod = introductoryPeriod;
    return this;
  }

  public MortgageParams introductoryTermLength(BigDecimal introductoryTermLength) {
    this.introductoryTermLength = introductoryTermLength;
    return this;
  }

  public MortgageParams introductoryInterestRate(BigDecimal introductoryInterestRate) {
    this.introductoryInterestRate = introductoryInterestRate;
    return this;
  }

  public MortgageParams tracked(Boolean tracked) {
    this.tracked = tracked;
    return this;
  }

  public MortgageType getMortgageType() {
    return mortgageType;
  }

  public BigDecimal getRemainingPrincipal() {
    return remainingPrincipal;
  }

  public BigDecimal getOriginalPrincipal() {
    return originalPrincipal;
  }

  public BigDecimal getInterestRate() {
    return interestRate;
  }

  public BigDecimal getMargin() {
    return margin;
  }

  public MortgagePaymentFrequency getPaymentFrequency() {
    return paymentFrequency;
  }

  public LocalDate getOriginationDate() {
    return originationDate;
  }

  /**
   * Returns null for an unset date; otherwise it returns Joda's LocalDate.toString, the ISO
   * yyyy-MM-dd form.
   */
  public String getOriginationDateString() {
    return originationDate == null ? null : originationDate.toString();
  }

  public BigDecimal getTermLength() {
    return termLength;
  }

  public Boolean getIntroductoryPeriod() {
    return introductoryPeriod;
  }

  public BigDecimal getIntroductoryTermLength() {
    return introductoryTermLength;
  }

  public BigDecimal getIntroductoryInterestRate() {
    return introductoryInterestRate;
  }

  public MortgageIndex getMortgageIndex() {
    return mortgageIndex;
  }

  public Boolean isTracked() {
    return tracked;
  }

  /**
   * Every field except now stays null until it is set.
   */
  public static MortgageParams with(LocalDate startTime) {
    return new MortgageParams(startTime);
  }

  /**
   * getLinkedDebt() and its getMortgage() must both be non-null, because both are dereferenced
   * right away.
   */
  public static MortgageParams with(LocalDate startTime, ExternalAccount externalAccount) {
    final MortgageParams mortgageParams = new MortgageParams(startTime);
    final LinkedMortgageDebt linkedMortgageDebt = externalAccount.getLinkedDebt().getMortgage();
    // The market value becomes the remaining principal whatever the mortgage kind, so the
    // negative-principal rule applies to it.
    mortgageParams.remainingPrincipal(externalAccount.getMarketValue());
    // Only the first non-null kind is read, in the order fixed, adjustable, home equity. If none
    // is set, mortgageType stays null and isValid throws NullPointerException.
    if (linkedMortgageDebt.getFixedMortgage() != null) {
      mortgageParams.mortgageType(MortgageType.FIXED);
      mortgageParams.originalPrincipal(linkedMortgageDebt.getFixedMortgage().getPrincipal());
      mortgageParams.termLength(linkedMortgageDebt.getFixedMortgage().getTermLength());
      // The origination date must be non-null here, since toLocalDate is called on it.
      mortgageParams.originationDate(linkedMortgageDebt.getFixedMortgage().getOriginationDate().toLocalDate());
      mortgageParams.paymentFrequency(linkedMortgageDebt.getFixedMortgage().getPaymentFrequency());
      mortgageParams.interestRate(linkedMortgageDebt.getFixedMortgage().getInterestRate());
    } else if (linkedMortgageDebt.getAdjustableMortgage() != null) {
      // Adjustable mortgages take a margin and an index in place of an interest rate; interestRate
      // stays null and isValidAdjustableParams never checks it.
      mortgageParams.mortgageType(MortgageType.ADJUSTABLE);
      mortgageParams.originalPrincipal(linkedMortgageDebt.getAdjustableMortgage().getPrincipal());
      mortgageParams.termLength(linkedMortgageDebt.getAdjustableMortgage().getTermLength());
      mortgageParams.originationDate(linkedMortgageDebt.getAdjustableMortgage().getOriginationDate().toLocalDate());
      mortgageParams.paymentFrequency(linkedMortgageDebt.getAdjustableMortgage().getPaymentFrequency());
      mortgageParams.margin(linkedMortgageDebt.getAdjustableMortgage().getMargin());
      mortgageParams.mortgageIndex(linkedMortgageDebt.getAdjustableMortgage().getMortgageIndex());
      mortgageParams.introductoryPeriod(linkedMortgageDebt.getAdjustableMortgage().getIntroductoryPeriod());
      mortgageParams.introductoryTermLength(linkedMortgageDebt.getAdjustableMortgage().getIntroductoryTermLength());
      mortgageParams.introductoryInterestRate(linkedMortgageDebt.getAdjustableMortgage().getIntroductoryInterestRate());
    } else if (linkedMortgageDebt.getHelocMortgage() != null) {
      // Only the rate is copied; principal, term, date and frequency stay null, which
      // isValidHelocParams accepts.
      mortgageParams.mortgageType(MortgageType.HOME_EQUITY);
      mortgageParams.interestRate(linkedMortgageDebt.getHelocMortgage().getInterestRate());
    }
    return mortgageParams;
  }

  // Principals are negative; the remaining one may be at most twice the original in magnitude.
  public boolean isRemainingPrincipalValid() {
    // Example: with an original of -100000 the bound is -200000, so a remaining of -150000 passes
    // and -250000 fails. A null original skips the ratio test, and a zero or positive remaining
    // always fails.
    return remainingPrincipal != null &&
        remainingPrincipal.compareTo(BigDecimal.ZERO) < 0 &&
        (originalPrincipal == null ||
            originalPrincipal.multiply(REMAINING_PRINCIPLE_EXCEED_ORIGINAL_FACTOR).compareTo(remainingPrincipal) <= 0);
  }

  /**
   * Uses the same ratio test as isRemainingPrincipalValid but requires a negative original, and
   * skips the ratio when remaining is null; the sign of remaining is not checked here.
   */
  public boolean isOriginalPrincipalValid() {
    return originalPrincipal != null &&
        originalPrincipal.compareTo(BigDecimal.ZERO) < 0 &&
        (remainingPrincipal == null
            || originalPrincipal.multiply(REMAINING_PRINCIPLE_EXCEED_ORIGINAL_FACTOR).compareTo(remainingPrincipal) <= 0
        );
  }

  /**
   * Both bounds are exclusive, so zero and exactly 1 fail.
   */
  public boolean isInterestRateValid() {
    return interestRate != null &&
        interestRate.compareTo(BigDecimal.ZERO) > 0 &&
        interestRate.compareTo(BigDecimal.valueOf(INTEREST_RATE_MAX_AMOUNT)) < 0;
  }

  /**
   * Applies the same open range as the interest rate to the margin.
   */
  public boolean isMarginValid() {
    return margin != null &&
        margin.compareTo(BigDecimal.ZERO) > 0 &&
        margin.compareTo(BigDecimal.valueOf(INTEREST_RATE_MAX_AMOUNT)) < 0;
  }

  public boolean isPaymentFrequencyValid() {
    return paymentFrequency != null;
  }

  /**
   * Accepts now or any earlier date back to, but not including, the date YEAR_RANGE_DISPLAY + 1
   * years before now; a future date fails.
   */
  public boolean isOriginationDateValid() {
    return originationDate != null &&
        (originationDate.isBefore(now) ||
            originationDate.isEqual(now)) &&
        originationDate.isAfter(now.minusYears(YEAR_RANGE_DISPLAY + 1));
  }

  /**
   * Besides the open range above zero and below TERM_MAX_YEARS, the term must be longer than any
   * introductory term and must not have run out. A loan originated 30 years before now with a term
   * of 25 ended 5 years ago, so it fails. intValue truncates, so a term of 25.9 counts as ending
   * after 25 years. The run-out test applies only when the origination date is valid.
   */
  public boolean isTermLengthValid() {
    return termLength != null &&
        !BigDecimalExtensionsKt.isEqualToOrLessThanIgnoringScale(termLength, BigDecimal.ZERO) &&
        !BigDecimalExtensionsKt.isEqualToOrGreaterThanIgnoringScale(termLength, TERM_MAX_YEARS) &&
        !(termLength != null && introductoryTermLength != null && termLength.compareTo(introductoryTermLength) <= 0) &&
        !(isOriginationDateValid() && originationDate.plusYears(termLength.intValue()).isBefore(now));
  }

  public boolean isIntroductoryPeriodValid() {
    return introductoryPeriod != null;
  }

  /**
   * Requires a non-null introductory term above zero and below TERM_MAX_YEARS. When a term is set,
   * the introductory term must be strictly shorter, so equal lengths such as 5 and 5 fail.
   */
  public boolean isIntroductoryTermLengthValid() {
    return !(termLength != null && introductoryTermLength != null &&
        termLength.compareTo(introductoryTermLength) <= 0) &&
        introductoryTermLength != null &&
        BigDecimalExtensionsKt.isStrictlyPositive(introductoryTermLength) &&
        BigDecimalExtensionsKt.isLessThanIgnoringScale(introductoryTermLength, TERM_MAX_YEARS);
  }

  /**
   * Applies the same open range as isInterestRateValid, through the BigDecimalExtensionsKt
   * helpers.
   */
  public boolean isIntroductoryInterestRateValid() {
    return introductoryInterestRate != null &&
        BigDecimalExtensionsKt.isStrictlyPositive(introductoryInterestRate) &&
        BigDecimalExtensionsKt.isLessThanIgnoringScale(introductoryInterestRate,
            BigDecimal.valueOf(INTEREST_RATE_MAX_AMOUNT));
  }

  public boolean isMortgageIndexValid() {
    return mortgageIndex != null;
  }

  /**
   * mortgageType must be set before this call, because equals is invoked on it. ENUM_DEFAULT_VALUE
   * or any other unlisted type returns false.
   */
  public boolean isValid() {
    if (mortgageType.equals(MortgageType.FIXED)) {
      return isValidFixedParams();
    } else if (mortgageType.equals(MortgageType.ADJUSTABLE)) {
      return isValidAdjustableParams();
    } else if (mortgageType.equals(MortgageType.HOME_EQUITY)) {
      return isValidHelocParams();
    } else {
      return false;
    }
  }

  /**
   * Requires every fixed field: both principals, the rate, the frequency, the origination date and
   * the term.
   */
  public boolean isValidFixedParams() {
    return mortgageType != null &&
        mortgageType.equals(MortgageType.FIXED) &&
        isRemainingPrincipalValid() &&
        isOriginalPrincipalValid() &&
        isInterestRateValid() &&
        isPaymentFrequencyValid() &&
        isOriginationDateValid() &&
        isTermLengthValid();
  }

  /**
   * The intro flag and the origination date are checked first, because below the flag is unboxed
   * and the date is shifted; if either is missing the result is false.
   */
  public boolean isValidAdjustableParams() {
    if (isIntroductoryPeriodValid() &&
        isOriginationDateValid()) {
      // With an intro period, its term and rate must be valid and now must not be past its end, so
      // a 5-year intro originated 6 years before now fails. The validity check runs before
      // intValue, so introductoryTermLength is non-null by then.
      if (introductoryPeriod &&
          (!isIntroductoryTermLengthValid() ||
              !isIntroductoryInterestRateValid() ||
              now.isAfter(originationDate.plusYears(introductoryTermLength.intValue())))) {
        return false;
      } else
        return mortgageType != null &&
            mortgageType.equals(MortgageType.ADJUSTABLE) &&
            isRemainingPrincipalValid() &&
            isOriginalPrincipalValid() &&
            isMarginValid() &&
            isPaymentFrequencyValid() &&
            isTermLengthValid() &&
            isOriginationDateValid() &&
            isMortgageIndexValid();
    }
    return false;
  }

  /**
   * A home equity line needs only a negative remaining principal within any original bound and a
   * rate in the open range from zero to 1.
   */
  public boolean isValidHelocParams() {
    return mortgageType != null &&
        mortgageType.equals(MortgageType.HOME_EQUITY) &&
        isRemainingPrincipalValid() &&
        isInterestRateValid();
  }
}
