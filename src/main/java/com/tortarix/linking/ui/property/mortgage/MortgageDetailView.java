/*
 * Shows a mortgage account's details and its linked properties, and forwards user taps to its
 * MortgageDetailScreen. The constructor inflates the layout, caches the row views, wires each
 * tappable row to a method that calls the matching screen action, and runs injection for the money
 * formatter. The screen pushes data in through setData, which fills the rows for the mortgage kind
 * (fixed, adjustable or home equity), rebuilds the linked-property chips and sets the display
 * switch. setDisplayToggle and showLinkNewRealEstate let the screen update the switch and the link
 * button later, and dismissing a chip calls the screen's unlink.
 */
package com.tortarix.linking.ui.property.mortgage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.animation.Animations;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.LinkedMortgageAdjustableDebt;
import com.tortarix.model.LinkedMortgageDebt;
import com.tortarix.model.LinkedMortgageFixedDebt;
import com.tortarix.model.LinkedMortgageHelocDebt;
import com.tortarix.model.MortgageType;
import com.tortarix.model.utils.MortgageIndexUtil;
import com.tortarix.model.utils.MortgagePaymentFrequencyUtil;
import com.tortarix.model.utils.MortgageTypeUtil;
import com.tortarix.text.MoneyFormat;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.views.ChipView;
import com.tortarix.views.TortarixSwitch;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class MortgageDetailView extends BaseScreenView<MortgageDetailScreen> {
  /**
   * setData formats every amount with this; it stays null unless the linking injector existed when
   * the constructor ran.
   */
  @Inject
  MoneyFormatter moneyFormatter;
  LinearLayout linkedRealEstatesContainer;
  ToolkitButtonView linkNewRealEstate;
  TextView mortgageNameView;
  LinearLayout mortgageNameRow;
  TextView mortgageTypeView;
  LinearLayout originalPrincipalContainer;
  TextView originalPrincipalView;
  LinearLayout remainingPrincipalContainer;
  TextView remainingPrincipalView;
  LinearLayout originalTermContainer;
  TextView originalTermView;
  LinearLayout originalDateContainer;
  TextView originalDateView;
  LinearLayout paymentFrequencyContainer;
  TextView paymentFrequencyView;
  LinearLayout marginContainer;
  TextView marginView;
  LinearLayout interestRateContainer;
  TextView interestRateView;
  LinearLayout mortgageIndexContainer;
  TextView mortgageIndexView;
  LinearLayout introPeriodContainer;
  TextView introPeriodView;
  LinearLayout introTermLengthContainer;
  TextView introTermLengthView;
  LinearLayout introInterestRateContainer;
  TextView introInterestRateView;
  TortarixSwitch mortgageDisplayToggle;
  /**
   * Full month names for the default locale at construction time, indexed from 0 for January;
   * dateTimeToYearMonthString reads them.
   */
  private String[] months;

  public MortgageDetailView(Context context) {
    super(context);

    // Inflating with this view as root attaches the layout's children here, so each findViewById
    // below searches that layout.
    inflate(getContext(), R.layout.linking_mortgage_detail, this);
    linkedRealEstatesContainer = (LinearLayout) findViewById(R.id.linkedRealEstatesContainer);
    linkNewRealEstate = (ToolkitButtonView) findViewById(R.id.linkNewRealEstate);
    mortgageNameView = (TextView) findViewById(R.id.mortgageName);
    mortgageNameRow = (LinearLayout) findViewById(R.id.mortgageNameRow);
    mortgageTypeView = (TextView) findViewById(R.id.mortgageType);
    originalPrincipalContainer = (LinearLayout) findViewById(R.id.originalPrincipalContainer);
    originalPrincipalView = (TextView) findViewById(R.id.originalPrincipal);
    remainingPrincipalContainer = (LinearLayout) findViewById(R.id.remainingPrincipalContainer);
    remainingPrincipalView = (TextView) findViewById(R.id.remainingPrincipal);
    originalTermContainer = (LinearLayout) findViewById(R.id.originalTermContainer);
    originalTermView = (TextView) findViewById(R.id.originalTerm);
    originalDateContainer = (LinearLayout) findViewById(R.id.originalDateContainer);
    originalDateView = (TextView) findViewById(R.id.originalDate);
    paymentFrequencyContainer = (LinearLayout) findViewById(R.id.paymentFrequencyContainer);
    paymentFrequencyView = (TextView) findViewById(R.id.paymentFrequency);
    marginContainer = (LinearLayout) findViewById(R.id.marginContainer);
    marginView = (TextView) findViewById(R.id.margin);
    interestRateContainer = (LinearLayout) findViewById(R.id.interestRateContainer);
    interestRateView = (TextView) findViewById(R.id.interestRate);
    mortgageIndexContainer = (LinearLayout) findViewById(R.id.mortgageIndexContainer);
    mortgageIndexView = (TextView) findViewById(R.id.mortgageIndex);
    introPeriodContainer = (LinearLayout) findViewById(R.id.introPeriodContainer);
    introPeriodView = (TextView) findViewById(R.id.introPeriod);
    introTermLengthContainer = (LinearLayout) findViewById(R.id.introTermLengthContainer);
    introTermLengthView = (TextView) findViewById(R.id.introTermLength);
    introInterestRateContainer = (LinearLayout) findViewById(R.id.introInterestRateContainer);
    introInterestRateView = (TextView) findViewById(R.id.introInterestRate);
    mortgageDisplayToggle = (TortarixSwitch) findViewById(R.id.mortgageDisplayToggle);

    // Original date and intro term length both lead to the same screen action; the intro period
    // row and the mortgage type text get no listener, so they cannot be tapped.
    mortgageNameRow.setOnClickListener((v) -> changeName());
    originalPrincipalContainer.setOnClickListener((v) -> changeOriginalPrincipal());
    remainingPrincipalContainer.setOnClickListener((v) -> changeRemainingPrincipal());
    originalTermContainer.setOnClickListener((v) -> changeOriginalTerm());
    originalDateContainer.setOnClickListener((v) -> changeOriginalDate());
    introTermLengthContainer.setOnClickListener((v) -> introTermLengthContainer());
    introInterestRateContainer.setOnClickListener((v) -> changeIntroInterestRate());
    paymentFrequencyContainer.setOnClickListener((v) -> changePaymentFrequency());
    marginContainer.setOnClickListener((v) -> changeMargin());
    interestRateContainer.setOnClickListener((v) -> changeInterestRate());
    mortgageIndexContainer.setOnClickListener((v) -> changeMortgageIndex());
    linkNewRealEstate.setOnClickListener((v) -> newMortgage());

    // Injection is skipped when no linking injector exists; moneyFormatter then stays null and
    // setData cannot format amounts.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }

    months = new DateFormatSymbols(Locale.getDefault()).getMonths();
    // User changes to the switch go to the screen; setData and setDisplayToggle set it through
    // setCheckedBypassListener instead of this path.
    mortgageDisplayToggle.setOnCheckedChangeListener((view, isChecked) ->
        onMortgageDisplayedToggle(isChecked));
  }

  /**
   * Only the first non-null kind in the order fixed, adjustable, HELOC is shown; if none is set,
   * only the name, remaining principal, chips and switch change. Rows are only made visible here,
   * except the intro interest rate, which can also be hidden, so a row shown by an earlier call
   * stays visible.
   */
  public void setData(ExternalAccount mortgageAccount, List<ExternalAccount> linkedProperties) {
    LinkedMortgageDebt linkedMortgage = mortgageAccount.getLinkedDebt().getMortgage();
    // Remaining principal comes from the account's market value, not the mortgage record, and is
    // shown for every kind.
    showRow(remainingPrincipalContainer, remainingPrincipalView,
            moneyFormatter.money(mortgageAccount.getMarketValue()));

    mortgageNameView.setText(mortgageAccount.getName());

    if (linkedMortgage.getFixedMortgage() != null) {
      LinkedMortgageFixedDebt fixedMortgage = linkedMortgage.getFixedMortgage();
      // Passes a string resource id, so the TextView looks up the text itself.
      mortgageTypeView.setText(MortgageTypeUtil.getDisplayNameResourceId(MortgageType.FIXED));
      showRow(interestRateContainer, interestRateView,
              MoneyFormat.percentUpToTwoDecimals(fixedMortgage.getInterestRate()));
      // The boxed term length is unboxed with intValue and placed into the shared term-length
      // format string.
      showRow(originalTermContainer, originalTermView,
              getResources().getString(com.tortarix.models.R.string.models_mortgage_term_length_display,
                      fixedMortgage.getTermLength().intValue()));
      showRow(originalPrincipalContainer, originalPrincipalView,
              moneyFormatter.money(fixedMortgage.getPrincipal()));
      showRow(originalDateContainer, originalDateView,
              dateTimeToYearMonthString(fixedMortgage.getOriginationDate()));
      showRow(paymentFrequencyContainer, paymentFrequencyView,
              getResources().getString(
                      MortgagePaymentFrequencyUtil.getDisplayNameResourceId(
                              fixedMortgage.getPaymentFrequency())));
    } else if (linkedMortgage.getAdjustableMortgage() != null) {
      LinkedMortgageAdjustableDebt adjustableRateMortgage = linkedMortgage.getAdjustableMortgage();
      mortgageTypeView.setText(MortgageTypeUtil.getDisplayNameResourceId(MortgageType.ADJUSTABLE));
      showRow(marginContainer, marginView,
              MoneyFormat.percentUpToTwoDecimals(adjustableRateMortgage.getMargin()));
      showRow(originalPrincipalContainer, originalPrincipalView,
              moneyFormatter.money(adjustableRateMortgage.getPrincipal()));
      showRow(originalTermContainer, originalTermView,
              getResources().getString(com.tortarix.models.R.string.models_mortgage_term_length_display,
                      adjustableRateMortgage.getTermLength().intValue()));
      showRow(originalDateContainer, originalDateView,
              dateTimeToYearMonthString(adjustableRateMortgage.getOriginationDate()));
      showRow(paymentFrequencyContainer, paymentFrequencyView,
              getResources().getString(
                      MortgagePaymentFrequencyUtil.getDisplayNameResourceId(
                              adjustableRateMortgage.getPaymentFrequency())));
      // The introductory flag becomes a Yes or No string resource rather than being hidden.
      showRow(introPeriodContainer, introPeriodView,
              adjustableRateMortgage.getIntroductoryPeriod() ?
                      getResources().getString(R.string.linking_mortgage_detail_intro_period_yes) :
                      getResources().getString(R.string.linking_mortgage_detail_intro_period_no));
      // The intro term length row is filled even when there is no introductory period.
      showRow(introTermLengthContainer, introTermLengthView,
              getResources().getString(com.tortarix.models.R.string.models_mortgage_term_length_display,
                      adjustableRateMortgage.getIntroductoryTermLength().intValue()));
      // Without an intro period the intro rate row is hidden, so a rate left from an earlier call
      // is not shown.
      if (adjustableRateMortgage.getIntroductoryPeriod()) {
        showRow(introInterestRateContainer, introInterestRateView, MoneyFormat.percentUpToTwoDecimals(
                adjustableRateMortgage.getIntroductoryInterestRate()));
      } else {
        introInterestRateContainer.setVisibility(GONE);
      }
      showRow(mortgageIndexContainer, mortgageIndexView, getResources().getString(
              MortgageIndexUtil.getDisplayNameResourceId(
                      adjustableRateMortgage.getMortgageIndex())));
    } else if (linkedMortgage.getHelocMortgage() != null) {
      LinkedMortgageHelocDebt helocMortgage = linkedMortgage.getHelocMortgage();
      // A home equity line fills only the interest rate beyond the rows shared by every kind.
      mortgageTypeView.setText(MortgageTypeUtil.getDisplayNameResourceId(MortgageType.HOME_EQUITY));
      showRow(interestRateContainer, interestRateView,
              MoneyFormat.percentUpToTwoDecimals(helocMortgage.getInterestRate()));
    }

    addLinkedAssetViews(linkedProperties);
    // Sets the switch to whether the account is tracked.
    mortgageDisplayToggle.setCheckedBypassListener(mortgageAccount.getTracked());
    setRemainingValueClickListener(mortgageAccount);
  }

  /**
   * Only accounts whose link vendor is "MANUAL" enable the remaining principal row and thus its
   * click listener; any other vendor, null included, disables it. Calling equals on the constant
   * keeps a null vendor from throwing.
   */
  void setRemainingValueClickListener(ExternalAccount mortgageAccount) {
    if ("MANUAL".equals(mortgageAccount.getLinkVendor())) {
      remainingPrincipalContainer.setEnabled(true);
    } else {
      remainingPrincipalContainer.setEnabled(false);
    }
  }

  void changeName() {
    getScreen().changeName();
  }

  void changeOriginalPrincipal() {
    getScreen().changeOriginalPrincipal();
  }

  void changeRemainingPrincipal() {
    getScreen().changeRemainingPrincipal();
  }

  void changeOriginalTerm() {
    getScreen().changeOriginalTerm();
  }

  /**
   * Shares changeDateOrIntroFields with the intro term length row.
   */
  void changeOriginalDate() {
    getScreen().changeDateOrIntroFields();
  }

  void introTermLengthContainer() {
    getScreen().changeDateOrIntroFields();
  }

  void changeIntroInterestRate() {
    getScreen().changeIntroInterestRate();
  }

  void changePaymentFrequency() {
    getScreen().changePaymentFrequency();
  }

  void changeMargin() {
    getScreen().changeMargin();
  }

  void changeInterestRate() {
    getScreen().changeInterestRate();
  }

  void changeMortgageIndex() {
    getScreen().changeMortgageIndex();
  }

  /**
   * Makes the row visible and sets its text; it never hides a row.
   */
  private void showRow(LinearLayout container, TextView textView, String value) {
    container.setVisibility(VISIBLE);
    textView.setText(value);
  }

  /**
   * getMonthOfYear is 1-based while months is 0-based, hence the minus one: a March date gives
   * month 3 and months[2], with the year passed as an int to the format string.
   */
  private String dateTimeToYearMonthString(DateTime dateTime) {
    return getResources().getString(R.string.linking_mortgage_detail_original_date_text,
            months[dateTime.getMonthOfYear() - 1], dateTime.getYear());
  }

  /**
   * Clears old chips first so repeated setData calls do not stack them. With no linked properties
   * the link button is shown and the emptied container keeps its current visibility; otherwise the
   * button is hidden and one chip per property is added in list order.
   */
  private void addLinkedAssetViews(List<ExternalAccount> linkedPropertyAccounts) {
    linkedRealEstatesContainer.removeAllViews();
    if (linkedPropertyAccounts.isEmpty()) {
      linkNewRealEstate.setVisibility(VISIBLE);
    } else {
      linkNewRealEstate.setVisibility(GONE);
      linkedRealEstatesContainer.setVisibility(VISIBLE);
      for (ExternalAccount realEstate : linkedPropertyAccounts) {
        linkedRealEstatesContainer.addView(createChipView(realEstate, realEstate.getName()));
      }
    }
  }

  /**
   * Lets the screen set the switch state from outside through the same bypass call setData uses.
   */
  public void setDisplayToggle(boolean isDisplayed) {
    mortgageDisplayToggle.setCheckedBypassListener(isDisplayed);
  }

  /**
   * Receives user changes to the switch; the screen decides what to do with the new state.
   */
  void onMortgageDisplayedToggle(boolean isChecked) {
    getScreen().accountDisplayedToggle(isChecked);
  }

  void newMortgage() {
    getScreen().linkNewRealEstate();
  }

  /**
   * The dismiss listener captures this account, so the screen is told which property to unlink
   * along with the chip view.
   */
  ChipView createChipView(ExternalAccount externalAccount, String text) {
    ChipView chipView = new ChipView(getContext());
    chipView.setText(text);
    chipView.setOnChipDismissedListener(
            (v) -> getScreen().unlink(externalAccount, v));
    return chipView;
  }

  /**
   * Crossfades from the given view to the link-new-property button using Animations.crossfade.
   */
  public void showLinkNewRealEstate(View crossView) {
    Animations.crossfade(crossView, linkNewRealEstate);
  }
}
