/*
 * Shows a bottom sheet holding a title and a vertical list of buttons. create stores the title
 * resource and a copy of the button models in the fragment arguments. onViewCreated reads them
 * back and hands them to a DocumentButtonAdapter. selectionListener is a plain property, not an
 * argument, and the adapter receives it only once, when the view is created. It must therefore be
 * set before the sheet is shown for clicks to reach it. onDismissed is reported each time the view
 * is destroyed.
 */
package com.jaldavex.documents.widget.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.documents.domain.DocumentBottomSheetButtonModel
import com.jaldavex.sdk.extension.getDrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ListLayoutBinding
import documents.R

class DocumentBottomSheet : BottomSheetDialogFragment() {

    companion object Factory {
        private const val ARGUMENT_TITLE = "DocumentBottomSheetTitle"
        private const val ARGUMENT_DATA = "DocumentBottomSheetData"

        fun create(titleRes: Int, buttonsData: List<DocumentBottomSheetButtonModel>) =
                DocumentBottomSheet().apply {
                    arguments = bundleOf(
                            ARGUMENT_TITLE to titleRes,
                            ARGUMENT_DATA to ArrayList(buttonsData)
                    )
                }
    }

    private val titleRes: Int by lazy { requireArguments().getInt(ARGUMENT_TITLE) }
    /**
     * This delegate fails if the arguments lack the button list, which create always supplies.
     */
    private val buttons: List<DocumentBottomSheetButtonModel> by lazy { requireArguments().getParcelableArrayList<DocumentBottomSheetButtonModel>(ARGUMENT_DATA)!! }

    private var _binding: ListLayoutBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView, and it throws outside that
     * window.
     */
    private val binding get() = _binding!!

    var selectionListener: DocumentSelectionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The listener is told before the binding is cleared, on every destruction of the view,
        // whatever caused it.
        selectionListener?.onDismissed()
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.countView.text = getString(titleRes)

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(context.getDrawableCompat(R.drawable.document_bottom_sheet_divider))
            })
            // The adapter keeps the listener value from this moment. Setting selectionListener
            // later does not reach the existing rows.
            adapter = DocumentButtonAdapter(buttons, selectionListener)
        }
    }
}
