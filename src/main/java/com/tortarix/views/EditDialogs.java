/*
 * Builds the toolkit's edit dialogs. Each factory pairs a title-and-description header with an
 * EditDialogView set up for one kind of input, then passes both to createDialog, which wraps them
 * in a cancellable AlertDialog with a single update button. Pressing that button reads the current
 * value back from the EditDialogView and hands it to the caller's listener. The date-and-text
 * dialog also keeps the update button disabled while its text is empty, checking once when shown
 * and again after every edit.
 */
package com.tortarix.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class EditDialogs {

  /**
   * Character cap for percent input, counting any decimal point, so "12.50" uses all five
   * characters.
   */
  static final int PERCENT_MAX_LENGTH = 5;

  private EditDialogs() {}

  public interface ValueListener {
    void valueChanged(BigDecimal value);
  }

  /**
   * Edits an integer as text: the value is turned into its decimal string, the keyboard is plain
   * digits, and maxLength caps the character count. It passes 0 where the percent and year dialogs
   * pass a string resource.
   */
  public static Dialog createWholeNumberEditDialog(Activity activity,
                                                   @StringRes int titleRes,
                                                   @StringRes int descriptionRes,
                                                   int value,
                                                   int maxLength,
                                                   final ValueListener valueListener) {
    DialogCustomTitleWithDescription titleFragmentContainer = new DialogCustomTitleWithDescription(activity);
    titleFragmentContainer.setTitle(titleRes);
    titleFragmentContainer.setDescription(descriptionRes);
    final EditDialogView editDialogView = new EditDialogView(activity);
    editDialogView.setValue(String.valueOf(value), InputType.TYPE_CLASS_NUMBER, new InputFilter[]{
        new InputFilter.LengthFilter(maxLength)
    }, 0);
    return createDialog(activity, titleFragmentContainer, editDialogView, new DialogInterface.OnClickListener() {
      @Override public void onClick(final DialogInterface dialogInterface, final int id) {
        // Only the positive button reaches this listener, so cancelling the dialog leaves the
        // caller uninformed.
        valueListener.valueChanged(editDialogView.getValue());
      }
    });
  }

  /**
   * Takes the starting value as a String. TYPE_NUMBER_FLAG_DECIMAL adds a decimal point to the
   * digit keyboard, unlike the whole-number and year dialogs.
   */
  public static Dialog createEditPercentDialog(Activity activity,
                                               @StringRes int titleRes,
                                               @StringRes int descriptionRes,
                                               String value,
                                               final ValueListener listener) {
    final DialogCustomTitleWithDescription dialogCustomTitleWithDescription = new DialogCustomTitleWithDescription(activity);
    dialogCustomTitleWithDescription.setTitle(titleRes);
    dialogCustomTitleWithDescription.setDescription(descriptionRes);

    final EditDialogView editDialogView = new EditDialogView(activity);
    editDialogView.setValue(value, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, new InputFilter[]{
        new InputFilter.LengthFilter(PERCENT_MAX_LENGTH)
    }, R.string.ui_toolkit_percent);
    return createDialog(activity, dialogCustomTitleWithDescription, editDialogView,
        (dialog, id) -> listener.valueChanged(editDialogView.getValue()));
  }

  /**
   * Digits only with no decimal point, and the caller chooses the length cap, for example 2 to
   * allow up to 99 years.
   */
  public static Dialog createEditYearDialog(Activity activity,
                                            @StringRes int titleRes,
                                            @StringRes int descriptionRes,
                                            String value,
                                            final int maxLength,
                                            final ValueListener valueListener) {
    final DialogCustomTitleWithDescription dialogCustomTitleWithDescription = new DialogCustomTitleWithDescription(activity);
    dialogCustomTitleWithDescription.setTitle(titleRes);
    dialogCustomTitleWithDescription.setDescription(descriptionRes);

    final EditDialogView editDialogView = new EditDialogView(activity);
    editDialogView.setValue(value, InputType.TYPE_CLASS_NUMBER, new InputFilter[]{
        new InputFilter.LengthFilter(maxLength)
    }, R.string.ui_toolkit_mortgage_form_term_length_years);
    return createDialog(activity, dialogCustomTitleWithDescription, editDialogView,
        new DialogInterface.OnClickListener() {
          @Override public void onClick(final DialogInterface dialogInterface, final int i) {
            valueListener.valueChanged(editDialogView.getValue());
          }
        });
  }

  /**
   * Sets the date picker's upper limit relative to minimumDate: a minimumDate in year N gives a
   * maximum in year N + 100.
   */
  private static final int MAX_YEARS_AHEAD = 100;

  /**
   * Combines a date picker with a text field that must not be empty. Here minimumDate serves only
   * as the base for the picker's maximum date. The listener receives the picked date and the
   * current text together.
   */
  public static Dialog createEditDatePickerAndMandatoryStringDialog(Activity activity,
                                                                    @StringRes int titleRes,
                                                                    final String initialString,
                                                                    @StringRes int descriptionRes,
                                                                    @StringRes int datePickerTitleRes,
                                                                    DateTime minimumDate,
                                                                    LocalDate initialDate,
                                                                    final DateIntroDialogs.DateAndStringValueChangedListener dateAndStringValueChangedListener) {
    final EditDialogView editDialogView = new EditDialogView(activity);
    editDialogView.setString(initialString);
    editDialogView.setEditDatePickerTileAndEnableDatePicker(datePickerTitleRes);
    editDialogView.setEditDatePickerMaxDate(minimumDate.plusYears(MAX_YEARS_AHEAD));
    editDialogView.setEditDatePickerInitLocalDate(initialDate);
    DialogCustomTitleWithDescription titleFragmentContainer = new DialogCustomTitleWithDescription(activity);
    titleFragmentContainer.setTitle(titleRes);
    titleFragmentContainer.setDescription(descriptionRes);

    // Declared final so the show listener and the text watcher below can capture it.
    final androidx.appcompat.app.AlertDialog dialog = createDialog(activity, titleFragmentContainer, editDialogView,
        new DialogInterface.OnClickListener() {
          @Override public void onClick(final DialogInterface dialog, final int which) {
            dateAndStringValueChangedListener.valueChanged(editDialogView.getDate(), editDialogView.getString());
          }
        });

    // Asks for the soft keyboard to appear when the window takes focus, so the text field can be
    // typed into straight away.
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    // AlertDialog.getButton returns null until the dialog is shown, so the first enable check
    // waits for onShow. That check tests initialString rather than the field's live text.
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override public void onShow(final DialogInterface dialogInterface) {
        disablePositiveButtonWhenEmpty(dialog, initialString);
      }
    });
    // Re-checks after every edit. Deleting the last character disables update, and typing one
    // character enables it again.
    editDialogView.addStringChangedListener(new TextWatcherAdapter() {
      @Override public void afterTextChanged(final Editable editable) {
        disablePositiveButtonWhenEmpty(dialog, editable);
      }
    });
    return dialog;
  }

  /**
   * TextUtils.isEmpty treats both null and "" as empty, so a null initialString starts with the
   * button disabled.
   */
  private static void disablePositiveButtonWhenEmpty(AlertDialog dialog, CharSequence charSequence) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(!TextUtils.isEmpty(charSequence));
  }

  /**
   * Shared by every factory. The only button is the positive update button, and the click listener
   * is attached to it alone.
   */
  private static AlertDialog createDialog(Activity activity,
                                           View title,
                                           View dialogContentView,
                                           DialogInterface.OnClickListener onClickListener) {
    return Dialogs.cancellableDialogWith(activity)
        .setCustomTitle(title)
        .setView(dialogContentView)
        .setPositiveButton(R.string.ui_toolkit_update, onClickListener)
        .create();
  }

}
