/*
 * Wraps the ui_toolkit_edit_string_dialog layout, whose root view is a single EditText; bind takes
 * that root as the whole binding, so getRoot and editTextString return the same object.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitEditStringDialogBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  @NonNull
  public final EditText editTextString;

  private UiToolkitEditStringDialogBinding(@NonNull EditText rootView,
      @NonNull EditText editTextString) {
    this.rootView = rootView;
    this.editTextString = editTextString;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitEditStringDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitEditStringDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_toolkit_edit_string_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitEditStringDialogBinding bind(@NonNull View rootView) {
    // Checks for null by hand so the failure names rootView, while a non-null view of another
    // class fails later with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditText editTextString = (EditText) rootView;

    // No children are searched, so no view ID plays any part in this binding.
    return new UiToolkitEditStringDialogBinding((EditText) rootView, editTextString);
  }
}
