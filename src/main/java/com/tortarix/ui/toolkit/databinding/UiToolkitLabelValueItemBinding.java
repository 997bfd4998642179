/*
 * Binds a row layout that shows a label, a value and a required marker, with three single-color
 * image views: delete, edit and question. An icon container is also bound, and the row's root is
 * exposed twice. The inflate overloads funnel into bind, which looks up each child by id and stops
 * at the first missing one. The root is exposed both through getRoot and through the itemRow
 * field, and both refer to the same view.
 */
package com.tortarix.ui.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;

public final class UiToolkitLabelValueItemBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot. It is the same object stored in itemRow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitSingleColorImageView delete;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final ToolkitSingleColorImageView informationEdit;

  @NonNull
  public final TextView informationLabel;

  @NonNull
  public final ToolkitSingleColorImageView informationQuestion;

  @NonNull
  public final TextView informationValue;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so changes made through
   * itemRow affect getRoot's view.
   */
  @NonNull
  public final LinearLayout itemRow;

  @NonNull
  public final TextView required;

  private UiToolkitLabelValueItemBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitSingleColorImageView delete, @NonNull FrameLayout iconContainer,
      @NonNull ToolkitSingleColorImageView informationEdit, @NonNull TextView informationLabel,
      @NonNull ToolkitSingleColorImageView informationQuestion,
      @NonNull TextView informationValue, @NonNull LinearLayout itemRow,
      @NonNull TextView required) {
    this.rootView = rootView;
    this.delete = delete;
    this.iconContainer = iconContainer;
    this.informationEdit = informationEdit;
    this.informationLabel = informationLabel;
    this.informationQuestion = informationQuestion;
    this.informationValue = informationValue;
    this.itemRow = itemRow;
    this.required = required;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLabelValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitLabelValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and optionally added to parent afterward. Adding it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_toolkit_label_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitLabelValueItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in sequence: delete, iconContainer, informationEdit, informationLabel,
    // informationQuestion, informationValue, then required. Whichever fails first stays in id and
    // is named in the exception.
    missingId: {
      id = R.id.delete;
      ToolkitSingleColorImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.informationEdit;
      ToolkitSingleColorImageView informationEdit = ViewBindings.findChildViewById(rootView, id);
      if (informationEdit == null) {
        break missingId;
      }

      id = R.id.informationLabel;
      TextView informationLabel = ViewBindings.findChildViewById(rootView, id);
      if (informationLabel == null) {
        break missingId;
      }

      id = R.id.informationQuestion;
      ToolkitSingleColorImageView informationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (informationQuestion == null) {
        break missingId;
      }

      id = R.id.informationValue;
      TextView informationValue = ViewBindings.findChildViewById(rootView, id);
      if (informationValue == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout fails with
      // ClassCastException only after the first six children are found, and before required is
      // checked.
      LinearLayout itemRow = (LinearLayout) rootView;

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      // rootView and itemRow are passed as the same reference after two casts of the one view.
      return new UiToolkitLabelValueItemBinding((LinearLayout) rootView, delete, iconContainer,
          informationEdit, informationLabel, informationQuestion, informationValue, itemRow,
          required);
    }
    // Runs only after a break from the block above. It converts the failing id to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
