/*
 * Gives an AccountMigrationHoldingsStep its repository and toolbarHelper by taking one value from
 * each provider per injectMembers call and assigning it through a static setter for each field;
 * either setter can also be called alone.
 */
package com.tortarix.transfer;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.repository.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMigrationHoldingsStep_MembersInjector implements MembersInjector<AccountMigrationHoldingsStep> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public AccountMigrationHoldingsStep_MembersInjector(
      Provider<Repository> repositoryProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Gives the same result as the constructor but typed as MembersInjector, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<AccountMigrationHoldingsStep> create(
      Provider<Repository> repositoryProvider, Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AccountMigrationHoldingsStep_MembersInjector(
        repositoryProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(AccountMigrationHoldingsStep instance) {
    // A step must pass through here before any code reads its repository or toolbarHelper.
    injectRepository(instance, repositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectRepository(AccountMigrationHoldingsStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToolbarHelper(AccountMigrationHoldingsStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
