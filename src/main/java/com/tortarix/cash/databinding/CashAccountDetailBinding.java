/*
 * Binds the views of the cash_account_detail layout to typed final fields, so callers reach each
 * view without repeated lookups. Instances come only from the static inflate or bind factories.
 * inflate builds the view tree and hands its root to bind, which looks up each of the 27 required
 * child ids in turn and passes the results to the private constructor. If any id cannot be found,
 * bind throws instead of returning a partly filled binding, so every public field of a returned
 * instance is non-null. Instances hold no state beyond these view references.
 */
package com.tortarix.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.list.ToolkitListItemView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.cash.R;
import com.tortarix.cash.ui.cash.category.CashCategoryCalloutView;
import com.tortarix.ui.toolkit.container.ToolkitCardContentView;
import com.tortarix.ui.toolkit.unofficial.carousel.HorizontalNavigationButton;
import com.tortarix.views.LoadingLayout;

/**
 * All fields are final and set once by the constructor. A binding keeps pointing at the views it
 * was built with, even if those views are later removed or replaced in the hierarchy.
 */
public final class CashAccountDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts it to LinearLayout, so it is
   * always that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalNavigationButton accountNumberHorizontalButton;

  @NonNull
  public final View backSpacing;

  @NonNull
  public final HorizontalScrollView buttonRow;

  @NonNull
  public final ToolkitListItemView cashCategoryOverview;

  @NonNull
  public final LinearLayout cashCategoryOverviewSection;

  @NonNull
  public final CashCategoryCalloutView cashDashCategoryCallout;

  @NonNull
  public final LoadingLayout cashDashboardLoadingLayout;

  @NonNull
  public final LinearLayout categorySection;

  @NonNull
  public final ToolkitTextView createACategory;

  @NonNull
  public final FrameLayout debitCallOutContainer;

  @NonNull
  public final HorizontalNavigationButton debitCardHorizontalButton;

  @NonNull
  public final LinearLayout debitCardStatusCard;

  @NonNull
  public final ToolkitCardContentView debitCardStatusContent;

  @NonNull
  public final FrameLayout debitUpgradeContainer;

  @NonNull
  public final HorizontalNavigationButton directDepositHorizontalButton;

  @NonNull
  public final ToolkitButtonView disclosureButton;

  @NonNull
  public final HorizontalNavigationButton findAtmHorizontalButton;

  @NonNull
  public final View headSpacing;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout merchAboveContent;

  @NonNull
  public final FrameLayout merchBelowContent;

  @NonNull
  public final ToolkitPageNavigationBar pageNavBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalNavigationButton sendRecieveCheckHorizontalButton;

  @NonNull
  public final ToolkitButtonView stickyBottmTransferButton;

  @NonNull
  public final FrameLayout toolkitListContainer;

  @NonNull
  public final ToolkitButtonView transferButton;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null. It stores each reference without further checks.
   */
  private CashAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalNavigationButton accountNumberHorizontalButton,
      @NonNull View backSpacing, @NonNull HorizontalScrollView buttonRow,
      @NonNull ToolkitListItemView cashCategoryOverview,
      @NonNull LinearLayout cashCategoryOverviewSection,
      @NonNull CashCategoryCalloutView cashDashCategoryCallout,
      @NonNull LoadingLayout cashDashboardLoadingLayout, @NonNull LinearLayout categorySection,
      @NonNull ToolkitTextView createACategory, @NonNull FrameLayout debitCallOutContainer,
      @NonNull HorizontalNavigationButton debitCardHorizontalButton,
      @NonNull LinearLayout debitCardStatusCard,
      @NonNull ToolkitCardContentView debitCardStatusContent,
      @NonNull FrameLayout debitUpgradeContainer,
      @NonNull HorizontalNavigationButton directDepositHorizontalButton,
      @NonNull ToolkitButtonView disclosureButton,
      @NonNull HorizontalNavigationButton findAtmHorizontalButton, @NonNull View headSpacing,
      @NonNull FrameLayout headerContainer, @NonNull FrameLayout merchAboveContent,
      @NonNull FrameLayout merchBelowContent, @NonNull ToolkitPageNavigationBar pageNavBar,
      @NonNull NestedScrollView scrollView,
      @NonNull HorizontalNavigationButton sendRecieveCheckHorizontalButton,
      @NonNull ToolkitButtonView stickyBottmTransferButton,
      @NonNull FrameLayout toolkitListContainer, @NonNull ToolkitButtonView transferButton) {
    this.rootView = rootView;
    this.accountNumberHorizontalButton = accountNumberHorizontalButton;
    this.backSpacing = backSpacing;
    this.buttonRow = buttonRow;
    this.cashCategoryOverview = cashCategoryOverview;
    this.cashCategoryOverviewSection = cashCategoryOverviewSection;
    this.cashDashCategoryCallout = cashDashCategoryCallout;
    this.cashDashboardLoadingLayout = cashDashboardLoadingLayout;
    this.categorySection = categorySection;
    this.createACategory = createACategory;
    this.debitCallOutContainer = debitCallOutContainer;
    this.debitCardHorizontalButton = debitCardHorizontalButton;
    this.debitCardStatusCard = debitCardStatusCard;
    this.debitCardStatusContent = debitCardStatusContent;
    this.debitUpgradeContainer = debitUpgradeContainer;
    this.directDepositHorizontalButton = directDepositHorizontalButton;
    this.disclosureButton = disclosureButton;
    this.findAtmHorizontalButton = findAtmHorizontalButton;
    this.headSpacing = headSpacing;
    this.headerContainer = headerContainer;
    this.merchAboveContent = merchAboveContent;
    this.merchBelowContent = merchBelowContent;
    this.pageNavBar = pageNavBar;
    this.scrollView = scrollView;
    this.sendRecieveCheckHorizontalButton = sendRecieveCheckHorizontalButton;
    this.stickyBottmTransferButton = stickyBottmTransferButton;
    this.toolkitListContainer = toolkitListContainer;
    this.transferButton = transferButton;
  }

  /**
   * Returns the same LinearLayout instance that bind received or inflate created. Callers attach
   * this view, not the binding, to a parent or window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the result is
   * left detached.
   */
  @NonNull
  public static CashAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent is then used only to
    // generate the root's layout params, and inflate returns the new root rather than the parent,
    // which bind needs. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.cash_account_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. addView with
    // no index appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. rootView must be a LinearLayout that contains every
   * required id somewhere below it.
   */
  @NonNull
  public static CashAccountDetailBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup. When a lookup fails, it still holds the id that was
    // not found, and the code after the block reports that id.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the return and
    // landing on the exception code after it. Reaching the end of the block means all 27 views
    // were found.
    missingId: {
      id = R.id.accountNumberHorizontalButton;
      // findChildViewById searches the root's descendants but not the root itself. Its result is
      // cast to the local's type, so a view with the right id but an incompatible class throws
      // ClassCastException here instead of taking the missing-id path.
      HorizontalNavigationButton accountNumberHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberHorizontalButton == null) {
        break missingId;
      }

      id = R.id.backSpacing;
      View backSpacing = ViewBindings.findChildViewById(rootView, id);
      if (backSpacing == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      HorizontalScrollView buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.cashCategoryOverview;
      ToolkitListItemView cashCategoryOverview = ViewBindings.findChildViewById(rootView, id);
      if (cashCategoryOverview == null) {
        break missingId;
      }

      id = R.id.cashCategoryOverviewSection;
      LinearLayout cashCategoryOverviewSection = ViewBindings.findChildViewById(rootView, id);
      if (cashCategoryOverviewSection == null) {
        break missingId;
      }

      id = R.id.cashDashCategoryCallout;
      CashCategoryCalloutView cashDashCategoryCallout = ViewBindings.findChildViewById(rootView, id);
      if (cashDashCategoryCallout == null) {
        break missingId;
      }

      id = R.id.cashDashboardLoadingLayout;
      LoadingLayout cashDashboardLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashDashboardLoadingLayout == null) {
        break missingId;
      }

      id = R.id.categorySection;
      LinearLayout categorySection = ViewBindings.findChildViewById(rootView, id);
      if (categorySection == null) {
        break missingId;
      }

      id = R.id.createACategory;
      ToolkitTextView createACategory = ViewBindings.findChildViewById(rootView, id);
      if (createACategory == null) {
        break missingId;
      }

      id = R.id.debitCallOutContainer;
      FrameLayout debitCallOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitCallOutContainer == null) {
        break missingId;
      }

      id = R.id.debitCardHorizontalButton;
      HorizontalNavigationButton debitCardHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (debitCardHorizontalButton == null) {
        break missingId;
      }

      id = R.id.debitCardStatusCard;
      LinearLayout debitCardStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (debitCardStatusCard == null) {
        break missingId;
      }

      id = R.id.debitCardStatusContent;
      ToolkitCardContentView debitCardStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (debitCardStatusContent == null) {
        break missingId;
      }

      id = R.id.debitUpgradeContainer;
      FrameLayout debitUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.directDepositHorizontalButton;
      HorizontalNavigationButton directDepositHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (directDepositHorizontalButton == null) {
        break missingId;
      }

      id = R.id.disclosureButton;
      ToolkitButtonView disclosureButton = ViewBindings.findChildViewById(rootView, id);
      if (disclosureButton == null) {
        break missingId;
      }

      id = R.id.findAtmHorizontalButton;
      HorizontalNavigationButton findAtmHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (findAtmHorizontalButton == null) {
        break missingId;
      }

      // Lookups follow the ASCII order of the id names, with uppercase before lowercase, so
      // headSpacing comes before headerContainer. Only the first missing id in this order is
      // reported, even if several are absent.
      id = R.id.headSpacing;
      View headSpacing = ViewBindings.findChildViewById(rootView, id);
      if (headSpacing == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.merchAboveContent;
      FrameLayout merchAboveContent = ViewBindings.findChildViewById(rootView, id);
      if (merchAboveContent == null) {
        break missingId;
      }

      id = R.id.merchBelowContent;
      FrameLayout merchBelowContent = ViewBindings.findChildViewById(rootView, id);
      if (merchBelowContent == null) {
        break missingId;
      }

      id = R.id.pageNavBar;
      ToolkitPageNavigationBar pageNavBar = ViewBindings.findChildViewById(rootView, id);
      if (pageNavBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendRecieveCheckHorizontalButton;
      HorizontalNavigationButton sendRecieveCheckHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRecieveCheckHorizontalButton == null) {
        break missingId;
      }

      id = R.id.stickyBottmTransferButton;
      ToolkitButtonView stickyBottmTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyBottmTransferButton == null) {
        break missingId;
      }

      id = R.id.toolkitListContainer;
      FrameLayout toolkitListContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolkitListContainer == null) {
        break missingId;
      }

      // Last required lookup. If the layout lacked only transferButton, the 26 earlier checks
      // pass, id is left at R.id.transferButton, and the exception names that id.
      id = R.id.transferButton;
      ToolkitButtonView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException, after
      // every id has been found.
      return new CashAccountDetailBinding((LinearLayout) rootView, accountNumberHorizontalButton,
          backSpacing, buttonRow, cashCategoryOverview, cashCategoryOverviewSection,
          cashDashCategoryCallout, cashDashboardLoadingLayout, categorySection, createACategory,
          debitCallOutContainer, debitCardHorizontalButton, debitCardStatusCard,
          debitCardStatusContent, debitUpgradeContainer, directDepositHorizontalButton,
          disclosureButton, findAtmHorizontalButton, headSpacing, headerContainer,
          merchAboveContent, merchBelowContent, pageNavBar, scrollView,
          sendRecieveCheckHorizontalButton, stickyBottmTransferButton, toolkitListContainer,
          transferButton);
    }
    // Only reached through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never hands back a null binding. The message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
