/*
 * Shows a rating dialog with a star bar, a comment box and submit or cancel actions, and reports
 * each outcome both to the injected RatingActions and to the host activity's listener. onAttach
 * takes the listener from the context and onDetach clears it. onCreate applies the dialog style
 * and injects viewModel, which must happen before onViewCreated calls onRatingShown and wires the
 * views. The rating field is the one piece of state shared by the bar listener, comment
 * visibility, the submit button's enabled state and onSubmitClicked. It starts at 0, and submit
 * does nothing until the bar sets it above 0.
 */
package rating

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.navigation.SafeTransactionBase
import com.jaldavex.sdk.widget.RoundedButton
import com.google.android.material.textfield.TextInputEditText
import app.navigation.callbacks.appComponentFor
import javax.inject.Inject

class NoStoreRatingAppDialogFragment : SafeTransactionBase() {

    companion object Factory {
        fun create(): NoStoreRatingAppDialogFragment = NoStoreRatingAppDialogFragment()
    }

    /**
     * Stays null when the host activity does not implement RatingFragmentListener, so every call
     * on it is skipped through the safe call.
     */
    private var listener: RatingFragmentListener? = null

    @Inject
    lateinit var viewModel: RatingActions

    /**
     * Whole-star count picked on the bar, where 0 means nothing is chosen yet.
     */
    private var rating = 0

    private fun hideKeyboard(view: View) {
        // The safe cast skips hiding when the service is not an InputMethodManager.
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun tintRatingStars() {
    // The cast expects a LayerDrawable with at least three layers. Layers 0, 1 and 2 get the
    // background, secondary and progress colours with SRC_ATOP, which recolours each layer but
    // keeps its shape and alpha.
    val stars = view!!.findViewById<RatingBar>(IdResources.fragment_dialog_no_store_rating_bar).progressDrawable as LayerDrawable
        stars.getDrawable(0).setColorFilter(ResourcesCompat.getColor(resources, ColorResources.rating_star_background, null), PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(1).setColorFilter(ResourcesCompat.getColor(resources, ColorResources.rating_star_secondary, null), PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(2).setColorFilter(ResourcesCompat.getColor(resources, ColorResources.rating_star_progress, null), PorterDuff.Mode.SRC_ATOP)
    }

    private fun attachCommentNewlineFilter() {
        // Keeps the comment on one line by stripping any newline that is typed or pasted.
        view!!.findViewById<TextInputEditText>(IdResources.fragment_dialog_no_store_comment).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText runs this watcher again, but the second pass finds no newline and stops.
                // For example, "ok\nthanks" becomes "okthanks", and the cursor is placed at index
                // 8.
                if (s?.contains("\n") == true) {
                    view!!.findViewById<TextInputEditText>(IdResources.fragment_dialog_no_store_comment).apply {
                        setText(Regex("\n").replace(s, ""))
                        setSelection(this.text.toString().length)
                    }
                }
            }

        })
    }

    private fun bindClickListeners(view: View) {
        // The root view also takes clicks, so tapping it dismisses the dialog just as the cancel
        // text does.
        view.setOnClickListener { onRootClicked(it) }
        this.view!!.findViewById<TextView>(IdResources.fragment_dialog_no_store_cancel).setOnClickListener { onCancelClicked(it) }
    }

    private fun onRootClicked(view: View) {
        onDismissRequested()
    }

    private fun onCancelClicked(view: View) {
        onDismissRequested()
    }

    private fun setupSubmitButton() {
        view!!.findViewById<RoundedButton>(IdResources.fragment_dialog_no_store_submit).setOnClickListener { onSubmitClicked(it) }
    }

    private fun onSubmitClicked(view: View) {
        // A submit with 0 stars is ignored. Otherwise the same rating and comment text go to the
        // view model and then to the listener before the dialog dismisses.
        if (rating > 0) {
            viewModel.rateNowWithComment(rating, this.view!!.findViewById<TextInputEditText>(IdResources.fragment_dialog_no_store_comment).text.toString())
            listener?.onRatingSubmitted(rating, this.view!!.findViewById<TextInputEditText>(IdResources.fragment_dialog_no_store_comment).text.toString())
            dismissFragment()
        }
    }
    
    private fun setupRatingBar(view: View) {
        this.view!!.findViewById<RatingBar>(IdResources.fragment_dialog_no_store_rating_bar).setOnRatingBarChangeListener  { _, rate, _ ->
            rating = rate.toInt()
            updateCommentVisibility()
            updateSubmitEnabled()
            // Uses the root view's window token, so picking stars closes a keyboard that was
            // opened from the comment box.
            hideKeyboard(view)
        }
    }

    private fun updateSubmitEnabled() {
        view!!.findViewById<RoundedButton>(IdResources.fragment_dialog_no_store_submit).isEnabled = rating > 0
    }

    /**
     * Shared path for cancel and root clicks: it tracks "rate later", notifies the listener, then
     * dismisses.
     */
    private fun onDismissRequested() {
        viewModel.onRateLaterTracked()
        listener?.onRatingDismissed()
        dismissFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Evaluates to null when the host activity does not implement the interface.
        listener = context as? RatingFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.RatingDialog)
        // Fills viewModel, which onViewCreated uses right after.
        appComponentFor().onResult(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutResources.fragment_dialog_no_store, container, false)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked on every view creation, so a recreated view reports the dialog as shown again.
        viewModel.onRatingShown()
        listener?.onRatingDisplayed()
        tintRatingStars()
        setupRatingBar(view)
        attachCommentNewlineFilter()
        setupSubmitButton()
        bindClickListeners(view)
    }

    private fun updateCommentVisibility() {
        // The comment area appears once a rating above 0 exists. clearFocus stops the box from
        // taking focus as it appears.
        if (rating > 0) {
            view!!.findViewById<View>(IdResources.fragment_dialog_no_store_comment_layout).makeVisible()
            view!!.findViewById<TextInputEditText>(IdResources.fragment_dialog_no_store_comment).clearFocus()
        } else {
            view!!.findViewById<View>(IdResources.fragment_dialog_no_store_comment_layout).makeGone()
        }
    }

}
