/*
 * Builds InAppUpdateDialogFragmentViewModel instances by joining a caller-supplied
 * SavedStateHandle with five dependencies drawn from providers. The providers are stored at
 * construction and read only inside get, so each get call takes whatever the providers return at
 * that moment; whether those are new or shared objects depends on the providers themselves.
 * InAppUpdateDialogFragmentViewModelFactoryImpl calls get with the handle it receives, so the
 * handle comes from the caller and the rest comes from the graph.
 */
package com.jaldavex.update.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.update.download.DownloadFileManager;
import app.update.download.DownloadManagerWrapper;
import app.update.download.UpdateManager;
import app.update.tracking.UpdatePopupTracker;

import javax.inject.Provider;

public final class InAppUpdateDialogFragmentViewModelCreator {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadManagerWrapper> downloadManagerWrapperProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<DownloadFileManager> downloadFileManagerProvider;

  private final Provider<UpdatePopupTracker> updatePopupTrackerProvider;

  public InAppUpdateDialogFragmentViewModelCreator(Provider<Context> contextProvider,
      Provider<DownloadManagerWrapper> downloadManagerWrapperProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<DownloadFileManager> downloadFileManagerProvider, Provider<UpdatePopupTracker> updatePopupTrackerProvider) {
    this.contextProvider = contextProvider;
    this.downloadManagerWrapperProvider = downloadManagerWrapperProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.downloadFileManagerProvider = downloadFileManagerProvider;
    this.updatePopupTrackerProvider = updatePopupTrackerProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static InAppUpdateDialogFragmentViewModelCreator create(
      Provider<Context> contextProvider, Provider<DownloadManagerWrapper> downloadManagerWrapperProvider,
      Provider<UpdateManager> updateManagerProvider, Provider<DownloadFileManager> downloadFileManagerProvider,
      Provider<UpdatePopupTracker> updatePopupTrackerProvider) {
    return new InAppUpdateDialogFragmentViewModelCreator(contextProvider, downloadManagerWrapperProvider, updateManagerProvider, downloadFileManagerProvider, updatePopupTrackerProvider);
  }

  /**
   * Static builder that hands all six arguments to the view model constructor in the same order,
   * with no provider involved.
   */
  public static InAppUpdateDialogFragmentViewModel newInstance(Context context,
      SavedStateHandle savedStateHandle, DownloadManagerWrapper downloadManagerWrapper, UpdateManager updateManager,
      DownloadFileManager downloadFileManager, UpdatePopupTracker updatePopupTracker) {
    return new InAppUpdateDialogFragmentViewModel(context, savedStateHandle, downloadManagerWrapper, updateManager, downloadFileManager, updatePopupTracker);
  }

  /**
   * Reads each provider once per call, in constructor order, and then delegates to newInstance;
   * the handle is not stored, so one creator can build many view models, each with its own handle.
   */
  public InAppUpdateDialogFragmentViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), savedStateHandle, downloadManagerWrapperProvider.get(), updateManagerProvider.get(), downloadFileManagerProvider.get(), updatePopupTrackerProvider.get());
  }
}
