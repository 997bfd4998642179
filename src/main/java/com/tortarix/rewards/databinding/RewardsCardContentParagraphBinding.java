/*
 * Binds the paragraph layout, whose root is the text view itself, so getRoot and paragraph return
 * the same object; both inflate overloads end in bind.
 */
package com.tortarix.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.rewards.R;

public final class RewardsCardContentParagraphBinding implements ViewBinding {
  private final ToolkitTextView rootView;

  public final ToolkitTextView paragraph;

  private RewardsCardContentParagraphBinding(ToolkitTextView rootView, ToolkitTextView paragraph) {
    this.rootView = rootView;
    this.paragraph = paragraph;
  }

  @Override
  public ToolkitTextView getRoot() {
    return rootView;
  }

  public static RewardsCardContentParagraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsCardContentParagraphBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it without attaching; addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_card_content_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsCardContentParagraphBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup, and a root that is not a ToolkitTextView fails here with
    // ClassCastException.
    ToolkitTextView paragraph = (ToolkitTextView) rootView;

    return new RewardsCardContentParagraphBinding((ToolkitTextView) rootView, paragraph);
  }
}
