/*
 * Shows a notice with a summary, an optional description and a "see disclosure" link, filled from
 * either a withdrawal notice or a loan liquidation repayment notice. Tapping the link passes the
 * stored disclosure URL to the registered listener.
 */
package com.tortarix.ui.transfer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortarix.model.LoanLiquidationRepaymentNotice;
import com.tortarix.model.WithdrawalNotice;
import com.tortarix.ui.toolkit.R;

public class ReviewNoticeView extends FrameLayout {
  TextView summary;
  TextView description;
  TextView seeDisclosure;
  private String disclosureUrl;
  private DisclosureClickedListener disclosureClickedListener;

  public ReviewNoticeView(Context context) {
    this(context, null);
  }

  public ReviewNoticeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The shorter constructors chain here; the layout is inflated into this FrameLayout before the
   * children are looked up, and the click handler reads disclosureUrl only when tapped, so it uses
   * whichever notice was set last.
   */
  public ReviewNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.ui_toolkit_review_notice, this);
    summary = findViewById(R.id.summary);
    description = findViewById(R.id.description);
    seeDisclosure = findViewById(R.id.seeDisclosure);
    seeDisclosure.setOnClickListener(view -> seeDisclosure());
  }

  public void setWithdrawalNotice(WithdrawalNotice withdrawalNotice) {
    summary.setText(withdrawalNotice.getSummary());
    // The description is hidden when null or empty; the link is hidden the same way when the
    // disclosure is empty, though the URL is stored either way.
    if (TextUtils.isEmpty(withdrawalNotice.getDescription())) {
      description.setVisibility(GONE);
    } else {
      description.setVisibility(VISIBLE);
      description.setText(withdrawalNotice.getDescription());
    }
    disclosureUrl = withdrawalNotice.getDisclosure();
    seeDisclosure.setVisibility(!TextUtils.isEmpty(withdrawalNotice.getDisclosure()) ? VISIBLE : GONE);
  }

  public void setLoanLiquidationRepaymentNotice(LoanLiquidationRepaymentNotice loanLiquidationRepaymentNotice) {
    summary.setText(loanLiquidationRepaymentNotice.getText());
    // This notice has no description, so it is always hidden, even if a previously shown
    // withdrawal notice had one.
    description.setVisibility(GONE);
    disclosureUrl = loanLiquidationRepaymentNotice.getDisclosure();
    seeDisclosure.setVisibility(TextUtils.isEmpty(loanLiquidationRepaymentNotice.getDisclosure()) ? GONE : VISIBLE);
  }

  public void setDisclosureClickedListener(DisclosureClickedListener disclosureClickedListener) {
    this.disclosureClickedListener = disclosureClickedListener;
  }

  /**
   * setDisclosureClickedListener must have been called first, since the field is used without a
   * null check.
   */
  void seeDisclosure() {
    disclosureClickedListener.onDisclosureClicked(disclosureUrl);
  }

  public interface DisclosureClickedListener {
    void onDisclosureClicked(String disclosureUrl);
  }
}
