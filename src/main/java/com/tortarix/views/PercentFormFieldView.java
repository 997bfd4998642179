/*
 * A form field that reads a typed percentage. The constructor finds the percent views, shows them
 * and attaches a watcher. Every edit then runs percentChanged, which passes getPercent to
 * valueChangedListener. getPercent parses the trimmed text and divides it by
 * MortgageParams.PERCENT_SCALE, returning null when the text does not parse.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.model.utils.MortgageParams;
import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Form field for a percentage typed as a number ("4.5"). Each text change is reported to
 * valueChangedListener as the fraction it stands for (0.045), or null while the text is not a
 * number.
 */
public class PercentFormFieldView extends FormFieldView<BigDecimal> {

  LinearLayout percentContainer;
  EditText percentEditText;

  public PercentFormFieldView(Context context) {
    this(context, null);
  }

  public PercentFormFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PercentFormFieldView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    // findViewById searches this view's children, so both ids must be present once super returns;
    // otherwise the setVisibility calls below throw NullPointerException.
    percentContainer = findViewById(R.id.percentContainer);
    percentEditText = findViewById(R.id.percentEditText);
    percentContainer.setVisibility(View.VISIBLE);
    percentEditText.setVisibility(View.VISIBLE);
    percentEditText.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        // This also fires for text set from code, not only for typing.
        percentChanged();
      }
    });
  }

  private void percentChanged() {
    // With no listener set, edits are not reported.
    if (valueChangedListener != null) {
      valueChangedListener.valueChanged(getPercent());
    }
  }

  /** The typed percentage as a fraction, or null while the text is not a number. */
  public BigDecimal getPercent() {
    try {
      // BigDecimal accepts a sign and exponent forms such as "1e1", while empty or blank text
      // throws and yields null. DECIMAL64 limits the quotient to 16 digits, so a non-terminating
      // result is rounded instead of throwing ArithmeticException.
      return new BigDecimal(percentEditText.getText().toString().trim())
          .divide(MortgageParams.PERCENT_SCALE, MathContext.DECIMAL64);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public EditText getPercentEditText() {
    return percentEditText;
  }
}
