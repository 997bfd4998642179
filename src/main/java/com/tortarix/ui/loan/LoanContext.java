/*
 * Holds the state of a loan flow: the investment account overview and details, a credit line
 * summary taken from the overview, the chosen repayment method, the amount, the full-amount flag,
 * the bank funding source, the starting screen and the completion callback. It has no setters. New
 * contexts come from with(), which starts an empty Builder, or from(existing), which seeds a
 * Builder with the fields of an existing context; callers then override single values and call
 * build(). The credit line summary has no Builder setter, so build() recomputes it from the
 * overview every time.
 */
package com.tortarix.ui.loan;

import com.tortarix.magellan.navigation.NavigableCompat;
import com.tortarix.model.AbstractAccountDetails;
import com.tortarix.model.AbstractAccountOverview;
import com.tortarix.model.AchSchedulableFundingSource;
import com.tortarix.model.CreditLineSummary;

import java.math.BigDecimal;

public class LoanContext {
  private AbstractAccountOverview.InvestmentAccountOverview investmentAccountOverview;
  private AbstractAccountDetails.InvestmentAccountDetails investmentAccountDetails;
  /**
   * Not set through the Builder; build() copies it from the overview, and it stays null when the
   * overview is null.
   */
  private CreditLineSummary creditLineSummary;
  private LoanRepaymentMethod loanRepaymentMethod;
  private BigDecimal amount;
  private boolean isFullAmount;
  private AchSchedulableFundingSource bank;
  private NavigableCompat startingScreen;
  private LoanFlowCompletedCallback loanFlowCompletedCallback;

  public AbstractAccountOverview.InvestmentAccountOverview getInvestmentAccountOverview() {
    return investmentAccountOverview;
  }

  public AbstractAccountDetails.InvestmentAccountDetails getInvestmentAccountDetails() {
    return investmentAccountDetails;
  }

  public CreditLineSummary getCreditLineSummary() {
    return creditLineSummary;
  }

  public LoanRepaymentMethod getLoanRepaymentMethod() {
    return loanRepaymentMethod;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public boolean isFullAmount() {
    return isFullAmount;
  }

  public AchSchedulableFundingSource getBank() {
    return bank;
  }

  public NavigableCompat getStartingScreen() {
    return startingScreen;
  }

  public LoanFlowCompletedCallback getLoanFlowCompletedCallback() {
    return loanFlowCompletedCallback;
  }

  /**
   * True once a repayment method has been set; a context built from with() without a
   * loanRepaymentMethod(...) call returns false.
   */
  public boolean hasLoanRepaymentMethod() {
    return loanRepaymentMethod != null;
  }

  public static Builder with() {
    return new Builder();
  }

  /**
   * Lets a step change one value, for example the amount, and build a new context while the
   * original stays unchanged; a null argument throws NullPointerException when the Builder
   * constructor reads its fields.
   */
  public static Builder from(final LoanContext loanContext) {
    return new Builder(loanContext);
  }

  public static class Builder {
    private AbstractAccountOverview.InvestmentAccountOverview accountOverview;
    private AbstractAccountDetails.InvestmentAccountDetails accountDetails;
    private LoanRepaymentMethod loanRepaymentMethod;
    private BigDecimal amount;
    /**
     * Defaults to false on a new Builder, so with().build() yields a context whose isFullAmount()
     * is false and whose object fields are all null.
     */
    private boolean isFullAmount;
    private AchSchedulableFundingSource bank;
    private NavigableCompat startingScreen;
    private LoanFlowCompletedCallback loanFlowCompletedCallback;

    public Builder() {
      // no-op
    }

    /**
     * creditLineSummary is not copied here because build() derives it again from accountOverview.
     */
    public Builder(final LoanContext loanContext) {
      this.accountOverview = loanContext.investmentAccountOverview;
      this.accountDetails = loanContext.investmentAccountDetails;
      this.loanRepaymentMethod = loanContext.loanRepaymentMethod;
      this.amount = loanContext.amount;
      this.isFullAmount = loanContext.isFullAmount;
      this.bank = loanContext.bank;
      this.startingScreen = loanContext.startingScreen;
      this.loanFlowCompletedCallback = loanContext.loanFlowCompletedCallback;
    }

    public Builder investmentAccountOverview(final AbstractAccountOverview.InvestmentAccountOverview accountOverview) {
      this.accountOverview = accountOverview;
      return this;
    }

    public Builder investmentAccountDetails(final AbstractAccountDetails.InvestmentAccountDetails accountDetails) {
      this.accountDetails = accountDetails;
      return this;
    }

    public Builder loanRepaymentMethod(final LoanRepaymentMethod loanRepaymentMethod) {
      this.loanRepaymentMethod = loanRepaymentMethod;
      return this;
    }

    public Builder amount(final BigDecimal amount) {
      this.amount = amount;
      return this;
    }

    public Builder isFullAmount(final boolean isFullAmount) {
      this.isFullAmount = isFullAmount;
      return this;
    }

    public Builder bank(final AchSchedulableFundingSource bank) {
      this.bank = bank;
      return this;
    }

    public Builder startingScreen(final NavigableCompat startingScreen) {
      this.startingScreen = startingScreen;
      return this;
    }

    public Builder loanFlowCompletedCallback(
        final LoanFlowCompletedCallback loanFlowCompletedCallback) {

      this.loanFlowCompletedCallback = loanFlowCompletedCallback;
      return this;
    }

    /**
     * Each call creates a new LoanContext, so one Builder can produce several independent
     * contexts.
     */
    public LoanContext build() {
      LoanContext loanContext = new LoanContext();

      loanContext.investmentAccountOverview = accountOverview;
      // The static type is already InvestmentAccountOverview, so this instanceof test fails only
      // when the overview is null; that keeps getCreditLineSummary() from being called on null and
      // leaves creditLineSummary null.
      if (loanContext.investmentAccountOverview instanceof AbstractAccountOverview.InvestmentAccountOverview) {
        loanContext.creditLineSummary = accountOverview.getCreditLineSummary();
      }
      loanContext.investmentAccountDetails = accountDetails;
      loanContext.loanRepaymentMethod = loanRepaymentMethod;
      loanContext.amount = amount;
      loanContext.isFullAmount = isFullAmount;
      loanContext.bank = bank;
      loanContext.startingScreen = startingScreen;
      loanContext.loanFlowCompletedCallback = loanFlowCompletedCallback;
      return loanContext;
    }
  }
}
