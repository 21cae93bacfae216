package app.obraria

import com.jaldavex.sport.obraria.ui.ObraRiaConfiguration
import io.reactivex.subjects.c_2

/**
 * Bridge to communicate by passing JS scripts
 */
class ObraRiaWidgetBridge {
    internal val scriptSubject: c_2<String> = c_2.a1<String>()


    /**
     * Builds SIR("addWidget","htmlBlock","trackerId",paramsJson[,mirror]); mirror is appended
     * unquoted and only when non-null.
     */
    fun addWidget(htmlBlock: String, configuration: ObraRiaConfiguration, mirror: String?) {
        val paramsBlock = StringBuilder()
        paramsBlock.append("javascript:SIR(\"addWidget\",\"$htmlBlock\",\"${configuration.trackerId}\"")

        paramsBlock.append(",${configuration.trackerParameters.toJson()}")
        if (mirror != null) {
            paramsBlock.append(",$mirror")
        }

        paramsBlock.append(");")


        // Subscribers of scriptSubject receive the finished script.
        scriptSubject.onNext(paramsBlock.toString())
    }
}
