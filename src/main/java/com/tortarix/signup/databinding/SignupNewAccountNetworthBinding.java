/*
 * Binds the signup_new_account_networth layout, a screen with a title, a subtitle, a tooltip text,
 * a single text field, a next button and a watermark inside a scroll container, rooted in a
 * LoadingLayout. The inflate overloads create the tree and delegate to bind. bind resolves each
 * child by id in a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The finished binding keeps the root for getRoot and exposes every child as
 * a public final field.
 */
package com.tortarix.signup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.signup.R;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.flow.FlowWatermarkLayout;

public final class SignupNewAccountNetworthBinding implements ViewBinding {
  /**
   * Shares its object with loadingLayout, since bind hands the same root to both constructor
   * parameters.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final FlowWatermarkLayout flowWatermark;

  @NonNull
  public final ToolkitTextView lnwSubtitle;

  @NonNull
  public final ToolkitTextView lnwTitle;

  /**
   * Not a separate child: bind assigns the cast root here, so showing or hiding loading through
   * this field acts on the whole screen.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitTextFieldView networthInput;

  @NonNull
  public final ToolkitButtonView nextButton;

  @NonNull
  public final ToolkitTextView personInfoLnwTooltipTextView;

  @NonNull
  public final LinearLayout scrollContainer;

  private SignupNewAccountNetworthBinding(@NonNull LoadingLayout rootView,
      @NonNull FlowWatermarkLayout flowWatermark, @NonNull ToolkitTextView lnwSubtitle,
      @NonNull ToolkitTextView lnwTitle, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitTextFieldView networthInput, @NonNull ToolkitButtonView nextButton,
      @NonNull ToolkitTextView personInfoLnwTooltipTextView,
      @NonNull LinearLayout scrollContainer) {
    this.rootView = rootView;
    this.flowWatermark = flowWatermark;
    this.lnwSubtitle = lnwSubtitle;
    this.lnwTitle = lnwTitle;
    this.loadingLayout = loadingLayout;
    this.networthInput = networthInput;
    this.nextButton = nextButton;
    this.personInfoLnwTooltipTextView = personInfoLnwTooltipTextView;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupNewAccountNetworthBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupNewAccountNetworthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here; adding to it happens separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.signup_new_account_networth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupNewAccountNetworthBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so whichever lookup fails leaves its own id behind for the
    // error message; if lnwTitle and nextButton are both missing, only lnwTitle is reported
    // because it is checked first.
    int id;
    missingId: {
      id = R.id.flowWatermark;
      FlowWatermarkLayout flowWatermark = ViewBindings.findChildViewById(rootView, id);
      if (flowWatermark == null) {
        break missingId;
      }

      id = R.id.lnwSubtitle;
      ToolkitTextView lnwSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lnwSubtitle == null) {
        break missingId;
      }

      id = R.id.lnwTitle;
      ToolkitTextView lnwTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnwTitle == null) {
        break missingId;
      }

      // The cast needs no id, so it sits between lookups without touching id; a root of another
      // type throws ClassCastException instead of reaching the fallback.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.networthInput;
      ToolkitTextFieldView networthInput = ViewBindings.findChildViewById(rootView, id);
      if (networthInput == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ToolkitButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.personInfoLnwTooltipTextView;
      ToolkitTextView personInfoLnwTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (personInfoLnwTooltipTextView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new SignupNewAccountNetworthBinding((LoadingLayout) rootView, flowWatermark,
          lnwSubtitle, lnwTitle, loadingLayout, networthInput, nextButton,
          personInfoLnwTooltipTextView, scrollContainer);
    }
    // Reached only through a break, with id set to the missing view's id; the resource name turns
    // that number into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
