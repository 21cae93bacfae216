/*
 * Runs a camera flow in a fullscreen activity whose screens come from a navigation graph started
 * with the launching intent's extras. A view model, built lazily from the application's factory,
 * is forced into existence at ON_CREATE by a one-shot lifecycle observer. Each navigation
 * destination id is passed to it, and its state decides whether the back button is visible. Back
 * button clicks call onBackPressed, and up navigation goes to the nav controller. The companion
 * builds launch intents that carry either the IBAN OCR flag or document upload data, with an
 * optional photo path and a back-side capture flag.
 */
package com.jaldavex.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.camera.domain.DocumentUploadData
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.enableFullscreen
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jakewharton.rxbinding3.view.clicks
import app.lifecycle2.bindStateToActivity
import app.ids.StatefulViewModel

class CameraActivity : LocaleWrappingActivity() {

    /**
     * The application must implement ViewModelFactoryComponent or the cast throws, and the factory
     * is given the intent extras. A stateful view model gets the activity theme, and an
     * ActivityBaseViewModel is added as a lifecycle observer so it follows this activity's
     * lifecycle events.
     */
    private val viewModel: CameraActivityViewModel by lazy {
        ((application as ViewModelFactoryComponent).viewModelFactory.create(this, intent.extras))
            .run {
                val vm = ViewModelProvider(
                    this@CameraActivity,
                    this
                ).get(CameraActivityViewModel::class.java)
                    ?: throw IllegalStateException("The ViewModel cannot be provided: ${CameraActivityViewModel::class.java}")
                if (vm is StatefulViewModel<*, *>) {
                    vm.setTheme(theme)
                }
                if (vm is ActivityBaseViewModel<*, *>) {
                    lifecycle.addObserver(vm)
                }
                vm
            }
    }

    /**
     * Sends every destination change to the view model, which turns the destination id into back
     * button visibility.
     */
    private val destinationListener =
        NavController.OnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            viewModel.setDestination(destination.id)
        }

    init {
        // Creates the view model as soon as the activity is created.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel
                    // Removing itself makes the observer run once, so the view model is only
                    // forced on the first ON_CREATE.
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CameraColorIds.colorIdFirst)
        enableFullscreen()

        val navController = Navigation.findNavController(this, CameraResourceIds.cameraNavHost)
        // The listener is added before setGraph, so the start destination that setGraph reaches is
        // reported as well.
        navController.addOnDestinationChangedListener(destinationListener)
        // The intent extras become the start destination's arguments.
        navController.setGraph(CameraStyleIds.styleId, intent.extras)

        val backButton = findViewById<ImageView>(CameraResourceIds.cameraBackButton)
        // The subscription is tied to bindToLifecycle rather than to a kept disposable, which is
        // why the returned disposable is discarded.
        backButton.clicks()
            .compose(bindToLifecycle())
            .subscribe { onBackPressed() }
            .discardDisposable()

        // On each state update the back button is looked up again and shown only while
        // displayBackButton is true.
        viewModel.bindStateToActivity(this) { state ->
            val backBtn = findViewById<ImageView>(CameraResourceIds.cameraBackButton)
            backBtn.setVisible(state.displayBackButton)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(CameraResourceIds.cameraNavHost)
            .navigateUp()
    }

    companion object IntentBuilder {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of this activity in
         * the task instead of stacking a new one on top of them.
         */
        fun createIntent(context: Context, ibanOcrEnabled: Boolean): Intent {
            return Intent(context, CameraActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("IBAN_OCR_ENABLED", ibanOcrEnabled)
        }

        /**
         * Carries the same extras as createDocumentCaptureIntent plus the path of a photo that has
         * already been taken.
         */
        fun createDocumentIntent(
            context: Context,
            photoPath: String,
            documentUploadData: DocumentUploadData,
            documentCaptureBack: Boolean
        ): Intent {
            return Intent(context, CameraActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("DOCUMENT_PHOTO_PATH", photoPath)
                .putExtra("DOCUMENT_UPLOAD_DATA", documentUploadData)
                .putExtra("DOCUMENT_CAPTURE_BACK", documentCaptureBack)
        }

        fun createDocumentCaptureIntent(
            context: Context,
            documentUploadData: DocumentUploadData,
            documentCaptureBack: Boolean
        ): Intent {
            return Intent(context, CameraActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("DOCUMENT_UPLOAD_DATA", documentUploadData)
                .putExtra("DOCUMENT_CAPTURE_BACK", documentCaptureBack)
        }
    }
}
