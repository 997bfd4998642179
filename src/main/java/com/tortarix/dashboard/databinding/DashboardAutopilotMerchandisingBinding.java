/*
 * Binds the dashboard_autopilot_merchandising layout, a FrameLayout root with a LinearLayout body
 * and two further sections. Each section is found by id as a plain View and passed to its own
 * binding's bind: DashboardAutopilotIntroContentBinding for one and
 * DashboardAutopilotMerchIntroBinding for the other. The result therefore holds nested typed
 * holders instead of raw views. inflate produces the root detached and funnels into bind, which
 * throws a NullPointerException naming the first missing id.
 */
package com.tortarix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.dashboard.R;

public final class DashboardAutopilotMerchandisingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout autopilotMerchBody;

  @NonNull
  public final DashboardAutopilotIntroContentBinding autopilotMerchContent;

  @NonNull
  public final DashboardAutopilotMerchIntroBinding autopilotMerchIntro;

  private DashboardAutopilotMerchandisingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout autopilotMerchBody,
      @NonNull DashboardAutopilotIntroContentBinding autopilotMerchContent,
      @NonNull DashboardAutopilotMerchIntroBinding autopilotMerchIntro) {
    this.rootView = rootView;
    this.autopilotMerchBody = autopilotMerchBody;
    this.autopilotMerchContent = autopilotMerchContent;
    this.autopilotMerchIntro = autopilotMerchIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardAutopilotMerchandisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardAutopilotMerchandisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.dashboard_autopilot_merchandising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardAutopilotMerchandisingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autopilotMerchBody;
      LinearLayout autopilotMerchBody = ViewBindings.findChildViewById(rootView, id);
      if (autopilotMerchBody == null) {
        break missingId;
      }

      id = R.id.autopilotMerchContent;
      View autopilotMerchContent = ViewBindings.findChildViewById(rootView, id);
      if (autopilotMerchContent == null) {
        break missingId;
      }
      // The nested bind checks the intro content's own children right away. A missing child there
      // throws from that class, naming its id, before autopilotMerchIntro is looked up.
      DashboardAutopilotIntroContentBinding binding_autopilotMerchContent = DashboardAutopilotIntroContentBinding.bind(autopilotMerchContent);

      id = R.id.autopilotMerchIntro;
      View autopilotMerchIntro = ViewBindings.findChildViewById(rootView, id);
      if (autopilotMerchIntro == null) {
        break missingId;
      }
      // Likewise, the intro section's title and content must both exist, or
      // DashboardAutopilotMerchIntroBinding throws before this holder is built.
      DashboardAutopilotMerchIntroBinding binding_autopilotMerchIntro = DashboardAutopilotMerchIntroBinding.bind(autopilotMerchIntro);

      return new DashboardAutopilotMerchandisingBinding((FrameLayout) rootView, autopilotMerchBody,
          binding_autopilotMerchContent, binding_autopilotMerchIntro);
    }
    // This is reached only through a break, with id set to the outer lookup that failed; failures
    // inside the nested binds throw from those classes instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
