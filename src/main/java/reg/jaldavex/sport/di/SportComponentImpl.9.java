package reg.jaldavex.sport.di;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusExplainViewModel;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModel;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.header.MatchHeaderViewModel;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountViewModel;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel;
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModel;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModel;
import com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModel;
import com.jaldavex.betting.ui.odds.OddView;
import com.jaldavex.galsavex.GalsaVexActivityViewModel;
import com.jaldavex.galsavex.feature.BaseGalsaVexViewModel;
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogViewModel;
import com.jaldavex.galsavex.feature.betfaster.BetFasterViewModel;
import com.jaldavex.galsavex.feature.dradalor.DradalorInfoDialogViewModel;
import com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleViewModel;
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapViewModel;
import com.jaldavex.galsavex.feature.ixriza.IxriZaViewModel;
import com.jaldavex.galsavex.feature.single.GalsaVexSingleViewModel;
import com.jaldavex.galsavex.feature.system.GalsaVexSystemViewModel;
import com.jaldavex.camera.CameraActivityViewModel;
import com.jaldavex.camera.ui.ibanocr.IbanOcrViewModel;
import com.jaldavex.camera.ui.permissions.PermissionsViewModel;
import com.jaldavex.camera.ui.takepicture.TakePictureViewModel;
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel;
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.RibDetailsFragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page1.ProofAddressPage1FragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2ViewModel;
import com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModel;
import com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity;
import com.jaldavex.limits.ui.LimitsActivityViewModel;
import com.jaldavex.evtavio.cashout.CashoutViewModel;
import com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModel;
import com.jaldavex.evtavio.share.ui.ShareViewModel;
import com.jaldavex.evtavio.ui.EvtaVioViewModel;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel;
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel;
import com.jaldavex.offer.ui.popular.PopularBetsViewModel;
import com.jaldavex.register.RegisterManager;
import com.jaldavex.register.ui.RegulationViewModel;
import com.jaldavex.register.ui.iban.RegisterIbanViewModel;
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetViewModel;
import com.jaldavex.sport.ui.widget.BottomSheetActivityViewModel;
import java.util.Map;

import reg.jaldavex.sport.features.bottombar.BottomBarViewModel;
import reg.jaldavex.sport.features.recruit.RecruitPopupViewModel;
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetEvtaVioViewModel;
import reg.jaldavex.sport.navigation.MainViewModel;

/**
 * Wires the sport app's managers, mappers and view model factories. Each field holds a provider or
 * factory that later create calls take as an input, so a field must be assigned before any line
 * that passes it on.
 */
