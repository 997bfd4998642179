/*
 * Wraps the ui_toolkit_edit_information layout and exposes thirteen views found below its
 * LinearLayout root as typed final fields. Several of these use toolkit or custom view classes
 * such as AddButton, LoadingLayout, ToolkitTextView and ToolkitSingleColorImageView. inflate
 * creates the tree and passes its root to bind, and bind may also be called on a root inflated
 * elsewhere. bind checks the IDs one at a time in a fixed order and builds the instance only after
 * every lookup succeeds, so no field of a returned binding is null.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.views.AddButton;
import com.tortarix.views.LoadingLayout;

public final class UiToolkitEditInformationBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; every public field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AddButton, so the view that carries this ID in the layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final AddButton addIconContainer;

  @NonNull
  public final LinearLayout customInfoContainer;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final FrameLayout editFrame;

  @NonNull
  public final ToolkitSingleColorImageView editIcon;

  @NonNull
  public final ToolkitTextView editTextIcon;

  @NonNull
  public final ConstraintLayout editValueContainer;

  @NonNull
  public final LoadingLayout loadingContainer;

  @NonNull
  public final ToolkitSingleColorImageView questionIcon;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ToolkitSingleColorImageView titleQuestionIcon;

  @NonNull
  public final ToolkitTextView titleValue;

  @NonNull
  public final ToolkitTextView value;

  private UiToolkitEditInformationBinding(@NonNull LinearLayout rootView,
      @NonNull AddButton addIconContainer, @NonNull LinearLayout customInfoContainer,
      @NonNull ToolkitTextView description, @NonNull FrameLayout editFrame,
      @NonNull ToolkitSingleColorImageView editIcon, @NonNull ToolkitTextView editTextIcon,
      @NonNull ConstraintLayout editValueContainer, @NonNull LoadingLayout loadingContainer,
      @NonNull ToolkitSingleColorImageView questionIcon, @NonNull LinearLayout titleContainer,
      @NonNull ToolkitSingleColorImageView titleQuestionIcon, @NonNull ToolkitTextView titleValue,
      @NonNull ToolkitTextView value) {
    this.rootView = rootView;
    this.addIconContainer = addIconContainer;
    this.customInfoContainer = customInfoContainer;
    this.description = description;
    this.editFrame = editFrame;
    this.editIcon = editIcon;
    this.editTextIcon = editTextIcon;
    this.editValueContainer = editValueContainer;
    this.loadingContainer = loadingContainer;
    this.questionIcon = questionIcon;
    this.titleContainer = titleContainer;
    this.titleQuestionIcon = titleQuestionIcon;
    this.titleValue = titleValue;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes and stays unattached,
    // and the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params. Attaching is done separately so that
    // the returned view is the root itself, as bind expects, which means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitEditInformationBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so breaking from this block carries the first
    // missing ID to the throw below. The lookups run alphabetically by ID name, which fixes which
    // one is reported when several are missing.
    missingId: {
      id = R.id.addIconContainer;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself, and returns null when nothing matches. A view of the wrong class with
      // this ID throws ClassCastException here instead.
      AddButton addIconContainer = (AddButton) ViewBindings.findChildViewById(rootView, id);
      if (addIconContainer == null) {
        break missingId;
      }

      id = R.id.customInfoContainer;
      LinearLayout customInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customInfoContainer == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editFrame;
      FrameLayout editFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ToolkitSingleColorImageView editIcon =
          (ToolkitSingleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editTextIcon;
      ToolkitTextView editTextIcon = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (editTextIcon == null) {
        break missingId;
      }

      id = R.id.editValueContainer;
      ConstraintLayout editValueContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (editValueContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LoadingLayout loadingContainer = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ToolkitSingleColorImageView questionIcon =
          (ToolkitSingleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleQuestionIcon;
      ToolkitSingleColorImageView titleQuestionIcon =
          (ToolkitSingleColorImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionIcon == null) {
        break missingId;
      }

      id = R.id.titleValue;
      ToolkitTextView titleValue = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.value;
      ToolkitTextView value = (ToolkitTextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // even when every child was found.
      return new UiToolkitEditInformationBinding((LinearLayout) rootView, addIconContainer,
          customInfoContainer, description, editFrame, editIcon, editTextIcon, editValueContainer,
          loadingContainer, questionIcon, titleContainer, titleQuestionIcon, titleValue, value);
    }
    // getResourceName gives the package:type/entry form, so the message names the absent ID; if
    // only the last lookup failed, for example, it ends in the value entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
