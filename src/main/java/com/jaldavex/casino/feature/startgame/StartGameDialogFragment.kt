/*
 * Shows a dialog for one game where the user can close it, start the game with real stakes, or
 * play for fun. onCreate injects the navigator and view model factory, and the view model is built
 * from the fragment's arguments through that factory. Each emitted view state is drawn into the
 * binding, and each navigation effect becomes either a dismiss or a navigator call. Button clicks
 * only forward to the view model, which decides the outcome. newInstance packs the game and
 * selection label with the view model's createArguments.
 */
package com.jaldavex.casino.feature.startgame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.casino.binding.CasinoRatingBinding
import app.casino.di.getCasinoInjector
import app.games.navigation.GameNavigator
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.casino.domain.model.Game
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.toBundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import res.R
import rx.lifecycle.RxSupportFragment

class StartGameDialogFragment : RxSupportFragment() {

    @Inject
    internal lateinit var navigator: GameNavigator

    @Inject
    internal lateinit var viewModelFactory: StartGameDialogViewModel.ViewModelFactory

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding: CasinoRatingBinding get() = _binding!!
    private var _binding: CasinoRatingBinding? = null

    private val viewModel: StartGameDialogViewModel by assistedViewModel { viewModelFactory.create(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navigator and viewModelFactory are lateinit, so injection has to happen here before
        // either is touched by the view model delegate or the effect handler.
        getCasinoInjector().inject(this)
        dialog?.setCanceledOnTouchOutside(true)
        setStyle(STYLE_NO_TITLE, R.style.StartGameDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CasinoRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on; binding throws until onCreateView inflates again.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(::onCloseClick)
        binding.actionLayout.apply {
            onPositiveClickListener = View.OnClickListener(::onPositiveClick)
            onNegativeClickListener = View.OnClickListener(::onNegativeClick)
        }
        // Bound after the views exist, so every state passed to updateUI finds an inflated
        // binding.
        viewModel.bindStateToFragment(this) { updateUI(it) }
        viewModel.bindEffectsToFragment(this) {
            when (it) {
                // Cancel only closes the dialog, while Dismiss opens the limits screen; the view
                // model sends Dismiss when a logged-out user taps the positive button.
                StartGameNavigation.Cancel -> dismissFragment()
                StartGameNavigation.Dismiss -> navigator.openLimits(context)
                is StartGameNavigation.GoToStartGame -> navigator.openGameDetails(
                    context,
                    it.game,
                    it.mode
                )
            }.exhaustive
        }
    }

    /**
     * Redraws the whole state on every emission: title, rating, button format and texts, and the
     * poster.
     */
    private fun updateUI(gameDialogState: StartGameDialogViewState) {
        with(binding) {
            titleText.text = gameDialogState.name
            ratingView.rating = gameDialogState.rating
            actionLayout.apply {
                applyWidthFormat(gameDialogState.buttonsWidthFormat)
                positiveTextStr = gameDialogState.positiveButtonText
                negativeTextStr = gameDialogState.negativeButtonText
                positiveIcon = gameDialogState.positiveIcon
            }
            // Loads the poster at its original size and shows the placeholder until it arrives;
            // the request follows this fragment's lifecycle.
            Glide.with(this@StartGameDialogFragment)
                .load(gameDialogState.imageUrl)
                .apply(
                    RequestOptions()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .placeholder(R.drawable.game_placeholder)
                )
                .into(posterImage)
        }
    }

    private fun onCloseClick(view: View) {
        viewModel.onCloseClick()
    }

    /**
     * The positive button starts a real-stakes launch and the negative one a play-for-fun launch.
     */
    private fun onPositiveClick(view: View) {
        viewModel.onRealBetClick()
    }

    private fun onNegativeClick(view: View) {
        viewModel.onFunBetClick()
    }

    companion object {

        /**
         * The game must be supplied, because the view model reads it back with !! and throws if it
         * is missing; the label may be null.
         */
        fun newInstance(game: Game, selectionLabel: String?): StartGameDialogFragment =
            StartGameDialogFragment().apply {
                arguments = StartGameDialogViewModel.createArguments(game, selectionLabel).toBundle()
            }
    }
}