public final class SportComponentImpl implements SportComponent {
    private o30.a_2<com.jaldavex.galsavex.feature.dradalor.DradalorInfoDialogViewModelAssistedFactory> dradalorInfoDialogViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper> scoreboardBannerMapperProvider;
    private o30.a_2<com.jaldavex.galsavex.feature.BaseGalsaVexViewModelAssistedFactory> baseGalsaVexViewModelFactoryProvider;
    private o30.a_2<matchcard.MatchCardMapper> matchCardMapperProvider;
    private o30.a_2<analytics.AnalyticsManager> analyticsManagerProvider;
    private o30.a_2<iban.IbanValidator> ibanValidatorProvider;
    private o30.a_2<Map<Class<?>, f30.a_2>> viewModelFactoryMapProvider;
    /**
     * Each view model with a nested Factory has two fields: the delegate *_Factory and the Factory
     * built from it. The delegate is kept in its own field alongside the wrapper.
     */
    private com.jaldavex.offer.ui.popular.PopularBetsViewModel_Factory popularBetsViewModelDelegateFactory;
    private o30.a_2<g30.a_2.b_2> viewModelProviderFactoryProvider;
    private o30.a_2<PopularBetsViewModel.Factory> popularBetsViewModelFactoryProvider;
    private o30.a_2<RegisterManager> registerManagerProvider;
    private o30.a_2<app.inappmessage.InAppMessageManager> inAppMessageManagerProvider;
    private o30.a_2<com.jaldavex.sdk.paging.Paginator.Factory<offerlist.SportOfferItem>> sportOfferPaginatorFactoryProvider;
    private o30.a_2<common.ResourceResolver> resourceResolverProvider;
    private o30.a_2<com.jaldavex.sdk.android.message.MessageManager> messageManagerProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient> competitionApiClientProvider;
    private o30.a_2<okhttp3.z_2> okHttpClientProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.features.myaccount.MyAccountViewModelAssistedFactory> myAccountViewModelFactoryProvider;
    private com.jaldavex.register.ui.RegulationViewModel_Factory regulationViewModelDelegateFactory;
    private o30.a_2<com.jaldavex.androidsportmodule.domain.competition.CompetitionManager> competitionManagerProvider;
    private o30.a_2<com.squareup.moshi.s_2> moshiProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModelAssistedFactory> notificationWebViewModelFactoryProvider;
    private o30.a_2<RegulationViewModel.Factory> regulationViewModelFactoryProvider;
    private o30.a_2<offerlist.OfferItemMapper> offerItemMapperProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModelAssistedFactory> orientationViewModelFactoryProvider;
    private com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory registerIbanViewModelDelegateFactory;
    private com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory allOfferSportViewModelDelegateFactory;
    private o30.a_2<permissions.PermissionManager> permissionManagerProvider;
    private o30.a_2<com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetViewModelAssistedFactory> preLoadedBottomSheetViewModelFactoryProvider;
    private o30.a_2<RegisterIbanViewModel.Factory> registerIbanViewModelFactoryProvider;
    private o30.a_2<AllOfferSportViewModel.Factory> allOfferSportViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.sport.ui.widget.BottomSheetActivityViewModelAssistedFactory> bottomSheetActivityViewModelFactoryProvider;
    private com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel_Factory personalInformationViewModelDelegateFactory;
    private com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory competitionViewModelDelegateFactory;
    private o30.a_2<PersonalInformationViewModel.Factory> personalInformationViewModelFactoryProvider;
    private o30.a_2<CompetitionViewModel.Factory> competitionViewModelFactoryProvider;
    private o30.a_2<reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetEvtaVioViewModelAssistedFactory> tutorialFirstBetEvtaVioViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.limits.ui.LimitsActivityViewModelAssistedFactory> limitsActivityViewModelFactoryProvider;
    private com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel_Factory personalInformationAddressViewModelDelegateFactory;
    private com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory competitionOutrightFragmentViewModelDelegateFactory;
    private o30.a_2<registration.RegistrationTracker> registrationTrackerProvider;
    private o30.a_2<PersonalInformationAddressViewModel.Factory> personalInformationAddressViewModelFactoryProvider;
    private o30.a_2<CompetitionOutrightFragmentViewModel.Factory> competitionOutrightFragmentViewModelFactoryProvider;
    private o30.a_2<reg.jaldavex.sport.features.recruit.RecruitPopupViewModelAssistedFactory> recruitPopupViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.evtavio.share.ui.ShareViewModelAssistedFactory> shareViewModelFactoryProvider;
    private o30.a_2<addresstracking.AddressTracker> addressTrackerProvider;
    private com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory competitionEventFilterViewModelDelegateFactory;
    private o30.a_2<favorites.FavoritesManager> favoritesManagerProvider;
    private o30.a_2<com.jaldavex.evtavio.ui.EvtaVioViewModelAssistedFactory> evtaVioViewModelFactoryProvider;
    private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel_Factory addressModificationViewModelDelegateFactory;
    private o30.a_2<CompetitionEventFilterViewModel.Factory> competitionEventFilterViewModelFactoryProvider;
    private o30.a_2<retrofit2.u_2> streamingRetrofitProvider;
    private o30.a_2<quickbet.QuickBetManager> quickBetManagerProvider;
    private o30.a_2<com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModelAssistedFactory> cashoutSuccessDialogViewModelFactoryProvider;
    private o30.a_2<AddressModificationViewModel.Factory> addressModificationViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.sdk.paging.Paginator.Factory<offerlist.CompetitionOfferItem>> competitionOfferPaginatorFactoryProvider;
    private o30.a_2<retrofit2.u_2> offerRetrofitProvider;
    private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel_Factory addressModificationActivityViewModelDelegateFactory;
    private o30.a_2<offerfilters.FilterRepository> filterRepositoryProvider;
    private o30.a_2<apiconfig.ApiConfig> apiConfigProvider;
    private o30.a_2<com.jaldavex.rox.RoxClient> roxClientProvider;
    private o30.a_2<betslipsettings.JalveDorSettings> jalveDorSettingsProvider;
    private o30.a_2<reg.jaldavex.sport.features.bottombar.BottomBarViewModelAssistedFactory> bottomBarViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.evtavio.cashout.CashoutViewModelAssistedFactory> cashoutViewModelFactoryProvider;
    private o30.a_2<AddressModificationActivityViewModel.Factory> addressModificationActivityViewModelFactoryProvider;
    private o30.a_2<popularapi.PopularBetsApiClient> popularBetsApiClientProvider;
    private o30.a_2<balance.BalanceManager> balanceManagerProvider;
    private o30.a_2<com.jaldavex.camera.CameraActivityViewModelAssistedFactory> cameraActivityViewModelFactoryProvider;
    private com.jaldavex.documents.ui.flow.DocumentsActivityViewModel_Factory documentsActivityViewModelDelegateFactory;
    private o30.a_2<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider;
    private o30.a_2<DocumentsActivityViewModel.Factory> documentsActivityViewModelFactoryProvider;

