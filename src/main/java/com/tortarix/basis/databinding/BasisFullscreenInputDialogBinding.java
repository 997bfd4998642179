/*
 * Binds the basis_fullscreen_input_dialog layout, whose root is a LinearLayout, to fields for a
 * button and a text field. The one-argument inflate builds a detached tree. The three-argument
 * form lets a caller pass a parent for layout parameters and choose whether to attach. Both paths
 * end in bind, which finds both children by id and fails on the first one absent.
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

public final class BasisFullscreenInputDialogBinding implements ViewBinding {
  /**
   * Held as a LinearLayout so that getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitButtonView dropDownCancel;

  @NonNull
  public final ToolkitTextFieldView toolkitDropDownField;

  private BasisFullscreenInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitButtonView dropDownCancel,
      @NonNull ToolkitTextFieldView toolkitDropDownField) {
    this.rootView = rootView;
    this.dropDownCancel = dropDownCancel;
    this.toolkitDropDownField = toolkitDropDownField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasisFullscreenInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasisFullscreenInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout parameters, but it returns
    // the layout's own root rather than parent, so bind receives the LinearLayout.
    View root = inflater.inflate(R.layout.basis_fullscreen_input_dialog, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasisFullscreenInputDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries id out of the block, so the message below names whichever of the two ids was
    // missing first.
    missingId: {
      id = R.id.dropDownCancel;
      ToolkitButtonView dropDownCancel = ViewBindings.findChildViewById(rootView, id);
      if (dropDownCancel == null) {
        break missingId;
      }

      id = R.id.toolkitDropDownField;
      ToolkitTextFieldView toolkitDropDownField = ViewBindings.findChildViewById(rootView, id);
      if (toolkitDropDownField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BasisFullscreenInputDialogBinding((LinearLayout) rootView, dropDownCancel,
          toolkitDropDownField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
