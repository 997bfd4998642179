/*
 * Gives typed access to the confirm buttons and content list of the onboarding destination
 * selection layout. Both inflate overloads build the tree and pass its root to bind. bind finds
 * the two children by id beneath the root and throws a NullPointerException naming the first one
 * absent. The root must be a LoadingLayout and is exposed both through getRoot and through the
 * loadingLayout field.
 */
package com.tortarix.autopilot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.autopilot.R;
import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.views.LoadingLayout;

public final class AutopilotDestinationsOnboardingSelectionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView confirmButton;

  @NonNull
  public final ToolkitListView contentList;

  @NonNull
  public final LoadingLayout loadingLayout;

  private AutopilotDestinationsOnboardingSelectionBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView confirmButton, @NonNull ToolkitListView contentList,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentList = contentList;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutopilotDestinationsOnboardingSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters unless attachToParent is true, in which case it must be
   * non-null or addView throws.
   */
  @NonNull
  public static AutopilotDestinationsOnboardingSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autopilot_destinations_onboarding_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutopilotDestinationsOnboardingSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // contentList is checked only after confirmButton, so when both are missing the message names
    // confirmButton.
    missingId: {
      id = R.id.confirmButton;
      ToolkitBottomButtonsView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentList;
      ToolkitListView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException, not with the missing-view exception.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // The root is passed twice, so getRoot and loadingLayout return the same object.
      return new AutopilotDestinationsOnboardingSelectionBinding((LoadingLayout) rootView,
          confirmButton, contentList, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
