/*
 * Holds the requested document steps for the flow and turns them into navigation destination ids.
 * It decides the first screen, whether back is allowed, which step follows an upload, and what the
 * progress header shows. Steps and regulation token come from the SavedStateHandle, which is
 * seeded from the extras written by putStepsExtras. The activity feeds it destination changes and
 * header clicks, renders its state and acts on its effects.
 */
package com.jaldavex.documents.ui.flow

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.documents.domain.DocumentUploadType
import documents.R
import com.jaldavex.architecture.extensions.exhaustive
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.logging2.logThrowable
import ui.progress.ProgressHeaderClickEvent
import ui.progress.ProgressHeaderViewState
import app.identity.verification.DocumentType2 as DocumentType
import app.identity.verification.indexOfStep

class DocumentsActivityViewModel(
    appContext: Context,
    private val savedStateHandle: SavedStateHandle
) : ActivityBaseViewModel<ProgressHeaderViewState, DocumentsActivityViewEffect>(
    appContext,
    ProgressHeaderViewState(),
    savedStateHandle
) {

    /**
     * The extra is required: if the intent was not built with putStepsExtras, this throws and the
     * view model cannot be created.
     */
    private val steps: List<DocumentType> = savedStateHandle.get<Array<DocumentType>>(STEPS)!!.toList()
    val regulationToken: String? = savedStateHandle[REGULATION_TOKEN]

    private var progressHeaderClicksDisposable: Disposable? = null

    /**
     * Each group is one progress unit. PROOF_OF_ADDRESS adds two groups, so [IDENTITY,
     * PROOF_OF_ADDRESS] gives [[id_card], [document_type_selection], [scan, amountField,
     * recaptcha]], three in all.
     */
    private val stepIdGroups: List<List<Int>> = mutableListOf<List<Int>>().apply {
        steps.forEach { step ->
            when (step) {
                DocumentType.IDENTITY -> add(listOf(R.id.id_card))
                DocumentType.PROOF_OF_ADDRESS -> addAll(
                    listOf(
                        listOf(R.id.document_type_selection),
                        listOf(R.id.scan, R.id.amountField, R.id.recaptcha)
                    )
                )
                DocumentType.ADDRESS_VERIFICATION -> add(listOf(R.id.amountField, R.id.recaptcha))
                DocumentType.BANK_ACCOUNT_IBAN -> add(listOf(R.id.bank_info_iban))
                DocumentType.BANK_ACCOUNT_RIB -> add(listOf(R.id.bank_info_rib))
            }.exhaustive
        }
    }

    /**
     * One entry screen per step, in step order. Unlike stepIdGroups, PROOF_OF_ADDRESS counts once
     * here.
     */
    private val flatStepIds = steps.map {
        when (it) {
            DocumentType.IDENTITY -> R.id.id_card
            DocumentType.PROOF_OF_ADDRESS -> R.id.document_type_selection
            DocumentType.ADDRESS_VERIFICATION -> R.id.amountField
            DocumentType.BANK_ACCOUNT_IBAN -> R.id.bank_info_iban
            DocumentType.BANK_ACCOUNT_RIB -> R.id.bank_info_rib
        }.exhaustive
    }

    /**
     * With an empty step list the error is logged and the flow still opens on id_card.
     */
    val initialDestinationId = flatStepIds.firstOrNull() ?: run {
        logThrowable(IllegalStateException("Cannot start documents step by step without any step"))
        R.id.id_card
    }

    init {
        updateState { copy(rightButtonLabel = getString(R.string.documents_header_right_button)) }
    }

    fun canNavigateBack(destinationId: Int?): Boolean {
        // Back is blocked on the end screens and on a step's entry screen unless it is in the
        // first group. For [IDENTITY, BANK_ACCOUNT_IBAN], id_card (group 0) allows back,
        // bank_info_iban (group 1) does not, and scan allows it because it is not an entry screen.
        return (nonStepDestinationIds.contains(destinationId).not()) &&
            (!flatStepIds.contains(destinationId) || indexOfStepGroup(destinationId) == 0)
    }

    private fun indexOfStepGroup(destinationId: Int?): Int {
        // Returns -1 when no group holds the id. amountField is in two step kinds, so the first
        // matching group wins.
        return stepIdGroups.indexOfFirst { stepIdGroup: List<Int> -> stepIdGroup.contains(destinationId) }
    }

    fun getNextStep(uploadedType: DocumentUploadType): DocumentType? {
        val stepIndex = steps.indexOfStep(uploadedType)
        val nextStepIndex = stepIndex + 1
        // With 2 steps, an upload at index 0 returns steps[1], while index 1 or -1 returns null.
        return if (stepIndex > -1 && nextStepIndex < steps.size) {
            steps[nextStepIndex]
        } else {
            null
        }
    }

    fun bindProgressHeaderClicks(progressHeaderButtonClickRelay: Observable<ProgressHeaderClickEvent>) {
        // The view model can outlive the activity, so a rebind after recreation disposes the old
        // subscription first and avoids doubled effects.
        progressHeaderClicksDisposable?.dispose()
        progressHeaderButtonClickRelay
            .subscribe { event: ProgressHeaderClickEvent? ->
                when (event) {
                    ProgressHeaderClickEvent.BACK -> sendEffect(DocumentsActivityViewEffect.Back)
                    ProgressHeaderClickEvent.CLOSE, ProgressHeaderClickEvent.RIGHT -> sendEffect(
                        DocumentsActivityViewEffect.Quit
                    )
                    else -> { /* no-op */
                    }
                }
            }
            .also { progressHeaderClicksDisposable = it }
            .addDisposable()
    }

    fun onDestinationChanged(destinationId: Int) {
        val stepCount = stepIdGroups.size
        val stepIndex = indexOfStepGroup(destinationId)
        val noToken = regulationToken == null

        updateState {
            copy(
                displayProgress = nonStepDestinationIds.contains(destinationId).not() && (stepCount > 1),
                displayCloseButton = nonStepDestinationIds.contains(destinationId)
                    .not() && noToken.not(),
                displayBackButton = isDestinationHidden(destinationId) && noToken,
                progress = if (stepCount == 0) 1F else (stepIndex + 1).toFloat() / stepCount.toFloat(),
                displayRightButton = !(nonStepDestinationIds.contains(destinationId)) && noToken
            )
        }
    }

    private fun isDestinationHidden(destinationId: Int?) = nonStepDestinationIds.contains(destinationId).not() &&
        flatStepIds.contains(destinationId).not()

    companion object {
        fun putStepsExtras(intent: Intent, steps: List<DocumentType>, regulationToken: String?) {
            intent.putExtra(STEPS, steps.toTypedArray())
            intent.putExtra(REGULATION_TOKEN, regulationToken)
        }

        // Terminal screens: back is refused there and the progress, close and right buttons are
        // hidden.
        private val nonStepDestinationIds = listOf(R.id.email_sent, R.id.end_screen)

        const val STEPS = "steps"
        const val REGULATION_TOKEN = "regulationToken"
    }

    interface Factory : ViewModelAssistedFactory<DocumentsActivityViewModel>
}
