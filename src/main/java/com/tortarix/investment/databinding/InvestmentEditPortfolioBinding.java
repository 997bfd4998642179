/*
 * Binds the edit-portfolio layout, whose root is a LoadingLayout, to typed fields covering an add
 * button, a bottom bar with a divider and confirm buttons, a list, a scroll view, risk-assessment
 * texts and a portfolio card. Both inflate overloads inflate the layout resource and pass the root
 * to bind. bind performs thirteen id lookups in a fixed order and throws on the first absent view;
 * otherwise it builds the binding through the private constructor. The loadingLayout field and
 * getRoot return the same root object.
 */
package com.tortarix.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitBottomButtonsView;
import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.containers.ToolkitCardView;
import com.tortarix.basis.ui.list.ToolkitListView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.investment.R;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.views.LoadingLayout;

public final class InvestmentEditPortfolioBinding implements ViewBinding {
  /**
   * The same object as loadingLayout, because both come from casting the root in bind.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitButtonView addEtf;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final View bottomBarDivider;

  @NonNull
  public final ToolkitBottomButtonsView confirm;

  @NonNull
  public final ToolkitListView listView;

  /**
   * Holds the root rather than a child; bind assigns it from a cast of the root with no id lookup.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout riskAssessmentContainer;

  @NonNull
  public final ToolkitTextView riskAssessmentDescription;

  /**
   * Typed as ToolkitTextView, so only the text view API is available on it without a cast.
   */
  @NonNull
  public final ToolkitTextView seeRecommendationButton;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final ToolkitTextView total;

  @NonNull
  public final ToolkitCardView tortarixPortfolioCard;

  @NonNull
  public final ToolkitCardContentView tortarixPortfolioCardContent;

  /**
   * Private, so instances only come from bind after every view has been found.
   */
  private InvestmentEditPortfolioBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitButtonView addEtf, @NonNull RelativeLayout bottom,
      @NonNull View bottomBarDivider, @NonNull ToolkitBottomButtonsView confirm,
      @NonNull ToolkitListView listView, @NonNull LoadingLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout riskAssessmentContainer,
      @NonNull ToolkitTextView riskAssessmentDescription,
      @NonNull ToolkitTextView seeRecommendationButton, @NonNull ToolkitTextView title,
      @NonNull ToolkitTextView total, @NonNull ToolkitCardView tortarixPortfolioCard,
      @NonNull ToolkitCardContentView tortarixPortfolioCardContent) {
    this.rootView = rootView;
    this.addEtf = addEtf;
    this.bottom = bottom;
    this.bottomBarDivider = bottomBarDivider;
    this.confirm = confirm;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.nestedScrollView = nestedScrollView;
    this.riskAssessmentContainer = riskAssessmentContainer;
    this.riskAssessmentDescription = riskAssessmentDescription;
    this.seeRecommendationButton = seeRecommendationButton;
    this.title = title;
    this.total = total;
    this.tortarixPortfolioCard = tortarixPortfolioCard;
    this.tortarixPortfolioCardContent = tortarixPortfolioCardContent;
  }

  /**
   * Narrows the return type to LoadingLayout so callers can use its own methods without casting.
   */
  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container-derived layout
   * params.
   */
  @NonNull
  public static InvestmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root itself; a non-null
    // parent only contributes layout params at this step.
    View root = inflater.inflate(R.layout.investment_edit_portfolio, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LoadingLayout and must contain every required id among its
   * descendants, or this method throws.
   */
  @NonNull
  public static InvestmentEditPortfolioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run from addEtf down to tortarixPortfolioCardContent. For example, if only the card
    // content is missing, twelve lookups succeed and the exception names
    // tortarixPortfolioCardContent.
    missingId: {
      id = R.id.addEtf;
      ToolkitButtonView addEtf = ViewBindings.findChildViewById(rootView, id);
      if (addEtf == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomBarDivider;
      View bottomBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarDivider == null) {
        break missingId;
      }

      id = R.id.confirm;
      ToolkitBottomButtonsView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.listView;
      ToolkitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast sits between the listView and nestedScrollView lookups, so a root of the
      // wrong type is only detected after the first five lookups succeed; an earlier missing id is
      // reported first.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.riskAssessmentContainer;
      LinearLayout riskAssessmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (riskAssessmentContainer == null) {
        break missingId;
      }

      id = R.id.riskAssessmentDescription;
      ToolkitTextView riskAssessmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (riskAssessmentDescription == null) {
        break missingId;
      }

      id = R.id.seeRecommendationButton;
      ToolkitTextView seeRecommendationButton = ViewBindings.findChildViewById(rootView, id);
      if (seeRecommendationButton == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      ToolkitTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tortarixPortfolioCard;
      // The card and its content are each looked up from the root independently, so the content
      // only has to exist somewhere below the root, not necessarily inside this card.
      ToolkitCardView tortarixPortfolioCard = ViewBindings.findChildViewById(rootView, id);
      if (tortarixPortfolioCard == null) {
        break missingId;
      }

      id = R.id.tortarixPortfolioCardContent;
      ToolkitCardContentView tortarixPortfolioCardContent = ViewBindings.findChildViewById(rootView, id);
      if (tortarixPortfolioCardContent == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and loadingLayout arguments are the same
      // object.
      return new InvestmentEditPortfolioBinding((LoadingLayout) rootView, addEtf, bottom,
          bottomBarDivider, confirm, listView, loadingLayout, nestedScrollView,
          riskAssessmentContainer, riskAssessmentDescription, seeRecommendationButton, title, total,
          tortarixPortfolioCard, tortarixPortfolioCardContent);
    }
    // getResourceName yields the package:type/entry name of the last id tried, which is the one
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
