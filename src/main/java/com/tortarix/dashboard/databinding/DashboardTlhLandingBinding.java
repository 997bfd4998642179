/*
 * Wraps the dashboard_tlh_landing layout so callers get its root LinearLayout, a close image and a
 * confirm button bar as typed fields instead of looking them up by ID. Either inflate overload
 * creates the view tree and hands it to bind. bind resolves each child once and throws if one is
 * absent, so every field of a returned binding is non-null.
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

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.dashboard.R;

public final class DashboardTlhLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ToolkitSingleColorImageView tlhLandingClose;

  @NonNull
  public final ToolkitBottomButtonsView tlhLandingConfirm;

  private DashboardTlhLandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull ToolkitSingleColorImageView tlhLandingClose,
      @NonNull ToolkitBottomButtonsView tlhLandingConfirm) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.tlhLandingClose = tlhLandingClose;
    this.tlhLandingConfirm = tlhLandingConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardTlhLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardTlhLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout parameters are built for it, but with attach
    // false; the addView below attaches it only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_tlh_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardTlhLandingBinding bind(@NonNull View rootView) {
    // loadingLayout is not looked up: it is the root itself cast to LinearLayout, so it and
    // getRoot() return the same view.
    LinearLayout loadingLayout = (LinearLayout) rootView;

    // id always holds the last ID searched, so when a lookup fails and the block is left, the
    // exception below names that view; for example, a layout without the confirm bar reports the
    // resource name of tlhLandingConfirm.
    int id = R.id.tlhLandingClose;
    missingId: {
      ToolkitSingleColorImageView tlhLandingClose = ViewBindings.findChildViewById(rootView, id);
      if (tlhLandingClose == null) {
        break missingId;
      }

      id = R.id.tlhLandingConfirm;
      ToolkitBottomButtonsView tlhLandingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tlhLandingConfirm == null) {
        break missingId;
      }

      return new DashboardTlhLandingBinding((LinearLayout) rootView, loadingLayout, tlhLandingClose,
          tlhLandingConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
