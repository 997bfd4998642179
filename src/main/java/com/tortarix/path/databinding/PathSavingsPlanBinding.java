/*
 * Binds the path_savings_plan layout, whose root is a LoadingLayout, and includes a nested header
 * whose own views are bound by PathSavingsPlanHeaderBinding. bind casts the root, then looks up
 * five required descendants in order. For the savings_plan_header view it hands off to the header
 * binding's bind, which applies the same missing-view check to that view's children. The root
 * appears twice, as the private rootView and as contentFullLoading, while loadingLayout is a
 * separate LoadingLayout found below the root.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.path.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.PathMoneySeekBar;

public final class PathSavingsPlanBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same instance as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LoadingLayout contentFullLoading;

  @NonNull
  public final LinearLayout goalProgressContainer;

  /**
   * A distinct descendant found through the loadingLayout ID, not the root.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PathMoneySeekBar savingSeekbar;

  /**
   * A binding object rather than a view; its getRoot returns the header view found under
   * savings_plan_header.
   */
  @NonNull
  public final PathSavingsPlanHeaderBinding savingsPlanHeader;

  @NonNull
  public final NestedScrollView scrollView;

  private PathSavingsPlanBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout contentFullLoading, @NonNull LinearLayout goalProgressContainer,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull PathMoneySeekBar savingSeekbar,
      @NonNull PathSavingsPlanHeaderBinding savingsPlanHeader, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.contentFullLoading = contentFullLoading;
    this.goalProgressContainer = goalProgressContainer;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.savingSeekbar = savingSeekbar;
    this.savingsPlanHeader = savingsPlanHeader;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathSavingsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is neither given parent layout params nor added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathSavingsPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent; adding the
    // root is done separately below.
    View root = inflater.inflate(R.layout.path_savings_plan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathSavingsPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is stored, so a root of the wrong type fails with
      // ClassCastException, not through the missing-view path.
      LoadingLayout contentFullLoading = (LoadingLayout) rootView;

      id = R.id.goalProgressContainer;
      LinearLayout goalProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressContainer == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.savingSeekbar;
      PathMoneySeekBar savingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (savingSeekbar == null) {
        break missingId;
      }

      id = R.id.savings_plan_header;
      View savingsPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (savingsPlanHeader == null) {
        break missingId;
      }
      // If the header view exists but lacks one of its four children, the nested bind throws its
      // own NullPointerException naming that child, so the failure does not go through this
      // method's labeled block.
      PathSavingsPlanHeaderBinding binding_savingsPlanHeader = PathSavingsPlanHeaderBinding.bind(savingsPlanHeader);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup, including the nested header bind, succeeded.
      return new PathSavingsPlanBinding((LoadingLayout) rootView, contentFullLoading, goalProgressContainer, loadingLayout, recyclerView, savingSeekbar, binding_savingsPlanHeader, scrollView);
    }
    // Names the first missing ID among this layout's own lookups; a missing header child is
    // reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
