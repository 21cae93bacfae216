/*
 * Loads an RSA key pair from the Android key store under one fixed alias, creating the pair first
 * if the alias is absent, and exposes its private and public keys. The constructor opens the key
 * store and then loads the keys; any exception there is logged and leaves the keys null. If the
 * private key is unrecoverable, the entry is deleted and one more load runs, which regenerates the
 * pair. Callers must allow for null from both getters.
 */
package app.security.storage

import android.content.Context
import android.security.KeyPairGeneratorSpec
import app.logging2.Logger
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.UnrecoverableKeyException
import java.util.Calendar
import javax.security.auth.x500.X500Principal

internal class KeystoreAccessor(
    private val context: Context,
    private val exceptionLogger: Logger
) {

// region Properties

    private companion object {

        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        const val RSA_KEY_ALIAS = "secretKey"
    }

    private var privateKey: PrivateKey? = null
    private var publicKey: PublicKey? = null
    /**
     * Set by initKeyStore, which must run before loadKeys touches it.
     */
    private lateinit var keyStore: KeyStore

// endregion

// region Initialize

    init {
        try {
            initKeyStore()
            loadKeys(shouldTryToReload = true)
        } catch (e: Exception) {
            exceptionLogger.log(e)
        }
    }


    /**
     * The alias argument only fills the certificate subject; the pair is always stored under
     * RSA_KEY_ALIAS.
     */
    private fun createRsaKeyPair(alias: String) {
        val generator: KeyPairGenerator
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        // The self-signed certificate is valid from now until two years later.
        endCalendar.add(Calendar.YEAR, 2)
        generator = KeyPairGenerator.getInstance("RSA", ANDROID_KEYSTORE)

        val builder =
            KeyPairGeneratorSpec.Builder(context)
                    .setKeySize(2048)
                    .setAlias(RSA_KEY_ALIAS)
                    .setSubject(X500Principal("CN=$alias"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(startCalendar.time)
                    .setEndDate(endCalendar.time)
        val secretSpec = builder.build()
        generator.initialize(secretSpec)
        generator.generateKeyPair()
    }


    private fun initKeyStore() {
        keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
    }


    /**
     * shouldTryToReload bounds the recovery: the recursive call passes false, so at most one
     * delete-and-regenerate happens.
     */
    private fun loadKeys(shouldTryToReload: Boolean) {
        if (!keyStore.containsAlias(RSA_KEY_ALIAS)) {
            createRsaKeyPair(RSA_KEY_ALIAS)
        }
        try {
            // If getKey returns null or a non-private key, the cast throws; the generic handler
            // below logs it and privateKey stays null.
            privateKey = keyStore.getKey(RSA_KEY_ALIAS, null) as PrivateKey
            publicKey = keyStore.getCertificate(RSA_KEY_ALIAS).publicKey
        } catch (t: UnrecoverableKeyException) {
            if (shouldTryToReload) {
                keyStore.deleteEntry(RSA_KEY_ALIAS)
                loadKeys(false)
            }
        } catch (t: Exception) {
            exceptionLogger.log(t)
        }
        // After a successful reload the recursive call has set privateKey, so nothing is logged
        // here; if the reload also fails, both calls log this error.
        if (privateKey == null) {
            exceptionLogger.logWithMessage(
                    NotPrivateKeyError(),
                    "Alias: " + RSA_KEY_ALIAS + " is not a PrivateKey"
            )
        }
    }

// endregion

// region Getters

    fun getPrivateKey() = privateKey


    fun getPublicKey() = publicKey

// endregion
}
