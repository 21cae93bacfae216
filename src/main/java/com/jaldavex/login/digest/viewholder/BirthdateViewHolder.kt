/*
 * Shows a birthdate input row in a RecyclerView and keeps the latest valid entry in birthdate for
 * callers to read. bind subscribes to the field's view-model state on the main thread. Each state
 * change shows or hides the error label, updates birthdate and notifies the event's listener.
 */
package com.jaldavex.login.digest.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.setVisible
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import databinding.BirthdateItemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import app.digest.login.DigestLoginEvent

class BirthdateViewHolder(
    private val itemViewBinding: BirthdateItemBinding,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    /**
     * Holds the field's text only while its state is valid and is reset to null as soon as the
     * state turns invalid, so null means there is no usable birthdate.
     */
    var birthdate: String? = null

    fun bind(birthdateUI: DigestLoginEvent.BirthdateEvent) {
        itemViewBinding.digestBirthdateField.viewModel.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView(itemView))
            .subscribe {
                itemViewBinding.digestBirthdateError.setVisible(it.displayError)
                if (it.isValid) {
                    birthdate = itemViewBinding.digestBirthdateField.viewModel.currentText
                    birthdateUI.digestBirthdateListener.showError()
                } else {
                    birthdate = null
                    birthdateUI.digestBirthdateListener.showLoading()
                }
            }
            .discardDisposable()
    }
}
