/*
 * Shows the success screen that ends the account-tracking flow. On subscribe it fills the shared
 * success view with the summed market value of the tracked accounts, or an animated check icon
 * when that sum is not positive. It also sets a plural headline that names the institution, and
 * adds two buttons: one restarts the flow for trackable institutions, and the other exits it. The
 * system back action exits the same way. The metrics publisher is injected in createView, before
 * onSubscribe wires the click handlers that use it.
 */
package com.tortarix.linking.ui.link;

import android.content.Context;

import com.tortarix.common.R;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.ExternalAccountLinkStatus;
import com.tortarix.model.InstitutionType;
import com.tortarix.ui.SuccessScreen;
import com.tortarix.ui.SuccessView;
import com.tortarix.ui.link.TrackAccountResult;
import com.tortarix.ui.toolkit.image.MulticolorDrawable;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class TrackAccountSuccessScreen extends SuccessScreen {

  /**
   * Set only through the linking injector in createView; both button handlers call it when
   * clicked.
   */
  @Inject OpsMetricsPublisher metricsPublisher;

  private final ExternalAccountLinkStatus externalAccountLinkStatus;
  private final TrackAccountFlow flow;

  public TrackAccountSuccessScreen(ExternalAccountLinkStatus externalAccountLinkStatus,
                                   TrackAccountFlow flow) {
    this.externalAccountLinkStatus = externalAccountLinkStatus;
    this.flow = flow;
  }

  @Override
  protected SuccessView createView(Context context) {
    // Injection runs before super.createView builds the view. When no linking component is
    // available, injection is skipped entirely.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    return super.createView(context);
  }

  @Override
  protected void onSubscribe(Context context) {
    super.onSubscribe(context);

    // Only accounts flagged as tracked add to this sum; see calculateTotalMarketValue.
    final BigDecimal totalMarketValue = calculateTotalMarketValue(externalAccountLinkStatus.getAccounts());
    // compareTo ignores scale, so 0 and 0.00 both count as zero. A zero or negative total shows
    // the check icon instead of an amount.
    if (totalMarketValue.compareTo(BigDecimal.ZERO) > 0) {
      getView().setAmount(totalMarketValue);
    } else {
      getView().setImageIcon(new MulticolorDrawable(R.drawable.common_encircled_check_multicolor));
      getView().startImageIconAnimation();
    }
    // The plural form is chosen by the size of the whole account list, tracked or not. The
    // institution name is the format argument.
    getView().setHeadline(
        context.getResources().getQuantityString(com.tortarix.linking.R.plurals.linking_track_account_summary,
            externalAccountLinkStatus.getAccounts().size(),
            externalAccountLinkStatus.getFinancialInstitution().getInstitutionName()));

    getView().setMainButton(context.getString(com.tortarix.linking.R.string.linking_track_another_account), v -> {
      metricsPublisher.publishEvent(this, "track-another");
      // Passes the flow's existing flowData into the restart, so the new pass keeps that data
      // while limiting it to trackable institutions.
      flow.restart(InstitutionType.TRACKABLE, flow.flowData);
    });

    getView().setSecondaryButton(context.getString(com.tortarix.linking.R.string.linking_go_back), v -> {
      metricsPublisher.publishEvent(this, "go-back");
      flow.exit(TrackAccountResult.NoSelection.INSTANCE);
    });

    getView().startConfetti();
  }

  @Override
  public boolean handleBack() {
    // Exits with the same result as the go-back button but publishes no metric. Returning true
    // marks the back event as handled.
    flow.exit(TrackAccountResult.NoSelection.INSTANCE);
    return true;
  }

  /**
   * Adds the market value of each tracked account, starting from ZERO, so an empty list yields
   * ZERO. Example: tracked 100.50 and 20 with an untracked 5 gives 120.50, because BigDecimal.add
   * keeps the larger scale. A null market value on a tracked account makes add throw
   * NullPointerException.
   */
  public static BigDecimal calculateTotalMarketValue(List<ExternalAccount> externalAccounts) {
    BigDecimal totalMarketValue = BigDecimal.ZERO;

    for (ExternalAccount account : externalAccounts) {
      if (account.getTracked()) {
        totalMarketValue = totalMarketValue.add(account.getMarketValue());
      }
    }

    return totalMarketValue;
  }

}
