/*
 * Static factories for two cancellable alert dialogs built around a DateIntroDialogView: one picks
 * only an origination month and year, the other also edits the introductory term and rate. Each
 * view is initialised before the builder is created. The positive button reads the view's values
 * at click time and passes them to the caller's listener, while the cancel button gives no
 * callback.
 */
package com.tortarix.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;

import org.joda.time.LocalDate;

public final class DateIntroDialogs {

  public enum PositiveButtonType {
    OK(R.string.ui_toolkit_ok),
    UPDATE(R.string.ui_toolkit_update);

    /**
     * String resource id used as the positive button's label.
     */
    private int textId;

    PositiveButtonType(int textId) {
      this.textId = textId;
    }
  }

  private DateIntroDialogs() {
  }

  public static Dialog createYearMonthPickerDialog(final Activity activity,
      final int title,
      final int description,
      final LocalDate now,
      final LocalDate initOriginationDate,
      final PositiveButtonType positiveButtonType,
      final dateValueChangedListener dateValueChangedListener) {

    DialogCustomTitleWithDescription titleAndDescriptions = new DialogCustomTitleWithDescription(
        activity);
    titleAndDescriptions.setTitle(title);
    titleAndDescriptions.setDescription(description);

    final DateIntroDialogView dateIntroDialogView = new DateIntroDialogView(activity);
    // Only the origination date is set here; the intro fields are not initialised for this dialog.
    dateIntroDialogView.setInitOriginationDate(now, initOriginationDate);

    return Dialogs.cancellableDialogWith(activity)
        .setCustomTitle(titleAndDescriptions)
        .setView(dateIntroDialogView)
        .setPositiveButton(positiveButtonType.textId, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Reports the first day of the chosen month and year.
            dateValueChangedListener
                .dateChanged(dateIntroDialogView.getOriginationDate());
          }
        })
        .create();
  }

  public static Dialog createIntroEditDialog(final Activity activity,
      final LocalDate now,
      final LocalDate defaultOriginationDate,
      final BigDecimal defaultIntroTermLength,
      final BigDecimal defaultIntroRate,
      final IntroductoryValuesChangedListener introductoryValuesChangedListener) {

    final DateIntroDialogView dateIntroDialogView = new DateIntroDialogView(activity);
    // Must precede setInitIntroDetails, which evaluates isIntroPeriod against the stored now.
    dateIntroDialogView.setInitOriginationDate(now, defaultOriginationDate);
    dateIntroDialogView.setInitIntroDetails(defaultIntroTermLength, defaultIntroRate);
    return Dialogs.cancellableDialogWith(activity)
        .setTitle(R.string.ui_toolkit_mortgage_form_term_length_years)
        .setView(dateIntroDialogView)
        .setPositiveButton(R.string.ui_toolkit_update, (di, i)
            -> introductoryValuesChangedListener.introductoryValuesChanged(
            dateIntroDialogView.getOriginationDate(),
            dateIntroDialogView.isIntroPeriod(),
            dateIntroDialogView.getIntroTermLength(),
            dateIntroDialogView.getIntroRate()))
        .create();
  }

  public interface dateValueChangedListener {
    void dateChanged(LocalDate newValue);
  }

  public interface DateAndStringValueChangedListener {
    void valueChanged(LocalDate localDate, String string);
  }


  public interface IntroductoryValuesChangedListener {
    void introductoryValuesChanged(LocalDate originationDate,
        Boolean isIntroductoryPeriod,
        BigDecimal termLength,
        BigDecimal introRate);
  }
}
