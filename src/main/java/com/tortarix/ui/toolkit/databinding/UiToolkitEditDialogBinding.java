/*
 * Wraps the ui_toolkit_edit_dialog layout so callers reach its views through typed final fields.
 * Either inflate builds the view tree and hands its root to bind, or a caller passes an existing
 * root straight to bind. bind looks up description, editFieldContainer and title below that root,
 * and builds the instance only once all three are found.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.ui.toolkit.R;

public final class UiToolkitEditDialogBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the three public views are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout editFieldContainer;

  @NonNull
  public final TextView title;

  private UiToolkitEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout editFieldContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.editFieldContainer = editFieldContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply the root's layout params, and it
    // returns the inflated root rather than parent, which is what bind needs. addView then
    // attaches the root when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolkit_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves the failing ID behind.
    // For example, with description found but editFieldContainer absent, the exception names the
    // editFieldContainer resource.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editFieldContainer;
      LinearLayout editFieldContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editFieldContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UiToolkitEditDialogBinding((LinearLayout) rootView, description,
          editFieldContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