    /**
     * Builds the providers in dependency order. Java passes a field's current value into each
     * create call, so a field read before its assignment line hands on what it held then, not the
     * provider assigned later. For example, documentsTrackerProvider is assigned before the
     * documents view model factories that take it.
     */
    private void initializeFeatureProviders(StreamingModule streamingModule, appmodule.AppModule appModule,
            sdkmodule.SdkModule sdkModule, sportmodule.SportModule sportModule, configmodule.ConfigModule configModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule identityConfirmationModule,
            roxmodule.RoxModule roxModule) {
        ibanOcrViewModelFactoryProvider = com.jaldavex.camera.ui.ibanocr.IbanOcrViewModelAssistedFactory_Factory.create(contextProvider);
        permissionsViewModelFactoryProvider = com.jaldavex.camera.ui.permissions.PermissionsViewModelAssistedFactory_Factory.create(contextProvider, permissionManagerProvider);
        // The documents tracker takes contextProvider, trackingSettingsProvider and
        // roxClientProvider. The bet faster and address trackers take the same three.
        documentsTrackerProvider = h30.c_2.a(documentstrackingimpl.DocumentsTracker_Factory.create(contextProvider, trackingSettingsProvider, roxClientProvider));
        // profileApiClientProvider is assigned inside the argument list, so it is set before
        // ProfileRepository is built from it. The client reads from both the account and the sport
        // Retrofit.
        profileRepositoryProvider = h30.c_2.a(profile.ProfileRepository_Factory.create(profileApiClientProvider = profile.ProfileApiClient_Factory.create(accountRetrofitProvider, sportRetrofitProvider), profilemapping.ProfileMapper_Factory.create(), common.DateProvider_Factory.create()));
        // The chained assignment stores one object in both the local and featureFlagsProvider, so
        // later lines may pass either one. The local keeps the concrete factory type for the
        // upload manager call.
        featureflags.FeatureFlags_Factory featureFlagsFactory = (featureflags.FeatureFlags_Factory) (featureFlagsProvider = featureflags.FeatureFlags_Factory.create(appConfigurationProvider));
        com.jaldavex.documents.manager.DocumentsUploadManager_Factory documentsUploadManagerFactory = (com.jaldavex.documents.manager.DocumentsUploadManager_Factory) (documentsUploadManagerProvider = com.jaldavex.documents.manager.DocumentsUploadManager_Factory.create(contextProvider,
                (o30.a_2) featureFlagsFactory, documentsApiClientProvider, common.SchedulerProvider_Factory.create()));
        // Must come after the documents tracker, profile repository, feature flags and upload
        // manager assignments, because it captures all of them.
        documentsHomeActivityViewModelFactoryProvider = com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModelAssistedFactory_Factory.create(contextProvider, documentsTrackerProvider, documentsApiClientProvider, profileRepositoryProvider, accountStatusManagerProvider, (o30.a_2) documentsFlowManagerProvider, (o30.a_2) featureFlagsProvider, regulationManagerProvider, documentsStatusManagerProvider, documentsUploadManagerFactory, permissionManagerProvider);
        // The identity confirmation config is the one step here built from
        // identityConfirmationModule. DocumentsManager on the next line depends on it.
        com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule_ProvideConfigFactory identityConfirmationConfigFactory = (com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule_ProvideConfigFactory) (identityConfirmationConfigProvider = com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule_ProvideConfigFactory.create(identityConfirmationModule,
                IdentityDocumentTypes_Factory.create()));
        // Held in both a local and documentsManagerProvider. The RIB upload factory takes the
        // local, while the proof of address page 2 and identity confirmation factories take the
        // field; all three get the same object.
        o30.a_2 documentsManager = documentsManagerProvider = h30.c_2.a(com.jaldavex.documents.manager.DocumentsManager_Factory.create(contextProvider, identityConfirmationConfigFactory, analyticsManagerProvider));
        ribUploadFragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentViewModelAssistedFactory_Factory.create(contextProvider, documentsManager, documentsTrackerProvider);
        // The bank account API client is built from accountRetrofitProvider alone, unlike the
        // profile client, which also takes the sport Retrofit.
        o30.a_2 bankAccountRepository = bankAccountRepositoryProvider = h30.c_2.a(bankaccount.BankAccountRepository_Factory.create(bankAccountApiClientProvider = bankaccount.BankAccountApiClient_Factory.create(accountRetrofitProvider)));
        ribDetailsFragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.RibDetailsFragmentViewModelAssistedFactory_Factory.create(contextProvider, bankAccountRepository, documentsTrackerProvider, appConfigurationProvider, common.SchedulerProvider_Factory.create(), profileRepositoryProvider);
        addressVerificationViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationViewModelAssistedFactory_Factory.create(contextProvider, documentsApiClientProvider, documentsTrackerProvider);
        proofAddressPage2ViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2ViewModelAssistedFactory_Factory.create(contextProvider, documentsManagerProvider, documentsTrackerProvider);
        proofAddressPage1FragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.proofaddress.page1.ProofAddressPage1FragmentViewModelAssistedFactory_Factory.create(contextProvider, documentsTrackerProvider);
        galsaVexActivityViewModelFactoryProvider = com.jaldavex.galsavex.GalsaVexActivityViewModelAssistedFactory_Factory.create(contextProvider, userManagerProvider, oddsPreferencesProvider, galsaVexManagerProvider);
        ixriZaViewModelFactoryProvider = com.jaldavex.galsavex.feature.ixriza.IxriZaViewModelAssistedFactory_Factory.create(contextProvider);
        betFasterApiClientProvider = betfaster.BetFasterApiClient_Factory.create(sportRetrofitProvider);
        // The tracker is held in a local and in betFasterTrackerProvider. The bet faster view
        // model factory takes the local, which is the same object as the field.
        o30.a_2 betFasterTracker = betFasterTrackerProvider = h30.c_2.a(betfastertracking.BetFasterTracker_Factory.create(contextProvider, trackingSettingsProvider, roxClientProvider));
        betFasterViewModelFactoryProvider = com.jaldavex.galsavex.feature.betfaster.BetFasterViewModelAssistedFactory_Factory.create(contextProvider, betFasterApiClientProvider, betFasterTracker);
        // StakeManager must exist before the single and multiple bet slip factories. The single
        // factory takes the local and the multiple factory takes the field; both refer to one
        // object.
        stakes.StakeManager_Factory stakeManagerFactory = (stakes.StakeManager_Factory) (stakeManagerProvider = stakes.StakeManager_Factory.create(stakeLimitsProvider, (o30.a_2) stakeConfigurationProvider));
        galsaVexSingleViewModelFactoryProvider = com.jaldavex.galsavex.feature.single.GalsaVexSingleViewModelAssistedFactory_Factory.create(contextProvider, balanceManagerProvider, betPlacementManagerProvider, galsaVexAnalyticsProvider, galsaVexManagerProvider, galsaVexStateProvider, freebetsManagerProvider, stakeManagerFactory, common.SchedulerProvider_Factory.create(), galsaVexErrorMapperProvider,
                com.jaldavex.sdk.android.ui.locker.ScreenLocker_Factory.create(), userManagerProvider);
        balanceErrorDialogViewModelFactoryProvider = com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogViewModelAssistedFactory_Factory.create(contextProvider, balanceManagerProvider);
        betrecap.BetRecapMapper_Factory betRecapMapperFactory = (betrecap.BetRecapMapper_Factory) (betRecapMapperProvider = betrecap.BetRecapMapper_Factory.create(oddsFormatterProvider));
        galsaVexRecapViewModelFactoryProvider = com.jaldavex.galsavex.feature.recap.GalsaVexRecapViewModelAssistedFactory_Factory.create(contextProvider, betRecapMapperFactory);
        // Assigned here so the system bet slip factory on the next line captures it. It reads the
        // same galsaVexStateProvider as the other bet slip factories.
        systemCombinationsProvider = com.jaldavex.galsavex.feature.system.SystemCombinations_Factory.create(galsaVexStateProvider);
        galsaVexSystemViewModelFactoryProvider = com.jaldavex.galsavex.feature.system.GalsaVexSystemViewModelAssistedFactory_Factory.create(balanceManagerProvider, contextProvider, betPlacementManagerProvider, galsaVexManagerProvider, galsaVexAnalyticsProvider, galsaVexStateProvider,
                com.jaldavex.sdk.android.ui.locker.ScreenLocker_Factory.create(), common.SchedulerProvider_Factory.create(), galsaVexErrorMapperProvider, systemCombinationsProvider, userManagerProvider);
        galsaVexMultipleViewModelFactoryProvider = com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleViewModelAssistedFactory_Factory.create(contextProvider, galsaVexManagerProvider, freebetsManagerProvider, galsaVexStateProvider, stakeLimitsProvider, (o30.a_2) stakeConfigurationProvider, betPlacementManagerProvider,
                com.jaldavex.sdk.android.ui.locker.ScreenLocker_Factory.create(), balanceManagerProvider, stakeManagerProvider, galsaVexAnalyticsProvider, galsaVexErrorMapperProvider, userManagerProvider);
        dradalorInfoDialogViewModelFactoryProvider = com.jaldavex.galsavex.feature.dradalor.DradalorInfoDialogViewModelAssistedFactory_Factory.create(contextProvider, balanceManagerProvider, galsaVexAnalyticsProvider);
        // This is the last factory before the view model map. The map takes each provider as it
        // stands when the map line runs, forty entries in all, one per view model class.
        baseGalsaVexViewModelFactoryProvider = com.jaldavex.galsavex.feature.BaseGalsaVexViewModelAssistedFactory_Factory.create(contextProvider, balanceManagerProvider, betPlacementManagerProvider, galsaVexManagerProvider, galsaVexStateProvider, analyticsManagerProvider, sessionManagerProvider, (o30.a_2) stakeConfigurationProvider, galsaVexNavigatorProvider, timeutils.ServerClock_Factory.create());
        // View model factories keyed by the view model class they create
        viewModelProviderFactoryProvider = h30.c_2.a(viewmodelfactory.ViewModelProviderFactory_Factory.create(viewModelFactoryMapProvider = h30.f_2.b(40).c(TutorialFirstBetEvtaVioViewModel.class, tutorialFirstBetEvtaVioViewModelFactoryProvider)
                .c(RecruitPopupViewModel.class, recruitPopupViewModelFactoryProvider).c(BottomBarViewModel.class, bottomBarViewModelFactoryProvider).c(MainViewModel.class, mainViewModelFactoryProvider)
                .c(MatchHeaderViewModel.class, matchHeaderViewModelFactoryProvider).c(MatchFragmentViewModel.class, matchFragmentViewModelFactoryProvider)
                .c(MultiplusExplainViewModel.class, multiplusExplainViewModelFactoryProvider).c(WithdrawViewModel.class, withdrawViewModelFactoryProvider)
                .c(PublicWebPageViewModel.class, publicWebPageViewModelFactoryProvider).c(ResponsibleGamingViewModel.class, responsibleGamingViewModelFactoryProvider)
                .c(MyAccountViewModel.class, myAccountViewModelFactoryProvider).c(NotificationWebViewModel.class, notificationWebViewModelFactoryProvider).c(OrientationViewModel.class, orientationViewModelFactoryProvider)
                .c(PreLoadedBottomSheetViewModel.class, preLoadedBottomSheetViewModelFactoryProvider).c(BottomSheetActivityViewModel.class, bottomSheetActivityViewModelFactoryProvider)
                .c(LimitsActivityViewModel.class, limitsActivityViewModelFactoryProvider).c(ShareViewModel.class, shareViewModelFactoryProvider).c(EvtaVioViewModel.class, evtaVioViewModelFactoryProvider)
                .c(CashoutSuccessDialogViewModel.class, cashoutSuccessDialogViewModelFactoryProvider).c(CashoutViewModel.class, cashoutViewModelFactoryProvider)
                .c(CameraActivityViewModel.class, cameraActivityViewModelFactoryProvider).c(TakePictureViewModel.class, takePictureViewModelFactoryProvider).c(IbanOcrViewModel.class, ibanOcrViewModelFactoryProvider)
                .c(PermissionsViewModel.class, permissionsViewModelFactoryProvider).c(DocumentsHomeActivityViewModel.class, documentsHomeActivityViewModelFactoryProvider)
                .c(RibUploadFragmentViewModel.class, ribUploadFragmentViewModelFactoryProvider).c(RibDetailsFragmentViewModel.class, ribDetailsFragmentViewModelFactoryProvider)
                .c(AddressVerificationViewModel.class, addressVerificationViewModelFactoryProvider).c(ProofAddressPage2ViewModel.class, proofAddressPage2ViewModelFactoryProvider)
                .c(ProofAddressPage1FragmentViewModel.class, proofAddressPage1FragmentViewModelFactoryProvider).c(GalsaVexActivityViewModel.class, galsaVexActivityViewModelFactoryProvider)
                .c(IxriZaViewModel.class, ixriZaViewModelFactoryProvider).c(BetFasterViewModel.class, betFasterViewModelFactoryProvider).c(GalsaVexSingleViewModel.class, galsaVexSingleViewModelFactoryProvider)
                .c(BalanceErrorDialogViewModel.class, balanceErrorDialogViewModelFactoryProvider).c(GalsaVexRecapViewModel.class, galsaVexRecapViewModelFactoryProvider)
                .c(GalsaVexSystemViewModel.class, galsaVexSystemViewModelFactoryProvider).c(GalsaVexMultipleViewModel.class, galsaVexMultipleViewModelFactoryProvider)
                .c(DradalorInfoDialogViewModel.class, dradalorInfoDialogViewModelFactoryProvider).c(BaseGalsaVexViewModel.class, baseGalsaVexViewModelFactoryProvider).b()));
        // Providers from here down are assigned after the view model map was built, so none of
        // them is among its forty entries. A view model factory added below would have to move
        // above the map to be included there.
        inAppMessageManagerProvider = h30.c_2.a(inappmessage.InAppMessageManager_Factory.create(contextProvider, analyticsManagerProvider));
        messageManagerProvider = h30.c_2.a(com.jaldavex.sdk.android.message.MessageManager_Factory.create());
        // RegulationViewModel_Factory_Impl wraps a delegate factory that is also stored in
        // regulationViewModelDelegateFactory. The same pattern repeats for each view model Factory
        // field below.
        regulationViewModelFactoryProvider = com.jaldavex.register.ui.RegulationViewModel_Factory_Impl.create(regulationViewModelDelegateFactory = com.jaldavex.register.ui.RegulationViewModel_Factory.create(contextProvider, registrationTrackerProvider));
        // The IBAN validator passed here is also passed to the bank view model factory in the
        // documents flow.
        registerIbanViewModelFactoryProvider = com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory_Impl.create(registerIbanViewModelDelegateFactory = com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory.create(contextProvider, registrationTrackerProvider, appConfigurationProvider, ibanValidatorProvider, ibanFormatterProvider));
        personalInformationViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel_Factory_Impl.create(personalInformationViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel_Factory.create(contextProvider,
                regulationManagerProvider, common.SchedulerProvider_Factory.create(), profileRepositoryProvider, userManagerProvider));
        personalInformationAddressViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel_Factory_Impl.create(personalInformationAddressViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel_Factory.create(contextProvider));
        // The address tracker is held in a local and in addressTrackerProvider. The address
        // modification view model factory takes the local, which is the same object as the field.
        o30.a_2 addressTracker = addressTrackerProvider = h30.c_2.a(addresstrackingimpl.AddressTracker_Factory.create(contextProvider, trackingSettingsProvider, roxClientProvider));
        addressModificationViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel_Factory_Impl.create(addressModificationViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel_Factory.create(contextProvider,
                profileRepositoryProvider, addressTracker));
        addressModificationActivityViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel_Factory_Impl.create(addressModificationActivityViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel_Factory.create(contextProvider,
                profileRepositoryProvider));
        documentsActivityViewModelFactoryProvider = com.jaldavex.documents.ui.flow.DocumentsActivityViewModel_Factory_Impl.create(documentsActivityViewModelDelegateFactory = com.jaldavex.documents.ui.flow.DocumentsActivityViewModel_Factory.create(contextProvider));
        // Takes documentsManagerProvider, which was assigned earlier in this method, and the same
        // documents tracker as the other documents flow steps.
        identityConfirmationViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel_Factory_Impl.create(identityConfirmationViewModelDelegateFactory = com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel_Factory.create(contextProvider,
                documentsManagerProvider, documentsTrackerProvider, (o30.a_2) documentsFlowManagerProvider));
        uploadConfirmationViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory_Impl.create(uploadConfirmationViewModelDelegateFactory = com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory.create(contextProvider,
                userManagerProvider, documentsTrackerProvider, documentsApiClientProvider));
        bankViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.BankViewModel_Factory_Impl.create(bankViewModelDelegateFactory = com.jaldavex.documents.ui.flow.steps.bank.BankViewModel_Factory.create(contextProvider, ibanValidatorProvider,
                appConfigurationProvider, documentsTrackerProvider, bankAccountValidatorProvider));
        // The streaming steps are ordered so each provider exists before its consumer. The config
        // comes before the URL builder and provider API. The source manager and response parser
        // come before StreamingManager. StreamingManager comes before both player controllers.
        streamingApiClientProvider = streamingapi.StreamingApiClient_Factory.create(streamingRetrofitProvider);
        // streamingHttpClientProvider is assigned inside the token client's argument list, so it
        // exists before that client captures it. It shares okHttpClientProvider and moshiProvider
        // with the provider API.
        streamingTokenApiClientProvider = streamingapi.StreamingTokenApiClient_Factory.create(streamingHttpClientProvider = h30.c_2.a(streaminghttp.StreamingHttpClient_Factory.create(okHttpClientProvider, moshiProvider)));
        // streamingConfigProvider is built from the streamingModule parameter. It is shared by the
        // URL builder and the streaming provider API.
        streamingUrlBuilderProvider = streamingplayer.StreamingUrlBuilder_Factory.create(streamingConfigProvider = h30.c_2.a(StreamingModule_ProvideConfigFactory.create(streamingModule)));
        streamingsources.StreamingSourceRepository_Factory streamingSourceRepositoryFactory = (streamingsources.StreamingSourceRepository_Factory) (streamingSourceRepositoryProvider = streamingsources.StreamingSourceRepository_Factory.create(streamingProviderApiProvider = streamingplayer.StreamingProviderApi_Factory.create(streamingConfigProvider, okHttpClientProvider, moshiProvider)));
        // The source manager takes the repository local, which is the same object as
        // streamingSourceRepositoryProvider.
        streamingSourceManagerProvider = h30.c_2.a(streamingsources.StreamingSourceManager_Factory.create(streamingUrlBuilderProvider, streamingSourceRepositoryFactory));
        streamingplayer.StreamingResponseParser_Factory streamingResponseParserFactory = (streamingplayer.StreamingResponseParser_Factory) (streamingResponseParserProvider = streamingplayer.StreamingResponseParser_Factory.create(moshiProvider));
        streamingManagerProvider = h30.c_2.a(streamingcore.StreamingManager_Factory.create(streamingApiClientProvider, streamingTokenApiClientProvider, streamingSourceManagerProvider, streamingResponseParserFactory));
        // The display preferences are shared. The main player controller takes the local and the
        // PiP controller takes the field; both refer to one object.
        com.jaldavex.streaming.ui.StreamingDisplayPreferences_Factory streamingDisplayPreferencesFactory = (com.jaldavex.streaming.ui.StreamingDisplayPreferences_Factory) (streamingDisplayPreferencesProvider = com.jaldavex.streaming.ui.StreamingDisplayPreferences_Factory.create(contextProvider));
        streamingViewModelFactoryProvider = com.jaldavex.streaming.ui.StreamingViewModel_Factory_Impl.create(streamingViewModelDelegateFactory = com.jaldavex.streaming.ui.StreamingViewModel_Factory.create(streamingPlayerControllerProvider = streamingplayer.StreamingPlayerController_Factory.create(contextProvider, streamingManagerProvider, streamingDisplayPreferencesFactory), deviceCapabilitiesProvider,
                playback.PlaybackTracker_Factory.create()));
        streamingplayer.PipPlayerController_Factory pipPlayerControllerFactory = (streamingplayer.PipPlayerController_Factory) (pipPlayerControllerProvider = streamingplayer.PipPlayerController_Factory.create(contextProvider, streamingManagerProvider, streamingDisplayPreferencesProvider));
        pipViewModelFactoryProvider = com.jaldavex.streaming.pip.PipViewModel_Factory_Impl.create(pipViewModelDelegateFactory = com.jaldavex.streaming.pip.PipViewModel_Factory.create(contextProvider, deviceCapabilitiesProvider, pipPlayerControllerFactory, pipPreferencesProvider));
        betRecapManagerProvider = h30.c_2.a(betrecap.BetRecapManager_Factory.create(evtaVioManagerProvider, galsaVexManagerProvider, sportsManagerProvider));
        popularBetsRepositoryProvider = h30.c_2.a(com.jaldavex.offer.ui.popular.PopularBetsRepository_Factory.create(popularBetsApiClientProvider, analyticsManagerProvider, com.jaldavex.sdk.polling.PollingConfig_Factory.create(), (o30.a_2) resourceResolverProvider));
        quickBetRepositoryProvider = h30.c_2.a(quickbet.QuickBetRepository_Factory.create(quickBetApiClientProvider = quickbet.QuickBetApiClient_Factory.create(betApiRetrofitProvider), betPlacementConfigProvider, userManagerProvider, oddsPreferencesProvider));
        // Must precede the account verification banner manager, which captures it.
        accountVerificationStatusManagerProvider = h30.c_2.a(accountverification.AccountVerificationStatusManager_Factory.create(contextProvider, accountStatusManagerProvider, documentsStatusManagerProvider, (o30.a_2) featureFlagsProvider));
        // Assigned just before the documents requirements manager that takes it.
        session.SessionStateMapper_Factory sessionStateMapperFactory = (session.SessionStateMapper_Factory) (sessionStateMapperProvider = session.SessionStateMapper_Factory.create(sessionManagerProvider));
        o30.a_2 documentsRequirementsManager = documentsRequirementsManagerProvider = h30.c_2.a(com.jaldavex.documents.manager.DocumentsRequirementsManager_Factory.create(contextProvider, documentsApiClientProvider, documentsStatusManagerProvider, (o30.a_2) featureFlagsProvider, sessionStateMapperFactory, documentsUploadManagerProvider, common.SchedulerProvider_Factory.create()));
        // Combines user, account status, session, favorites, registration, verification status and
        // document requirements. The verification status and requirements managers are assigned
        // above so they are captured here.
        accountVerificationBannerManagerProvider = accountverification.AccountVerificationBannerManager_Factory.create(userManagerProvider, accountStatusManagerProvider, sessionManagerProvider, favoritesManagerProvider, registerManagerProvider, accountVerificationStatusManagerProvider, documentsRequirementsManager);
        com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper_Factory scoreboardBannerMapperFactory = (com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper_Factory) (scoreboardBannerMapperProvider = com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper_Factory.create(scoreboardConfigProvider,
                (o30.a_2) resourceResolverProvider));
        // Takes the scoreboard banner mapper built just above. The popular bets, all-offer sport
        // and competition event filter view model factories all take this mapper.
        matchcard.MatchCardMapper_Factory matchCardMapperFactory = (matchcard.MatchCardMapper_Factory) (matchCardMapperProvider = matchcard.MatchCardMapper_Factory.create(regulationManagerProvider, (o30.a_2) resourceResolverProvider, scoreboardBannerMapperFactory, matchCardConfigProvider));
        popularBetsViewModelFactoryProvider = com.jaldavex.offer.ui.popular.PopularBetsViewModel_Factory_Impl.create(popularBetsViewModelDelegateFactory = com.jaldavex.offer.ui.popular.PopularBetsViewModel_Factory.create((o30.a_2) resourceResolverProvider, contextProvider, popularBetsRepositoryProvider, favoritesManagerProvider, quickBetManagerProvider, sessionManagerProvider,
                offerPreferencesProvider, jalveDorSettingsProvider, offerNavigatorProvider, quickBetRepositoryProvider, accountVerificationBannerManagerProvider, matchCardMapperFactory, appConfigurationProvider));
        // The sport and competition paginator factories are built from the same paging config and
        // schedulers. They differ only in the item type their fields declare, and each gets its
        // own provider.
        sportOfferPaginatorFactoryProvider = com.jaldavex.sdk.paging.PaginatorFactory_Factory.create(com.jaldavex.sdk.paging.PagingConfig_Factory.create(), com.jaldavex.sdk.paging.PagingSchedulers_Factory.create());
        // competitionApiClientProvider is assigned inside the argument list. It reads
        // offerRetrofitProvider with apiConfigProvider, the same pair FilterRepository takes at
        // the end of this method.
        competitionManagerProvider = h30.c_2.a(com.jaldavex.androidsportmodule.domain.competition.CompetitionManager_Factory.create(competitionApiClientProvider = com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient_Factory.create(offerRetrofitProvider,
                apiConfigProvider), sportsManagerProvider, analyticsManagerProvider, com.jaldavex.sdk.paging.PagingSchedulers_Factory.create()));
        offerItemMapperProvider = offerlist.OfferItemMapper_Factory.create((o30.a_2) resourceResolverProvider);
        // Must follow the competition manager, match card mapper and offer item mapper
        // assignments, because it captures all three.
        allOfferSportViewModelFactoryProvider = com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory_Impl.create(allOfferSportViewModelDelegateFactory = com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory.create(contextProvider, (o30.a_2) resourceResolverProvider, sportOfferPaginatorFactoryProvider,
                competitionManagerProvider, offerPreferencesProvider, sportfilter.SportFilterMapper_Factory.create(), offerNavigatorProvider, matchCardMapperProvider, offerItemMapperProvider));
        competitionViewModelFactoryProvider = com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory_Impl.create(competitionViewModelDelegateFactory = com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory.create(contextProvider,
                analyticsManagerProvider, offerPreferencesProvider, scoreboardConfigProvider, sportsManagerProvider, competitionFavoritesProvider));
        competitionOutrightFragmentViewModelFactoryProvider = com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory_Impl.create(competitionOutrightFragmentViewModelDelegateFactory = com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory.create(contextProvider,
                offerPreferencesProvider, competitionManagerProvider, offerNavigatorProvider, com.jaldavex.offer.ui.competition.viewmodel.CompetitionHeaderMapper_Factory.create(), outrightMapperProvider));
        // Shares the competition manager, match card mapper and offer item mapper with the
        // all-offer sport factory.
        competitionEventFilterViewModelFactoryProvider = com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory_Impl.create(competitionEventFilterViewModelDelegateFactory = com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory.create(contextProvider, (o30.a_2) resourceResolverProvider, competitionManagerProvider,
                com.jaldavex.offer.ui.competition.EventFilterMapper_Factory.create(), com.jaldavex.offer.ui.competition.viewmodel.CompetitionHeaderMapper_Factory.create(), offerNavigatorProvider, matchCardMapperProvider,
                offerItemMapperProvider));
        competitionOfferPaginatorFactoryProvider = com.jaldavex.sdk.paging.PaginatorFactory_Factory.create(com.jaldavex.sdk.paging.PagingConfig_Factory.create(), com.jaldavex.sdk.paging.PagingSchedulers_Factory.create());
        // Built from the same offer Retrofit, API config and resource resolver as the competition
        // API client.
        filterRepositoryProvider = offerfilters.FilterRepository_Factory.create(offerRetrofitProvider, apiConfigProvider, (o30.a_2) resourceResolverProvider);
    }

    /**
     * Sets three members on an activity created elsewhere and returns that same instance. The
     * tracker and user manager are fetched with get() at injection time, so their providers must
     * already be assigned when this runs.
     */
    private DocumentUploadDialogActivity injectDocumentUploadDialogActivity(DocumentUploadDialogActivity activity) {
        com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity_MembersInjector.injectDocumentsTracker(activity, documentsTrackerProvider.get());
        com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity_MembersInjector.injectNavigator(activity, documentUploadNavigator());
        com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity_MembersInjector.injectUserManager(activity, userManagerProvider.get());
        return activity;
    }

    /**
     * Sets only the odds format settings on a view created elsewhere and returns that same view.
     */
    private OddView injectOddView(OddView view) {
        oddview.OddView_MembersInjector.injectOddsFormatSettings(view, oddsFormatSettings());
        return view;
    }
}
