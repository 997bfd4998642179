/*
 * Binds the common_time_money_performance_info_page layout, a LinearLayout with a title and a
 * content text view, to typed fields. inflate builds the tree and hands its root to bind. bind
 * requires both children and throws a NullPointerException naming the first one missing.
 */
package com.tortarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.common.R;

public final class CommonTimeMoneyPerformanceInfoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView pageContent;

  @NonNull
  public final ToolkitTextView pageTitle;

  private CommonTimeMoneyPerformanceInfoPageBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView pageContent, @NonNull ToolkitTextView pageTitle) {
    this.rootView = rootView;
    this.pageContent = pageContent;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTimeMoneyPerformanceInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTimeMoneyPerformanceInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the inflated LinearLayout for the cast in bind. Attaching
    // with a null parent throws.
    View root = inflater.inflate(R.layout.common_time_money_performance_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTimeMoneyPerformanceInfoPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // pageContent is checked before pageTitle, so if both are absent the error names pageContent.
    missingId: {
      id = R.id.pageContent;
      ToolkitTextView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      ToolkitTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonTimeMoneyPerformanceInfoPageBinding((LinearLayout) rootView, pageContent,
          pageTitle);
    }
    // Only a break reaches this line, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
