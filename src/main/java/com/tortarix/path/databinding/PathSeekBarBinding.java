/*
 * Wraps an inflated path_seek_bar layout whose root is a LinearLayout and holds typed references
 * to its eight child views, so callers need not look them up. Both inflate overloads lead into
 * bind. bind finds every child by id, stops at the first one that is absent and throws; otherwise
 * it hands all the views to the private constructor. The references are final and fixed at
 * construction, so they reflect the tree as it was when bind ran.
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

import com.tortarix.basis.ui.image.ToolkitMulticolorImageView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.path.R;

public final class PathSeekBarBinding implements ViewBinding {
  /**
   * The root of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is assigned once from bind, which constructs only after each
   * lookup returned non-null, so none of them can be null here.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final ToolkitSingleColorImageView questionIcon;

  @NonNull
  public final ToolkitSingleColorImageView resetIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView suggestedAccounts;

  @NonNull
  public final TextView suggestionText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolkitMulticolorImageView warningIcon;

  /**
   * Private so that instances come only from bind, after all eight views have been found.
   */
  private PathSeekBarBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ToolkitSingleColorImageView questionIcon,
      @NonNull ToolkitSingleColorImageView resetIcon, @NonNull SeekBar seekBar,
      @NonNull TextView suggestedAccounts, @NonNull TextView suggestionText,
      @NonNull TextView title, @NonNull ToolkitMulticolorImageView warningIcon) {
    this.rootView = rootView;
    this.amount = amount;
    this.questionIcon = questionIcon;
    this.resetIcon = resetIcon;
    this.seekBar = seekBar;
    this.suggestedAccounts = suggestedAccounts;
    this.suggestionText = suggestionText;
    this.title = title;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // while leaving attachment to the next step. attachToParent true needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.path_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathSeekBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. If amount is found but questionIcon is not, id still holds
    // R.id.questionIcon when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ToolkitSingleColorImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.resetIcon;
      ToolkitSingleColorImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
      if (resetIcon == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.suggestedAccounts;
      TextView suggestedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAccounts == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ToolkitMulticolorImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new PathSeekBarBinding((LinearLayout) rootView, amount, questionIcon, resetIcon,
          seekBar, suggestedAccounts, suggestionText, title, warningIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
