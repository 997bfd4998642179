/*
 * Binds the investment-profile settings section, which has four SettingsSelectionView rows and one
 * LinearLayout, all inflated into a parent the caller supplies. inflate attaches the layout to
 * that parent and then binds against the parent, so the parent becomes the binding's root. bind
 * resolves the five views in a fixed order and throws only once, naming the first ID that is
 * absent.
 */
package com.tortarix.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortarix.userprofile.R;
import com.tortarix.userprofile.ui.SettingsSelectionView;

public final class UserProfileInvestmentProfileSettingsBinding implements ViewBinding {
  /**
   * When reached through inflate, this is the caller's container, which may also hold views other
   * than this section.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SettingsSelectionView contactInformation;

  @NonNull
  public final SettingsSelectionView employmentInformation;

  /**
   * This is the only view in the binding that is not a SettingsSelectionView; it is found as a
   * descendant of the root like the others.
   */
  @NonNull
  public final LinearLayout investmentProfile;

  @NonNull
  public final SettingsSelectionView personalInformation;

  @NonNull
  public final SettingsSelectionView taxInformation;

  private UserProfileInvestmentProfileSettingsBinding(@NonNull View rootView,
      @NonNull SettingsSelectionView contactInformation,
      @NonNull SettingsSelectionView employmentInformation,
      @NonNull LinearLayout investmentProfile,
      @NonNull SettingsSelectionView personalInformation,
      @NonNull SettingsSelectionView taxInformation) {
    this.rootView = rootView;
    this.contactInformation = contactInformation;
    this.employmentInformation = employmentInformation;
    this.investmentProfile = investmentProfile;
    this.personalInformation = personalInformation;
    this.taxInformation = taxInformation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileInvestmentProfileSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent
    // itself, so no addView call is needed.
    inflater.inflate(R.layout.user_profile_investment_profile_settings, parent);
    return bind(parent);
  }

  @NonNull
  public static UserProfileInvestmentProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID is reported. If employmentInformation and
    // taxInformation are both absent, id ends as employmentInformation, and the lookups after it
    // never run.
    missingId: {
      SettingsSelectionView contactInformation = ViewBindings.findChildViewById(rootView, R.id.contactInformation);
      if (contactInformation == null) {
        id = R.id.contactInformation;
        break missingId;
      }
      SettingsSelectionView employmentInformation = ViewBindings.findChildViewById(rootView, R.id.employmentInformation);
      if (employmentInformation == null) {
        id = R.id.employmentInformation;
        break missingId;
      }
      LinearLayout investmentProfile = ViewBindings.findChildViewById(rootView, R.id.investmentProfile);
      if (investmentProfile == null) {
        id = R.id.investmentProfile;
        break missingId;
      }
      SettingsSelectionView personalInformation = ViewBindings.findChildViewById(rootView, R.id.personalInformation);
      if (personalInformation == null) {
        id = R.id.personalInformation;
        break missingId;
      }
      SettingsSelectionView taxInformation = ViewBindings.findChildViewById(rootView, R.id.taxInformation);
      if (taxInformation == null) {
        id = R.id.taxInformation;
        break missingId;
      }
      return new UserProfileInvestmentProfileSettingsBinding(rootView, contactInformation,
          employmentInformation, investmentProfile, personalInformation, taxInformation);
    }
    // The stored integer ID is turned into its resource name only on this failure path, so the
    // message shows the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
