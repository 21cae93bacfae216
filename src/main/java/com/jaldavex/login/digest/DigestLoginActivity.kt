/*
 * Shows a list of login digest items from a presenter and lets the user confirm them. The
 * presenter is created lazily with callbacks that read entered limits and a birthdate from visible
 * view holders and open the terms dialog. onCreate must inject the dependencies before the first
 * viewModel access. It then subscribes to three presenter streams on the main thread, bound to the
 * lifecycle, which drive the button state, closing, and the list contents.
 */
package com.jaldavex.login.digest

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.limits.model.Limits
import com.jaldavex.login.digest.viewholder.BirthdateViewHolder
import com.jaldavex.login.digest.viewholder.LimitsViewHolder
import com.jaldavex.login.digest.DigestPresenter as DigestLoginViewModel
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.SimpleToolbarViewState
import databinding.ActivityDigestLoginBinding
import app.digest.login.DigestLoginEvent
import app.analytics3.loginInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import legal2.LegalDocumentType
import app.logging2.logThrowable
import navigation.Navigator
import app.login.LoginManager
import app.ui2.VibrationHelper

class DigestLoginActivity : LocaleWrappingActivity() {
    companion object IntentFactory {
        /**
         * A null or omitted rememberCredentials is read back as false by the rememberCredentials
         * property.
         */
        fun createIntent(context: Context, rememberCredentials: Boolean?): Intent {
            return Intent(context, DigestLoginActivity::class.java).apply {
                putExtra("rememberCredentials", rememberCredentials)
            }
        }
    }

    @Inject
    lateinit var eventTracker: LoginManager

    @Inject
    lateinit var viewModelProvider: DigestLoginViewModel.Factory

    @Inject
    lateinit var loginNavigator: Navigator

    /**
     * It is created on first access, which needs viewModelProvider, so nothing may touch it before
     * injectDigestLogin runs in onCreate.
     */
    private val viewModel by lazy {
        viewModelProvider.create(::enteredLimits, ::goToTnc, ::birthdateSet, rememberCredentials)
    }

    private val rememberCredentials by lazy {
        intent.getBooleanExtra("rememberCredentials", false)
    }

    private val adapter: DigestAdapter by lazy {
        DigestAdapter(this)
    }

    private val binding by lazy { ActivityDigestLoginBinding.inflate(layoutInflater) }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection runs before any viewModel access; the first one is the subscription below,
        // since the click listener only runs later.
        loginInjector.injectDigestLogin(this)
        setupRecyclerView()

        // It runs on every onCreate, including when the activity is recreated.
        VibrationHelper.vibrate(this, VibrationHelper.VibrationStrength.MEDIUM)

        with(binding) {
            toolbarLayout.toolbar.setup(SimpleToolbarViewState())
            confirmButton.setOnClickListener { viewModel.submitDigests() }
        }

        // Each stream is delivered on the main thread and disposed by the lifecycle binding, so
        // the returned disposables are not kept.
        viewModel.stateUIObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { applyStateUI(it) }
            .discardDisposable()

        viewModel.viewEffectObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { onViewEffect(it) }
            .discardDisposable()

        viewModel.digestsUIObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { onDigestsChanged(it) }
            .discardDisposable()
    }

    override fun onResume() {
        super.onResume()
        // It runs on every resume, not only the first, so returning from the terms dialog or from
        // the background tracks the screen again.
        viewModel.trackRecapScreen()
    }

    override fun onDestroy() {
        // The adapter is detached before destruction so the recycler no longer holds it.
        binding.digestRecycler.adapter = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reset runs after super.onBackPressed, which may already be finishing the activity.
        viewModel.resetDigest()
    }

    private fun onDigestsChanged(digests: List<DigestLoginEvent>) {
        adapter.setDigestItems(digests)
        // The whole list is rebound on each emission because no item-level change information is
        // available.
        adapter.notifyDataSetChanged()
    }

    /**
     * Only CLOSE acts; a null effect is ignored.
     */
    private fun onViewEffect(viewEffect: DigestLoginViewModel.ViewEffect?) {
        when (viewEffect) {
            DigestLoginViewModel.ViewEffect.CLOSE -> finish()
            null -> Unit
        }
    }

    private fun setupRecyclerView() {
        binding.digestRecycler.apply {
            layoutManager = LinearLayoutManager(this@DigestLoginActivity)
            adapter = this@DigestLoginActivity.adapter
        }
    }

    private fun goToTnc() {
        loginNavigator.showDialog(this, LegalDocumentType.TermsAndConditions, false)
    }

    private fun disableButton() {
        binding.confirmButton.apply {
            isEnabled = false
            isClickable = false
        }
    }

    private fun enableButton() {
        binding.confirmButton.apply {
            isEnabled = true
            isClickable = true
        }
    }

    /**
     * The enabled state and the loading state are set independently, so the button can be disabled
     * while it is loading.
     */
    private fun applyStateUI(stateUI: DigestLoginViewModel.StateUI) = with(binding) {
        if (stateUI.submitButtonIsEnabled) enableButton() else disableButton()
        if (stateUI.submitButtonIsLoading) {
            confirmButton.startLoading()
        } else {
            confirmButton.stopLoading()
        }
    }

    private fun enteredLimits(): Limits {
        // The index in the presenter's list is used as the adapter position, which holds only
        // while the adapter shows that same list in the same order.
        val limitsIndex = viewModel.getDigestUIs().indexOfFirst { it is DigestLoginEvent.LimitsEvent }
        val limitsViewHolder = if (limitsIndex < 0) {
            null
        } else {
            // This returns null when the item has no bound holder, for example when it has not
            // been laid out yet.
            binding.digestRecycler.findViewHolderForAdapterPosition(limitsIndex) as? LimitsViewHolder
        }

        // Without a holder, the result is Limits.empty and an IllegalStateException is logged
        // instead of thrown.
        return limitsViewHolder?.getLimits() ?: Limits.empty.also { logThrowable(IllegalStateException()) }
    }

    private fun birthdateSet(): String {
        // The same index-to-position lookup as for limits, here for the birthdate item.
        val birthdateIndex = viewModel.getDigestUIs().indexOfFirst { it is DigestLoginEvent.BirthdateEvent }
        val birthdateViewHolder = if (birthdateIndex < 0) {
            null
        } else {
            binding.digestRecycler.findViewHolderForAdapterPosition(birthdateIndex) as? BirthdateViewHolder
        }

        // An empty string is returned when no birthdate holder is found or it holds no birthdate,
        // and nothing is logged.
        return birthdateViewHolder?.birthdate ?: ""
    }
}
