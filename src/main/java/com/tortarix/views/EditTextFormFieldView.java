/*
 * A form field for free text. The FormFieldView constructor inflates the shared layout, then this
 * subclass reveals the EditText in that layout and, after each change, sends the full current text
 * to any ValueChangedListener.
 */
package com.tortarix.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.tortarix.basis.ui.adapters.TextWatcherAdapter;
import com.tortarix.ui.toolkit.R;

/**
 * This view is to be used in the case where you need general text input.
 */
public class EditTextFormFieldView extends FormFieldView<String> {

  /**
   * Looked up in the layout that the superclass constructor inflates, so that constructor must run
   * first.
   */
  EditText editText;

  public EditTextFormFieldView(Context context) {
    this(context, null);
  }

  public EditTextFormFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EditTextFormFieldView(Context context, AttributeSet attrs, int defStyleAttrs) {
    super(context, attrs, defStyleAttrs);
    editText = findViewById(R.id.editText);
    editText.setVisibility(View.VISIBLE);
    editText.addTextChangedListener(
        new TextWatcherAdapter() {
          @Override
          public void afterTextChanged(Editable s) {
            stringChanged();
          }
        });
  }

  /**
   * Sends the whole text, not the change. Without a listener, edits are dropped. Text set through
   * getEditText() triggers this as well.
   */
  private void stringChanged() {
    if (valueChangedListener != null) {
      valueChangedListener.valueChanged(editText.getText().toString());
    }
  }

  public EditText getEditText() {
    return editText;
  }
}
