/*
 * Binds the task-list row, a LinearLayout with title, description, a status image and two buttons,
 * to typed fields. inflate builds the row without attaching it, optionally adds it to a parent,
 * and calls bind. bind resolves the five children in a fixed order: description, image,
 * navigateRightButton, purpleButton, title. It stops at the first one absent and throws with that
 * id's resource name. A constructed binding therefore has every field set, and callers can use the
 * fields without null checks.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.ui.prefunded.PendingAccountTaskStatusIndicator;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitTaskListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as PendingAccountTaskStatusIndicator, so the view behind this id must be that class or a
   * subclass.
   */
  @NonNull
  public final PendingAccountTaskStatusIndicator image;

  @NonNull
  public final ToolkitTextView navigateRightButton;

  @NonNull
  public final ToolkitButtonView purpleButton;

  @NonNull
  public final TextView title;

  /**
   * Called only by bind, after all five lookups have returned non-null views.
   */
  private UiToolkitTaskListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull PendingAccountTaskStatusIndicator image,
      @NonNull ToolkitTextView navigateRightButton, @NonNull ToolkitButtonView purpleButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.navigateRightButton = navigateRightButton;
    this.purpleButton = purpleButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitTaskListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached row with no container-derived layout params, which suits
    // callers that add the row themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitTaskListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's own root is returned; parent only supplies layout params, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_task_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitTaskListRowBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first child view not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, with both image and title
      // absent, the loop breaks at image, so image's name is in the message.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup result is cast to the declared type, so an id bound to another view class
      // throws ClassCastException rather than the missing-view error.
      PendingAccountTaskStatusIndicator image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.navigateRightButton;
      ToolkitTextView navigateRightButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateRightButton == null) {
        break missingId;
      }

      id = R.id.purpleButton;
      // purpleButton must be a ToolkitButtonView; a plain button with this id fails the cast.
      ToolkitButtonView purpleButton = ViewBindings.findChildViewById(rootView, id);
      if (purpleButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UiToolkitTaskListRowBinding((LinearLayout) rootView, description, image,
          navigateRightButton, purpleButton, title);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
