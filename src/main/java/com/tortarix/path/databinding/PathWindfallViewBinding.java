/*
 * Binds a path_windfall_view layout, whose root is a LoadingLayout, to typed fields for its seven
 * named children plus the root itself. inflate creates the layout and calls bind. bind searches
 * descendants by ID and stops at the first absent one, throwing a NullPointerException with its
 * resource name; otherwise it builds the binding. windfallLoading is the one field not searched
 * for: it is the root, so it and getRoot return the same object.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.path.R;
import com.tortarix.path.views.PathYearSeekBar;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.LoadingLayout;

public final class PathWindfallViewBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView doneButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView windfallDescription;

  @NonNull
  public final TextView windfallHeader;

  @NonNull
  public final LoadingLayout windfallLoading;

  @NonNull
  public final EditInformationView windfallName;

  @NonNull
  public final PathYearSeekBar windfallSeekbar;

  @NonNull
  public final EditInformationView windfallValue;

  private PathWindfallViewBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView doneButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView windfallDescription, @NonNull TextView windfallHeader,
      @NonNull LoadingLayout windfallLoading, @NonNull EditInformationView windfallName,
      @NonNull PathYearSeekBar windfallSeekbar, @NonNull EditInformationView windfallValue) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.scrollView = scrollView;
    this.windfallDescription = windfallDescription;
    this.windfallHeader = windfallHeader;
    this.windfallLoading = windfallLoading;
    this.windfallName = windfallName;
    this.windfallSeekbar = windfallSeekbar;
    this.windfallValue = windfallValue;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathWindfallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathWindfallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LoadingLayout root that bind casts,
    // since an inflate that attaches would return parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.path_windfall_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathWindfallViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and the first null wins: if windfallName and windfallValue
    // are both missing, id is left at R.id.windfallName.
    missingId: {
      id = R.id.doneButton;
      ToolkitBottomButtonsView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.windfallDescription;
      TextView windfallDescription = ViewBindings.findChildViewById(rootView, id);
      if (windfallDescription == null) {
        break missingId;
      }

      id = R.id.windfallHeader;
      TextView windfallHeader = ViewBindings.findChildViewById(rootView, id);
      if (windfallHeader == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so the root cannot be found by a search,
      // and casting supplies it instead. id is not updated because this step cannot take the
      // missing-ID path; it can fail only with ClassCastException.
      LoadingLayout windfallLoading = (LoadingLayout) rootView;

      id = R.id.windfallName;
      EditInformationView windfallName = ViewBindings.findChildViewById(rootView, id);
      if (windfallName == null) {
        break missingId;
      }

      id = R.id.windfallSeekbar;
      PathYearSeekBar windfallSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (windfallSeekbar == null) {
        break missingId;
      }

      id = R.id.windfallValue;
      EditInformationView windfallValue = ViewBindings.findChildViewById(rootView, id);
      if (windfallValue == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already stored in
      // windfallLoading.
      return new PathWindfallViewBinding((LoadingLayout) rootView, doneButton, scrollView, windfallDescription, windfallHeader, windfallLoading, windfallName, windfallSeekbar, windfallValue);
    }
    // Turns the failed ID into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
