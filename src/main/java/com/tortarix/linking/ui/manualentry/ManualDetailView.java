/*
 * Shows one manual account and forwards taps to ManualDetailScreen. The constructor inflates the
 * layout, looks up its child views, wires row clicks to the matching screen edit methods and
 * injects the money formatter. setData then fills the rows from an account. It picks asset or
 * liability labels and shows the generic-debt section only for eligible debts. Each redraw comes
 * from the screen after it replaces its account copy.
 */
package com.tortarix.linking.ui.manualentry;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.linking.LinkingComponentProvider;
import com.tortarix.linking.R;
import com.tortarix.magellan.BaseScreenView;
import com.tortarix.model.ExternalAccount;
import com.tortarix.model.external.GenericDebtExtensionsKt;
import com.tortarix.model.external.InstitutionTypeExtensionsKt;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.DateFormat;
import com.tortarix.views.TortarixSwitch;

import javax.inject.Inject;

public class ManualDetailView extends BaseScreenView<ManualDetailScreen> {

  LinearLayout nicknameRow;
  TextView nickname;
  LinearLayout subtypeRow;
  TextView subtype;
  LinearLayout valueRow;
  TextView value;
  TextView valueLabel;
  LinearLayout genericDebtSection;
  TextView originalDateDetailValue;
  TextView originalTermDetailValue;
  TextView interestRateDetailValue;
  TextView monthlyPaymentDetailValue;
  TextView subtypeLabel;
  TortarixSwitch accountDisplayToggle;
  LinearLayout originalDateDetail;
  LinearLayout originalTermDetail;
  LinearLayout interestRateDetail;
  LinearLayout monthlyPaymentDetail;

  @Inject MoneyFormatter moneyFormatter;

