/*
 * Displays one linked account. The constructor inflates the layout, injects the money formatter,
 * looks up its child views and hides a fixed set of sections. setExternalAccount then fills in the
 * update date, the market value, an optional performance panel and the owner notice, formatting
 * with the moneyFormatter that the constructor's injection set.
 */
package com.tortarix.linking.ui.external;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.utils.ExternalAccountUtil;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.account.ReturnIndicator;
import com.tortarix.views.UpdatedDateView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ExternalTortarixAccountView extends BaseScreenView<ExternalTortarixAccountScreen> {

  @Inject MoneyFormatter moneyFormatter;

  /**
   * Holds the views hidden once in the constructor; nothing here shows them again or adds to the
   * list later.
   */
  List<View> viewsToHide = new ArrayList<>();

  UpdatedDateView lastUpdated;
  TextView marketValue;
  LinearLayout timeMoneyPerformanceView;
  ReturnIndicator timeWeightedReturn;
  ReturnIndicator moneyWeightedReturn;
  TextView accountNotice;

  public ExternalTortarixAccountView(Context context) {
    super(context);
    // Inflation must come first because every findViewById below looks for ids in this layout,
    // some from the common module's R.
    inflate(context, R.layout.linking_external_tortarix_account, this);
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }
    lastUpdated = (UpdatedDateView) this.findViewById(R.id.lastUpdated);
    marketValue = (TextView) this.findViewById(R.id.marketValue);
    timeMoneyPerformanceView = (LinearLayout) this.findViewById(com.tortarix.common.R.id.timeMoneyPerformanceView);
    timeWeightedReturn = (ReturnIndicator) this.findViewById(com.tortarix.common.R.id.timeWeightedReturn);
    moneyWeightedReturn = (ReturnIndicator) this.findViewById(com.tortarix.common.R.id.moneyWeightedReturn);
    accountNotice = (TextView) this.findViewById(R.id.accountNotice);

    // Each of these ids must exist in the inflated layout, because a missing one puts null in the
    // list and the loop below would then fail on setVisibility.
    viewsToHide.addAll(Arrays.asList(
        findViewById(R.id.performanceDailySection),
        findViewById(com.tortarix.common.R.id.timeMoneyWeightedAdditionalInfo),
        findViewById(com.tortarix.common.R.id.indicatorDivider),
        findViewById(com.tortarix.common.R.id.shownIndicator),
        findViewById(R.id.assetBreakdownArrow)
    ));

    for (View viewToHide : viewsToHide) {
      viewToHide.setVisibility(GONE);
    }
  }

  void setExternalAccount(ExternalAccount externalAccount) {
    lastUpdated.setVisibility(VISIBLE);
    lastUpdated.setLastUpdated(externalAccount.getMarketValueUpdatedAt());

    marketValue.setText(moneyFormatter.moneyWithCents(externalAccount.getMarketValue()));

    // The account's category picks the branch. Only investment accounts fill and show both return
    // indicators, and every other category hides the panel, so calling this again with a different
    // account leaves the panel in the right state.
    ExternalAccountUtil.getAccountCategory(externalAccount).visit(new ExternalAccountUtil.Category.AccountCategoryVisitor() {
      @Override
      public void visitInvestment() {
        timeWeightedReturn.setReturn(externalAccount.getTimeWeightedReturn(), true);
        moneyWeightedReturn.setReturn(externalAccount.getMoneyWeightedReturn(), true);
        timeMoneyPerformanceView.setVisibility(VISIBLE);
      }

      @Override
      public void visitCash() {
        timeMoneyPerformanceView.setVisibility(GONE);
      }
      @Override
      public void visitAssets() {
        timeMoneyPerformanceView.setVisibility(GONE);
      }
      @Override
      public void visitLiabilities() {
        timeMoneyPerformanceView.setVisibility(GONE);
      }
      @Override
      public void visitOther() {
        timeMoneyPerformanceView.setVisibility(GONE);
      }
    });

    // Formatting through the string resource lets the owner name land wherever each locale's text
    // places it.
    accountNotice.setText(getResources().getString(R.string.linking_linked_tortarix_account_noticed, externalAccount.getOwnerName()));
  }
}
