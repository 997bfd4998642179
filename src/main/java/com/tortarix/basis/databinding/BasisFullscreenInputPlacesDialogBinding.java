/*
 * Binds the basis_fullscreen_input_places_dialog layout, rooted in a LinearLayout, to a button and
 * a text field. Callers either inflate a detached tree with one argument or pass a parent and an
 * attach flag. Both routes hand the inflated root to bind, which resolves the two children by id
 * and throws on the first one absent.
 */
package com.tortarix.basis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.R;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;

public final class BasisFullscreenInputPlacesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView dropDownDone;

  @NonNull
  public final ToolkitTextFieldView toolkitDropDownField;

  private BasisFullscreenInputPlacesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView dropDownDone,
      @NonNull ToolkitTextFieldView toolkitDropDownField) {
    this.rootView = rootView;
    this.dropDownDone = dropDownDone;
    this.toolkitDropDownField = toolkitDropDownField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisFullscreenInputPlacesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the tree is built without layout parameters from any parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisFullscreenInputPlacesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the inflated root, not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.basis_fullscreen_input_places_dialog, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisFullscreenInputPlacesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run dropDownDone first, then toolkitDropDownField. If both are missing, the
    // error names dropDownDone, because the break happens at the first failure.
    missingId: {
      id = R.id.dropDownDone;
      ToolkitButtonView dropDownDone = ViewBindings.findChildViewById(rootView, id);
      if (dropDownDone == null) {
        break missingId;
      }

      id = R.id.toolkitDropDownField;
      ToolkitTextFieldView toolkitDropDownField = ViewBindings.findChildViewById(rootView, id);
      if (toolkitDropDownField == null) {
        break missingId;
      }

      return new BasisFullscreenInputPlacesDialogBinding((LinearLayout) rootView, dropDownDone,
          toolkitDropDownField);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
