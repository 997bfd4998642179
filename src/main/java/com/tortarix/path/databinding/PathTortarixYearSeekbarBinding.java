/*
 * Gives callers direct references into one inflated path_tortarix_year_seekbar layout. The layout
 * is either inflated here or bound from a root that already exists, and both paths end in bind,
 * which resolves each child ID in turn.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;

/**
 * Typed handles to the views of path_tortarix_year_seekbar, whose root must be a LinearLayout.
 * bind either fills all five child views or throws.
 */
public final class PathTortarixYearSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ToolkitSingleColorImageView questionIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  private PathTortarixYearSeekbarBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout headerContainer, @NonNull ToolkitSingleColorImageView questionIcon,
      @NonNull SeekBar seekBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.headerContainer = headerContainer;
    this.questionIcon = questionIcon;
    this.seekBar = seekBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathTortarixYearSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathTortarixYearSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind casts to LinearLayout. The optional attach happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.path_tortarix_year_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathTortarixYearSeekbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: amount, headerContainer, questionIcon, seekBar, title. If both
    // seekBar and title are absent, id stops at R.id.seekBar, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ToolkitSingleColorImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The search skips the root itself, so
      // headerContainer is a LinearLayout below the root, not the root.
      return new PathTortarixYearSeekbarBinding((LinearLayout) rootView, amount, headerContainer,
          questionIcon, seekBar, title);
    }
    // The message carries the resource name of the ID left in id, such as one ending in
    // id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
