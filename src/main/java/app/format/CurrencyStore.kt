/*
 * Holds the current currency, starting at and resettable to the formatter's default.
 */
package app.format

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.util.Currency

class CurrencyStore {
    private val currencyRelay =
        BehaviorRelay.createDefault(CurrencyFormatter.getDefaultCurrency())
    /**
     * Repeats are dropped, so resetting to an unchanged currency emits nothing new.
     */
    private val currencyChanges = currencyRelay.distinctUntilChanged()

    fun observeCurrency(): Observable<Currency> {
        return currencyChanges
    }

    fun resetCurrency() {
        currencyRelay.accept(CurrencyFormatter.getDefaultCurrency())
    }
}
