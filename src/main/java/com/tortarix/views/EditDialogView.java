/*
 * Dialog body holding several editors, each revealed by its own setter: a plain string field, a
 * money field, a numeric field with units and a date picker. A caller shows the ones it needs by
 * calling the matching setters, then reads each back with its getter. The getters read their field
 * whether or not it was shown.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tortarix.model.utils.MortgageParams;
import com.tortarix.ui.toolkit.R;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class EditDialogView extends ScrollView {

  EditText editTextString;
  MoneyEditText moneyEditText;
  LinearLayout editTextContainer;
  EditText editText;
  TextView editTextUnits;
  LinearLayout editDatePickerContainer;
  TextView editDatePickerTitle;
  DatePickerDialogView editDatePicker;

  public EditDialogView(Context context) {
    this(context, null);
  }

  public EditDialogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EditDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(getContext(), R.layout.ui_toolkit_dialog_edit_forms, this);
    editTextString = findViewById(R.id.editTextString);
    moneyEditText = findViewById(R.id.moneyEditText);
    editTextContainer = findViewById(R.id.editTextContainer);
    editText = findViewById(R.id.editText);
    editTextUnits = findViewById(R.id.editTextUnits);
    editDatePickerContainer = findViewById(R.id.editDatePickerContainer);
    editDatePickerTitle = findViewById(R.id.editDatePickerTitle);
    editDatePicker = findViewById(R.id.editDatePicker);
  }

  public void setString(String initValue) {
    editTextString.setVisibility(VISIBLE);
    editTextString.setText(initValue);
    // Places the cursor after the initial text.
    editTextString.setSelection(editTextString.getText().length());
  }

  public void addStringChangedListener(TextWatcher textWatcher) {
    // Each call adds another watcher without removing earlier ones.
    editTextString.addTextChangedListener(textWatcher);
  }

  public void setMoney(BigDecimal initValue) {
    moneyEditText.setVisibility(VISIBLE);
    moneyEditText.setMaxAmount(MortgageParams.MAX_MORTGAGE_AND_HOME_VALUE);
    moneyEditText.setAmount(initValue);
    moneyEditText.setSelection(moneyEditText.getText().length());
  }

  public void setValue(String initValue, int inputType, InputFilter[] filters, int units) {
    editTextContainer.setVisibility(VISIBLE);
    editText.setInputType(inputType);
    editText.setText(initValue);
    // Filters are set after setText, so the initial value is not passed through them; only later
    // edits are.
    editText.setFilters(filters);
    // Zero means no units and clears any label left by an earlier call.
    if (units != 0) {
      editTextUnits.setText(units);
    } else {
      editTextUnits.setText("");
    }
    editText.setSelection(editText.getText().length());
  }

  public String getString() {
    return editTextString.getText().toString();
  }

  public BigDecimal getMoney() {
    return moneyEditText.getAmount();
  }

  public BigDecimal getValue() {
    String value = editText.getText().toString();
    // Empty text, or text that is not a number, returns null.
    try {
      return (value.isEmpty()) ? null : new BigDecimal(value);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Shows the container, title and picker together; the title is a string resource id.
   */
  public void setEditDatePickerTileAndEnableDatePicker(int editDatePickerTextTitle) {
    editDatePickerContainer.setVisibility(VISIBLE);
    editDatePickerTitle.setVisibility(VISIBLE);
    editDatePickerTitle.setText(editDatePickerTextTitle);
    editDatePicker.setVisibility(VISIBLE);
  }

  public LocalDate getDate() {
    return new LocalDate(
        editDatePicker.getDatePicker().getYear(),
        editDatePicker.getDatePicker().getMonth() + 1,
        editDatePicker.getDatePicker().getDayOfMonth());
  }

  public void setEditDatePickerMaxDate(DateTime inputDate) {
    editDatePicker.setMaxDate(inputDate);
  }

  public void setEditDatePickerInitLocalDate(LocalDate initDate) {
    editDatePicker.setInitDate(initDate);
  }
}
