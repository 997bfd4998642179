/*
 * A form field holding a BigDecimal money amount, entered through a MoneyEditText. After the
 * superclass constructor runs, the field caps the amount, makes the edit text visible, and
 * forwards each finished edit to the inherited value-changed listener as the parsed amount.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;

import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.model.utils.MortgageParams;
import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;

public class MoneyEditTextFormFieldView extends FormFieldView<BigDecimal> {

  MoneyEditText moneyEditText;

  public MoneyEditTextFormFieldView(Context context) {
    this(context, null);
  }

  public MoneyEditTextFormFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MoneyEditTextFormFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Relies on the superclass constructor having put a view with id moneyEditText into this
    // view's hierarchy.
    moneyEditText = findViewById(R.id.moneyEditText);
    // The default cap is the mortgage and home value maximum; setMaxAmount can replace it later.
    moneyEditText.setMaxAmount(MortgageParams.MAX_MORTGAGE_AND_HOME_VALUE);
    moneyEditText.setVisibility(View.VISIBLE);

    // afterTextChanged reports the amount once the Editable is fully updated, rather than
    // mid-change.
    moneyEditText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        moneyEditTextChanged();
      }
    });
  }

  public void setMaxAmount(BigDecimal maxAmount) {
    moneyEditText.setMaxAmount(maxAmount);
  }

  public void setDefaultAmount(BigDecimal amount) {
    moneyEditText.setAmount(amount);
  }

  /**
   * Edits made while no listener is set are dropped rather than queued.
   */
  private void moneyEditTextChanged() {
    if (valueChangedListener != null) {
      valueChangedListener.valueChanged(moneyEditText.getAmount());
    }
  }

  public MoneyEditText getMoneyEditText() {
    return moneyEditText;
  }
}
