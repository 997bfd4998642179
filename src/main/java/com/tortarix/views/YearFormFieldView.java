/*
 * Turns the shared form-field layout into a number entry. The constructor shows the year container
 * and edit text the superclass set up and, after every edit, passes getYears to the inherited
 * valueChangedListener; getYears parses the text afresh on each call and keeps no value of its
 * own.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;

/**
 * Form field for a number of years. Each text change is reported to valueChangedListener as the
 * typed number, or null while the text is not a number.
 */
public class YearFormFieldView extends FormFieldView<BigDecimal> {

  LinearLayout yearContainer;
  EditText yearEditText;

  public YearFormFieldView(Context context) {
    this(context, null);
  }

  public YearFormFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YearFormFieldView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    yearContainer = findViewById(R.id.yearContainer);
    yearEditText = findViewById(R.id.yearEditText);
    yearContainer.setVisibility(View.VISIBLE);
    yearEditText.setVisibility(View.VISIBLE);
    // afterTextChanged also fires for text set in code, not only for typing, so both reach the
    // listener.
    yearEditText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        yearsChanged();
      }
    });
  }

  private void yearsChanged() {
    if (valueChangedListener != null) {
      // Null is passed on too, e.g. while the field is empty or holds only a minus sign.
      valueChangedListener.valueChanged(getYears());
    }
  }

  /** The typed number of years, or null while the text is not a number. */
  public BigDecimal getYears() {
    try {
      // Any BigDecimal form is accepted after trimming, so "2.5", "-3" and "1e2" all parse.
      return new BigDecimal(yearEditText.getText().toString().trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public EditText getYearEditText() {
    return yearEditText;
  }
}
