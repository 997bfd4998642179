/*
 * Binds the investment_transition_preferences layout, rooted at a LoadingLayout and holding ten
 * child views: bottom buttons, a divider, a title and list for portfolio transition methods, a
 * preference container, and a warning container with an icon, notice, title and subtitle. Both
 * inflate overloads finish in bind, which finds the children in field order, takes loadingLayout
 * by casting the root, and throws on the first missing id. A returned binding has all eleven
 * public fields set, and loadingLayout is the same object getRoot() returns.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.containers.ToolkitNoticeView;
import com.tortarix.basis.ui.image.ToolkitSingleColorImageView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentTransitionPreferencesBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitBottomButtonsView bottomButtons;

  /**
   * The diWarning views are each found separately by id. bind does not check that the icon,
   * notice, title or subtitle sit inside diWarningContainer, only that each exists somewhere under
   * the root.
   */
  @NonNull
  public final LinearLayout diWarningContainer;

  @NonNull
  public final ToolkitSingleColorImageView diWarningIcon;

  @NonNull
  public final ToolkitNoticeView diWarningNotice;

  @NonNull
  public final ToolkitTextView diWarningSubtitle;

  @NonNull
  public final ToolkitTextView diWarningTitle;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitListView portfolioTransitionMethods;

  @NonNull
  public final ToolkitTextView portfolioTransitionTitle;

  @NonNull
  public final LinearLayout transitionPreferenceContainer;

  private InvestmentTransitionPreferencesBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitBottomButtonsView bottomButtons, @NonNull LinearLayout diWarningContainer,
      @NonNull ToolkitSingleColorImageView diWarningIcon,
      @NonNull ToolkitNoticeView diWarningNotice, @NonNull ToolkitTextView diWarningSubtitle,
      @NonNull ToolkitTextView diWarningTitle, @NonNull View divider,
      @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitListView portfolioTransitionMethods,
      @NonNull ToolkitTextView portfolioTransitionTitle,
      @NonNull LinearLayout transitionPreferenceContainer) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.diWarningContainer = diWarningContainer;
    this.diWarningIcon = diWarningIcon;
    this.diWarningNotice = diWarningNotice;
    this.diWarningSubtitle = diWarningSubtitle;
    this.diWarningTitle = diWarningTitle;
    this.divider = divider;
    this.loadingLayout = loadingLayout;
    this.portfolioTransitionMethods = portfolioTransitionMethods;
    this.portfolioTransitionTitle = portfolioTransitionTitle;
    this.transitionPreferenceContainer = transitionPreferenceContainer;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentTransitionPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The inflater itself never attaches,
   * so bind always receives the LoadingLayout root.
   */
  @NonNull
  public static InvestmentTransitionPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.investment_transition_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentTransitionPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one error path, and each break leaves id at the view just missed. For
    // example, if every warning view is present but divider is absent, id is R.id.divider when the
    // block exits and the three lookups after it are skipped.
    missingId: {
      id = R.id.bottomButtons;
      ToolkitBottomButtonsView bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.diWarningContainer;
      LinearLayout diWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (diWarningContainer == null) {
        break missingId;
      }

      id = R.id.diWarningIcon;
      ToolkitSingleColorImageView diWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (diWarningIcon == null) {
        break missingId;
      }

      id = R.id.diWarningNotice;
      ToolkitNoticeView diWarningNotice = ViewBindings.findChildViewById(rootView, id);
      if (diWarningNotice == null) {
        break missingId;
      }

      id = R.id.diWarningSubtitle;
      ToolkitTextView diWarningSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (diWarningSubtitle == null) {
        break missingId;
      }

      id = R.id.diWarningTitle;
      ToolkitTextView diWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (diWarningTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken by cast between the divider and portfolioTransitionMethods lookups. A
      // root that is not a LoadingLayout therefore throws ClassCastException only after the first
      // seven children were found.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.portfolioTransitionMethods;
      ToolkitListView portfolioTransitionMethods = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTransitionMethods == null) {
        break missingId;
      }

      id = R.id.portfolioTransitionTitle;
      ToolkitTextView portfolioTransitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTransitionTitle == null) {
        break missingId;
      }

      id = R.id.transitionPreferenceContainer;
      LinearLayout transitionPreferenceContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionPreferenceContainer == null) {
        break missingId;
      }

      return new InvestmentTransitionPreferencesBinding((LoadingLayout) rootView, bottomButtons,
          diWarningContainer, diWarningIcon, diWarningNotice, diWarningSubtitle, diWarningTitle,
          divider, loadingLayout, portfolioTransitionMethods, portfolioTransitionTitle,
          transitionPreferenceContainer);
    }
    // Only the first missing id is reported. Any later ones that are also absent stay unreported
    // until that view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