  public ManualDetailView(Context context) {
    super(context);

    // Inflates into this view as parent, which has to happen before any findViewById lookup below.
    inflate(getContext(), R.layout.linking_manual_detail, this);
    nicknameRow = (LinearLayout) findViewById(R.id.nicknameRow);
    nickname = (TextView) findViewById(R.id.nickname);
    subtypeRow = (LinearLayout) findViewById(R.id.subtypeRow);
    subtype = (TextView) findViewById(R.id.subtype);
    valueRow = (LinearLayout) findViewById(R.id.valueRow);
    value = (TextView) findViewById(R.id.value);
    valueLabel = (TextView) findViewById(R.id.valueLabel);
    genericDebtSection = (LinearLayout) findViewById(R.id.genericDebtSection);
    originalDateDetailValue = (TextView) findViewById(R.id.originalDateDetailValue);
    originalTermDetailValue = (TextView) findViewById(R.id.originalTermDetailValue);
    interestRateDetailValue = (TextView) findViewById(R.id.interestRateDetailValue);
    monthlyPaymentDetailValue = (TextView) findViewById(R.id.monthlyPaymentDetailValue);
    subtypeLabel = (TextView) findViewById(R.id.subtypeLabel);
    accountDisplayToggle = (TortarixSwitch) findViewById(R.id.accountDisplayToggle);
    originalDateDetail = (LinearLayout) findViewById(R.id.originalDateDetail);
    originalTermDetail = (LinearLayout) findViewById(R.id.originalTermDetail);
    interestRateDetail = (LinearLayout) findViewById(R.id.interestRateDetail);
    monthlyPaymentDetail = (LinearLayout) findViewById(R.id.monthlyPaymentDetail);

    // Each row forwards to one screen method, and the screen opens the matching edit dialog.
    originalDateDetail.setOnClickListener(view -> originalDateDetailClicked());
    originalTermDetail.setOnClickListener(view -> originalTermDetailClicked());
    interestRateDetail.setOnClickListener(view -> interestRateDetailClicked());
    monthlyPaymentDetail.setOnClickListener(view -> setMonthlyPaymentDetailClicked());
    nicknameRow.setOnClickListener(view -> nicknameClicked());
    valueRow.setOnClickListener(view -> onValueClicked());

    // Must run before setData, which reads moneyFormatter for the value and debt rows.
    if (LinkingComponentProvider.injector() != null) {
      LinkingComponentProvider.injector().inject(this);
    }

    // setData writes the switch through setCheckedBypassListener rather than through this listener
    // path. This listener starts a visibility request on the screen.
    accountDisplayToggle.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onAccountDisplayToggled(isChecked));
  }

  public void setData(ExternalAccount externalAccount) {
    // Shows the account's tracked flag, which the screen changes through its visibility request.
    accountDisplayToggle.setCheckedBypassListener(externalAccount.getTracked());
    nickname.setText(externalAccount.getName());
    subtype.setText(externalAccount.getSubTypeName());
    value.setText(moneyFormatter.money(externalAccount.getMarketValue()));
    // Only the two labels depend on this check. The same value and subtype text is shown for both
    // assets and liabilities.
    if (InstitutionTypeExtensionsKt.isManualAsset(externalAccount)) {
      valueLabel.setText(R.string.linking_manual_entry_detail_asset_value);
      subtypeLabel.setText(R.string.linking_manual_entry_detail_asset_type);
    } else {
      valueLabel.setText(R.string.linking_manual_entry_detail_liability_value);
      subtypeLabel.setText(R.string.linking_manual_entry_detail_liability_type);
    }
    setGenericDebtSection(externalAccount);
  }

  public void setGenericDebtSection(ExternalAccount externalAccount) {
    // Each of the four rows falls back to the unknown placeholder on its own. For example, a null
    // interest rate shows the placeholder, while a rate formats as a percent with two forced
    // decimals.
    if (GenericDebtExtensionsKt.isEligibleGenericDebt(externalAccount)) {
      originalDateDetailValue.setText(
          GenericDebtExtensionsKt.genericDebtOriginationDate(externalAccount) != null
              ? GenericDebtExtensionsKt.genericDebtOriginationDate(externalAccount)
              .toString(DateFormat.MONTH_YEAR_SLASH_FORMAT)
              : getResources().getString(R.string.linking_unknown_value_placeholder));
      originalTermDetailValue.setText(
          GenericDebtExtensionsKt.genericDebtTermLength(externalAccount) != null
              ? moneyFormatter.number(GenericDebtExtensionsKt.genericDebtTermLength(externalAccount)) : getResources().getString(R.string.linking_unknown_value_placeholder));
      interestRateDetailValue.setText(
          GenericDebtExtensionsKt.genericDebtInterestRate(externalAccount) != null
              ? moneyFormatter.percentWithForcedTwoDecimal(GenericDebtExtensionsKt.genericDebtInterestRate(externalAccount))
              : getResources().getString(R.string.linking_unknown_value_placeholder));
      monthlyPaymentDetailValue.setText(
          GenericDebtExtensionsKt.genericDebtMonthlyPayment(externalAccount) != null
              ? moneyFormatter.money(GenericDebtExtensionsKt.genericDebtMonthlyPayment(externalAccount))
              : getResources().getString(R.string.linking_unknown_value_placeholder));
      // The section becomes visible only after all four rows are filled.
      genericDebtSection.setVisibility(View.VISIBLE);
    } else {
      // Rows filled for an earlier eligible account keep their text and are only hidden.
      genericDebtSection.setVisibility(View.GONE);
    }
  }

  public void originalDateDetailClicked() {
    getScreen().changeGenericDebtOriginationDate();
  }

  public void originalTermDetailClicked() {
    getScreen().changeGenericDebtTermLength();
  }

  public void interestRateDetailClicked() {
    getScreen().changeGenericDebtInterestRate();
  }

  public void setMonthlyPaymentDetailClicked() {
    getScreen().changeGenericDebtMonthlyPayment();
  }

  public void nicknameClicked() {
    getScreen().changeDisplayName();
  }

  public void onValueClicked() {
    getScreen().changeValue();
  }

  /**
   * Package-private, called from the switch listener set up in the constructor.
   */
  void onAccountDisplayToggled(boolean isChecked) {
    getScreen().accountDisplayedToggle(isChecked);
  }
}
