/*
 * Turns a widget setup into a javascript: URL that calls SIR("addWidget", htmlBlock, trackerId,
 * parameters JSON, then the mirror if given), and emits it on scriptSubject for a subscriber to
 * run.
 */
package app.obraria

import com.jaldavex.sport.obraria.ui.SportradarConfiguration
import io.reactivex.subjects.PublishSubject

/**
 * Bridge to communicate by passing JS scripts
 */
class SportradarWidgetBridge {
    internal val scriptSubject: PublishSubject<String> = PublishSubject.create<String>()


    fun addWidget(htmlBlock: String, configuration: SportradarConfiguration, mirror: String?) {
        val paramsBlock = StringBuilder()
        paramsBlock.append("javascript:SIR(\"addWidget\",\"$htmlBlock\",\"${configuration.trackerId}\"")

        paramsBlock.append(",${configuration.trackerParameters.toJson()}")
        if (mirror != null) {
            // The mirror is appended as given, without quotes.
            paramsBlock.append(",$mirror")
        }

        paramsBlock.append(");")


        // A PublishSubject does not replay, so scripts emitted before anyone subscribes are lost.
        scriptSubject.onNext(paramsBlock.toString())
    }
}
