/*
 * Gives typed access to the six children of the gallery_check_box layout under its
 * NestedScrollView root: a LinearLayout, a ToolkitCheckBoxView, a ToolkitListItemView, a plain
 * View and two ToolkitTextFieldView inputs. The inflate overloads build the tree and pass its root
 * to bind. bind resolves each child by ID and returns a binding only when none is missing. On
 * failure it throws a NullPointerException whose message holds the resource name of the first
 * absent ID.
 */
package com.tortarix.uitoolkitgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryCheckBoxBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final ToolkitCheckBoxView checkbox;

  @NonNull
  public final ToolkitListItemView checkedState;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ToolkitTextFieldView helperContentInput;

  @NonNull
  public final ToolkitTextFieldView labelInput;

  /**
   * The arguments arrive already null-checked by bind; the constructor only stores them.
   */
  private GalleryCheckBoxBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout badgesContainer, @NonNull ToolkitCheckBoxView checkbox,
      @NonNull ToolkitListItemView checkedState, @NonNull View divider,
      @NonNull ToolkitTextFieldView helperContentInput,
      @NonNull ToolkitTextFieldView labelInput) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.checkbox = checkbox;
    this.checkedState = checkedState;
    this.divider = divider;
    this.helperContentInput = helperContentInput;
    this.labelInput = labelInput;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // keeping the returned view as the layout root.
    View root = inflater.inflate(R.layout.gallery_check_box, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order badgesContainer, checkbox, checkedState, divider,
    // helperContentInput, labelInput. The first null breaks out with id still set to that view's
    // ID, and the later views are never looked up.
    missingId: {
      id = R.id.badgesContainer;
      LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ToolkitCheckBoxView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkedState;
      ToolkitListItemView checkedState = ViewBindings.findChildViewById(rootView, id);
      if (checkedState == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.helperContentInput;
      ToolkitTextFieldView helperContentInput = ViewBindings.findChildViewById(rootView, id);
      if (helperContentInput == null) {
        break missingId;
      }

      id = R.id.labelInput;
      ToolkitTextFieldView labelInput = ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a NestedScrollView, or ClassCastException is
      // thrown.
      return new GalleryCheckBoxBinding((NestedScrollView) rootView, badgesContainer, checkbox,
          checkedState, divider, helperContentInput, labelInput);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
