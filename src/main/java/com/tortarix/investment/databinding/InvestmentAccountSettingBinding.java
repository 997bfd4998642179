/*
 * Binds the investment_account_setting layout, a LoadingLayout root holding a navigation bar, a
 * nickname field with its save button, and several settings sections. Each section appears as a
 * container plus its button or text. Both inflate overloads delegate to bind, which resolves the
 * fifteen required views in order and throws a NullPointerException naming the first id it cannot
 * find. The root is exposed twice, as getRoot() and as loadingLayout, and all references are fixed
 * once bind returns.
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

import com.tortarix.basis.ui.ToolkitButtonView;
import com.tortarix.basis.ui.input.ToolkitTextFieldView;
import com.tortarix.basis.ui.text.ToolkitTextView;
import com.tortarix.basis.ui.toolbar.ToolkitPageNavigationBar;
import com.tortarix.investment.R;
import com.tortarix.views.LoadingLayout;

public final class InvestmentAccountSettingBinding implements ViewBinding {
  /**
   * Same object as loadingLayout, since bind passes the root into both constructor parameters.
   */
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ToolkitTextFieldView accountNickname;

  @NonNull
  public final LinearLayout assetAllocationUpdateContainer;

  @NonNull
  public final ToolkitButtonView iraConversion;

  @NonNull
  public final LinearLayout iraConversionContainer;

  /**
   * jointAccessInvitationContainer and jointAccessInvitationSection are separate required ids, so
   * the layout must define both for bind to succeed.
   */
  @NonNull
  public final LinearLayout jointAccessInvitationContainer;

  @NonNull
  public final LinearLayout jointAccessInvitationSection;

  /**
   * Taken from the root view rather than searched by id; code may use this field or getRoot()
   * interchangeably.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ToolkitPageNavigationBar pageNavBar;

  @NonNull
  public final ToolkitTextView reviewContent;

  @NonNull
  public final ToolkitButtonView reviewUpdate;

  @NonNull
  public final ToolkitButtonView saveNickName;

  @NonNull
  public final ToolkitTextView title;

  @NonNull
  public final LinearLayout tlhContainer;

  @NonNull
  public final ToolkitTextView tlhInfoText;

  @NonNull
  public final ToolkitButtonView tlhToggleButton;

  /**
   * Private, so every instance comes from bind with each reference already checked for null.
   */
  private InvestmentAccountSettingBinding(@NonNull LoadingLayout rootView,
      @NonNull ToolkitTextFieldView accountNickname,
      @NonNull LinearLayout assetAllocationUpdateContainer,
      @NonNull ToolkitButtonView iraConversion, @NonNull LinearLayout iraConversionContainer,
      @NonNull LinearLayout jointAccessInvitationContainer,
      @NonNull LinearLayout jointAccessInvitationSection, @NonNull LoadingLayout loadingLayout,
      @NonNull ToolkitPageNavigationBar pageNavBar, @NonNull ToolkitTextView reviewContent,
      @NonNull ToolkitButtonView reviewUpdate, @NonNull ToolkitButtonView saveNickName,
      @NonNull ToolkitTextView title, @NonNull LinearLayout tlhContainer,
      @NonNull ToolkitTextView tlhInfoText, @NonNull ToolkitButtonView tlhToggleButton) {
    this.rootView = rootView;
    this.accountNickname = accountNickname;
    this.assetAllocationUpdateContainer = assetAllocationUpdateContainer;
    this.iraConversion = iraConversion;
    this.iraConversionContainer = iraConversionContainer;
    this.jointAccessInvitationContainer = jointAccessInvitationContainer;
    this.jointAccessInvitationSection = jointAccessInvitationSection;
    this.loadingLayout = loadingLayout;
    this.pageNavBar = pageNavBar;
    this.reviewContent = reviewContent;
    this.reviewUpdate = reviewUpdate;
    this.saveNickName = saveNickName;
    this.title = title;
    this.tlhContainer = tlhContainer;
    this.tlhInfoText = tlhInfoText;
    this.tlhToggleButton = tlhToggleButton;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so parent-dependent layout parameters on the XML
    // root are not applied until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent only shapes layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.investment_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout and verifies that its structure matches what the
   * fields expect.
   */
  @NonNull
  public static InvestmentAccountSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on failure. For example, if the first five
      // views exist but jointAccessInvitationSection does not, the exception names that id's
      // resource.
      id = R.id.accountNickname;
      ToolkitTextFieldView accountNickname = ViewBindings.findChildViewById(rootView, id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.assetAllocationUpdateContainer;
      LinearLayout assetAllocationUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetAllocationUpdateContainer == null) {
        break missingId;
      }

      id = R.id.iraConversion;
      ToolkitButtonView iraConversion = ViewBindings.findChildViewById(rootView, id);
      if (iraConversion == null) {
        break missingId;
      }

      id = R.id.iraConversionContainer;
      LinearLayout iraConversionContainer = ViewBindings.findChildViewById(rootView, id);
      if (iraConversionContainer == null) {
        break missingId;
      }

      id = R.id.jointAccessInvitationContainer;
      LinearLayout jointAccessInvitationContainer = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInvitationContainer == null) {
        break missingId;
      }

      id = R.id.jointAccessInvitationSection;
      LinearLayout jointAccessInvitationSection = ViewBindings.findChildViewById(rootView, id);
      if (jointAccessInvitationSection == null) {
        break missingId;
      }

      // The root is cast because the child search never matches the root itself. A
      // non-LoadingLayout root throws ClassCastException, but only after the six earlier lookups
      // have passed.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      id = R.id.pageNavBar;
      ToolkitPageNavigationBar pageNavBar = ViewBindings.findChildViewById(rootView, id);
      if (pageNavBar == null) {
        break missingId;
      }

      id = R.id.reviewContent;
      ToolkitTextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewUpdate;
      ToolkitButtonView reviewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (reviewUpdate == null) {
        break missingId;
      }

      id = R.id.saveNickName;
      ToolkitButtonView saveNickName = ViewBindings.findChildViewById(rootView, id);
      if (saveNickName == null) {
        break missingId;
      }

      id = R.id.title;
      ToolkitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlhContainer;
      LinearLayout tlhContainer = ViewBindings.findChildViewById(rootView, id);
      if (tlhContainer == null) {
        break missingId;
      }

      id = R.id.tlhInfoText;
      ToolkitTextView tlhInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tlhInfoText == null) {
        break missingId;
      }

      id = R.id.tlhToggleButton;
      ToolkitButtonView tlhToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (tlhToggleButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView slot, so rootView and loadingLayout refer to the
      // same instance.
      return new InvestmentAccountSettingBinding((LoadingLayout) rootView, accountNickname,
          assetAllocationUpdateContainer, iraConversion, iraConversionContainer,
          jointAccessInvitationContainer, jointAccessInvitationSection, loadingLayout, pageNavBar,
          reviewContent, reviewUpdate, saveNickName, title, tlhContainer, tlhInfoText,
          tlhToggleButton);
    }
    // Resolves the numeric id to a package:id/name string so the failure identifies the view
    // missing from the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
