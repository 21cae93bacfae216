package reg.jaldavex.sport.di

import androidx.activity.ComponentActivity
import app.injection.RegulationFeatureGate
import di2.BooleanStreamFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.objectweb.asm.ClassReader
import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.FieldInsnNode
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import registry.FactoryRegistry

/** The whole graph as the started app built it: each provider a member reads gives its object, each view model is created. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class SportComponentImplTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun everyProviderThatALiveMemberReadsGivesItsObject() {
        val component = StartedApp.component
        val failing = SportComponentImpl::class.java.declaredFields
            .filter { Provider::class.java.isAssignableFrom(it.type) && it.name in readOutsideTheOverloads() && it.name !in READ_ONLY_BY_UNCALLED }
            .mapNotNull { field ->
                field.isAccessible = true
                runCatching { (field.get(component) as Provider<*>).get()!! }.exceptionOrNull()?.let { field.name + ": " + it }
            }
        assertEquals(emptyList<String>(), failing)
    }

    @Test
    fun eachViewModelFactoryOfTheMapCreatesItsViewModel() {
        val builder = StartedApp.component.viewModelFactory
        val types = FactoryRegistry.Builder::class.java.getDeclaredField("factories").apply { isAccessible = true }.get(builder) as Map<Class<*>, *>
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val failing = types.keys.filter { it.simpleName !in TAKE_SCREEN_ARGUMENTS }.mapNotNull { type ->
            runCatching { ViewModelProvider(owner, builder.create(owner)).get(type.asSubclass(ViewModel::class.java)) }
                .exceptionOrNull()?.let { type.simpleName + ": " + it }
        }
        assertEquals(40, types.size)
        assertEquals(emptyList<String>(), failing)
    }

    @Test
    fun theRegulationStreamFactoryGivesTheGatesStream() {
        @Suppress("UNCHECKED_CAST")
        val gate = SportComponentImpl::class.java.getDeclaredField("regulationFeatureGateProvider")
            .apply { isAccessible = true }.get(StartedApp.component) as Provider<RegulationFeatureGate>
        assertEquals(gate.get().isEnabled, BooleanStreamFactory(gate).get().blockingFirst())
    }

    /** The component's fields that a member reads, but for the two initializeFeatureProviders overloads that nothing calls. */
    private fun readOutsideTheOverloads(): Set<String> =
        SportComponentImpl::class.java.nestMembers.flatMap { type ->
            val node = ClassNode()
            ClassReader(type.getResourceAsStream(type.name.substringAfterLast('.') + ".class")).accept(node, 0)
            node.methods.filterNot { "initializeFeatureProviders" in it.name }.flatMap { it.instructions.filterIsInstance<FieldInsnNode>() }
        }.filter { it.opcode == Opcodes.GETFIELD && it.owner == "reg/jaldavex/sport/di/SportComponentImpl" }.map { it.name }.toSet()

    private companion object {
        /** Unbound: read only by private members that nothing calls (named after each), or never asked. */
        val READ_ONLY_BY_UNCALLED = setOf(
            "favoritesRepositoryProvider", // favoritesViewModel(), favoritesPresenter()
            "recentsStoreProvider", "complianceRepositoryProvider", // recentItemsRepository() of recentsViewModelFactory()
            "quickBetRepositoryProvider", // quickBetRepository()
            "galsaVexServiceProvider", // bettingSlipService()
            "exceptionLoggerProvider", // betSummaryViewModelFactory()
            "analyticsHelperProvider", // provideWebTracker()
            "appSchedulersProvider", "ibanRepositoryProvider", // ibanLocalStore()
            "appStartupManagerProvider", // appStartupManager()
            "configurationProvider", // createAppVersionChecker()
            "contentRepositoryProvider", // contentRepository() of injectBannerView()
            "documentStatusRepositoryProvider", // documentsTilesController()
            "flagRepositoryProvider", // toggleService()
            "galsaVexProvider", // createSafeBetsBanner()
            "promotionsNavigatorProvider", // promotionsNavigator() of injectPromotionsFragment()
            "responsibleGamingRepositoryProvider", "responsibleGamingTrackerProvider", // createLimitsOverviewViewModel()
            "rewardRepositoryProvider", // createMissionClaim()
            "screenTrackerProvider", // screenTracker()
            "authManagerProvider", // handed to the login completable's factory, which never asks it (the completable completes at once)
        )

        /** View models whose saved state must hold their screen's arguments (an id, a bet, an offer ...): created by their screens. */
        val TAKE_SCREEN_ARGUMENTS = setOf(
            "MatchHeaderViewModel", "PublicWebPageViewModel", "ShareViewModel", "CashoutViewModel", "TakePictureViewModel",
            "IxriZaViewModel", "GalsaVexRecapViewModel",
        )
    }
}
