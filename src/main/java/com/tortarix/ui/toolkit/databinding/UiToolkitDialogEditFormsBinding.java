/*
 * Collects the views of the edit forms layout: a date picker section with a title and a container,
 * plain and string text inputs with a units label and a container, and a money input. The root is
 * a LinearLayout, either created detached or added to a parent by inflate. bind fetches all eight
 * child views by ID, in field order, and builds the binding only when every one is found;
 * otherwise it throws, naming the first missing ID.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;
import com.tortarix.views.DatePickerDialogView;
import com.tortarix.views.MoneyEditText;

public final class UiToolkitDialogEditFormsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePickerDialogView editDatePicker;

  @NonNull
  public final LinearLayout editDatePickerContainer;

  @NonNull
  public final TextView editDatePickerTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final EditText editTextString;

  @NonNull
  public final TextView editTextUnits;

  @NonNull
  public final MoneyEditText moneyEditText;

  /**
   * Private, so a binding exists only after bind has found every view; each final field is
   * therefore non-null for the binding's lifetime.
   */
  private UiToolkitDialogEditFormsBinding(@NonNull LinearLayout rootView,
      @NonNull DatePickerDialogView editDatePicker,
      @NonNull LinearLayout editDatePickerContainer, @NonNull TextView editDatePickerTitle,
      @NonNull EditText editText, @NonNull LinearLayout editTextContainer,
      @NonNull EditText editTextString, @NonNull TextView editTextUnits,
      @NonNull MoneyEditText moneyEditText) {
    this.rootView = rootView;
    this.editDatePicker = editDatePicker;
    this.editDatePickerContainer = editDatePickerContainer;
    this.editDatePickerTitle = editDatePickerTitle;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
    this.editTextString = editTextString;
    this.editTextUnits = editTextUnits;
    this.moneyEditText = moneyEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitDialogEditFormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; attaching it is then up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitDialogEditFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_dialog_edit_forms, parent, false);
    // attachToParent must be false whenever parent is null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitDialogEditFormsBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable and the labelled block keep one error path for all eight lookups
    // instead of eight separate throws.
    missingId: {
      id = R.id.editDatePicker;
      DatePickerDialogView editDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (editDatePicker == null) {
        break missingId;
      }

      id = R.id.editDatePickerContainer;
      LinearLayout editDatePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (editDatePickerContainer == null) {
        break missingId;
      }

      id = R.id.editDatePickerTitle;
      TextView editDatePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDatePickerTitle == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.editTextString;
      EditText editTextString = ViewBindings.findChildViewById(rootView, id);
      if (editTextString == null) {
        break missingId;
      }

      id = R.id.editTextUnits;
      TextView editTextUnits = ViewBindings.findChildViewById(rootView, id);
      if (editTextUnits == null) {
        break missingId;
      }

      // Last lookup; if only moneyEditText is missing, the seven earlier views are found and then
      // dropped when the exception is thrown.
      id = R.id.moneyEditText;
      MoneyEditText moneyEditText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEditText == null) {
        break missingId;
      }

      // The cast to LinearLayout acts as the root-type check; a root of another class throws
      // ClassCastException.
      return new UiToolkitDialogEditFormsBinding((LinearLayout) rootView, editDatePicker,
          editDatePickerContainer, editDatePickerTitle, editText, editTextContainer,
          editTextString, editTextUnits, moneyEditText);
    }
    // Uses the resources of rootView to turn id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
