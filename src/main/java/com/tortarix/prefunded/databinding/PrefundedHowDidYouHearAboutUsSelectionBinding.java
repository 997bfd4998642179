/*
 * Binds the selection layout: a LoadingLayout root holding a list plus title and subtitle text.
 * Both inflate methods end in bind, which fetches the list, subtitle and title by ID in that
 * order. bind reuses the root, cast to LoadingLayout, as the loadingLayout field. Construction
 * succeeds only when every lookup returns a view; otherwise bind throws naming the first missing
 * ID.
 */
package com.tortarix.prefunded.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.prefunded.R;
import com.tortarix.views.LoadingLayout;

public final class PrefundedHowDidYouHearAboutUsSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitListView list;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextView subtitle;

  @NonNull
  public final ToolkitTextView title;

  private PrefundedHowDidYouHearAboutUsSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitListView list, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextView subtitle, @NonNull ToolkitTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.loadingLayout = loadingLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce layout parameters, while the caller's flag
    // decides whether the view is added. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.prefunded_how_did_you_hear_about_us_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefundedHowDidYouHearAboutUsSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID whose view came
    // back null.
    missingId: {
      id = R.id.list;
      ToolkitListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself, not a child, serves as loadingLayout. A root of another type throws
      // ClassCastException here, but only after list was found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.subtitle;
      ToolkitTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrefundedHowDidYouHearAboutUsSelectionBinding((LoadingLayout) rootView, list,
          loadingLayout, subtitle, title);
    }
    // Converts the ID left by the break into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
