/*
 * Binds a status screen: a LinearLayout root holding a content container, title and description
 * text, two single-color image views and a bottom buttons view. inflate creates the tree and hands
 * it to bind. bind looks up the six children by id in declaration order and stops at the first one
 * absent, so the error names only that one even when several are missing. On success every public
 * field refers to a found view, and getRoot gives the LinearLayout to add to a screen.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.cash.R;

/**
 * A view binding class for the cash_wave_success_screen.xml layout file.
 */
public final class CashWaveSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ToolkitTextView description;

  @NonNull
  public final ToolkitSingleColorImageView imageIcon;

  @NonNull
  public final ToolkitSingleColorImageView statusIcon;

  @NonNull
  public final ToolkitTextView title;

  private CashWaveSuccessScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButton,
      @NonNull LinearLayout contentContainer, @NonNull ToolkitTextView description,
      @NonNull ToolkitSingleColorImageView imageIcon,
      @NonNull ToolkitSingleColorImageView statusIcon, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.contentContainer = contentContainer;
    this.description = description;
    this.imageIcon = imageIcon;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashWaveSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, so the caller must add it to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashWaveSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater does not add the root; the explicit addView below
    // adds it only when asked.
    View root = inflater.inflate(R.layout.cash_wave_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashWaveSuccessScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomButton;
      ToolkitBottomButtonsView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      // Both contentContainer and the root are LinearLayouts. The root comes from the cast below,
      // while contentContainer must be found by its own id.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      ToolkitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ToolkitSingleColorImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ToolkitSingleColorImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. imageIcon and statusIcon
      // share a type, as do description and title, so swapping either pair would still compile and
      // would bind the wrong views.
      return new CashWaveSuccessScreenBinding((LinearLayout) rootView, bottomButton,
          contentContainer, description, imageIcon, statusIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
