/*
 * Scrollable form for choosing an origination month and year and, optionally, an introductory term
 * length in years and a rate. The intro-rate block is shown only while the chosen month plus the
 * whole-year term still lies after the stored current date. Picker changes and term edits recheck
 * this through updateIntroInterestRateContainer. setInitOriginationDate must run before
 * setInitIntroDetails or any term edit, since isIntroPeriod reads the stored now once the term
 * text is non-empty.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortarix.animation.Animations;
import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.LocalDate;

public class DateIntroDialogView extends ScrollView {

  private static final int YEAR_RANGE_DISPLAY = 100;

  NumberPicker monthPicker;
  NumberPicker yearPicker;
  TextView introTermLengthTitle;
  LinearLayout introTermLengthContainer;
  EditText introTermLength;
  EditText introRate;
  LinearLayout introInterestRateContainer;
  private LocalDate now;

  public DateIntroDialogView(Context context) {
    this(context, null);
  }

  public DateIntroDialogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DateIntroDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(getContext(), R.layout.ui_toolkit_introductory_edit_fields, this);
    monthPicker = findViewById(R.id.monthPicker);
    yearPicker = findViewById(R.id.yearPicker);
    introTermLengthTitle = findViewById(R.id.introTermLengthTitle);
    introTermLengthContainer = findViewById(R.id.introTermLengthContainer);
    introTermLength = findViewById(R.id.introTermLength);
    introRate = findViewById(R.id.introRate);
    introInterestRateContainer = findViewById(R.id.introInterestRateContainer);
    // Fires on programmatic setText as well as typing, so setInitIntroDetails already triggers a
    // visibility check.
    introTermLength.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void afterTextChanged(Editable editable) {
        updateIntroInterestRateContainer();
      }
    });

    Calendar calendar = Calendar.getInstance();

    // US English month names are used whatever the device locale; the picker range spans the whole
    // name array, so value i displays months[i].
    String[] months = new DateFormatSymbols(Locale.US).getMonths();
    monthPicker.setMinValue(0);
    monthPicker.setMaxValue(months.length - 1);
    monthPicker.setDisplayedValues(months);
    int year = calendar.get(Calendar.YEAR);
    // With current calendar year Y the year picker runs from Y - 100 to Y.
    yearPicker.setMinValue(year - YEAR_RANGE_DISPLAY);
    yearPicker.setMaxValue(year);
  }

  public void setInitOriginationDate(LocalDate now, LocalDate originationDate) {
    // Kept for isIntroPeriod, which compares against this value rather than the device clock.
    this.now = now;
    yearPicker.setValue(originationDate.getYear());
    // Joda months are 1-based while the picker is 0-based.
    monthPicker.setValue(originationDate.getMonthOfYear() - 1);
  }

  public void setInitIntroDetails(BigDecimal introTermLength, BigDecimal introRate) {
    // Picker listeners are attached only here, so a view that never gets this call does not react
    // to picker changes.
    monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (!DateIntroDialogView.this.introTermLength.getText().toString().isEmpty()) {
          updateIntroInterestRateContainer();
        }
      }
    });
    yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
      @Override
      public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        updateIntroInterestRateContainer();
      }
    });

    this.introRate.setText(introRate != null ? introRate.toPlainString() : "");
    // The term length must not be null; a null rate leaves the rate field empty.
    this.introTermLength.setText(introTermLength.toPlainString());
    this.introTermLengthTitle.setVisibility(VISIBLE);
    this.introTermLengthContainer.setVisibility(VISIBLE);
    // INVISIBLE rather than GONE keeps the block's space, so showing or hiding it does not shift
    // the layout.
    this.introInterestRateContainer.setVisibility(isIntroPeriod() ? VISIBLE : INVISIBLE);
  }

  public void introTermLengthChanged() {
    updateIntroInterestRateContainer();
  }

  void updateIntroInterestRateContainer() {
    // Acts only when the visibility disagrees with isIntroPeriod, so repeated calls with nothing
    // changed start no animation.
    if (isIntroPeriod() && introInterestRateContainer.getVisibility() == INVISIBLE) {
      Animations.fadeIn(introInterestRateContainer);
    } else if (!isIntroPeriod() && introInterestRateContainer.getVisibility() == VISIBLE) {
      Animations.fadeOutToInvisible(introInterestRateContainer);
    }
  }

  boolean isIntroPeriod() {
    if (introTermLength.getText().toString().isEmpty()) {
      return false;
    }
    // Example: month value 2 and year Y give the first day of month 3 of Y; a term of "2" moves
    // that to year Y + 2, and the result is true for any now before that day.
    LocalDate maturity = new LocalDate(
        yearPicker.getValue(),
        monthPicker.getValue() + 1, // jan is index 0
        1);
    // intValue drops the fraction, so a term of 5.9 counts as 5 years. The result is true while
    // now is strictly before origination plus the term. Text that is not a number counts as no
    // intro period.
    try {
      return getNow().isBefore(maturity.plusYears(
          new BigDecimal(introTermLength.getText().toString()).intValue()
      ));
    } catch (NumberFormatException e) {
      return false;
    }
  }

  public LocalDate getOriginationDate() {
    // The day is always the first, since only month and year are picked.
    return new LocalDate(
        yearPicker.getValue(),
        monthPicker.getValue() + 1, // jan is index 0
        1);
  }

  /**
   * Empty text, or text that is not a number, gives zero here, while getIntroRate gives null for
   * such text.
   */
  public BigDecimal getIntroTermLength() {
    String introTermLange = introTermLength.getText().toString();
    if (introTermLange.isEmpty()) {
      return BigDecimal.ZERO;
    }
    try {
      return new BigDecimal(introTermLange);
    } catch (NumberFormatException e) {
      return BigDecimal.ZERO;
    }
  }

  LocalDate getNow() {
    return now;
  }

  BigDecimal getIntroRate() {
    String rate = introRate.getText().toString();
    try {
      return rate.isEmpty() ? null : new BigDecimal(rate);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
