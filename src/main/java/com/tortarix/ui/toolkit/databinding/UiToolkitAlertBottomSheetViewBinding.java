/*
 * Binds the alert bottom sheet layout, whose views are inflated straight into a parent the caller
 * supplies rather than under a root of their own. inflate adds the layout's content to that parent
 * and then binds the parent itself, so getRoot returns the container that was passed in. bind
 * checks five text views in order and throws, naming the first id that is missing.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitAlertBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitTextView primaryButton;

  @NonNull
  public final ToolkitTextView secondaryButton;

  @NonNull
  public final ToolkitTextView tertiaryButton;

  @NonNull
  public final ToolkitTextView title;

  /**
   * Private; only bind creates instances, and only once every view is found.
   */
  private UiToolkitAlertBottomSheetViewBinding(@NonNull View rootView,
      @NonNull ToolkitTextView description, @NonNull ToolkitTextView primaryButton,
      @NonNull ToolkitTextView secondaryButton, @NonNull ToolkitTextView tertiaryButton,
      @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitAlertBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs even though the parameter is marked non-null, so it fails early with the
    // message "parent" instead of somewhere inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // the children end up directly under parent.
    inflater.inflate(R.layout.ui_toolkit_alert_bottom_sheet_view, parent);
    // The parent is bound rather than an inflated root, which is why rootView is a plain View here
    // and no cast is done.
    return bind(parent);
  }

  @NonNull
  public static UiToolkitAlertBottomSheetViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // On a miss, id still holds the id of the failed lookup; for example, with description and
    // primaryButton present but secondaryButton absent, the exception names secondaryButton's
    // resource.
    missingId: {
      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ToolkitTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ToolkitTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiaryButton;
      ToolkitTextView tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UiToolkitAlertBottomSheetViewBinding(rootView, description, primaryButton,
          secondaryButton, tertiaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
