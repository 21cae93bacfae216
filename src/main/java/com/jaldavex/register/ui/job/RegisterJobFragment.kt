/*
 * Shows the profession list on the shared selection screen for the job step. The adapter is built
 * lazily on first use and sends each tapped item to the view model's event consumer. onCreate
 * injects the view model, attaches it and the shared registration model, and follows any
 * navigation that resolves at once.
 */
package com.jaldavex.register.ui.job

import android.os.Bundle
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.domain.ProfessionJson
import app.register2.fragmentInjector
import javax.inject.Inject
import app.register.selection.SelectionFragment
import ui.selection.SelectionAdapter

class RegisterJobFragment :
  SelectionFragment<ProfessionJson>() {
  @Inject
  lateinit var viewModel: RegisterJobViewModel

  override val title: String
    get() = getString(RegisterStrings.registerNewPtJob)
  override val adapter: SelectionAdapter<ProfessionJson> by lazy {
    SelectionAdapter(viewModel.eventConsumer)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentInjector().injectJobFragment(this)
    registerFragmentViewModel = viewModel
    viewModel.registerViewModel = registerViewModel
    viewModel.resolveNavigation()?.let(::handleNavigationEffect)
  }
}
