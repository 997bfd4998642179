/*
 * Supplies a FileManager to Dagger by resolving the Authenticator provider on each get() and
 * passing it to ToolsModule.Companion.provideFileManager, whose result must not be null.
 */
package com.tortarix;

import com.tortarix.authentication.Authenticator;
import com.tortarix.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToolsModule_Companion_ProvideFileManagerFactory implements Factory<FileManager> {
  private final Provider<Authenticator> authenticatorProvider;

  public ToolsModule_Companion_ProvideFileManagerFactory(
      Provider<Authenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public FileManager get() {
    return provideFileManager(authenticatorProvider.get());
  }

  public static ToolsModule_Companion_ProvideFileManagerFactory create(
      Provider<Authenticator> authenticatorProvider) {
    return new ToolsModule_Companion_ProvideFileManagerFactory(authenticatorProvider);
  }

  /**
   * Calls through ToolsModule.Companion rather than a static module method; a null return is
   * turned into a NullPointerException.
   */
  public static FileManager provideFileManager(Authenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(ToolsModule.Companion.provideFileManager(authenticator));
  }
}
