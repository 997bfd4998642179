/*
 * Gives typed access to the loan_introduction layout: a pager, a circle indicator and the next
 * buttons, all inside a LoadingLayout root. Both inflate overloads end in bind. bind checks
 * indicator, next and pager in that order and throws naming the first one missing. The
 * disableLayout field is the root view itself rather than a looked-up child, so disabling or
 * loading on it affects the whole screen.
 */
package com.tortarix.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.loan.R;
import com.tortarix.views.ColorCircleIndicator;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.SafeViewPager;

public final class LoanIntroductionBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout disableLayout;

  @NonNull
  public final ColorCircleIndicator indicator;

  @NonNull
  public final ToolkitBottomButtonsView next;

  @NonNull
  public final SafeViewPager pager;

  private LoanIntroductionBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout disableLayout, @NonNull ColorCircleIndicator indicator,
      @NonNull ToolkitBottomButtonsView next, @NonNull SafeViewPager pager) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.indicator = indicator;
    this.next = next;
    this.pager = pager;
  }

  @NonNull
  @Override
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loan_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanIntroductionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LoadingLayout throws
      // ClassCastException before any child id is checked. id is unassigned here, but no break
      // comes before its first assignment.
      LoadingLayout disableLayout = (LoadingLayout) rootView;

      id = R.id.indicator;
      ColorCircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next;
      ToolkitBottomButtonsView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      SafeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // disableLayout and the first argument are the same object, passed twice so that getRoot and
      // the public field both reach it.
      return new LoanIntroductionBinding((LoadingLayout) rootView, disableLayout, indicator, next,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
