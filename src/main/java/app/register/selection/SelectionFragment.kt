/*
 * Base register step that shows a title and a flexbox of selectable items. Subclasses supply the
 * title and adapter; each new state's data is submitted to the adapter, and effects are routed to
 * navigation or popup handlers. The view binding exists only between onCreateView and
 * onDestroyView, so binding-based members must be used in that window.
 */
package app.register.selection

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.architecture.extensions.exhaustive
import app.register.binding.RegisterFlexboxSelectionBinding
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.hideKeyboard
import com.jaldavex.sdk.extension.processEmojis
import ui.selection.Named
import ui.selection.SelectionAdapter

abstract class SelectionFragment<T : Named> :
    BaseRegisterStepFragment<SelectionState<T>, SelectionEffect, T>() {

    private var _binding: RegisterFlexboxSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is null
     * then.
     */
    private val binding: RegisterFlexboxSelectionBinding get() = _binding!!

    protected abstract val title: String

    protected abstract val adapter: SelectionAdapter<T>

    override val animators: List<Animator> = emptyList()

    override val nextButtons: List<RegisterNextButton> = emptyList()

    override val contentContainer get() = binding.constraintLayout

    override fun onViewEffectReceived(effect: SelectionEffect) = when (effect) {
        is SelectionEffect.Navigation -> handleNavigationEffect(effect.payload)
        is SelectionEffect.Popup -> showPopup(effect.payload)
    }.exhaustive

    override fun updateView(
        state: SelectionState<T>
    ) = adapter.submitList(state.data)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegisterFlexboxSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here releases the destroyed view hierarchy while the fragment
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this step hides any keyboard left open.
        binding.constraintLayout.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = title.processEmojis()
        binding.flexboxSelection.setAdapter(this.adapter)
    }
}
