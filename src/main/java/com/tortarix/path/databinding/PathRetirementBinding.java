/*
 * Binds the path_retirement screen, whose NestedScrollView root backs nineteen typed fields. These
 * include an AdviceCardCarousel, a PathMoneySeekBar, five EditInformationView rows and two
 * ToolkitButtonView buttons. Both inflate overloads end in bind, which resolves eighteen children
 * by id in declaration order and stops at the first absent one. baseScrollView is not looked up:
 * it is the root itself, so it and getRoot return the same object. Any instance returned has every
 * field set.
 */
package com.tortarix.path.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.path.R;
import com.tortarix.path.ui.advice.AdviceCardCarousel;
import com.tortarix.path.ui.retirementrefresh.RetirementProjectionSectionView;
import com.tortarix.path.ui.retirementrefresh.RetirementSpendingWidget;
import com.tortarix.views.EditInformationView;
import com.tortarix.views.LoadingLayout;
import com.tortarix.views.PathMoneySeekBar;
import com.tortarix.views.pls.unofficial.SwappingView;

public final class PathRetirementBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as NestedScrollView so callers get scrolling methods without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdviceCardCarousel adviceCards;

  @NonNull
  public final ToolkitBottomButtonsView backToDashboardCta;

  /**
   * Same object as rootView. bind takes it from the root by a cast instead of a child lookup.
   */
  @NonNull
  public final NestedScrollView baseScrollView;

  @NonNull
  public final LoadingLayout detailsContainer;

  @NonNull
  public final EditInformationView detailsInflation;

  @NonNull
  public final EditInformationView detailsInvestmentGrowth;

  @NonNull
  public final EditInformationView detailsLifeExpectancy;

  @NonNull
  public final EditInformationView detailsOtherRetirementIncome;

  @NonNull
  public final EditInformationView detailsSocialSecurity;

  @NonNull
  public final SwappingView expandableDetailsSwappingView;

  @NonNull
  public final FrameLayout linkAccountsSectionContainer;

  @NonNull
  public final TextView methodology;

  @NonNull
  public final TextView pathFaq;

  @NonNull
  public final RetirementProjectionSectionView retirementGoalProjectionView;

  @NonNull
  public final RetirementSpendingWidget retirementSpendingWidget;

  @NonNull
  public final PathMoneySeekBar savingSeekBar;

  @NonNull
  public final ToolkitButtonView showDetails;

  @NonNull
  public final ToolkitButtonView showSimpleControls;

  @NonNull
  public final LinearLayout simpleControlsContainer;

  /**
   * Private, so instances come only from bind, which checks every argument first. The constructor
   * itself stores the references without checks.
   */
  private PathRetirementBinding(@NonNull NestedScrollView rootView,
      @NonNull AdviceCardCarousel adviceCards,
      @NonNull ToolkitBottomButtonsView backToDashboardCta,
      @NonNull NestedScrollView baseScrollView, @NonNull LoadingLayout detailsContainer,
      @NonNull EditInformationView detailsInflation,
      @NonNull EditInformationView detailsInvestmentGrowth,
      @NonNull EditInformationView detailsLifeExpectancy,
      @NonNull EditInformationView detailsOtherRetirementIncome,
      @NonNull EditInformationView detailsSocialSecurity,
      @NonNull SwappingView expandableDetailsSwappingView,
      @NonNull FrameLayout linkAccountsSectionContainer, @NonNull TextView methodology,
      @NonNull TextView pathFaq,
      @NonNull RetirementProjectionSectionView retirementGoalProjectionView,
      @NonNull RetirementSpendingWidget retirementSpendingWidget,
      @NonNull PathMoneySeekBar savingSeekBar, @NonNull ToolkitButtonView showDetails,
      @NonNull ToolkitButtonView showSimpleControls,
      @NonNull LinearLayout simpleControlsContainer) {
    this.rootView = rootView;
    this.adviceCards = adviceCards;
    this.backToDashboardCta = backToDashboardCta;
    this.baseScrollView = baseScrollView;
    this.detailsContainer = detailsContainer;
    this.detailsInflation = detailsInflation;
    this.detailsInvestmentGrowth = detailsInvestmentGrowth;
    this.detailsLifeExpectancy = detailsLifeExpectancy;
    this.detailsOtherRetirementIncome = detailsOtherRetirementIncome;
    this.detailsSocialSecurity = detailsSocialSecurity;
    this.expandableDetailsSwappingView = expandableDetailsSwappingView;
    this.linkAccountsSectionContainer = linkAccountsSectionContainer;
    this.methodology = methodology;
    this.pathFaq = pathFaq;
    this.retirementGoalProjectionView = retirementGoalProjectionView;
    this.retirementSpendingWidget = retirementSpendingWidget;
    this.savingSeekBar = savingSeekBar;
    this.showDetails = showDetails;
    this.showSimpleControls = showSimpleControls;
    this.simpleControlsContainer = simpleControlsContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PathRetirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathRetirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a null parent, as from inflate(inflater), is allowed.
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.path_retirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathRetirementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every failure path breaks here with id naming the view just tried. Only the first absent
    // view is reported, so a layout missing both methodology and pathFaq reports methodology.
    missingId: {
      id = R.id.adviceCards;
      AdviceCardCarousel adviceCards = ViewBindings.findChildViewById(rootView, id);
      if (adviceCards == null) {
        break missingId;
      }

      id = R.id.backToDashboardCta;
      ToolkitBottomButtonsView backToDashboardCta = ViewBindings.findChildViewById(rootView, id);
      if (backToDashboardCta == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups and does not update id. A root of another type
      // therefore throws ClassCastException here, even if later children are also missing.
      NestedScrollView baseScrollView = (NestedScrollView) rootView;

      // detailsContainer is found by searching the root's descendants, so it need not be a direct
      // child.
      id = R.id.detailsContainer;
      LoadingLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // The five EditInformationView rows share a type, so only their ids tell them apart. A
      // layout with two of these ids swapped would still bind without error.
      id = R.id.detailsInflation;
      EditInformationView detailsInflation = ViewBindings.findChildViewById(rootView, id);
      if (detailsInflation == null) {
        break missingId;
      }

      id = R.id.detailsInvestmentGrowth;
      EditInformationView detailsInvestmentGrowth = ViewBindings.findChildViewById(rootView, id);
      if (detailsInvestmentGrowth == null) {
        break missingId;
      }

      id = R.id.detailsLifeExpectancy;
      EditInformationView detailsLifeExpectancy = ViewBindings.findChildViewById(rootView, id);
      if (detailsLifeExpectancy == null) {
        break missingId;
      }

      id = R.id.detailsOtherRetirementIncome;
      EditInformationView detailsOtherRetirementIncome = ViewBindings.findChildViewById(rootView, id);
      if (detailsOtherRetirementIncome == null) {
        break missingId;
      }

      id = R.id.detailsSocialSecurity;
      EditInformationView detailsSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (detailsSocialSecurity == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to each declared type, such as SwappingView
      // here and FrameLayout below. A view of the wrong class with a matching id throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.expandableDetailsSwappingView;
      SwappingView expandableDetailsSwappingView = ViewBindings.findChildViewById(rootView, id);
      if (expandableDetailsSwappingView == null) {
        break missingId;
      }

      id = R.id.linkAccountsSectionContainer;
      FrameLayout linkAccountsSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsSectionContainer == null) {
        break missingId;
      }

      id = R.id.methodology;
      TextView methodology = ViewBindings.findChildViewById(rootView, id);
      if (methodology == null) {
        break missingId;
      }

      id = R.id.pathFaq;
      TextView pathFaq = ViewBindings.findChildViewById(rootView, id);
      if (pathFaq == null) {
        break missingId;
      }

      id = R.id.retirementGoalProjectionView;
      RetirementProjectionSectionView retirementGoalProjectionView = ViewBindings.findChildViewById(rootView, id);
      if (retirementGoalProjectionView == null) {
        break missingId;
      }

      id = R.id.retirementSpendingWidget;
      RetirementSpendingWidget retirementSpendingWidget = ViewBindings.findChildViewById(rootView, id);
      if (retirementSpendingWidget == null) {
        break missingId;
      }

      id = R.id.savingSeekBar;
      PathMoneySeekBar savingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (savingSeekBar == null) {
        break missingId;
      }

      id = R.id.showDetails;
      ToolkitButtonView showDetails = ViewBindings.findChildViewById(rootView, id);
      if (showDetails == null) {
        break missingId;
      }

      id = R.id.showSimpleControls;
      ToolkitButtonView showSimpleControls = ViewBindings.findChildViewById(rootView, id);
      if (showSimpleControls == null) {
        break missingId;
      }

      // simpleControlsContainer is the last lookup, so passing it means all eighteen child views
      // were found.
      id = R.id.simpleControlsContainer;
      LinearLayout simpleControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (simpleControlsContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as baseScrollView, so both references
      // point at the same NestedScrollView.
      return new PathRetirementBinding((NestedScrollView) rootView, adviceCards, backToDashboardCta,
          baseScrollView, detailsContainer, detailsInflation, detailsInvestmentGrowth,
          detailsLifeExpectancy, detailsOtherRetirementIncome, detailsSocialSecurity,
          expandableDetailsSwappingView, linkAccountsSectionContainer, methodology, pathFaq,
          retirementGoalProjectionView, retirementSpendingWidget, savingSeekBar, showDetails,
          showSimpleControls, simpleControlsContainer);
    }
    // Resolving the name needs the root's Resources. For an absent savingSeekBar, the message ends
    // in id/savingSeekBar after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
