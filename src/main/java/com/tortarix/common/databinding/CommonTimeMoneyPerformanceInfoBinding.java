/*
 * Binds the common_time_money_performance_info layout to typed fields: a FrameLayout holding a
 * pager, its circle indicator, previous and next buttons, a prompt, a separator and a content
 * container. inflate creates the tree and passes its root to bind. bind looks up each child in a
 * fixed order. It either returns a binding of all seven or throws a NullPointerException naming
 * the first one it could not find.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.common.R;
import com.tortarix.views.ColorCircleIndicator;
import com.tortarix.views.WrapContentViewPager;

public final class CommonTimeMoneyPerformanceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ColorCircleIndicator circleTabIndicator;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final WrapContentViewPager contentPager;

  @NonNull
  public final ToolkitButtonView pageNext;

  @NonNull
  public final ToolkitButtonView pagePrev;

  @NonNull
  public final TextView prompt;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the assignment
   * in bind failing.
   */
  @NonNull
  public final View separator;

  private CommonTimeMoneyPerformanceInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ColorCircleIndicator circleTabIndicator, @NonNull LinearLayout contentContainer,
      @NonNull WrapContentViewPager contentPager, @NonNull ToolkitButtonView pageNext,
      @NonNull ToolkitButtonView pagePrev, @NonNull TextView prompt, @NonNull View separator) {
    this.rootView = rootView;
    this.circleTabIndicator = circleTabIndicator;
    this.contentContainer = contentContainer;
    this.contentPager = contentPager;
    this.pageNext = pageNext;
    this.pagePrev = pagePrev;
    this.prompt = prompt;
    this.separator = separator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTimeMoneyPerformanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTimeMoneyPerformanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated FrameLayout rather than parent depends on attachToParent being
    // false here. addView then attaches the root when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.common_time_money_performance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTimeMoneyPerformanceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, with id left
    // at the failing lookup. For a layout missing only pagePrev, the message names pagePrev.
    missingId: {
      id = R.id.circleTabIndicator;
      ColorCircleIndicator circleTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleTabIndicator == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentPager;
      WrapContentViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.pageNext;
      ToolkitButtonView pageNext = ViewBindings.findChildViewById(rootView, id);
      if (pageNext == null) {
        break missingId;
      }

      id = R.id.pagePrev;
      ToolkitButtonView pagePrev = ViewBindings.findChildViewById(rootView, id);
      if (pagePrev == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's type, or this cast throws
      // ClassCastException.
      return new CommonTimeMoneyPerformanceInfoBinding((FrameLayout) rootView, circleTabIndicator,
          contentContainer, contentPager, pageNext, pagePrev, prompt, separator);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no entry in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
