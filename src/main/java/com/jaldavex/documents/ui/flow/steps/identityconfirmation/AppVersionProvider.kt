/*
 * Returns the package name held by the given build constants.
 */
package com.jaldavex.documents.ui.flow.steps.identityconfirmation

import config.AppBuildConstants

class AppVersionProvider {

  fun getVersionName(appBuildConstants: AppBuildConstants): String {
    return appBuildConstants.packageName
  }

}
