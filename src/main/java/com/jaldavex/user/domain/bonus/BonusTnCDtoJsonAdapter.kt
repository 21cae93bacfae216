package com.jaldavex.user.domain.bonus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Adapter pour désérialiser/sérialiser [BonusTnCDto] en JSON.
 *
 * Cette classe implémente un [JsonAdapter] généré pour la conversion JSON ↔ Kotlin.
 *
 * @constructor Crée un nouvel adapter avec une [Moshi] donnée.
 * @param moshi L'instance Moshi utilisée pour créer les sous-adaptateurs.
 */
internal class BonusTnCDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BonusTnCDto>() {

    /**
     * Options de sélection de noms JSON.
     *
     * Utilisées par Moshi pour lire les champs JSON de manière efficace.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "text",
        "isMenuField",
    )

    /**
     * Adaptateur pour le champ "id" (Int).
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    /**
     * Adaptateur pour les champs textuels "title" et "text" (String).
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Adaptateur pour le champ booléen "isMenuField" (Boolean).
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isMenuField",
    )

    /**
     * Constructeur synthétique avec valeurs par défaut, mis en cache après le premier accès.
     */
    @Volatile
    private var constructorRef: Constructor<BonusTnCDto>? = null

    /**
     * Désérialise un objet JSON en [BonusTnCDto].
     *
     * Suppose que le JSON contient un objet avec les champs :
     * - "id" (Int, obligatoire)
     * - "title" (String, optionnel)
     * - "text" (String, optionnel)
     * - "isMenuField" (Boolean, obligatoire)
     *
     * @param reader Le lecteur JSON de Moshi.
     * @return Une instance de [BonusTnCDto].
     * @throws com.squareup.moshi.JsonDataException
     *         Si un champ obligatoire est manquant ou nul.
     */
    override fun fromJson(reader: JsonReader): BonusTnCDto {
        var localId: Int? = null
        var title: String? = null
        var text: String? = null
        var isMenuField: Boolean? = null
        // Starts with every bit set. A set bit tells the synthetic constructor to use that
        // parameter's default.
        var bitMask: Int = -1

        // Boucle principale de parsing du JSON
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 if the name is unknown.
            // The cases below depend on that order.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here, but an absent "id" fails only after the whole object
                    // is read. A repeated name keeps the last value.
                    localId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // -3 clears bit 1 (value 2), the title position. An explicit JSON null still
                    // clears it, so null is passed instead of the default.
                    bitMask = bitMask and -3
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    // -5 clears bit 2 (value 4), the text position. When title is also read, the
                    // mask becomes -1 and -3 and -5 = -7.
                    bitMask = bitMask and -5
                }
                3 -> {
                    isMenuField = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMenuField", "isMenuField", reader)
                }
                -1 -> {
                    // Unknown names are consumed together with their value so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -7 : "title" et "text" ont été lus, le constructeur principal suffit ;
        // sinon le constructeur synthétique applique les valeurs par défaut.
        if (bitMask == -7) {
            return BonusTnCDto(
                id = localId ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                text = text,
                isMenuField = isMenuField
                    ?: throw Util.missingProperty("isMenuField", "isMenuField", reader),
            )
        } else {
            // The constructor is looked up once and then cached. Concurrent first calls may each
            // look it up, and either result is stored.
            val ctor = constructorRef ?: BonusTnCDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // The last two arguments are the default mask and null for the marker parameter.
            return ctor.newInstance(
                localId ?: throw Util.missingProperty("id", "id", reader),
                title,
                text,
                isMenuField
                    ?: throw Util.missingProperty("isMenuField", "isMenuField", reader),
                bitMask,
                null,
            )
        }
    }

    /**
     * Sérialise un [BonusTnCDto] en JSON.
     *
     * Le JSON généré contient les champs :
     * - "id" (Int)
     * - "title" (String, optionnel)
     * - "text" (String, optionnel)
     * - "isMenuField" (Boolean)
     *
     * @param writer Le writer JSON de Moshi.
     * @param value L'objet [BonusTnCDto] à écrire.
     */
    override fun toJson(
        writer: JsonWriter,
        value: BonusTnCDto?,
    ) {
        // Only non-null values are accepted; nullable values need the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("isMenuField")
        booleanAdapter.toJson(writer, value.isMenuField)
        writer.endObject()
    }

    /**
     * Représentation textuelle de l'adapter.
     *
     * @return une chaîne représentant la classe [BonusTnCDto].
     */
    override fun toString(): String = "GeneratedJsonAdapter(BonusTnCDto)"
}
