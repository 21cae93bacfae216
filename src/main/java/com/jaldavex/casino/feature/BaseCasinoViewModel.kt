/*
 * Watches a login flag and, on each true value while the regulation check allows a recap popup,
 * fetches the games left to resume and sends them as a dialog effect on the main thread. The
 * subscription is made in onStart and handed to addToStopDisposables.
 */
package com.jaldavex.casino.feature

import android.content.Context
import app.injection.factory.ViewModelSupplier
import com.jaldavex.architecture.ActivityBaseViewModel
import app.casino2.ResumeDialogState as BaseCasinoViewEffect
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.casino.CasinoGameRepository
import regulation.LobbyFromRegulationFeature

class BaseCasinoViewModel constructor(
    appContext: Context,
    private val casinoManager: CasinoGameRepository,
    private val regulationBehavior: LobbyFromRegulationFeature,
    private val loggedRelay: Observable<Boolean>
) : ActivityBaseViewModel<Unit, BaseCasinoViewEffect>(appContext, Unit) {

    override fun onStart() {
        super.onStart()

        // switchMap drops an unfinished fetch when a new true value arrives, and a failed fetch
        // becomes an empty stream, so the outer subscription keeps running.
        loggedRelay
            .filter { logged -> logged }
            .filter { regulationBehavior.hasRecapPopup() }
            .switchMap { casinoManager.getGamesToResume().toObservable().onErrorResumeNext(Observable.empty()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pendingGames ->
                sendEffect(BaseCasinoViewEffect.DisplayGameToResumeDialog(pendingGames))
            }
            .addToStopDisposables()
    }

    interface BaseCasinoViewModelFactory : ViewModelSupplier<BaseCasinoViewModel>
}
