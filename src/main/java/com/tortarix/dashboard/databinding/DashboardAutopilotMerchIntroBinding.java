/*
 * Binds the dashboard_autopilot_merch_intro layout, a LinearLayout root with a title and a content
 * text view. inflate inflates detached, optionally adds the root to parent, and calls bind. bind
 * looks up both children by id and throws a NullPointerException naming the first one absent.
 * DashboardAutopilotMerchandisingBinding nests this holder by calling bind on one of its own
 * children.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.dashboard.R;

public final class DashboardAutopilotMerchIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolkitTextView introMerchContent;

  @NonNull
  public final ToolkitTextView introMerchTitle;

  private DashboardAutopilotMerchIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ToolkitTextView introMerchContent, @NonNull ToolkitTextView introMerchTitle) {
    this.rootView = rootView;
    this.introMerchContent = introMerchContent;
    this.introMerchTitle = introMerchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAutopilotMerchIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAutopilotMerchIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the attach is done by the addView
    // call below.
    View root = inflater.inflate(R.layout.dashboard_autopilot_merch_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAutopilotMerchIntroBinding bind(@NonNull View rootView) {
    int id;
    // Content is looked up before title, so if both are missing the error names introMerchContent.
    missingId: {
      id = R.id.introMerchContent;
      ToolkitTextView introMerchContent = ViewBindings.findChildViewById(rootView, id);
      if (introMerchContent == null) {
        break missingId;
      }

      id = R.id.introMerchTitle;
      ToolkitTextView introMerchTitle = ViewBindings.findChildViewById(rootView, id);
      if (introMerchTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new DashboardAutopilotMerchIntroBinding((LinearLayout) rootView, introMerchContent,
          introMerchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
