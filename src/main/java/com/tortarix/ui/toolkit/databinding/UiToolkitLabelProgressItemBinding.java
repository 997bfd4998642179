/*
 * Binds a list item made of an information label, a question icon and a custom progress bar, all
 * inside a LinearLayout root. The inflate overloads inflate the item and delegate to bind. bind
 * resolves the three children by id before building the instance and throws a NullPointerException
 * naming the first one it cannot find.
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

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.ui.toolkit.R;
import com.tortarix.views.BoxyProgressBar;

public final class UiToolkitLabelProgressItemBinding implements ViewBinding {
  /**
   * The item root, typed LinearLayout by the cast in bind and returned from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView informationLabel;

  @NonNull
  public final BoxyProgressBar progressBarWithText;

  @NonNull
  public final ToolkitSingleColorImageView questionIcon;

  private UiToolkitLabelProgressItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView informationLabel, @NonNull BoxyProgressBar progressBarWithText,
      @NonNull ToolkitSingleColorImageView questionIcon) {
    this.rootView = rootView;
    this.informationLabel = informationLabel;
    this.progressBarWithText = progressBarWithText;
    this.questionIcon = questionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolkitLabelProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolkitLabelProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the optional parent is used only for layout params. Attachment
    // is done by the addView that follows, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.ui_toolkit_label_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolkitLabelProgressItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in order: informationLabel, progressBarWithText, questionIcon. A
    // missing label means the other two are never looked up.
    missingId: {
      id = R.id.informationLabel;
      TextView informationLabel = ViewBindings.findChildViewById(rootView, id);
      if (informationLabel == null) {
        break missingId;
      }

      id = R.id.progressBarWithText;
      BoxyProgressBar progressBarWithText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWithText == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ToolkitSingleColorImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child has been found. So a missing child
      // yields a NullPointerException, and a wrong root type yields a ClassCastException only when
      // all three children exist.
      return new UiToolkitLabelProgressItemBinding((LinearLayout) rootView, informationLabel,
          progressBarWithText, questionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
