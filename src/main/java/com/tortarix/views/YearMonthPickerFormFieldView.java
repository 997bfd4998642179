/*
 * Shows a tappable month-and-year label inside a form field and keeps the chosen year and
 * zero-based month as its state. setInitialDate seeds that state and the label. A tap calls
 * openPicker, which hands a DialogCreator to the registered OpenDialogListener. The dialog's
 * callback then rewrites the state and label and reports the first day of the picked month to
 * valueChangedListener. setInitialDate and setOpenDialogListener must both run before the first
 * tap, since openPicker uses now, year and the listener.
 */
package com.tortarix.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortarix.magellan.DialogCreator;
import com.tortarix.ui.toolkit.R;

import java.text.DateFormatSymbols;
import java.util.Locale;

import org.joda.time.LocalDate;

public class YearMonthPickerFormFieldView extends FormFieldView<LocalDate> {

  public interface OpenDialogListener {
    void openDialog(DialogCreator dialogCreator);
  }

  /**
   * Field initializers run after super(...) returns, so this lookup sees the views set up by the
   * FormFieldView constructor.
   */
  LinearLayout yearMonthContainer = (LinearLayout) findViewById(R.id.yearMonthContainer);
  TextView yearMonthText;
  OpenDialogListener openDialogListener;
  private String[] monthsStrings;
  private int zeroBasedMonth;
  private int year;
  private LocalDate now;

  public YearMonthPickerFormFieldView(Context context) {
    this(context, null);
  }

  public YearMonthPickerFormFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YearMonthPickerFormFieldView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    yearMonthText = (TextView) findViewById(R.id.yearMonthText);
    yearMonthText.setOnClickListener(view -> openPicker());
    yearMonthContainer.setVisibility(View.VISIBLE);
    // US month names indexed from 0 for January, so labels are English whatever the device locale.
    monthsStrings = new DateFormatSymbols(Locale.US).getMonths();
  }

  public void setInitialDate(LocalDate now, LocalDate date) {
    this.now = now;
    this.year = date.getYear();
    // Joda months run 1 to 12, so March gives 3, which is stored as 2 and selects
    // monthsStrings[2], "March".
    zeroBasedMonth = date.getMonthOfYear() - 1;
    yearMonthText.setText(getResources().getString(R.string.ui_toolkit_mortgage_form_calendar,
        monthsStrings[zeroBasedMonth], year));
  }

  public void setOpenDialogListener(OpenDialogListener openDialogListener) {
    this.openDialogListener = openDialogListener;
  }

  public void openPicker() {
    openDialogListener.openDialog(new DialogCreator() {
      @Override
      public Dialog createDialog(Activity activity) {
        return DateIntroDialogs.createYearMonthPickerDialog(activity, titleRes, 0, now,
            new LocalDate(year, zeroBasedMonth + 1, 1),
            DateIntroDialogs.PositiveButtonType.OK,
            new DateIntroDialogs.dateValueChangedListener() {
              @Override
              public void dateChanged(LocalDate date) {
                year = date.getYear();
                zeroBasedMonth = date.getMonthOfYear() - 1;
                yearMonthText.setText(getResources().getString(R.string.ui_toolkit_mortgage_form_calendar,
                    monthsStrings[zeroBasedMonth], year));

                if (valueChangedListener != null) {
                  // The day is always reset to 1, so picking the 20th of a month reports the 1st
                  // of that month.
                  valueChangedListener.valueChanged(new LocalDate(year, zeroBasedMonth + 1, 1));
                }
              }
            });
      }
    });
  }
}
