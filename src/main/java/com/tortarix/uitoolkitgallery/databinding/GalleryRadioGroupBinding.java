/*
 * Exposes eight child views of the gallery_radio_group layout as final fields under a
 * NestedScrollView root: three radio groups, a checkbox, a button, a text view, a container and a
 * divider. A binding is built either by calling bind on an existing view tree or through the
 * inflate overloads, which end in bind. The constructor is private, so a binding exists only after
 * every one of the eight views has been found.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.ToolkitCheckBoxView;
import com.tortarix.basis.ui.radiobutton.ToolkitRadioGroup;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.uitoolkitgallery.R;

public final class GalleryRadioGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ToolkitButtonView addItems;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToolkitRadioGroup disabledRadioGroup;

  /**
   * Declared as a plain View, so callers get only the base View API for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ToolkitCheckBoxView enabledCheckbox;

  @NonNull
  public final ToolkitRadioGroup radioGroup1;

  @NonNull
  public final ToolkitRadioGroup radioGroup2;

  @NonNull
  public final ToolkitTextView radioGroup2Answer;

  private GalleryRadioGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull ToolkitButtonView addItems, @NonNull LinearLayout container,
      @NonNull ToolkitRadioGroup disabledRadioGroup, @NonNull View divider,
      @NonNull ToolkitCheckBoxView enabledCheckbox, @NonNull ToolkitRadioGroup radioGroup1,
      @NonNull ToolkitRadioGroup radioGroup2, @NonNull ToolkitTextView radioGroup2Answer) {
    this.rootView = rootView;
    this.addItems = addItems;
    this.container = container;
    this.disabledRadioGroup = disabledRadioGroup;
    this.divider = divider;
    this.enabledCheckbox = enabledCheckbox;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup2Answer = radioGroup2Answer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // parent only supplies layout parameters, and attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.gallery_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryRadioGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in alphabetical id order, from addItems to radioGroup2Answer, and stop at
    // the first gap. So if both divider and radioGroup2 are absent, only divider is reported.
    missingId: {
      id = R.id.addItems;
      ToolkitButtonView addItems = ViewBindings.findChildViewById(rootView, id);
      if (addItems == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.disabledRadioGroup;
      ToolkitRadioGroup disabledRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (disabledRadioGroup == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enabledCheckbox;
      ToolkitCheckBoxView enabledCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enabledCheckbox == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      ToolkitRadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      ToolkitRadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroup2Answer;
      ToolkitTextView radioGroup2Answer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2Answer == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView makes bind
      // throw ClassCastException even when all eight children exist.
      return new GalleryRadioGroupBinding((NestedScrollView) rootView, addItems, container,
          disabledRadioGroup, divider, enabledCheckbox, radioGroup1, radioGroup2,
          radioGroup2Answer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, when only the divider is absent, the text ends in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
