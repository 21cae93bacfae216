/*
 * Resolves A/B test experiences. Stored tests matching the requested names are sent with the
 * device and user ids to the API under a 1500 ms timeout. The answered tests then replace what is
 * stored, and the results are returned. If anything in that block throws, the caller's list comes
 * back with stored experiences applied instead.
 */
package com.jaldavex.rox.abtest

import app.category.RoxAbTest
import app.category.RoxAbTestConfigDto
import app.category.RoxAbTestResponse
import app.category.RoxAbTestStorage
import app.category.toRoxAbTest
import app.category.toRoxAbTestDto
import app.category.toRoxAbTestStorage
import com.jaldavex.rox.IdentityStore
import com.jaldavex.rox.network.RoxAbTestApiClient
import kotlinx.coroutines.withTimeout

class RoxAbTestManager(
    private val abTestApiClient: RoxAbTestApiClient,
    private val identificationProvider: IdentityStore
) {

    suspend fun launchAbTest(abTests: List<RoxAbTest>): List<RoxAbTest> {
        val abTestsFromStartup =
            identificationProvider.getAbTests(abTestNames = abTests.map { it.name })

        val abTestAfterNetworkCall = try {
            withTimeout(1500) {
                val config = RoxAbTestConfigDto(
                    identificationProvider.getDeviceId(),
                    identificationProvider.getUserId(),
                    abTestsFromStartup.map { it.toRoxAbTestDto() }
                )
                val results = abTestApiClient.fetchAbTests(config)
                storeAbTests(results.toStoredAbTests())
                results.map {
                    // Each result takes the experience of the first requested test with the same
                    // name. A name that was not requested makes first throw, which sends control
                    // to the catch after storage was already replaced.
                    it.toRoxAbTest(abTests.first { storedAbTest -> storedAbTest.name == it.name }.experience)
                }
            }
        } catch (e: Exception) {
            abTests.applyStoredOverrides(abTestsFromStartup)
        }

        return abTestAfterNetworkCall

    }

    private fun List<RoxAbTestResponse>.toStoredAbTests(): List<RoxAbTestStorage> =
        filter { it.experience != null }
            .map { it.toRoxAbTestStorage() }

    private fun storeAbTests(abTests: List<RoxAbTestStorage>) {
        // The store is cleared before saving, so only tests from this response remain stored.
        identificationProvider.clear()
        identificationProvider.saveAbTests(abTests)
    }

    private fun List<RoxAbTest>.applyStoredOverrides(
        storedAbTests: List<RoxAbTestStorage>
    ): List<RoxAbTest> =
        map { abTest ->
            storedAbTests.firstOrNull { it.name == abTest.name }?.experience
                ?.let { RoxAbTest(abTest.name, it) }
                ?: abTest
        }


}
