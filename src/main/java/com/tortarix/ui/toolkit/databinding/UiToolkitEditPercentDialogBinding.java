/*
 * Wraps the ui_toolkit_edit_percent_dialog layout and holds its LinearLayout root plus the
 * ToolkitCheckBoxView and EditText found below it. inflate builds the tree and passes the root to
 * bind, which finds both children by ID and throws if either is absent, so a returned binding
 * never holds a null view.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitEditPercentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitCheckBoxView editPercentDialogCheckBox;

  @NonNull
  public final EditText percentEditText;

  private UiToolkitEditPercentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitCheckBoxView editPercentDialogCheckBox, @NonNull EditText percentEditText) {
    this.rootView = rootView;
    this.editPercentDialogCheckBox = editPercentDialogCheckBox;
    this.percentEditText = percentEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitEditPercentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitEditPercentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The root is added separately so that bind receives it
    // rather than parent, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_edit_percent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitEditPercentDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break hands the failing ID to the throw; if the check
    // box is found but percentEditText is not, the message names percentEditText.
    missingId: {
      id = R.id.editPercentDialogCheckBox;
      ToolkitCheckBoxView editPercentDialogCheckBox =
          (ToolkitCheckBoxView) ViewBindings.findChildViewById(rootView, id);
      if (editPercentDialogCheckBox == null) {
        break missingId;
      }

      id = R.id.percentEditText;
      EditText percentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (percentEditText == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout, and any other root type throws ClassCastException
      // even after both children were found.
      return new UiToolkitEditPercentDialogBinding((LinearLayout) rootView,
          editPercentDialogCheckBox, percentEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
