package reg.jaldavex.sport.di;
import android.content.ContentResolver;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel;
import com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModel;
import com.jaldavex.casino.feature.BaseCasinoViewModel;
import com.jaldavex.casino.feature.startgame.StartGameDialogViewModel;
import com.jaldavex.casino.feature.startgame.StartGameViewModel;
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel;
import com.jaldavex.mission.ui.MissionsViewModel;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinViewModel;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel;
import com.jaldavex.mission.ui.rules.MissionRulesViewModel;
import com.jaldavex.mission.ui.tnc.MissionTncViewModel;
import com.jaldavex.offer.ui.allbets.AllBetsViewModel;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel;
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel;
import com.jaldavex.offer.ui.popular.PopularBetsViewModel;
import com.jaldavex.offer.ui.sports.SportsViewModel;
import com.jaldavex.payment.ui.WithdrawalConfirmationViewModel;
import com.jaldavex.alrador.ui.AlraDorDialogViewModel;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.register.ui.RegulationViewModel;
import com.jaldavex.register.ui.iban.RegisterIbanViewModel;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.settings.ui.SettingsViewModel;
import com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModel;
import com.jaldavex.update.ui.UpdateActivityViewModel;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;
import com.jaldavex.winnings.WinningsViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import reg.jaldavex.sport.features.register.ThankYouRegisterViewModel;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;
import analytics.AnalyticsManager;
import android.app.Application;
import android.content.Context;
import app.analytics.setup.BettingSlipTracker;
import app.betting.selection.BettingSlipEvent;
import app.betting.slip.BettingSlipFreebetBinder;
import app.biometric.BiometricAuthManager;
import app.bonus.BonusRepository;
import app.config.ApiServiceProvider;
import app.config.ContextConfigHolder;
import app.config.ContextProvider;
import app.config2.ComplianceConfig;
import app.contentcenter.ContentCenterBadgeCounter;
import app.cyrofen.LiveBetsCountRepository;
import app.di.factories.ImageShareHelper;
import app.di.factories.MediaStoreObserver;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.di.internal.DoubleCheck;
import app.di.internal.MapFactory;
import app.di.internal.Preconditions;
import app.di.internal.SetBuilder;
import app.di.internal.SingleCheck;
import app.di.modules.BetsSettingsStore;
import app.flag.OptionalFlag;
import app.flag.SdkVersion;
import app.galsavex.BettingSlipCartHolder;
import app.galsavex.ScoreboardChecker;
import app.injection2.SuggestedStakeStorage;
import app.login.LoginPreferences;
import app.market.model.BettingSlipOddsTracker;
import app.obraria.SportradarLoaderUrl;
import app.obraria.SportradarWidgetBridge;
import app.onboarding3.SwipeOnboardingStore;
import app.provider.DialogChromeClient;
import app.register.inject.FirstnameFieldInjector;
import app.register.inject.RegisterFirstnameFragmentInjector;
import app.register.navigation.RegisterBirthdateBinder;
import app.serverstate.lifecycle.ServerStateLifecycleObserver;
import app.sport.di.BettingModule;
import app.sport.di.BettingModule;
import app.sport.icons.CountryFlagProvider;
import app.streaming.di.OkHttpClientProvider;
import app.timer.ElapsedTimeTracker;
import app.tracking.TrackerSet;
import app.ui2.ResourceProvider;
import app.ui2.ResourceProvider2;
import app.update.download.UpdateManager;
import balance2.BalanceManager;
import app.documents.BankAccountRepository;
import betting.live.MyBetsCountManager;
import betting.stake.StakeControllerSetters;
import betting.stake.StakeKeyboardController;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModelFactory;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModelFactory;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModelFactory;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationActivity;
import com.jaldavex.alrador.ui.RealityCheckDialogFragment;
import com.jaldavex.alrador.ui.RealityCheckDialogFragmentMembersInjector;
import com.jaldavex.androidpokermodule.features.game.PokerGameViewModel;
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyRepository;
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyViewModel;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolderInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ElapsedTimeFormatter;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterScoreView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterViewModel;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardStateInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector;
import com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient;
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivityInjector;
import com.jaldavex.androidsportmodule.features.bonus.BonusSelectionStore;
import com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusTncLoader;
import com.jaldavex.androidsportmodule.features.bonus.BonusWebActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusesWebView;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity;
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivity;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipActivityInjector;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipCoordinator;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipFieldInjector;
import com.jaldavex.galsavex.feature.BettingSlipFragment;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipRestrictionGate;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipStateInjector;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipValidator;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.BettingSlipMultipleFragment;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.BettingSlipMultipleFragmentBinder;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolder;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusExplainViewModel;
import com.jaldavex.androidsportmodule.features.galsavex.single.BettingSlipSingleFragment;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetViewHolder;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetViewHolderInjector;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleLegacyBettingSlipFragmentInjector;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleLegacyBettingSlipPresenterFactory;
import com.jaldavex.androidsportmodule.features.galsavex.system.BettingSlipSystemFragment;
import com.jaldavex.androidsportmodule.features.galsavex.system.BettingSlipSystemFragmentHelper;
import com.jaldavex.androidsportmodule.features.galsavex.system.SystemBettingSlipPresenter;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivityInjector;
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivity;
import com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsBackToTopFragment;
import com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsFragmentInjector;
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentInjector;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModel;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.header.MatchHeaderViewModel;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountViewModel;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel;
import com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModel;
import com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.ResponsibleGamingAlraDorActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidsportmodule.features.withdraw.LegacyWithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.LegacyWithdrawActivityInjector;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModel;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidsportmodule.navigation.ContentCenterNavigatorAdapter;
import com.jaldavex.androidsportmodule.navigation.MissionNavigator;
import com.jaldavex.androidsportmodule.navigation.ToolbarNavigator;
import com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModel;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.betting.ui.odds.OddView;
import com.jaldavex.camera.CameraActivityViewModel;
import com.jaldavex.camera.ui.ibanocr.IbanOcrViewModel;
import com.jaldavex.camera.ui.ibanocr.IbanOcrViewModelFactory;
import com.jaldavex.camera.ui.permissions.PermissionsViewModel;
import com.jaldavex.camera.ui.permissions.PermissionsViewModelFactory;
import com.jaldavex.camera.ui.previewpicture.PreviewPictureFragment;
import com.jaldavex.camera.ui.takepicture.TakePictureViewModel;
import com.jaldavex.camera.ui.takepicture.TakePictureViewModelFactory;
import com.jaldavex.casino.feature.lobby.LobbyFragment;
import com.jaldavex.casino.feature.lobby.LobbyFragment_MembersInjector;
import com.jaldavex.casino.feature.lobby.LobbyViewModel;
import com.jaldavex.casino.feature.pendinground.PendingRoundDialogFragment;
import com.jaldavex.casino.feature.pendinground.PendingRoundViewModel;
import com.jaldavex.casino.feature.recap.RecapPopupDialogFragment;
import com.jaldavex.casino.feature.recap.RecapPopupDialogFragment_MembersInjector;
import com.jaldavex.casino.feature.recap.RecapPopupViewModel;
import com.jaldavex.casino.feature.search.GameSearchFragment;
import com.jaldavex.casino.feature.search.GameSearchViewModel;
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragment;
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel;
import com.jaldavex.casino.feature.startgame.StartGameActivity;
import com.jaldavex.casino.feature.startgame.StartGameActivityMembersInjector;
import com.jaldavex.casino.feature.startgame.StartGameDialogFragment;
import com.jaldavex.casino.feature.startgame.StartGameDialogFragmentMembersInjector;
import com.jaldavex.content_center.ui.ContentCenterActivity;
import com.jaldavex.content_center.ui.ContentCenterViewModel;
import com.jaldavex.documents.manager.DocumentManager;
import com.jaldavex.documents.ui.flow.DocumentsActivity;
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragment;
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.BankViewModel_Factory;
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragment;
import com.jaldavex.documents.ui.flow.steps.bank.RibDetailsFragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragment;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragmentMembersInjector;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModelFactory;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page1.ProofAddressPage1FragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2Fragment;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2FragmentMembersInjector;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2ViewModel;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory;
import com.jaldavex.documents.ui.home.DocumentsHomeActivity;
import com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModel;
import com.jaldavex.documents.ui.identity.DocumentsIdentityActivity;
import com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity;
import com.jaldavex.evtavio.cashout.CashoutViewModel;
import com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModel;
import com.jaldavex.evtavio.share.ui.ShareActivity;
import com.jaldavex.evtavio.share.ui.ShareActivityInjector;
import com.jaldavex.evtavio.share.ui.ShareViewModel;
import com.jaldavex.evtavio.ui.MyBetsFragment;
import com.jaldavex.evtavio.ui.MyBetsFragmentMembersInjector;
import com.jaldavex.evtavio.ui.MyBetsViewModel;
import com.jaldavex.footer.ui.FooterHelpView;
import com.jaldavex.footer.ui.FooterLinksView;
import com.jaldavex.footer.ui.FooterView;
import com.jaldavex.galsavex.BettingSlipActivityViewModel;
import com.jaldavex.galsavex.core.ui.widget.dradalor.BettingSlipFreebetViewInjector;
import com.jaldavex.galsavex.core.ui.widget.dradalor.BettingSlipFreebetViewModel;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldPresenter;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldViewInjector;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldView;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldViewInjector;
import com.jaldavex.galsavex.domain.BettingSlipManager;
import com.jaldavex.galsavex.feature.BaseBettingSlipViewModel;
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment;
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogViewModel;
import com.jaldavex.galsavex.feature.betfaster.BetFasterDialogFragment;
import com.jaldavex.galsavex.feature.betfaster.BetFasterViewModel;
import com.jaldavex.galsavex.feature.dradalor.FreebetInfoDialogViewModel;
import com.jaldavex.galsavex.feature.ixriza.IxriZaViewModel;
import com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleFragmentInjector;
import com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleViewModel;
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragment;
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragmentInjector;
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapViewModel;
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragmentInjector;
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel;
import com.jaldavex.galsavex.feature.system.BettingSlipSystemFragmentInjector;
import com.jaldavex.galsavex.feature.system.BettingSlipSystemViewModel;
import com.jaldavex.iban.field.IbanFieldView;
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity;
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel;
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity;
import com.jaldavex.limits.ui.LimitsActivityViewModel;
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView;
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemViewInjector;
import com.jaldavex.limits.ui.sport.limitsview.LimitsView;
import com.jaldavex.limits.ui.sport.limitsview.LimitsViewInjector;
import com.jaldavex.login.LoginViewModel;
import com.jaldavex.login.digest.DigestLoginActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmViewModel;
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestViewModel;
import com.jaldavex.login.ui.LoginActivity;
import com.jaldavex.login.ui.LoginActivityMembersInjector;
import com.jaldavex.login.ui.LoginFragment;
import com.jaldavex.login.ui.LoginFragmentMembersInjector;
import com.jaldavex.mission.manager.FreebetEligibilityProvider;
import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.mission.ui.MissionsFragment;
import com.jaldavex.mission.ui.banners.MissionBannerView;
import com.jaldavex.mission.ui.banners.challenges.ChallengeBannerView;
import com.jaldavex.mission.ui.banners.safebets.ValnofenBannerView;
import com.jaldavex.mission.ui.banners.safebets.SafeBetViewModel;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.mission.ui.mastermission.MasterMissionActivity;
import com.jaldavex.mission.ui.mastermission.MasterMissionActivityInjector;
import com.jaldavex.mission.ui.mastermission.MasterMissionViewModel;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingActivity;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivity;
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity;
import com.jaldavex.mission.ui.tnc.MissionTncDialogActivity;
import com.jaldavex.offer.match.MatchPagerFragment;
import com.jaldavex.offer.match.MatchPagerFragmentMembersInjector;
import com.jaldavex.offer.match.MatchPagerViewModel;
import com.jaldavex.offer.search.ui.SearchBarView;
import com.jaldavex.offer.search.ui.SearchBarViewModel;
import com.jaldavex.offer.ui.allbets.AllBetsFragment;
import com.jaldavex.offer.ui.allbets.AllBetsViewModelFactory;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory;
import com.jaldavex.offer.ui.competition.CompetitionFragment;
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragment;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory;
import com.jaldavex.offer.ui.popular.PopularBetsFragment;
import com.jaldavex.offer.ui.sports.SportsFragment;
import com.jaldavex.offer.ui.sports.SportsFragmentInjector;
import com.jaldavex.offer.ui.sports.details.SportDetailsFragment;
import com.jaldavex.offer.ui.sports.details.SportDetailsFragmentMembersInjector;
import com.jaldavex.offer.ui.sports.details.SportDetailsViewModel;
import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment;
import com.jaldavex.register.RegisterActivity;
import com.jaldavex.register.RegisterActivityInjector;
import com.jaldavex.register.RegisterApiClient;
import com.jaldavex.register.RegisterUseCase;
import com.jaldavex.register.RegisterViewModelFactory;
import com.jaldavex.register.ui.RegulationActivity;
import com.jaldavex.register.ui.RegulationMessageInjector;
import com.jaldavex.register.ui.address.RegisterAddressDistrictFragment;
import com.jaldavex.register.ui.address.RegisterAddressDistrictFragmentInjector;
import com.jaldavex.register.ui.address.RegisterAddressDistrictStep;
import com.jaldavex.register.ui.address.RegisterAddressFragment;
import com.jaldavex.register.ui.address.RegisterAddressFragment2;
import com.jaldavex.register.ui.address.RegisterAddressFragmentInjector;
import com.jaldavex.register.ui.address.RegisterAddressTownFragment;
import com.jaldavex.register.ui.address.RegisterAddressTownFragmentInjector;
import com.jaldavex.register.ui.address.RegisterAddressTownFragment2;
import com.jaldavex.register.ui.birthdate.RegisterBirthdateFragment;
import com.jaldavex.register.ui.email.RegisterEmailFragment;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFieldView;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFragment;
import com.jaldavex.register.ui.gender.RegisterGenderFragment;
import com.jaldavex.register.ui.godfather.RegisterGodfatherFragment;
import com.jaldavex.register.ui.iban.RegisterIbanFragment;
import com.jaldavex.register.ui.identity.civilid.RegisterNonPortugueseCivilIdFragment;
import com.jaldavex.register.ui.identity.civilid.RegisterPortugueseCivilIdFragment;
import com.jaldavex.register.ui.job.RegisterJobFragment;
import com.jaldavex.register.ui.name.RegisterLastnameFragment;
import com.jaldavex.register.ui.nationality.RegisterNationalityFragment;
import com.jaldavex.register.ui.optin.RegisterOptinFragment;
import com.jaldavex.register.ui.outro.RegisterOutroFragment;
import com.jaldavex.register.ui.password.RegisterPasswordFragment;
import com.jaldavex.register.ui.phonenumber.RegisterPhoneNumberFragment;
import com.jaldavex.register.ui.promo.RegisterPromoFragment;
import com.jaldavex.register.ui.username.RegisterUsernameFragment;
import com.jaldavex.register.widget.addressfield.AddressFieldView;
import com.jaldavex.register.widget.countryfield.CountryFieldInjector;
import com.jaldavex.register.widget.countryfield.RegisterCountryFieldView;
import com.jaldavex.register.widget.districtfield.DistrictFieldInjector;
import com.jaldavex.register.widget.districtfield.RegisterDistrictFieldView;
import com.jaldavex.register.widget.godfatherfield.RegisterGodfatherFieldView;
import com.jaldavex.register.widget.identity.civilidfield.CivilIdFieldInjector;
import com.jaldavex.register.widget.identity.civilidfield.RegisterCivilIdFieldView;
import com.jaldavex.register.widget.identity.taxidfield.RegisterTaxIdFieldView;
import com.jaldavex.register.widget.phonenumber.PhoneNumberFieldView;
import com.jaldavex.register.widget.phonenumber.PhoneNumberValidator;
import com.jaldavex.register.widget.postcodefield.RegisterPostCodeFieldView;
import com.jaldavex.register.widget.promofield.RegisterPromoFieldView;
import com.jaldavex.register.widget.tncfield.TermsAndConditionsInjector;
import com.jaldavex.register.widget.tncfield.TermsAndConditionsView;
import com.jaldavex.register.widget.usernamefield.RegisterUsernameFieldView;
import com.jaldavex.reminder.ReminderView;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterViewModel;
import com.jaldavex.rox.SdkFacade;
import com.jaldavex.scoreboard.ui.view.ScoreItemConverter;
import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView;
import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerViewModel;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.sdk.backtotop.BackToTopButtonView;
import com.jaldavex.sdk.backtotop.BackToTopManager;
import com.jaldavex.sdk.navigation.EventLock;
import com.jaldavex.sdk.navigation.NavigationLockManager;
import com.jaldavex.sdk.paging.PagingDataMerger;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.jaldavex.sdk.widget.AnimatedBalanceTextView;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldMembersInjector;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateViewModel;
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView;
import com.jaldavex.sdk.widget.textfield.TextFieldView;
import com.jaldavex.server_state.ui.ServerStateActivity;
import com.jaldavex.server_state.ui.ServerStateViewModel;
import com.jaldavex.settings.ui.SettingsActivity;
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView;
import com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboard;
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetDialogFragment;
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetViewModel;
import com.jaldavex.sport.ui.chips.ChipsGroupView;
import com.jaldavex.sport.ui.widget.BottomSheetActivityViewModel;
import com.jaldavex.sport.ui.widget.CartButton;
import com.jaldavex.sport.ui.widget.CartViewModel;
import com.jaldavex.streaming.pip.PictureInPictureStreamingActivity;
import com.jaldavex.streaming.pip.PictureInPictureViewModel;
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService;
import com.jaldavex.streaming.service.StreamingMediaPlayerService;
import com.jaldavex.streaming.ui.StreamingPresenter;
import com.jaldavex.streaming.ui.StreamingView;
import com.jaldavex.streaming.ui.StreamingViewMembersInjector;
import com.jaldavex.toolbar.JaldavexSimpleToolbar;
import com.jaldavex.toolbar.JaldavexSimpleToolbarMembersInjector;
import com.jaldavex.toolbar.JaldavexToolbar;
import com.jaldavex.toolbar.JaldavexToolbarMembersInjector;
import com.jaldavex.toolbar.ToolbarViewModel;
import com.jaldavex.toolbar.ToolbarViewModel2;
import com.jaldavex.update.ui.InAppUpdateDialogFragment;
import com.jaldavex.update.ui.InAppUpdateDialogFragmentInjector;
import com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModelCreator;
import com.jaldavex.update.ui.OutAppUpdateDialogFragment;
import com.jaldavex.update.ui.OutAppUpdateDialogFragmentViewModelCreator;
import com.jaldavex.user.UserSessionManager;
import com.jaldavex.winnings.WinningsActivity;
import com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository;
import di2.BooleanStreamFactory;
import dradalor.FreebetRepository;
import iban.IbanRepository;
import io.reactivex.Observable;
import jalvedor.LegacyBettingSlipManager;
import app.missions2.MissionTracker;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import legal.RestrictionChecker;
import app.meldalio.FeatureFlipRegistry;
import navigator.Navigator;
import notification.NotificationManager2;
import obraria.widget.SportradarWidget;
import obraria.widget.SportradarWidgetInjector;
import odds.OddsCalculator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import placebet.PlaceBetRepository;
import poker.PokerManager;
import poker.PokerPreferences;
import poker.RetrofitHelper;
import rating.RatingAppEligibility;
import rating.RatingAppInjector;
import rating.StoreRatingAppDialogFragment;
import reg.jaldavex.sport.features.admin.AdminActivity;
import reg.jaldavex.sport.features.bottombar.BottomBarViewModel;
import reg.jaldavex.sport.features.bottombar.BottomTabBarView;
import reg.jaldavex.sport.features.footer.FooterComplianceRegView;
import reg.jaldavex.sport.features.main.moregame.MoreGamesActivity_MembersInjector;
import reg.jaldavex.sport.features.main.moregame.PokerFragment;
import reg.jaldavex.sport.features.poker.PokerGameActivity;
import reg.jaldavex.sport.features.recruit.RecruitPopupViewModel;
import reg.jaldavex.sport.features.recruit.RecruitPopupViewModel_Factory;
import reg.jaldavex.sport.features.recruit.RecruitPreferences;
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity;
import reg.jaldavex.sport.features.splash.LaunchingActivityInjector;
import reg.jaldavex.sport.features.splash.SplashActivity;
import reg.jaldavex.sport.features.splash.SplashActivityInjector;
import reg.jaldavex.sport.features.splash.SplashController;
import reg.jaldavex.sport.features.splash.errors.GlobalNoConnectionActivity;
import reg.jaldavex.sport.features.splash.errors.LocalizationRestrictedActivity;
import reg.jaldavex.sport.features.splash.errors.NoNetworkActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipSingleV2Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexV2Activity;
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsFragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsViewModel;
import reg.jaldavex.sport.navigation.DynamicShortcuts;
import reg.jaldavex.sport.navigation.MainActivity;
import reg.jaldavex.sport.navigation.MainViewModel;
import reg.jaldavex.sport.webview.MainWebViewJsInterface;
import registerbirthdate.RegisterBirthdateSelectionType;
import registeremail.RegisterEmailBinder;
import registeremail.RegisterEmailSelectionType;
import search.SearchTracker;
import jalvedor.LegacyBettingSlipManager;
import app.session2.SessionManager;
import settings.SettingsRepository;
import app.logging2.Logger;
import slipsettings.LegacyBettingSlipSettings;
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository;
import streamingservice.StreamingServiceInjector;
import textfield.TextFieldInjector;
import app.analytics.setup.BettingSlipTracker;
import tracking.TrackingService;
import tracking.WebTracker;
import tracking.documents.DocumentUploadTracker;
import trackingdi.TrackingModule;
import com.jaldavex.offer.ui.allbets.AllBetsFiltersManager;
import app.onboarding.AppForegroundStateMachine;
import app.quatador.CardEventMapper;
import app.onboarding.LoggedInStateMachine;
import personalinfo.PersonalInformationApi;
import personalinfo.PersonalInformationManager;
import com.jaldavex.offer.ui.sports.SportsListMapper;
import app.onboarding.WinningsStateMachine;
import app.onboarding.WinningsValidationMachine;
import app.onboarding.WithdrawalStateMachine;

/**
 * Holds every binding of the app graph as a field, and implements AppComponent. No field is final
 * or set at declaration, so each starts as null and must be assigned before anything reads it. A
 * read that comes first gets null, not a binding.
 */
public final class SportComponentImpl implements AppComponent {


  private com.jaldavex.login.digest.DigestModule digestModule;
  private Provider<httpclient.UserAgentProvider> userAgentProviderProvider;
  private Provider<interceptors.AuthInterceptor> authInterceptorProvider;
  private Provider<com.jaldavex.login.digest.DigestCalculator> digestCalculatorProvider;
  private Provider<picker.PickerLauncherWrapper> pickerLauncherWrapperProvider;
  private Provider<com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewStateMapper>
      eventCardBannerViewStateMapperProvider;
  private Provider<interceptors.SessionInterceptor> sessionInterceptorProvider;
  private Provider<autologin.AutoLoginStore> autoLoginStoreProvider;
  private Provider<notifications.NotificationChannelManager>
      notificationChannelManagerProvider;
  private Provider<betconfig.BetConfigRepository> betConfigRepositoryProvider;
  private Provider<marketing.MarketingConsentStore> marketingConsentStoreProvider;
  private Provider<com.jaldavex.galsavex.feature.LegacyBettingSlipController> legacyBettingSlipControllerProvider;
  private Provider<app.match.card.EventCardMapper> eventCardMapperProvider;
  private Provider<AlraDorDialogViewModel.ViewModelFactory>
      realityCheckDialogViewModelFactoryProvider;
  private Provider<mybetsdata.BetBuilderRepository> betBuilderRepositoryProvider;
  private Provider<marketing.MarketingManager> marketingManagerProvider;
  private Provider<Map<Class<?>, viewmodels.ViewModelSource>> viewModelSourcesProvider;
  private Provider<com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory>
      betsPagingDataSourceFactoryProvider;
  private Provider<botprotection.BotProtectionInterceptor> botProtectionInterceptorProvider;
  private Provider<com.jaldavex.evtavio.datasources.BetsRemoteDataSource>
      betsRemoteDataSourceProvider;
  private Provider<offers.OfferManager> offerManagerProvider;
  private Provider<migration.BetsMigrationHelper> betsMigrationHelperProvider;
  private Provider<com.jaldavex.evtavio.cashout.CashoutManager> cashoutManagerProvider;
  private Provider<com.jaldavex.androidsportmodule.features.myaccount.MyAccountManager>
      myAccountManagerProvider;
  private Provider<com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebNavigator>
      notificationWebNavigatorProvider;
  private Provider<competitions.CompetitionEventsRepository>
      competitionEventsRepositoryProvider;
  private Provider<com.jaldavex.rox.network.RoxHttpClientFactory> roxHttpClientFactoryProvider;
  private Provider<sessionstate.SessionStateStore> sessionStateStoreProvider;
  private Provider<com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper>
      scoreboardViewStateMapperProvider;
  private Provider<com.jaldavex.androidsportmodule.navigation.orientation.OrientationManager>
      orientationManagerProvider;
  private Provider<tokens.TokenStore> tokenStoreProvider;
  private Provider<app.login.LoginManager> loginManagerProvider;
  private Provider<deeplinks.DeepLinkParser> deepLinkParserProvider;
  private Provider<app.bet.viewstate.BetViewStateMapper> betViewStateMapperProvider;
  private Provider<com.jaldavex.sport.ui.bottomsheet.BottomSheetManager>
      bottomSheetManagerProvider;
  private Provider<notificationcenter.NotificationCenterRepository>
      notificationCenterRepositoryProvider;
  private Provider<tokens.TokenRefresher> tokenRefresherProvider;
  private Provider<com.jaldavex.rox.network.RoxApiService> roxApiServiceProvider;
  private Provider<appreview.AppReviewManager> appReviewManagerProvider;
  private Provider<com.jaldavex.sport.ui.widget.WidgetManager> widgetManagerProvider;
  private Provider<tokens.TokenManager> tokenManagerProvider;
  private Provider<encryption.RsaEncoder> rsaEncoderProvider;
  private Provider<livestream.LiveStreamRepository> liveStreamRepositoryProvider;
  private Provider<analyticsevents.AnalyticsEventsHelper> analyticsEventsHelperProvider;
  private Provider<balance.BalanceRepository> balanceRepositoryProvider;
  private Provider<reg.jaldavex.sport.features.tutorial.firstbet.step4.FirstBetStepNavigator>
      firstBetStepNavigatorProvider;
  private Provider<com.jaldavex.limits.ui.LimitsNavigator> limitsNavigatorProvider;
  private Provider<notifications.NotificationPermissionsTracker>
      notificationPermissionsTrackerProvider;
  private Provider<privacy.PrivacyConsentStore> privacyConsentStoreProvider;
  private Provider<registration.RegistrationConfiguration>
      registrationConfigurationProvider;
  private Provider<reg.jaldavex.sport.features.recruit.RecruitRepository>
      recruitRepositoryProvider;
  private Provider<notifications.NotificationSettingsManager>
      notificationSettingsManagerProvider;
  private Provider<app.inappmessage.InAppMessageRepository> inAppMessageRepositoryProvider;
  private Provider<documentscheck.DocumentStatusProvider> documentStatusProviderProvider;
  private Provider<reg.jaldavex.sport.features.recruit.RecruitManager> recruitManagerProvider;
  private Provider<com.jaldavex.evtavio.share.ui.ShareBetManager> shareBetManagerProvider;
  private Provider<okta.OktaTokenProvider> oktaTokenProviderProvider;
  private Provider<bethistory.BetHistoryRemoteSource> betHistoryRemoteSourceProvider;
  private Provider<depositflow.DepositFinishHandler> depositFinishHandlerProvider;
  private Provider<preferences.JaldavexPrefs> jaldavexPrefsProvider;
  private Provider<com.jaldavex.evtavio.ui.MyBetsFactory> myBetsFactoryProvider;
  private Provider<com.jaldavex.rox.network.RoxRequestExecutor> roxRequestExecutorProvider;
  private Provider<credentials.CredentialsStore> credentialsStoreProvider;
  private Provider<depositflow.LinkBuilder> linkBuilderProvider;
  private Provider<favourites.FavouritesRepository> favouritesRepositoryProvider;
  private Provider<InAppUpdateDialogFragmentViewModel.AssistedFactory>
      inAppUpdateDialogFragmentViewModelFactoryProvider;
  private Provider<credentials.CredentialsManager> credentialsManagerProvider;
  private Provider<sportsfilter.SportsFilterStore> sportsFilterStoreProvider;
  private Provider<reg.jaldavex.sport.features.bottombar.BottomBarManager>
      bottomBarManagerProvider;
  private Provider<com.jaldavex.evtavio.cashout.CashoutUseCase> cashoutUseCaseProvider;
  private Provider<com.jaldavex.update.ui.OutAppUpdateDialogFragmentViewModel.OutAppUpdateDialogFragmentViewModelFactory>
      outAppUpdateDialogFragmentViewModelFactoryProvider;
  private Provider<leaderboardlinks.BuildLeaderboardDeepLinkUseCase>
      buildLeaderboardDeepLinkUseCaseProvider;
  private Provider<stake.StakeFormatter> stakeFormatterProvider;
  private Provider<transactions.TransactionsRepository> transactionsRepositoryProvider;
  private Provider<withdrawal.WithdrawalRemoteSource> withdrawalRemoteSourceProvider;
  private Provider<userupdate.UpdatedUserRemoteSource> updatedUserRemoteSourceProvider;
  private Provider<com.jaldavex.camera.CameraManager> cameraManagerProvider;
  private Provider<gdpr.GdprManager> gdprManagerProvider;
  private Provider<appconfig.AppConfigManager> appConfigManagerProvider;
  private Provider<promotions.PromotionsManager> promotionsManagerProvider;
  private Provider<com.jaldavex.winnings.WinningsRepository> winningsRepositoryProvider;
  private Provider<appsflyer.AppsflyerEventTracker> appsflyerEventTrackerProvider;
  private Provider<com.jaldavex.user.UserAppStateObserver> userAppStateObserverProvider;
  private Provider<wsl.WslTagProvider> wslTagProviderProvider;
  private Provider<com.jaldavex.winnings.WinningsManager> winningsManagerProvider;
  private Provider<com.jaldavex.camera.ui.takepicture.TakePictureNavigator>
      takePictureNavigatorProvider;
  private Provider<com.jaldavex.offer.ui.allbets.AllBetsMapper> allBetsMapperProvider;
  private Provider<reg.jaldavex.sport.core.states.LoginStateMachineConfig>
      loginStateMachineConfigProvider;
  private Provider<wsl.WslAnalyticsContextBuilder> wslAnalyticsContextBuilderProvider;
  private Provider<bankwithdrawal.CashOutPreferences> cashOutPreferencesProvider;
  private Provider<maintenance.MaintenanceRemoteSource> maintenanceRemoteSourceProvider;
  private Provider<com.jaldavex.mission.ui.MissionsNavigator> missionsNavigatorProvider;
  private Provider<authentication.AuthenticationManager> authenticationManagerProvider;
  private Provider<com.jaldavex.camera.ui.permissions.CameraPermissionsProvider>
      cameraPermissionsProviderProvider;
  private Provider<maintenance.MaintenanceRepository> maintenanceRepositoryProvider;
  private Provider<com.jaldavex.mission.MissionRemoteSource> missionRemoteSourceProvider;
  private Provider<com.jaldavex.galsavex.feature.OddsObserver> oddsObserverProvider;
  private Provider<bankwithdrawal.BankWithdrawParameterStrategy>
      bankWithdrawParameterStrategyProvider;
  private Provider<kyc.KycManager> kycManagerProvider;
  private Provider<pinned.PinnedSportsStore> pinnedSportsStoreProvider;
  private Provider<maintenance.MaintenanceManager> maintenanceManagerProvider;
  private Provider<com.jaldavex.mission.RetrieveMissionWelcomeMessageUseCase>
      retrieveMissionWelcomeMessageUseCaseProvider;
  private Provider<deposit.GetDepositAmountsUseCase> getDepositAmountsUseCaseProvider;
  private Provider<accountlinking.AccountLinkingRepository>
      accountLinkingRepositoryProvider;
  private com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentViewModel_Factory
      ibanFragmentViewModelFactory;
  private Provider<com.jaldavex.offer.ui.sports.SportsMapper> sportsMapperProvider;
  private Provider<maintenance.MaintenanceMonitor> maintenanceMonitorProvider;
  private Provider<com.jaldavex.mission.manager.MissionsRepository> missionsRepositoryProvider;
  private Provider<wsl.DefaultWslTracker> defaultWslTrackerProvider;
  private Provider<com.jaldavex.register.RegisterApi2> registerApiProvider;
  private Provider<accountlinking.AccountLinkingManager> accountLinkingManagerProvider;
  private Provider<competitions.CompetitionEventsMapper> competitionEventsMapperProvider;
  private Provider<maintenance.MaintenanceStore> maintenanceStoreProvider;
  private Provider<deposit.DepositAmountsRepository> depositAmountsRepositoryProvider;
  private Provider<offers.OfferRepository> offerRepositoryProvider;
  private Provider<wsl.CashbackWslTagProvider> cashbackWslTagProviderProvider;
  private Provider<missionprogress.MissionProgressProvider>
      missionProgressProviderProvider;
  private Provider<maintenance.MaintenanceApi> maintenanceApiProvider;
  private Provider<com.jaldavex.register.RegisterPreferences> registerStoreProvider;
  private Provider<search.SearchHistoryStore> searchHistoryStoreProvider;
  private Provider<maintenance.UserMaintenanceStateStore>
      userMaintenanceStateStoreProvider;
  private Provider<com.jaldavex.galsavex.feature.LegacyBettingSlipFeature> legacyBettingSlipFeatureProvider;
  private Provider<MissionTncViewModel.Factory> missionTncViewModelFactoryProvider;
  private Provider<com.jaldavex.documents.ui.home.DocumentsHomeNavigator>
      documentsHomeNavigatorProvider;
  private Provider<missionprogress.MissionProgressPreferences>
      missionProgressPreferencesProvider;
  private Provider<featurecheck.FeatureChecker> featureCheckerProvider;
  private Provider<maintenance.MaintenanceChecker> maintenanceCheckerProvider;
  private Provider<com.jaldavex.payment.PaymentNavigator> paymentNavigatorProvider;
  private Provider<challenges.ChallengesRepository> challengesRepositoryProvider;
  private Provider<com.jaldavex.offer.ui.search.SearchApi> searchApiProvider;
  private Provider<maintenance.MaintenanceNotifier> maintenanceNotifierProvider;
  private Provider<features.FeatureFlipStore> featureFlipStoreProvider;
  private Provider<analyticsproviders.AnalyticsProvider> analyticsProviderProvider;
  private Provider<MissionOnboardingPopinViewModel.Factory>
      missionOnboardingPopinViewModelFactoryProvider;
  private Provider<com.jaldavex.documents.manager.DocumentsRepository>
      documentsRepositoryProvider;
  private Provider<remoteconfig.ConfigRepository> configRepositoryProvider;
  private com.jaldavex.offer.ui.sports.SportsViewModel_Factory sportsViewModelFactory;
  private Provider<reg.jaldavex.sport.application.onboarding.OnboardingManager>
      onboardingManagerProvider;
  private Provider<features.FeatureFlipManager.Factory> featureFlipManagerFactoryProvider;
  private Provider<reg.jaldavex.sport.navigation.MainNavigator> mainNavigatorProvider;
  private Provider<applaunch.AppLaunchTracker> appLaunchTrackerProvider;
  private Provider<mobility.MobilityApi> mobilityApiProvider;
  private Provider<migration.DataMigrator> dataMigratorProvider;
  private Provider<MissionOnboardingViewModel.Factory>
      missionOnboardingViewModelFactoryProvider;
  private Provider<com.jaldavex.streaming.pip.PipManager> pipManagerProvider;
  private Provider<withdrawal.WithdrawalRepository> withdrawalRepositoryProvider;
  private Provider<remoteconfig.ConfigRemoteSource> configRemoteSourceProvider;
  private Provider<com.jaldavex.offer.ui.sports.SportsNavigator> sportsNavigatorProvider;
  private Provider<bankdetails.BankDetailsBuilder> bankDetailsBuilderProvider;
  private Provider<features.FeatureFlipRepository> featureFlipRepositoryProvider;
  private Provider<location.LocationChecker> locationCheckerProvider;
  private Provider<com.jaldavex.scoreboard.ui.view.ScoreboardPresenterFactory>
      scoreboardPresenterFactoryProvider;
  private Provider<withdrawal.WithdrawalApi> withdrawalApiProvider;
  private Provider<promotions.PromotionRepository> promotionRepositoryProvider;
  private Provider<com.jaldavex.winnings.WinningsApiClient> winningsApiClientProvider;
  private Provider<AllBetsFiltersManager> allBetsFiltersManagerProvider;
  private Provider<AppForegroundStateMachine> appForegroundStateMachineProvider;
  private Provider<WithdrawalStateMachine> withdrawalStateMachineProvider;
  private Provider<WinningsStateMachine> winningsStateMachineProvider;
  private Provider<PersonalInformationManager> personalInformationManagerProvider;
  private Provider<SportsListMapper> sportsListMapperProvider;
  private Provider<WinningsValidationMachine> winningsValidationMachineProvider;
  private Provider<PersonalInformationApi> personalInformationApiProvider;
  private Provider<CardEventMapper> cardEventMapperProvider;
  private Provider<LoggedInStateMachine> loggedInStateMachineProvider;
  private Provider<com.jaldavex.streaming.pip.PictureInPictureManager> pictureInPictureManagerProvider;
  private com.jaldavex.offer.match.MatchPagerViewModelBuilder matchPagerViewModelBuilder;
  private Provider<com.jaldavex.streaming.ui.StreamingPlayerFactory> streamingPlayerFactoryProvider;
  private Provider<formatting.FormattingConfig> formattingConfigProvider;
  private Provider<liveinfo.LiveInfoRepository> liveInfoRepositoryProvider;
  private Provider<com.jaldavex.galsavex.BettingSlipStore> bettingSlipStoreProvider;
  private com.jaldavex.streaming.ui.StreamingViewModelBuilder streamingViewModelBuilder;
  private Provider<scoreboard.ScoreboardRepository> scoreboardRepositoryProvider;
  private Provider<featureflags.FeatureFlagRepository> featureFlagRepositoryProvider;
  private Provider<com.jaldavex.streaming.ui.StreamingFragmentFactory> streamingFragmentFactoryProvider;
  private Provider<badges.BadgeRepository> badgeRepositoryProvider;
  private Provider<quickbet.QuickBetPreferences> quickBetPreferencesProvider;
  private Provider<io.reactivex.Observable<betevents.BetEvent>> betEventObservableProvider;

  private Provider<errorreporting.ErrorReporter.Builder> errorReporterBuilderProvider;

  private Provider<app.consent2.CnilAnalyticsTracker> cnilAnalyticsTrackerProvider;




  private Provider<app.evtavio.MyBetsRepository> myBetsRepositoryProvider;

  private Provider<balance.BalanceSummary> balanceSummaryProvider;
    private Provider<com.jaldavex.galsavex.feature.dradalor.FreebetInfoDialogViewModelFactory> freebetInfoDialogViewModelFactoryProvider;
  /**
   * A concrete _Factory class, paired further down with a Provider of the matching
   * ViewModel.Factory type. Both fields must point at the same generated factory, or the screen
   * gets a different graph depending on which one is read.
   */
  private com.jaldavex.alrador.ui.RealityCheckDialogViewModelFactory
      realityCheckDialogViewModelFactory;

  private Provider<app.logging2.LogLevelMapper> logLevelMapperProvider;









  private Provider<app.datadog3.RemoteLogTree> remoteLogTreeProvider;
  /**
   * Three providers here have the same Interceptor type: headers, session and logging. The field
   * they sit in is what keeps them apart, so they must not be interchanged.
   */
  private Provider<headers.HeadersInterceptor> headersInterceptorProvider;

  private Provider<autologin.AutoLoginHandler.Factory> autoLoginHandlerFactoryProvider;

  private Provider<com.jaldavex.register.RegisterUseCase> registerManagerProvider;




  private com.jaldavex.offer.ui.popular.PopularBetsViewModelFactory popularBetsViewModelFactory;

  private com.jaldavex.settings.ui.SettingsViewModel_Factory settingsViewModelFactory;
  /**
   * Held apart from the SSLSocketFactory provider below. The two are separate bindings and nothing
   * in their types ties one to the other.
   */
  private Provider<X509TrustManager> trustManagerProvider;

  /**
   * One of three providers of okhttp3.OkHttpClient, along with okHttpClientProvider and
   * cachedOkHttpClientProvider. The type cannot tell them apart, so only the field name picks the
   * right one. Swapping one for another still compiles.
   */
  private Provider<okhttp3.OkHttpClient> roxOkHttpClientProvider;

  private Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private Provider<state.StatusFlags> statusFlagsProvider;


  private Provider<app.contentcenter2.ContentCenterRepository> contentCenterRepositoryProvider;

  private Provider<viewmodelfactory.MultibindingViewModelFactory.Factory>
      multibindingViewModelFactoryFactoryProvider;
  private Provider<PopularBetsViewModel.PopularBetsViewModelFactory> popularBetsViewModelFactoryProvider;

  private Provider<SettingsViewModel.Factory> settingsViewModelFactoryProvider;

  private Provider<SSLSocketFactory> sslSocketFactoryProvider;


  private Provider<app.login2.LoginRepository> loginRepositoryProvider;

  private Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProviderProvider;


  private Provider<app.contentcenter.ContentCenterBadgeCounter>
      contentCenterBadgeCounterProvider;

  /**
   * Differs from outrightsMergerFactoryProvider only in its type argument. Generics are erased at
   * run time, so only the compiler keeps the two apart; a raw or unchecked assignment would not be
   * caught.
   */
  private Provider<com.jaldavex.sdk.paging.PagingDataMerger.PagingDataMergerFactory<competitions.CompetitionEventItem>>
      competitionEventsMergerFactoryProvider;
  /**
   * A Creator class rather than a _Factory. It still feeds the PreviewPictureViewModel.ViewModelFactory
   * provider declared further down.
   *
   * This field and the other fields not typed Provider hold the objects themselves, not something
   * read through get(). Code using them takes the stored instance as it is.
   */
  private com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModelCreator
      previewPictureViewModelCreator;

  /**
   * Provides the builder type nested in okhttp3.OkHttpClient, not an OkHttpClient itself. Clients built from it are
   * separate from those the three OkHttpClient providers return.
   */
  private Provider<okhttp3.OkHttpClient.Builder> okHttpClientBuilderProvider;

  private Provider<app.di.factories2.LanguageCodeHolder> languageCodeHolderProvider;

  private Provider<app.biometric.FingerprintPreferences> fingerprintPreferencesProvider;

  private com.jaldavex.update.ui.UpdateContainerActivityViewModelCreator
      updateContainerActivityViewModelCreator;


  /**
   * Shares its raw type io.reactivex.Observable with the Boolean and Unit providers below. Only the type
   * argument and the field name separate the three.
   */
  private Provider<io.reactivex.Observable<Integer>> integerObservableProvider;

  private Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageHandlerProvider;

  private Provider<com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository>
      competitionManagerProvider;
  private Provider<PreviewPictureViewModel.ViewModelFactory> previewPictureViewModelFactoryProvider;
  /**
   * Same type as roxOkHttpClientProvider and cachedOkHttpClientProvider. Code that wants this
   * client must read this field by name.
   */
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  private Provider<app.category.RoxConfig> roxConfigProvider;

  private Provider<app.biometric.BiometricPreferences> biometricPreferencesProvider;
  /**
   * This is a different type from the plain updateContainerActivityViewModelFactory field above,
   * so the two cannot stand in for each other. The same holds for the update and popular-bets
   * pairs.
   */
  private Provider<UpdateContainerActivityViewModel.Factory>
      updateContainerActivityViewModelFactoryProvider;

  private com.jaldavex.register.ui.RegulationViewModel_Factory regulationViewModelFactory;

  private Provider<com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository>
      competitionRepositoryProvider;
  private com.jaldavex.payment.ui.WithdrawalConfirmationViewModelFactory
      withdrawalConfirmationViewModelFactory;
  /**
   * One of two providers of com.squareup.moshi.Moshi; the other is paymentMoshiProvider. They cannot
   * be told apart by type.
   *
   * Two fields share this Moshi type: the payment Retrofit gets this one, and the casino Retrofit
   * gets casinoMoshiProvider. Swapping them still compiles, so check which one a new consumer
   * needs.
   */
  private Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * One of four String bindings, with roxSiteProvider, roxPushHostProvider and
   * documentsEndpointProvider. The compiler cannot catch one being passed where another is meant.
   */
  private Provider<String> roxHostProvider;

  private Provider<app.biometric.BiometricAuthManager> biometricAuthManagerProvider;

  private com.jaldavex.update.ui.UpdateActivityViewModelCreator updateActivityViewModelCreator;

  private Provider<com.jaldavex.scoreboard.ui.view.ScoreItemConverter> scoreItemConverterProvider;

  private Provider<RegulationViewModel.Factory> regulationViewModelFactoryProvider;

  private Provider<WithdrawalConfirmationViewModel.Factory>
      withdrawalConfirmationViewModelFactoryProvider;
  /**
   * First of nine providers typed retrofit2.Retrofit. Each is a separate binding that only its field
   * name identifies, and passing the wrong one still type-checks.
   *
   * retrofitProvider, publicRetrofitProvider and sportRetrofitProvider all have the type
   * retrofit2.Retrofit. Pick them by field name, because the compiler will not catch a swap.
   *
   * Four Retrofit providers share this type: retrofitProvider, paymentRetrofitProvider,
   * apiRetrofitProvider and legacyRetrofitProvider. Only the field picks which instance a
   * consumer is built against.
   */
  private Provider<retrofit2.Retrofit> retrofitProvider;



  private Provider<UpdateActivityViewModel.UpdateActivityViewModelFactory> updateActivityViewModelFactoryProvider;


  private com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory registerIbanViewModelFactory;

  private com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory
      allOfferSportViewModelFactory;
  private Provider<ContentResolver> contentResolverProvider;


  /**
   * A String binding like roxHostProvider. Mixing the two up compiles and shows only at run time.
   */
  private Provider<String> roxSiteProvider;




  private Provider<RegisterIbanViewModel.RegisterIbanViewModelFactory> registerIbanViewModelFactoryProvider;

  private Provider<AllOfferSportViewModel.Factory> allOfferSportViewModelFactoryProvider;



  /**
   * A retrofit2.Retrofit provider kept apart from the general retrofitProvider. Payment code must read
   * this field, not the default one.
   *
   * Four fields share this Retrofit type: payment, casino, auth and api. Passing the wrong one
   * still compiles, and requests then go through another client's configuration.
   */
  private Provider<retrofit2.Retrofit> paymentRetrofitProvider;


  /**
   * Provides a Function0 returning Unit, the same raw type as booleanCheckProvider. Only the type
   * argument separates the two.
   */
  private Provider<app.function.Function0<Unit>> unitActionProvider;


  private com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModelFactory
      personalInformationViewModelFactory;

  private com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory
      competitionViewModelFactory;

  private com.jaldavex.winnings.WinningsViewModelCreator winningsViewModelFactory;



  private Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentApiClient>
      paymentApiClientProvider;
    private Provider<app.bonus.BonusRepository> bonusRepositoryProvider;
  /**
   * Provides the ViewModel itself rather than a Factory for it. Unlike the screens with a _Factory
   * and Factory pair, this one has no separate factory to set up.
   */
  private Provider<TutorialFirstBetViewModel> tutorialFirstBetViewModelProvider;


  private Provider<PersonalInformationViewModel.Factory>
      personalInformationViewModelFactoryProvider;
  private Provider<CompetitionViewModel.CompetitionViewModelFactory> competitionViewModelFactoryProvider;

  private Provider<WinningsViewModel.ViewModelFactory> winningsViewModelFactoryProvider;

  private Provider<app.auth2.JwtTokenRepository> jwtTokenRepositoryProvider;


  private Provider<app.meldalio.FeatureFlip> featureFlipProvider;



  private com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModelFactory
      personalInformationAddressViewModelFactory;
  private com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory
      competitionOutrightFragmentViewModelFactory;


  private Provider<network.UserAgentInterceptor> userAgentInterceptorProvider;


  private Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentApiClient>
      paymentRepositoryProvider;



  private Provider<notificationcenter.NotificationCenterHelper.Factory>
      notificationCenterHelperFactoryProvider;
  private Provider<PersonalInformationAddressViewModel.Factory>
      personalInformationAddressViewModelFactoryProvider;
  private Provider<CompetitionOutrightFragmentViewModel.ViewModelFactory>
      competitionOutrightFragmentViewModelFactoryProvider;

  private Provider<okhttp3.Cache> httpCacheProvider;

  private Provider<com.jaldavex.rox.push.PushManager> pushManagerProvider;






  private com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory
      competitionEventFilterViewModelFactory;


  /**
   * Third okhttp3.OkHttpClient provider. Code that wants the cached client must read this field, not
   * okHttpClientProvider.
   */
  private Provider<okhttp3.OkHttpClient> cachedOkHttpClientProvider;

  /**
   * A String binding like roxHostProvider. Only the name marks it as the push host.
   */
  private Provider<String> roxPushHostProvider;

  private Provider<app.inappmessage.InAppMessageManager> inAppMessageManagerProvider;




  private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModelFactory
      addressModificationViewModelFactory;
  private Provider<CompetitionEventFilterViewModel.Factory>
      competitionEventFilterViewModelFactoryProvider;
  private com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModelCreator
      inAppUpdateDialogFragmentViewModelCreator;

  /**
   * A retrofit2.Retrofit provider separate from retrofitProvider. Requests meant to go through it must
   * read this field.
   */
  private Provider<retrofit2.Retrofit> cachedRetrofitProvider;




    private Provider<com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModelAssistedFactory> cashoutSuccessDialogViewModelFactoryProvider;
  private Provider<AddressModificationViewModel.Factory>
      addressModificationViewModelFactoryProvider;

  /**
   * The outright counterpart of competitionEventsMergerFactoryProvider. The two differ only in
   * their type argument.
   */
  private Provider<com.jaldavex.sdk.paging.PagingDataMerger.PagingDataMergerFactory<competitions.OutrightItem>>
      outrightsMergerFactoryProvider;


  /**
   * A retrofit2.Retrofit binding used for configApiProvider's type. Swapping it with another Retrofit
   * provider still type-checks.
   */
  private Provider<retrofit2.Retrofit> configApiRetrofitProvider;

  private Provider<com.jaldavex.rox.abtest.RoxAbTestManager> abTestManagerProvider;


  private reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory
      thankYouRegisterViewModelFactory;
  private Provider<app.matchpage.factory.RegistrationNavigator> navigatorProvider;

  private Provider<app.evtavio.CashoutRepository> cashoutRepositoryProvider;

  private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModelFactory
      addressModificationActivityViewModelFactory;


  private com.jaldavex.update.ui.OutAppUpdateDialogFragmentViewModelCreator
      outAppUpdateDialogFragmentViewModelCreator;

  private Provider<configapi.ConfigApi> configApiProvider;

  private Provider<com.jaldavex.rox.SdkFacade> roxClientProvider;

  private Provider<app.limits2.LimitsRepository> limitsRepositoryProvider;

  private Provider<ThankYouRegisterViewModel.ViewModelFactory> thankYouRegisterViewModelFactoryProvider;



  private Provider<AddressModificationActivityViewModel.Factory>
      addressModificationActivityViewModelFactoryProvider;

  private Provider<com.jaldavex.androidsportmodule.domain.sports.SportsApiClient>
      sportsRemoteSourceProvider;








  /**
   * A Builder class rather than a _Factory. It feeds documentsActivityViewModelFactoryProvider
   * further down.
   */
  private com.jaldavex.documents.ui.flow.DocumentsActivityViewModelBuilder
      documentsActivityViewModelBuilder;
  private Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository>
      sportsRepositoryProvider;



  private Provider<com.jaldavex.galsavex.domain.BettingSlipRepository>
      bettingSlipRepositoryProvider;

  /**
   * Second com.squareup.moshi.Moshi provider, separate from moshiProvider. Payment code must read
   * this field to get the payment instance.
   */
  private Provider<com.squareup.moshi.Moshi> paymentMoshiProvider;




  private Provider<DocumentsActivityViewModel.Factory>
      documentsActivityViewModelFactoryProvider;
  private Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository>
      sportsManagerProvider;
  private Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlyticsProvider;


  private Provider<com.jaldavex.galsavex.domain.BettingSlipManager>
      bettingSlipManagerProvider;

  /**
   * A retrofit2.Retrofit provider for bank withdrawal, held apart from paymentRetrofitProvider even
   * though both have the same type.
   */
  private Provider<retrofit2.Retrofit> bankWithdrawalRetrofitProvider;



  /**
   * These factories are stored directly rather than behind a Provider. The matching
   * *FactoryProvider fields have separate types, so the two sets are not interchangeable.
   */
  private com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModelFactory
      identityConfirmationViewModelFactory;


  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;



  private Provider<com.jaldavex.documents.manager.DocumentManager> documentsManagerProvider;

  private Provider<com.jaldavex.register.RegisterStepsStorage> registerRepositoryProvider;

  private Provider<com.jaldavex.camera.ui.ibanocr.IbanOcrViewModelFactory>
      ibanOcrViewModelFactoryProvider;
  private Provider<IdentityConfirmationViewModel.Factory>
      identityConfirmationViewModelFactoryProvider;
  private com.jaldavex.offer.ui.allbets.AllBetsViewModelFactory allBetsViewModelFactory;


  /**
   * A retrofit2.Retrofit provider separate from missionProgressRetrofitProvider. The two have the same
   * type and are told apart only by name.
   */
  private Provider<retrofit2.Retrofit> missionRetrofitProvider;

  private Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipAnalytics>
      bettingSlipAnalyticsProvider;

  /**
   * A Function0 returning Boolean. It shares its raw type with unitActionProvider, and only the
   * type argument separates them.
   */
  private Provider<app.function.Function0<Boolean>> booleanCheckProvider;



  private com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory
      uploadConfirmationViewModelFactory;
  private Provider<AllBetsViewModel.Factory> allBetsViewModelFactoryProvider;





  private com.jaldavex.mission.ui.MissionsViewModelFactory missionsViewModelFactory;

  private Provider<appsettings.AppSettings> appSettingsProvider;


  private Provider<UploadConfirmationViewModel.Factory>
      uploadConfirmationViewModelFactoryProvider;





  /**
   * Typed io.reactivex.Completable, a separate type from the Observable providers. It cannot be passed
   * where one of those is expected.
   */
  private Provider<io.reactivex.Completable> reactiveSignalProvider;

  private Provider<MissionsViewModel.ViewModelFactory> missionsViewModelFactoryProvider;

  private Provider<com.jaldavex.register.RegisterApiClient> registerRemoteSourceProvider;







  private com.jaldavex.casino.feature.startgame.StartGameViewModelBuilder startGameViewModelFactory;

  /**
   * A plain class whose name ends in Provider, not an Provider. It is held directly like
   * the _Factory fields and feeds missionRulesViewModelFactoryProvider.
   */
  private com.jaldavex.mission.ui.rules.MissionRulesViewModelProvider missionRulesViewModelProvider;



  private Provider<IbanFragmentViewModel.Factory> ibanFragmentViewModelFactoryProvider;



  private Provider<com.jaldavex.mission.manager.MissionProgressTracker>
      missionProgressManagerProvider;


  private Provider<StartGameViewModel.ViewModelFactory> startGameViewModelFactoryProvider;

  private Provider<MissionRulesViewModel.Factory> missionRulesViewModelFactoryProvider;





  private Provider<com.jaldavex.mission.manager.MissionManager> missionsManagerProvider;

  private Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipNavigator>
      bettingSlipNavigatorProvider;

  private com.jaldavex.casino.feature.startgame.StartGameDialogViewModelBuilder
      startGameDialogViewModelFactory;

  private com.jaldavex.mission.ui.tnc.MissionTncViewModelProvider missionTncViewModelProvider;


  private Provider<com.jaldavex.documents.manager.DocumentsUploadManager>
      documentsUploadManagerProvider;

  /**
   * A retrofit2.Retrofit binding separate from missionRetrofitProvider, with the same type.
   */
  private Provider<retrofit2.Retrofit> missionProgressRetrofitProvider;



  private Provider<com.jaldavex.sdk.storage.SharedPrefsStore> keyValueStorageProvider;


  private Provider<StartGameDialogViewModel.ViewModelFactory> startGameDialogViewModelFactoryProvider;


  private Provider<com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider> paymentManagerProvider;





  /**
   * A retrofit2.Retrofit binding for feature flip. It has the same type as the other eight Retrofit
   * providers.
   */
  private Provider<retrofit2.Retrofit> featureFlipRetrofitProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<casinoconfig.CasinoConfig> casinoConfigProvider;

  private com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinViewModelFactory
      missionOnboardingPopinViewModelFactory;

  /**
   * Fourth String binding. It cannot be told apart by type from the three host and site strings
   * above.
   */
  private Provider<String> documentsEndpointProvider;






  /**
   * The Boolean member of the three io.reactivex.Observable providers.
   */
  private Provider<io.reactivex.Observable<Boolean>> booleanObservableProvider;

  /**
   * The Unit member of the three io.reactivex.Observable providers.
   */
  private Provider<io.reactivex.Observable<Unit>> unitObservableProvider;





  private Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler>
      userMessageHandlerProvider;

  /**
   * A factory instance held directly, not behind a Provider. It has to be assigned before any
   * casino screen asks for it.
   */
  private app.casino2.CasinoViewModelFactory casinoViewModelFactory;

  private com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModelFactory
      missionOnboardingViewModelFactory;


  private Provider<com.jaldavex.documents.ui.flow.steps.bank.IbanValidator>
      ibanValidatorProvider;

  /**
   * Ninth retrofit2.Retrofit provider. Remote config code must read this field, not the shared
   * retrofitProvider.
   */
  private Provider<retrofit2.Retrofit> remoteConfigRetrofitProvider;

  private Provider<SportsViewModel.Factory> sportsViewModelFactoryProvider;




  private Provider<BaseCasinoViewModel.BaseCasinoViewModelFactory> baseCasinoViewModelFactoryProvider;





  private Provider<reg.jaldavex.sport.navigation.SportNavigator>
      sportNavigatorProvider;




  private com.jaldavex.casino.feature.lobby.LobbyViewModel_Factory lobbyViewModelFactory;

  private com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel_Factory tlsViewModelFactory;


    /**
     * None of these fields is final and none is assigned in the constructor body, so each stays
     * null until an initializer sets it. A factory or inject method that runs before then fails on
     * its first get().
     */
    private Provider<com.jaldavex.galsavex.feature.BettingSlipFeatureManager> bettingSlipFeatureManagerProvider;
    private Provider<flags.FlagRepository> flagRepositoryProvider;
    private Provider<appconfig.AppConfigRepository> appConfigRepositoryProvider;
    private Provider<analytics.AnalyticsManager> analyticsManagerProvider;
    private Provider<identity.IdentityRepository> identityRepositoryProvider;
    private Provider<appconfig.AppConfigReader> appConfigReaderProvider;
    private Provider<environment.EnvironmentConfig> environmentConfigProvider;
    private Provider<appconfig.AppConfigStore> appConfigStoreProvider;
    private Provider<logging.LogManager> logManagerProvider;
    private Provider<sportsbook.SportsbookManager> sportsbookManagerProvider;
    private Provider<geo.GeoManager> geoManagerProvider;
    private Provider<device.DeviceInfo> deviceInfoProvider;
    private Provider<inbox.InboxRepository> inboxRepositoryProvider;
    private Provider<tracking.TrackingManager> trackingManagerProvider;
    private Provider<experiments.ExperimentsManager> experimentsManagerProvider;
    private Provider<documentstore.DocumentStatusRepository> documentStatusRepositoryProvider;
    private Provider<messaging.MessagingManager> messagingManagerProvider;
    private Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> appMessageHandlerProvider;
    private Provider<app.format.DateFormatter> dateFormatterProvider;
    private Provider<websession.SessionRefresher> sessionRefresherProvider;
    private com.jaldavex.offer.ui.sports.details.SportDetailsViewModelFactory sportDetailsViewModelFactory;
    private Provider<network.connectivity.ConnectivityMonitor> connectivityMonitorProvider;
    private Provider<LobbyViewModel.AssistedFactory> lobbyViewModelFactoryProvider;
    private Provider<com.jaldavex.documents.ui.flow.steps.bank.BankViewModelFactory> bankViewModelFactoryProvider;
    private Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider;
    private com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModelBuilder selectionDetailsViewModelFactory;
    private com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel_Factory htmlFullscreenViewModelFactory;
    private com.jaldavex.offer.match.MatchPagerViewModelFactory matchPagerViewModelFactory;
    private Provider<io.reactivex.Single<String>> tokenSingleProvider;
    /**
     * This and networkInterceptorsProvider are both Set<Interceptor> bindings of the same type.
     * They are separate sets and must not be swapped.
     */
    private Provider<Set<okhttp3.Interceptor>> interceptorsProvider;
    private Provider<SelectionDetailsViewModel.ViewModelFactory> selectionDetailsViewModelFactoryProvider;
    private Provider<HtmlFullscreenViewModel.Factory> htmlFullscreenViewModelFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.features.match.newmatchpage.header.MatchHeaderViewModelFactory> matchHeaderViewModelFactoryProvider;
    private com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2ViewModelFactory proofAddressPage2ViewModelFactoryProvider;
    private Provider<MatchPagerViewModel.Factory> matchPagerViewModelFactoryProvider;
    private Provider<Context> contextProvider;
    private com.jaldavex.casino.feature.search.GameSearchViewModelBuilder gameSearchViewModelFactory;
    private com.jaldavex.mission.ui.mastermission.MasterMissionViewModelFactory masterMissionViewModelFactory;
    private Provider<com.jaldavex.streaming.ui.StreamingController> streamingControllerProvider;
    private Provider<okhttp3.Interceptor> loggingInterceptorProvider;
    private Provider<GameSearchViewModel.GameSearchViewModelFactory> gameSearchViewModelFactoryProvider;
    private Provider<MasterMissionViewModel.Factory> masterMissionViewModelFactoryProvider;
    private com.jaldavex.streaming.ui.StreamingPlayer_Factory streamingViewModelFactory;
    private Provider<Set<okhttp3.Interceptor>> networkInterceptorsProvider;

    private Provider<app.matchpage.factory.RegistrationNavigator> appNavigatorProvider;
    private com.jaldavex.casino.feature.pendinground.PendingRoundViewModel_Factory pendingRoundViewModelFactory;
    private Provider<odds.OddsFormatter> oddsFormatterProvider;
    private Provider<com.jaldavex.streaming.ui.StreamingPresenter.StreamingPresenterFactory> streamingViewModelFactoryProvider;
    private com.jaldavex.content_center.ui.ContentCenterViewModelBuilder contentCenterViewModelFactory;
    private Provider<weblinks.WebLinkRepository> webLinkRepositoryProvider;
    private Provider<PendingRoundViewModel.ViewModelFactory> pendingRoundViewModelFactoryProvider;
    /**
     * This has the same type as streamingControllerProvider. The two are separate fields, kept
     * apart by name only.
     */
    private Provider<com.jaldavex.streaming.ui.StreamingController> secondaryStreamingControllerProvider;
    private Provider<ContentCenterViewModel.Factory> contentCenterViewModelFactoryProvider;
    private Provider<push.PushRegistrar.Callback> pushCallbackProvider;
    private Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigationLockManagerProvider;
    private Provider<com.jaldavex.login.digest.DigestViewModel.Factory> digestViewModelFactoryProvider;
    private Provider<app.injection2.StakeCache> stakeCacheProvider;
    private com.jaldavex.streaming.pip.PictureInPictureViewModel_Factory pictureInPictureViewModelFactory;
    private Provider<retrofit2.Retrofit> publicRetrofitProvider;
    /**
     * There are six PrefsStorage providers: user, app, session, settings, cache and tracking.
     * Passing one where another is expected still type-checks, so a mix-up is invisible to the
     * compiler.
     */
    private Provider<com.jaldavex.rox.storage.PrefsStorage> userPrefsStorageProvider;
    private Provider<io.reactivex.Observable<Integer>> countObservableProvider;
    private com.jaldavex.casino.feature.recap.RecapPopupViewModel_Factory recapPopupViewModelFactory;
    private Provider<favorites.FavoritesRepository> favoritesRepositoryProvider;
    private Provider<com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModelFactory> matchFragmentViewModelFactoryProvider;
    private Provider<com.jaldavex.galsavex.feature.betfaster.BetFasterViewModelFactory> betFasterViewModelFactoryProvider;
    private Provider<PictureInPictureViewModel.PictureInPictureViewModelFactory> pictureInPictureViewModelFactoryProvider;
    private Provider<com.jaldavex.rox.storage.PrefsStorage> appPrefsStorageProvider;
    private Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider;
    private Provider<RecapPopupViewModel.Factory> recapPopupViewModelFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusExplainViewModelFactory> multiplusExplainViewModelFactoryProvider;
    private Provider<io.reactivex.Observable<Unit>> refreshObservableProvider;
    private Provider<com.jaldavex.rox.storage.PrefsStorage> sessionPrefsStorageProvider;
    private Provider<com.jaldavex.mission.manager.MissionEligibilityManager> missionEligibilityManagerProvider;
    private Provider<com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModelFactory> bettingSlipSingleViewModelFactoryProvider;
    private Provider<accounts.AccountRepository> accountRepositoryProvider;
    private Provider<com.jaldavex.rox.storage.PrefsStorage> settingsPrefsStorageProvider;
    private Provider<com.jaldavex.mission.manager.FreebetEligibilityProvider> freebetEligibilityCheckerProvider;
    private Provider<retrofit2.Retrofit> sportRetrofitProvider;
    private Provider<LoginViewModel.LoginViewModelFactory> loginViewModelFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModelProvider> withdrawViewModelFactoryProvider;
    private Provider<com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogViewModelFactory> balanceErrorDialogViewModelFactoryProvider;
    private Provider<quickbet.QuickBetRepository> quickBetRepositoryProvider;
    private com.jaldavex.server_state.ui.ServerStateViewModelFactory serverStateViewModelFactory;
    private Provider<com.jaldavex.rox.storage.PrefsStorage> cachePrefsStorageProvider;
    private Provider<notification.NotificationManager2> notificationManagerProvider;
  private Provider<consent.ConsentRepository> consentRepositoryProvider;
    private Provider<app.factory.SportUrlBuilder> sportUrlBuilderProvider;
    private Provider<quickbet.QuickBetManager> quickBetManagerProvider;
    private Provider<ServerStateViewModel.Factory> serverStateViewModelFactoryProvider;
    private Provider<com.jaldavex.rox.storage.PrefsStorage> trackingPrefsStorageProvider;
    /**
     * appVersionNameProvider, deviceNameProvider and channelNameProvider are all plain String
     * providers. As with the other same-typed fields, the name is the only thing that separates
     * them.
     */
    private Provider<String> appVersionNameProvider;
    private com.jaldavex.login.forgotpassword.ForgotPasswordRequestViewModelFactory forgotPasswordRequestViewModelFactory;
    private Provider<com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel> publicWebPageViewModelProvider;
    private Provider<com.jaldavex.galsavex.feature.recap.BettingSlipRecapViewModelFactory> bettingSlipRecapViewModelFactoryProvider;
    private Provider<String> deviceNameProvider;
    private Provider<ForgotPasswordRequestViewModel.Factory> forgotPasswordRequestViewModelFactoryProvider;
    private Provider<String> channelNameProvider;
    private com.jaldavex.login.forgotpassword.ForgotPasswordConfirmViewModelFactory forgotPasswordConfirmViewModelFactory;
    private com.jaldavex.rgpd.ui.RgpdPrivacyCenterViewModelFactory rgpdPrivacyCenterViewModelFactory;
    private Provider<kotlin.Lazy<String>> lazyTokenProvider;
    private Provider<ForgotPasswordConfirmViewModel.AssistedFactory> forgotPasswordConfirmViewModelFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModelProvider> responsibleGamingViewModelFactoryProvider;
    private Provider<com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleViewModelFactory> bettingSlipMultipleViewModelFactoryProvider;
    private Provider<RgpdPrivacyCenterViewModel.Factory> rgpdPrivacyCenterViewModelFactoryProvider;
  /**
   * These are kept after construction because factory methods read them on every call.
   * adminViewModel passes appModule to the version and application id factories, and several
   * methods pass contextModule to ContextFactory or ApplicationFactory.
   *
   * Both modules are fixed for the component's lifetime. The static factory calls below read
   * configuration, context, locale and the content resolver from them on every injection instead
   * of caching the result.
   *
   * Both module fields are final, so they are fixed for the component's lifetime. appModule feeds
   * the API key and the activity lifecycle callbacks; appModule2 feeds the context and the API
   * service used across the create* methods.
   *
   * Both configuration holders are final and assigned once, at construction. Odds formatting and
   * the competition events filter read appModule; context, API service and system template
   * objects read appModule2.
   *
   * This is the only final field. getTrackingComponent and getAppRegulation pass it straight to
   * their factories instead of going through a Provider.
   *
   * These are the only modules held in fields, because themeProvider and appsFlyerConfig
   * call into them each time they are invoked. No other module is kept as a field
   * here.
   */
  private final JaldavexRegModule appModule;
    private final ContextConfigHolder contextModule;

    /**
     * The constructor is private, so only this class and its nested types can build a component.
     * All seven modules are taken as given, with no null check made here.
     */
    private SportComponentImpl(JaldavexRegModule appModule, network.di.NetworkModule networkModule,
            ContextConfigHolder contextModule, login.LoginModule userModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
            di2.MissionModule monitoringModule) {
        // The module fields are assigned before any initializer runs, so code reached from the
        // initializers can already read them. sportAppModule and appModule2 name the same two
        // modules.
        this.appModule = appModule;
        this.contextModule = contextModule;
        this.sportAppModule = appModule;
        this.appModule2 = contextModule;
        // Provider setup is split across several initializer methods
        initialize(appModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        // The initializers run in a fixed order. A provider set up in one may refer to a field set
        // in an earlier one. Moving a binding between them, or reordering these calls, can leave a
        // field null when it is first read.
        initialize2(appModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        initialize3(appModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        initialize4(appModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        initialize5(appModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        initializeNetwork(appModule, contextModule);
        initializeRegulation();
        initializeNavigator();
        initializeSession(contextModule, userModule);
        initializeMissions(contextModule);
        initializeTrackers(appModule);
        initializeCart();
        initializeDocuments();
        initializeViewModelFactories();
        initializeViewModelMap();
        initializeViewModelFactoriesMain();
        initializeViewModelFactoriesAccount();
        initializeViewModelFactoriesBetsDocuments();
        initializeViewModelFactoriesSlip();
        initializeProvidersOffer();
        initializeProvidersAccount();
        initializeProvidersCasinoStart();
        initializeProvidersLegacySlip();
        initializeInAppMessages();
        initializeRox(appModule);
        initializeSessionWatcher(appModule);
        initializeProvidersGetters();
    }

    /**
     * This builds a new AccountStatusViewModel on each call, and nothing here caches it. The
     * arguments are the web-view presenter's, in its constructor's order.
     */
    private com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel accountStatusViewModel() {
        return new com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
                analyticsProvider3.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), sportUrlBuilder());
    }

    /**
     * Injects into the view it is given and returns that same instance.
     * addressFieldViewModelFactory() is called once per injection.
     */
    private AddressFieldView injectAddressFieldView(AddressFieldView view) {
        com.jaldavex.register.widget.addressfield.AddressFieldViewInjector.injectListener(view, addressFieldViewModelFactory());
        return view;
    }

    /**
     * Each of the three values is fetched independently from its own provider, so their order here
     * carries no dependency.
     */
    private FooterComplianceRegView injectFooterComplianceRegView(FooterComplianceRegView view) {
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectLoginManager(view, accountManagerProvider.get());
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectUserManager(view, userManagerProvider.get());
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectNavigator(view, navigatorProvider.get());
        return view;
    }

    /**
     * Only a factory is injected; no view model is built by this method.
     */
    private PersonalInformationActivity injectPersonalInformationActivityMembers(PersonalInformationActivity activity) {
        com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationActivity_MembersInjector.injectViewModelFactory(activity, personalInformationViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * BaseWebViewActivity members are injected first, then the view model declared on this
     * activity. ResponsibleGamingSelfExclusionActivity and ResponsibleGamingWageringLimitActivity
     * repeat the same nine base calls. A base member added or removed must be changed in all three
     * methods.
     */
    private ResponsibleGamingAlraDorActivity injectResponsibleGamingRealityCheckActivity(ResponsibleGamingAlraDorActivity activity) {
        injectPublicWebPageActivity2(activity);
        // This is the only call that differs between the three web view activities. Each gets the
        // view model built by its own factory method.
        com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.RealityCheckActivityInjector.injectViewModelFactory(activity, createRealityCheckViewModel());
        return activity;
    }

    /**
     * Builds a new instance per call from two provider reads.
     */
    private accountlinks.AccountLinkBuilder accountLinkBuilder() {
        return new accountlinks.AccountLinkBuilder(userManagerProvider.get(), webLinkRepositoryProvider.get());
    }

    private toggles.ToggleService toggleService() {
        return new toggles.ToggleService(flagRepositoryProvider.get());
    }

    /**
     * Builds a new controller per call, with both arguments read from their providers at that
     * moment.
     */
    private com.jaldavex.documents.ui.home.tiles.DocumentsTilesController documentsTilesController() {
        return new com.jaldavex.documents.ui.home.tiles.DocumentsTilesController(documentsManagerProvider.get(), documentStatusRepositoryProvider.get());
    }

    /**
     * The fragment receives two factories, one for its view model and one for its activity view
     * model. Both are read from their providers at injection time.
     */
    private AddressModificationFragment injectAddressModificationFragment(AddressModificationFragment fragment) {
        com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment_MembersInjector.injectViewModelFactory(fragment, addressModificationViewModelFactoryProvider.get());
        com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment_MembersInjector.injectActivityViewModelFactory(fragment, addressModificationActivityViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * FooterHelpView and FooterLinksView both receive the app's navigator (navigatorProvider, a
     * SportNavigator, which is their PublicWebNavigator). footerHelpViewModel() is
     * called once for every view injected.
     */
    private FooterHelpView injectFooterHelpViewMembers(FooterHelpView view) {
        com.jaldavex.footer.ui.FooterHelpView_MembersInjector.injectNavigator(view, footerHelpViewModel());
        com.jaldavex.footer.ui.FooterHelpView_MembersInjector.injectTracker(view, navigatorProvider.get());
        return view;
    }

    private PersonalInformationAddressActivity injectPersonalInformationAddressActivity(PersonalInformationAddressActivity activity) {
        com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity_MembersInjector.injectViewModelFactory(activity, personalInformationAddressViewModelFactoryProvider.get());
        return activity;
    }

    private ResponsibleGamingSelfExclusionActivity injectResponsibleGamingSelfExclusionActivity(ResponsibleGamingSelfExclusionActivity activity) {
        injectPublicWebPageActivity2(activity);
        com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionActivityInjector.injectViewModelFactory(activity, createSelfExclusionViewModel());
        return activity;
    }

    /**
     * This takes the same dependencies as accountStatusViewModel plus the notification manager;
     * here analytics comes after the site and language codes. Follow each constructor's own order.
     */
    private com.jaldavex.androidsportmodule.features.mailbox.MailBoxViewModel mailboxViewModel() {
        return new com.jaldavex.androidsportmodule.features.mailbox.MailBoxViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
                siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), analyticsProvider3.get(), notificationManagerProvider.get(), sportUrlBuilder());
    }

    private favoritesui.FavoritesViewModel favoritesViewModel() {
        return new favoritesui.FavoritesViewModel(favoritesRepositoryProvider.get());
    }

    /**
     * Context comes from ContextFactory here, while the account status and mailbox view models use
     * ApplicationFactory on the same module. These are two different factories, so keep each view
     * model on the one it uses. Version name, version code and application id are read from
     * appModule on each call.
     */
    private reg.jaldavex.sport.features.admin.AdminViewModel adminViewModel() {
        return new reg.jaldavex.sport.features.admin.AdminViewModel(contextProvider.get(), getEnvironmentInfo(), getAppRegulation(), buildModeProvider.get(),
                new app.device.features.DeviceFeatureChecker(contextProvider.get()), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), countryCodeHolderProvider.get(),
                meldaLioManagerProvider.get(), new app.storage.di.LeakCanarySetup(storageProvider.get()), analyticsProvider3.get(), casinoTrackerProvider.get(), analyticsTrackerProvider.get(),
                missionTrackerProvider.get(), app.network.MyBetsCacheModule.INSTANCE.provideCache(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()), app.analytics3.AnalyticsTrackerFactory.createForgotPasswordTracker(contextProvider.get(), zenvotoTrackerHelper(), buildModeProvider.get(), getEnvironmentInfo(), appsFlyerDataProvider.get(), roxClientProvider.get(), firebaseAnalytics()),
                registrationAnalyticsProvider.get(), app.sport.di.BettingModule.provideRoxTracker(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
    }

    /**
     * Only the activity view model factory is injected here. This fragment reads the same provider
     * field as AddressModificationFragment, so changing
     * addressModificationActivityViewModelFactoryProvider affects both.
     */
    private AddressVerificationFragment injectAddressVerificationFragment(AddressVerificationFragment fragment) {
        com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragmentMembersInjector.injectAddressModificationFactory(fragment, addressModificationActivityViewModelFactoryProvider.get());
        return fragment;
    }

    private FooterLinksView injectFooterLinksViewMembers(FooterLinksView view) {
        com.jaldavex.footer.ui.FooterLinksView_MembersInjector.injectNavigator(view, footerLinksViewModel());
        com.jaldavex.footer.ui.FooterLinksView_MembersInjector.injectTracker(view, navigatorProvider.get());
        // AppModuleFlavorFactory.provide() takes no module, so the flavor does not depend on the
        // appModule instance held by this component.
        com.jaldavex.footer.ui.FooterLinksView_MembersInjector.injectLinkFormatter(view, appBuildConstantsProvider.get());
        return view;
    }

    /**
     * Unlike AddressFieldView, this view gets a built view model rather than a factory, with one
     * phoneNumberFieldViewModel() call per injection.
     */
    private PhoneNumberFieldView injectPhoneNumberFieldView(PhoneNumberFieldView view) {
        com.jaldavex.register.widget.phonenumber.PhoneNumberFieldInjector.injectPresenter(view, createPhoneNumberValidator());
        return view;
    }

    /**
     * This is the third copy of the web view injection sequence. The rule on keeping all three in
     * step is described on injectResponsibleGamingRealityCheckActivity.
     */
    private ResponsibleGamingWageringLimitActivity injectResponsibleGamingWageringLimitActivityMembers(ResponsibleGamingWageringLimitActivity activity) {
        injectPublicWebPageActivity2(activity);
        com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.WageringLimitActivityInjector.injectViewModelFactory(activity, createWageringLimitViewModel());
        return activity;
    }
    /**
     * The provider fields below are not final, and every create and inject method reads them
     * through get() at call time. A field that is still null when such a method runs makes that
     * method throw NullPointerException, so all of them must be assigned before any injection
     * starts.
     */
    private Provider<app.logging2.Logger> loggerProvider;
    private Provider<screen.ScreenComponent.Factory> screenComponentFactoryProvider;
    private Provider<tracking.TrackingService> trackingServiceProvider;
    private Provider<app.ui2.ResourceProvider> resourceProviderProvider;
    private Provider<com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient> competitionApiClientProvider;
    private Provider<com.jaldavex.androidsportmodule.features.myaccount.MyAccountViewModel_Factory> myAccountViewModelFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel_Factory> notificationWebViewModelFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModelProvider> orientationViewModelProviderProvider;
    private Provider<responsiblegaming.ResponsibleGamingRepository> responsibleGamingRepositoryProvider;
    private Provider<balance2.BalanceManager> balanceManagerProvider;
    private Provider<matchcard.MatchCardMapper> matchCardMapperProvider;
    private Provider<com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetViewModelFactory> preLoadedBottomSheetViewModelFactoryProvider;
    private Provider<responsiblegaming.ResponsibleGamingTracker> responsibleGamingTrackerProvider;
    private Provider<debug.DebugPreferences> debugPreferencesProvider;
    private Provider<analytics2.RegistrationAnalytics> registrationAnalyticsProvider;
    private Provider<app.missions2.MissionTracker> rewardRepositoryProvider;
    private Provider<image.ImageLoader> imageLoaderProvider;
    private Provider<privacy.PrivacyApi> privacyApiProvider;
    private Provider<app.format.CurrencyFormatter> currencyFormatterProvider;
    private Provider<com.jaldavex.user.UserSessionManager> userSessionManagerProvider;
    private Provider<com.jaldavex.register.RegisterStepsStorage> registerStepsStorageProvider;
    private Provider<com.jaldavex.mission.manager.MissionProgressTracker> missionProgressTrackerProvider;
    private Provider<com.jaldavex.mission.manager.NewMissionTracker> newMissionTrackerProvider;
    private Provider<com.jaldavex.mission.manager.ClaimableMissionsTracker> claimableMissionsTrackerProvider;
    private Provider<geolocation.GeolocationManager> geolocationManagerProvider;
    private Provider<config.ConfigurationProvider> configurationProvider;
    private Provider<sportdata.SportLogoProvider> sportLogoProviderProvider;
    private Provider<onboarding.OnboardingStorage> onboardingStorageProvider;
    private Provider<dradalor.FreebetRepository> freebetRepositoryProvider;
    private Provider<poker.PokerPreferences> pokerPreferencesProvider;
    private Provider<wallet.WalletRepository> walletRepositoryProvider;
    /**
     * The two module fields are final. Every sport config, app version, register config, Context
     * and Application in this class comes from these two instances. Changing what a module
     * provides therefore changes it for every consumer listed here at once.
     */
    private final JaldavexRegModule sportAppModule;

    /**
     * A new JS interface is built on each call. Its seven dependencies are fetched at that moment
     * and passed in the order the MainWebViewJsInterface constructor declares them.
     */
    private MainWebViewJsInterface createWebViewJsInterface() {
        return new MainWebViewJsInterface(loginManagerProvider.get(), userSessionManagerProvider.get(), balanceManagerProvider.get(), userStatusRepositoryProvider.get(), bonusRepositoryProvider.get(), analyticsManagerProvider.get(), loggerProvider.get());
    }

    /**
     * Each TextFormatter gets its own new ResourceProvider. It does not share one with other
     * objects built here.
     */
    private textformat.TextFormatter createTextFormatter() {
        return new textformat.TextFormatter(createResourceProvider());
    }

    /**
     * This view model takes the plain Context from contextModule, while ScoreboardView and the
     * responsible-gaming view models receive the Application. The CDN URL comes from the static
     * CdnUrlFactory.provideCdnUrl(), not from a module.
     */
    private com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboardViewModel createAnimatedScoreboardViewModel() {
        return new com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboardViewModel(ContextProvider.provideContext(contextModule), CdnUrlFactory.provideCdnUrl());
    }

    /**
     * Each inject method sets members on the instance it is given and returns that same instance;
     * it never creates the activity, fragment or view itself. Here the view model is built fresh
     * per call, and the debug preferences come from debugPreferencesProvider.
     */
    private AdminActivity injectAdminActivityMembers(AdminActivity activity) {
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectViewModel(activity, adminViewModel());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectPreferences(activity, new app.storage.di.LeakCanarySetup(storageProvider.get()));
        return activity;
    }

    /**
     * Every FooterView receives its own new FooterTextFormatter, so no formatter state is shared
     * between footers.
     */
    private FooterView injectFooterViewMembers(FooterView view) {
        com.jaldavex.footer.ui.FooterView_MembersInjector.injectTracker(view, new app.config2.ComplianceFooterConfig());
        return view;
    }

    /**
     * Only the navigator and the view model factory are set here. The activity builds its view
     * model from that factory.
     */
    private PictureInPictureStreamingActivity injectPictureInPictureStreamingActivity(PictureInPictureStreamingActivity activity) {
        com.jaldavex.streaming.pip.PictureInPictureStreamingActivityMembersInjector.injectPresenter(activity, appNavigatorProvider.get());
        com.jaldavex.streaming.pip.PictureInPictureStreamingActivityMembersInjector.injectViewModelFactory(activity, pictureInPictureViewModelFactoryProvider.get());
        return activity;
    }

    private RgpdPrivacyCenterFragment injectRgpdPrivacyCenterFragment(RgpdPrivacyCenterFragment fragment) {
        com.jaldavex.rgpd.ui.RgpdPrivacyCenterInjector.injectHelper(fragment, appNavigatorProvider.get());
        com.jaldavex.rgpd.ui.RgpdPrivacyCenterInjector.injectViewModelFactory(fragment, rgpdPrivacyCenterViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The event converter is created anew for each repository. Retrofit, the error mapper and the
     * configuration come from providers.
     */
    private app.match.detail.MatchDetailRepository createMatchDetailRepository() {
        return new app.match.detail.MatchDetailRepository(retrofitProvider.get(), apiConfigProvider.get(), meldaLioManagerProvider.get(), createEventDomainConverter());
    }

    /**
     * Nine arguments are passed in the order RegisterUseCase declares them. The register config
     * and app version come from sportAppModule, and the scheduler comes from
     * RegisterSchedulerFactory. Each call also builds its own field validator and
     * ResourceProvider.
     */
    private com.jaldavex.register.RegisterUseCase createRegisterUseCase() {
        return new com.jaldavex.register.RegisterUseCase(registerApiClientProvider.get(),
                new analytics.di.IbanRepository(new app.lorlator.IbanRepository(apiRetrofitProvider.get()), getAppRegulation(), new regulation.RegulationTokenManager()),
                userSessionManagerProvider.get(), appBuildConstantsProvider.get(), registerStepsStorageProvider.get(), userPreferencesProvider.get(), loggerProvider.get(),
                registrationAnalyticsProvider.get(), new app.address.FirebaseTokenRegistrar(roxClientProvider.get()));
    }

    /**
     * A new view model is built per back-to-top button. The button is linked to list screens only
     * through what backToTopManagerProvider returns. The AllBets, AllOfferSport, PopularBets,
     * PokerLobby and SelectionDetails fragments read the same provider.
     */
    private com.jaldavex.sdk.backtotop.BackToTopViewModel createBackToTopViewModel() {
        return new com.jaldavex.sdk.backtotop.BackToTopViewModel(backToTopManagerProvider.get());
    }

    private AllBetsFragment injectAllBetsFragmentMembers(AllBetsFragment fragment) {
        com.jaldavex.offer.ui.allbets.AllBetsFragmentMembersInjector.injectViewModelFactory(fragment, allBetsViewModelFactoryProvider.get());
        com.jaldavex.offer.ui.allbets.AllBetsFragmentMembersInjector.injectNavigator(fragment, appNavigatorProvider.get());
        com.jaldavex.offer.ui.allbets.AllBetsFragmentMembersInjector.injectBackToTop(fragment, backToTopManagerProvider.get());
        return fragment;
    }

    /**
     * The AccountNavigation wrapper is built per activity. The view model factory comes from its
     * provider.
     */
    private ForgotPasswordConfirmActivity injectForgotPasswordConfirmActivityMembers(ForgotPasswordConfirmActivity activity) {
        com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivityInjector.injectTracker(activity, createAccountNavigation());
        com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivityInjector.injectViewModelFactory(activity, forgotPasswordConfirmViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * Each service injection builds a new player controller. A second injection of the same
     * service would replace it with another instance.
     */
    private PipStreamingMediaPlayerService injectPipStreamingMediaPlayerService(PipStreamingMediaPlayerService service) {
        pipservice.PipStreamingServiceInjector.injectPlayerController(service, createPlayerController());
        return service;
    }

    /**
     * Each banner view gets its own new view model.
     */
    private ValnofenBannerView injectSafeBetBannerViewMembers(ValnofenBannerView view) {
        com.jaldavex.mission.ui.banners.safebets.SafeBetBannerBinder.injectPresenter(view, createSafeBetBannerViewModel());
        return view;
    }

    private app.markets.mapper.EventDomainConverter createEventDomainConverter() {
        return new app.markets.mapper.EventDomainConverter(createResourceProvider(), new app.mapping.EventDtoMapper(), new app.markets.mapper.EventMarketMapper(new app.mapping.MarketDtoMapper(new app.mapping.SelectionDtoMapper())));
    }

    /**
     * Like the other navigation wrappers in this class, this one only wraps
     * appNavigatorProvider.get() and is built new on every call.
     */
    private reg.jaldavex.sport.navigation.CasinoNavigation createCasinoNavigation() {
        return new reg.jaldavex.sport.navigation.CasinoNavigation(appNavigatorProvider.get());
    }

    /**
     * Six members are set here. The sport config is read from sportAppModule, and the other five
     * come from providers.
     */
    private AllOfferSportFragment injectAllOfferSportFragmentMembers(AllOfferSportFragment fragment) {
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragmentInjector.injectConfig(fragment, dateFormatterProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragmentInjector.injectUserSession(fragment, analyticsProvider3.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragmentInjector.injectNavigator(fragment, appNavigatorProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragmentInjector.injectBackToTop(fragment, backToTopManagerProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragmentInjector.injectTracker(fragment, bettingSlipCartProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragmentInjector.injectViewModelFactory(fragment, allOfferSportViewModelFactoryProvider.get());
        return fragment;
    }

    private ForgotPasswordRequestActivity injectForgotPasswordRequestActivity(ForgotPasswordRequestActivity activity) {
        com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivityInjector.injectViewModelFactory(activity, forgotPasswordRequestViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The Twister dialogs and fragments each receive a fresh PokerNavigation. No navigation object
     * is shared between two injected screens.
     */
    private com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog injectTwisterStatusDialog(com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog dialog) {
        com.jaldavex.androidpokermodule.features.game.PokerGameActivity_MembersInjector.injectGameStore(dialog, createPokerNavigation());
        return dialog;
    }

    private ValnofenEligibilityView injectSafeBetEligibilityView(ValnofenEligibilityView view) {
        // Each eligibility view gets its own new formatter.
        safebeteligibility.SafeBetEligibilityViewInjector.injectFormatter(view, new text.reward.RewardTextFormatter());
        return view;
    }

    private onboarding.OnboardingStorage createOnboardingStorage() {
        return new onboarding.OnboardingStorage(getStorage());
    }

    /**
     * The consent manager takes only the context, as app.consent.ContextFactory builds it.
     */
    private app.consent.ConsentManager createConsentManager() {
        return app.consent.ContextFactory.newInstance(contextProvider.get());
    }

    private reg.jaldavex.sport.navigation.DocumentsNavigation createDocumentsNavigation() {
        return new reg.jaldavex.sport.navigation.DocumentsNavigation(appNavigatorProvider.get());
    }

    /**
     * The currency formatter comes from its provider. Amount formatting in this field follows
     * whatever that formatter returns.
     */
    private AmountTextInputEditText injectAmountTextInputEditTextMembers(AmountTextInputEditText text) {
        com.jaldavex.sdk.widget.AmountTextInputMembersInjector.injectCurrencyRepository(text, currencyStoreProvider.get());
        return text;
    }

    /**
     * Both members come from providers, and the activity builds no view model here.
     */
    private DradalorInfoDialogActivity injectFreebetInfoDialogActivityMembers(DradalorInfoDialogActivity activity) {
        freebetinfo.FreebetInfoDialogActivityInjector.injectAnalyticsManager(activity, analyticsProvider3.get());
        freebetinfo.FreebetInfoDialogActivityInjector.injectFreebetRepository(activity, betsSettingsStoreProvider.get());
        return activity;
    }

    private com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog injectTwisterRegisterDialog(com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog dialog) {
        com.jaldavex.androidpokermodule.features.game.PokerTableFragment_MembersInjector.injectGameStore(dialog, createPokerNavigation());
        com.jaldavex.androidpokermodule.features.game.PokerTableFragment_MembersInjector.injectTableStore(dialog, pokerPreferencesProvider.get());
        return dialog;
    }

    private ScoreboardTimerView injectScoreboardTimerViewMembers(ScoreboardTimerView view) {
        com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerInjector.injectStatus(view, createScoreboardTimerPresenter());
        return view;
    }

    private com.jaldavex.mission.ui.banners.MissionBannerViewModel createMissionBannerViewModel() {
        return new com.jaldavex.mission.ui.banners.MissionBannerViewModel(missionManagerProvider.get(), missionProgressTrackerProvider.get());
    }

    /**
     * A new ResourceProvider is built per call, bound to the Context from contextModule. Many
     * create methods call this, so one object graph can hold several ResourceProvider instances.
     */
    private app.ui2.ResourceProvider createResourceProvider() {
        return new app.ui2.ResourceProvider2(ContextProvider.provideContext(contextModule));
    }

    private reg.jaldavex.sport.navigation.AccountNavigation createAccountNavigation() {
        return new reg.jaldavex.sport.navigation.AccountNavigation(appNavigatorProvider.get());
    }

    /**
     * Each balance view owns its own BalanceAnimator, so animations on two views never share
     * state.
     */
    private AnimatedBalanceTextView injectAnimatedBalanceTextViewMembers(AnimatedBalanceTextView view) {
        com.jaldavex.sdk.widget.AnimatedBalanceTextMembersInjector.injectBalanceListener(view, new com.jaldavex.sdk.widget.BalanceFormatter());
        return view;
    }

    /**
     * This fragment gets both the shared casino view model factory and its own search view model
     * factory. SelectionDetailsFragment is given the same pair.
     */
    private GameSearchFragment injectGameSearchFragment(GameSearchFragment fragment) {
        com.jaldavex.casino.feature.search.GameSearchFragmentMembersInjector.injectCasinoSession(fragment, casinoTrackerProvider.get());
        com.jaldavex.casino.feature.search.GameSearchFragmentMembersInjector.injectBaseViewModelFactory(fragment, baseCasinoViewModelFactoryProvider.get());
        com.jaldavex.casino.feature.search.GameSearchFragmentMembersInjector.injectGameSearchViewModelFactory(fragment, gameSearchViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The view model and the navigation are two separate new objects built for this one fragment.
     */
    private com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment injectTwisterWebViewFragment(com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment fragment) {
        com.jaldavex.androidpokermodule.features.game.PokerGameViewModel_MembersInjector.injectViewModelFactory(fragment, createPokerGameViewModel());
        com.jaldavex.androidpokermodule.features.game.PokerGameViewModel_MembersInjector.injectGameStore(fragment, createPokerNavigation());
        return fragment;
    }

    /**
     * Three members are set: the sport config from sportAppModule, a new presenter, and the
     * Application rather than a plain Context.
     */
    private ScoreboardView injectScoreboardViewMembers(ScoreboardView view) {
        com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector.injectTimeHelper(view, ConfigFactory.provideConfig(appModule));
        com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector.injectTennisGameScoreChecker(view, createScoreboardWidgetPresenter());
        com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector.injectSportsResources(view, appModule2.getConfiguration());
        return view;
    }

    private com.jaldavex.androidsportmodule.domain.mission.claim.MissionClaim createMissionClaim() {
        return new com.jaldavex.androidsportmodule.domain.mission.claim.MissionClaim(missionManagerProvider.get(), rewardRepositoryProvider.get());
    }

    /**
     * The deposit limit, self-exclusion, alrador and wagering limit view models take the web-view
     * presenter's nine arguments in the same order. Each one gets its own ResourceProvider.
     */
    private com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.DepositLimitViewModel createDepositLimitViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.DepositLimitViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
                analyticsProvider3.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), sportUrlBuilder());
    }

    private reg.jaldavex.sport.navigation.PokerNavigation createPokerNavigation() {
        return new reg.jaldavex.sport.navigation.PokerNavigation(appNavigatorProvider.get());
    }

    /**
     * Each animated scoreboard gets its own new view model.
     */
    private AnimatedScoreboard injectAnimatedScoreboardMembers(AnimatedScoreboard scoreboard) {
        com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboardMembersInjector.injectListener(scoreboard, createAnimatedScoreboardViewModel());
        return scoreboard;
    }

    /**
     * This activity is filled through LaunchingActivityInjector, so it receives seven members.
     * Those are a new splash controller, the update view model factory, navigator, lifecycle
     * observer, logger, session manager and Application.
     */
    private GlobalNoConnectionActivity injectGlobalNoConnectionActivity(GlobalNoConnectionActivity activity) {
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectViewModel(activity, createSplashHelper());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectUpdateViewModelFactory(activity, updateContainerActivityViewModelFactoryProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectNavigator(activity, appNavigatorProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserverProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectExceptionLogger(activity, loggerProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectUserManager(activity, userSessionManagerProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectConfiguration(activity, appModule2.getConfiguration());
        return activity;
    }

    /**
     * Four members are set: a new view model, a new PokerNavigation, and two from providers.
     */
    private com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment injectPokerLobbyFragmentMembers(com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment fragment) {
        com.jaldavex.androidpokermodule.features.lobby.LobbyFragment_MembersInjector.injectListener(fragment, createPokerLobbyViewModel());
        com.jaldavex.androidpokermodule.features.lobby.LobbyFragment_MembersInjector.injectLobbyStore(fragment, createPokerNavigation());
        com.jaldavex.androidpokermodule.features.lobby.LobbyFragment_MembersInjector.injectTableStore(fragment, pokerPreferencesProvider.get());
        com.jaldavex.androidpokermodule.features.lobby.LobbyFragment_MembersInjector.injectBackToTop(fragment, backToTopManagerProvider.get());
        return fragment;
    }

    private SearchBarView injectSearchBarView(SearchBarView view) {
        com.jaldavex.offer.search.ui.SearchBarViewMembersInjector.injectViewModel(view, createSearchPresenter());
        return view;
    }

    /**
     * The app version comes from sportAppModule. The same value feeds ServerStateChecker and
     * RegisterUseCase, so all three compare against one version source.
     */
    private appversion.AppVersionChecker createAppVersionChecker() {
        return new appversion.AppVersionChecker(configurationProvider.get(), AppVersionNameFactory.create().get());
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.RealityCheckViewModel createRealityCheckViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.RealityCheckViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
                analyticsProvider3.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), sportUrlBuilder());
    }

    private reg.jaldavex.sport.features.main.moregame.MoreGameViewModel createMoreGameViewModel() {
        return new reg.jaldavex.sport.features.main.moregame.MoreGameViewModel(pokerPreferencesProvider.get());
    }

    private com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment injectAskDocumentNoBetFragmentMembers(com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment fragment) {
        com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragmentInjector.injectFragment(fragment, appNavigatorProvider.get());
        return fragment;
    }

    /**
     * A new deeplink navigator is built per activity. The view model factory comes from its
     * provider.
     */
    private HtmlFullscreenActivity injectHtmlFullscreenActivity(HtmlFullscreenActivity activity) {
        com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity_MembersInjector.injectMissionManager(activity, createMissionNavigator());
        com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity_MembersInjector.injectViewModelFactory(activity, htmlFullscreenViewModelFactoryProvider.get());
        return activity;
    }

    private com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment injectPokerTutorialFragment(com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment fragment) {
        com.jaldavex.androidpokermodule.features.lobby.LobbyViewHolder_MembersInjector.injectListener(fragment, createPokerTutorialViewModel());
        return fragment;
    }

    /**
     * Four members are set: the back-to-top manager, a new CasinoNavigation, the shared casino
     * view model factory, and the selection-details view model factory.
     */
    private SelectionDetailsFragment injectSelectionDetailsFragmentMembers(SelectionDetailsFragment fragment) {
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectBackToTopController(fragment, backToTopManagerProvider.get());
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectCasinoAnalytics(fragment, createCasinoNavigation());
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectBaseViewModelFactory(fragment, baseCasinoViewModelFactoryProvider.get());
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectSelectionDetailsViewModelFactory(fragment, selectionDetailsViewModelFactoryProvider.get());
        return fragment;
    }

    private limitsoverview.LimitsOverviewViewModel createLimitsOverviewViewModel() {
        // The clock from ClockFactory is the only argument that sets this view model apart from
        // the other four responsible-gaming view models.
        return new limitsoverview.LimitsOverviewViewModel(userSessionManagerProvider.get(), balanceManagerProvider.get(), appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule), new limits.LimitFormatter(), createResourceProvider(), analyticsManagerProvider.get(), responsibleGamingRepositoryProvider.get(), responsibleGamingTrackerProvider.get(), createLimitsConfig(), ClockFactory.provideClock());
    }

    private limits.LimitsConfig createLimitsConfig() {
        return new limits.LimitsConfig();
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel createSelfExclusionViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
                analyticsProvider3.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), sportUrlBuilder());
    }

    private reg.jaldavex.sport.navigation.JaldavexNavigatorAdapter createJaldavexNavigatorAdapter() {
        return new reg.jaldavex.sport.navigation.JaldavexNavigatorAdapter(appNavigatorProvider.get());
    }

    private BackToTopButtonView injectBackToTopButtonViewMembers(BackToTopButtonView view) {
        com.jaldavex.sdk.backtotop.BackToTopModelInjector.injectModel(view, createBackToTopViewModel());
        return view;
    }

    /**
     * Each IBAN field view gets its own new presenter.
     */
    private IbanFieldView injectIbanFieldView(IbanFieldView view) {
        iban2.IbanFieldViewInjector.injectPresenter(view, createIbanFieldPresenter());
        return view;
    }

    private PopularBetsFragment injectPopularBetsFragment(PopularBetsFragment fragment) {
        com.jaldavex.offer.ui.popular.PopularBetsFragmentInjector.injectBackToTop(fragment, backToTopManagerProvider.get());
        com.jaldavex.offer.ui.popular.PopularBetsFragmentInjector.injectViewModelFactory(fragment, popularBetsViewModelFactoryProvider.get());
        com.jaldavex.offer.ui.popular.PopularBetsFragmentInjector.injectNavigator(fragment, appNavigatorProvider.get());
        return fragment;
    }

    /**
     * A new ActivityNavigationAdapter is built per activity. The view model factory comes from its
     * provider.
     */
    private ServerStateActivity injectServerStateActivity(ServerStateActivity activity) {
        com.jaldavex.server_state.ui.ServerStateActivityMembersInjector.injectStateNavigator(activity, createActivityNavigationAdapter());
        com.jaldavex.server_state.ui.ServerStateActivityMembersInjector.injectViewModelFactory(activity, serverStateViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The bonus rules are built new for each calculator, and dradalor data comes from
     * freebetRepositoryProvider.
     */
    private com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator createBettingSlipBonusCalculator() {
        return new com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator(betsSettingsStoreProvider.get(), regulationBehaviorProvider.get());
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel createWageringLimitViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
                analyticsManagerProvider.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), sportUrlBuilder());
    }

    private reg.jaldavex.sport.navigation.LegalNavigationAdapter createLegalNavigationAdapter() {
        return new reg.jaldavex.sport.navigation.LegalNavigationAdapter(appNavigatorProvider.get());
    }

    private BalanceErrorDialogFragment injectBalanceErrorDialogFragment(BalanceErrorDialogFragment fragment) {
        com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragmentInjector.injectFragment(fragment, appNavigatorProvider.get());
        return fragment;
    }

    /**
     * The feature flags and the view model factory both come from providers, and no object is
     * built here.
     */
    private IbanFragment injectIbanFragmentMembers(IbanFragment fragment) {
        com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentMembersInjector.injectFeatureFlipManager(fragment, meldaLioManagerProvider.get());
        com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentMembersInjector.injectViewModelFactory(fragment, ibanFragmentViewModelFactoryProvider.get());
        return fragment;
    }

    private PreviewPictureFragment injectPreviewPictureFragmentMembers(PreviewPictureFragment fragment) {
        com.jaldavex.camera.ui.previewpicture.PreviewPictureFragment_MembersInjector.injectFactory(fragment, previewPictureViewModelFactoryProvider.get());
        return fragment;
    }

    private SettingsActivity injectSettingsActivityMembers(SettingsActivity activity) {
        com.jaldavex.settings.ui.SettingsActivityMembersInjector.injectViewModelFactory(activity, settingsViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * A new mapper is built per call with its own scoreboard state mapper and ResourceProvider.
     * The sport config is read from sportAppModule.
     */
    private matchcard.MatchCardMapper createMatchCardMapper() {
        return new matchcard.MatchCardMapper(createScoreboardViewStateMapper(), createResourceProvider(), ConfigFactory.provideConfig(sportAppModule));
    }

    private com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper createScoreboardViewStateMapper() {
        return new com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper(createScoreboardPresenter(), meldaLioManagerProvider.get());
    }

    /**
     * The checker pairs the server status repository with the app version from sportAppModule, the
     * same version source used by AppVersionChecker.
     */
    private app.serverstate.ServerStateChecker createServerStateChecker() {
        return new app.serverstate.ServerStateChecker(appLifecycleObserverProvider.get(), serverStateRepositoryProvider.get(), app.health.di.HealthModule.INSTANCE.provideServerStateObservable(serverErrorInterceptor));
    }

    private reg.jaldavex.sport.navigation.ActivityNavigationAdapter createActivityNavigationAdapter() {
        return new reg.jaldavex.sport.navigation.ActivityNavigationAdapter(appNavigatorProvider.get());
    }
    private Provider<AlraDorDialogViewModel.ViewModelFactory> realityCheckDialogViewModelProvider;
    private Provider<SessionManager> sessionProvider;
    private Provider<X509TrustManager> trustManager;
    private Provider<ContentCenterBadgeCounter> eventTrackerProvider;
    private Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageProvider;
    private Provider<UpdateContainerActivityViewModel.Factory> updateContainerViewModelProvider;
    private Provider<Function0<Unit>> resultProvider;
    private Provider<reg.jaldavex.sport.features.recruit.RecruitPopupViewModel_Factory> recruitPopupViewModelFactoryProvider;
    private Provider<ImageShareHelper.Factory> imageShareHelperFactoryProvider;
    private Provider<RecruitPreferences> recruitPreferencesProvider;
    private Provider<com.jaldavex.evtavio.ui.MyBetsViewModelFactory> myBetsViewModelFactoryProvider;
    private Provider<InAppUpdateDialogFragmentViewModel.AssistedFactory> inAppUpdateViewModelProvider;
    private Provider<EventLock> eventLockProvider;
    private Provider<com.jaldavex.evtavio.cashout.CashoutViewModelFactory> cashoutViewModelFactoryProvider;
    private Provider<MissionTracker> galsaVexProvider;
    private Provider<reg.jaldavex.sport.features.bottombar.BottomBarViewModel_Factory> bottomBarViewModelFactoryProvider;
    private Provider<AddressModificationActivityViewModel.Factory> addressModificationActivityFactoryProvider;
    private Provider<SportsApiClient> sportsApiClientProvider;
    private Provider<UserSessionManager> userProvider2;
    private Provider<AppLifecycleObserver> appLifecycleObserver;
    private Provider<IdentityConfirmationViewModel.Factory> identityConfirmationViewModelProvider;
    private Provider<LegacyBettingSlipSettings> bettingSlipProvider2;
    private Provider<SearchTracker> searchTrackerProvider;
    private Provider<BettingSlipTracker> analyticsProvider3;
    private Provider<AppMessageHandler> androidMessageProvider;
    private Provider<BaseCasinoViewModel.BaseCasinoViewModelFactory> casinoViewModelProvider;
    private Provider<TrackingService> analyticsHelperProvider;
    private Provider<LobbyViewModel.AssistedFactory> lobbyViewModelProvider;
    private Provider<SportDetailsViewModel.Factory> sportDetailsViewModelProvider;
    private Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopProvider;
    private Provider<ComplianceConfig> dataLoaderProvider;
    private Provider<PlaceBetRepository> bettingSlipStoreProvider2;
    private Provider<MyBetsCountManager> scoreProvider;
    private Provider<NavigationLockManager> navigationProvider2;
    /**
     * getMissionManager() reads this field, so rename the two together.
     */
    private Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider3;
    private Provider<RecapPopupViewModel.Factory> recapPopupViewModelProvider;
    private Provider<Observable<BettingSlipEvent>> eventsProvider;
    private Provider<app.injection2.SuggestedStakeStorage> suggestedStakeStorageProvider;
    private Provider<BetsSettingsStore> betsSettingsStoreProvider;
    private Provider<LegacyBettingSlipManager> betSelectionManagerProvider;
  /**
   * This component has two context sources. appModule2 feeds ContextProviderModule.provideContext,
   * while appModule feeds appconfig.ApplicationContextFactory.provide. Both are final and set
   * once.
   */
  private final ContextConfigHolder appModule2;

    /**
     * Every scoreboard view gets its own checker and its own elapsed time formatter, so two views
     * on screen never share checking or formatting state. The API service is looked up from the
     * second module each time a view is injected.
     */
    private BasketBallFullScoreboardView injectBasketBallFullScoreboardView(BasketBallFullScoreboardView view) {
        ScoreboardViewInjector.injectTimeHelper(view, ConfigFactory.provideConfig(this.appModule));
        ScoreboardViewInjector.injectTennisGameScoreChecker(view, createScoreboardWidgetPresenter());
        ScoreboardViewInjector.injectSportsResources(view, ApiServiceProvider.provideApi(this.appModule2));
        BasketBallFullScoreboardInjector.injectTimeFormatter(view, new ElapsedTimeFormatter());
        return view;
    }

    private IdentityConfirmationFragment injectIdentityConfirmationFragmentMembers(IdentityConfirmationFragment fragment) {
        IdentityConfirmationFragmentMembersInjector.injectViewModelFactory(fragment, identityConfirmationViewModelProvider.get());
        return fragment;
    }

    /**
     * The proof-of-address page takes the address modification activity factory rather than a
     * factory of its own, so changing that factory's inputs affects this page as well.
     */
    private ProofAddressPage2Fragment injectProofAddressPage2Fragment(ProofAddressPage2Fragment fragment) {
        ProofAddressPage2FragmentMembersInjector.injectViewModelFactory(fragment, addressModificationActivityFactoryProvider.get());
        return fragment;
    }

    /**
     * The share service slot receives a MediaStoreObserver. My bets fragments receive the same
     * helper type, but each call builds a separate observer over the content resolver, so the two
     * never share one.
     */
    private ShareActivity injectShareActivityMembers(ShareActivity activity) {
        ShareActivityInjector.injectShareService(activity, createMyBetsUiHelper());
        return activity;
    }

    /**
     * Asks the tracking module for a web tracker on every call, so each web activity is handed the
     * result of its own call.
     */
    private WebTracker provideWebTracker() {
        return TrackingModule.provideWebTracker(this.analyticsHelperProvider.get());
    }

    private SafeBetViewModel createSafeBetsBanner() {
        return new SafeBetViewModel(missionManagerProvider3.get(), galsaVexProvider.get());
    }

    /**
     * A new toolbar view model per simple toolbar, built only from the compliance config.
     */
    private ToolbarViewModel createToolbarPresenter() {
        return new ToolbarViewModel(dataLoaderProvider.get());
    }

    private PokerFragment injectMoreGameFragment2(PokerFragment fragment) {
        MoreGamesActivity_MembersInjector.injectViewModel(fragment, createMoreGameViewModel());
        MoreGamesActivity_MembersInjector.injectAnalytics(fragment, createAccountNavigation());
        return fragment;
    }

    private InAppUpdateDialogFragment injectInAppUpdateDialogFragmentMembers(InAppUpdateDialogFragment fragment) {
        InAppUpdateDialogFragmentInjector.injectViewModelFactory(fragment, inAppUpdateViewModelProvider.get());
        InAppUpdateDialogFragmentInjector.injectContainerFactory(fragment, updateContainerViewModelProvider.get());
        return fragment;
    }

    @Override
    public void inject(PublicWebPageActivity activity) {
        injectPublicWebPageActivity2(activity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebActivity activity) {
        injectPublicWebPageActivity2(activity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivity activity) {
        com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivityInjector.injectNavigator(activity, appNavigatorProvider.get());
        com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingActivityInjector.injectMessageHandler(activity, appMessageHandlerProvider.get());
    }

    /**
     * These nine web view members must stay in step with injectLegacyWithdrawActivity, which
     * injects the same set in the same order and then adds a navigator of its own. Any member
     * added here belongs there too.
     */
    private <T extends com.jaldavex.androidsportmodule.core.webview.WebViewActivity> T injectPublicWebPageActivity2(T activity) {
        SportWebViewInjector.injectTrustManager(activity, trustManager.get());
        SportWebViewInjector.injectUser(activity, userProvider2.get());
        SportWebViewInjector.injectResources(activity, accountManagerProvider.get());
        SportWebViewInjector.injectConfig(activity, getWebViewConfig());
        SportWebViewInjector.injectMessageHandler(activity, androidMessageProvider.get());
        SportWebViewInjector.injectSession(activity, analyticsProvider3.get());
        SportWebViewInjector.injectNavigator(activity, navigatorProvider.get());
        SportWebViewInjector.injectJsInterface(activity, getJsInterface());
        SportWebViewInjector.injectTracker(activity, createFeatureFlip());
        return activity;
    }

    /** The web pages' live chat, built for each activity. */
    private salesforce.chat.SalesforceChatLauncher getWebViewConfig() {
        return createWebViewDependencies();
    }

    private SingleBetViewHolder injectSingleBetViewHolder(SingleBetViewHolder holder) {
        SingleBetViewHolderInjector.injectSelectionProvider(holder, bettingSlipStoreProvider2.get());
        SingleBetViewHolderInjector.injectMissionManager(holder, freebetEligibilityProviderProvider.get());
        return holder;
    }

    /**
     * Rebuilt from the regulation feature gate each time, so every toolbar view model subscribes
     * to its own stream.
     */
    private Observable<Boolean> createBettingSlipObservable() {
        return BooleanStreamFactory.provide(getRegulationFeatureGate());
    }

    private ScoreItemConverter createScoreboardPresenter() {
        return new ScoreItemConverter(getIsLoggedFunction());
    }

    /**
     * One view model per toolbar, with three freshly built streams: my bets count, content center
     * count and the betting slip flag. Arguments follow the constructor order: user, balance, bet
     * settings, the three streams, payment repository, notifications, compliance config.
     * Reordering two values of the same type would compile and still be wrong.
     */
    private ToolbarViewModel2 createToolbarViewModel() {
        return new ToolbarViewModel2(userProvider2.get(), balanceManagerProvider.get(), betsSettingsStoreProvider.get(), createScoreObservable(), createEventCountObservable(), createBettingSlipObservable(), loginStateStoreProvider.get(), notificationManagerProvider.get(), dataLoaderProvider.get());
    }

    private JaldavexSimpleToolbar injectJaldavexSimpleToolbarMembers(JaldavexSimpleToolbar toolbar) {
        JaldavexSimpleToolbarMembersInjector.injectListener(toolbar, createToolbarPresenter());
        return toolbar;
    }

    /**
     * The stake keyboard controller is filled through setters rather than an injector. It receives
     * a stake calculator, the user session and the balance manager.
     */
    private StakeKeyboardController injectPresenterView(StakeKeyboardController controller) {
        StakeControllerSetters.setStakeCalculator(controller, stakeCalculator());
        StakeControllerSetters.setUserSession(controller, userProvider2.get());
        StakeControllerSetters.setConfigProvider(controller, balanceManagerProvider.get());
        return controller;
    }

    /**
     * A fresh quarter view model per view, so quarter scores held by one view never show up in
     * another.
     */
    private QuarterScoreView injectScoreboardViewMembers(QuarterScoreView view) {
        ScoreboardStateInjector.injectViewModel(view, new QuarterViewModel());
        return view;
    }

    /**
     * The seven launching members below are shared with injectLocalizationRestrictedActivity and
     * must stay identical there. Only the splash screen adds analytics and the mobile URL.
     */
    private SplashActivity injectSplashActivity2(SplashActivity activity) {
        LaunchingActivityInjector.injectViewModel(activity, createSplashHelper());
        LaunchingActivityInjector.injectUpdateViewModelFactory(activity, updateContainerViewModelProvider.get());
        LaunchingActivityInjector.injectNavigator(activity, navigatorProvider.get());
        LaunchingActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        LaunchingActivityInjector.injectExceptionLogger(activity, loggerProvider.get());
        LaunchingActivityInjector.injectUserManager(activity, userProvider2.get());
        LaunchingActivityInjector.injectConfiguration(activity, ApiServiceProvider.provideApi(this.appModule2));
        SplashActivityInjector.injectAnalyticsManager(activity, analyticsProvider3.get());
        SplashActivityInjector.injectSplashText(activity, MobileUrlFactory.provideMobileUrl());
        return activity;
    }

    /**
     * The count stream is derived from the my bets count manager on every call. Each caller gets
     * its own observable.
     */
    private Observable<Integer> createScoreObservable() {
        return app.sport.di.BettingModule.INSTANCE.provideMyBetsCount(scoreProvider.get());
    }

    /**
     * A new elapsed time tracker per timer view model keeps each timer counting on its own.
     */
    private ScoreboardTimerViewModel createScoreboardTimerPresenter() {
        return new ScoreboardTimerViewModel(getResourceProvider(), new ElapsedTimeTracker());
    }

    /**
     * Despite the method name, this builds the restriction gate that the betting slip activity
     * receives as its presenter.
     */
    private BettingSlipRestrictionGate createBettingSlipPresenter() {
        return new BettingSlipRestrictionGate(userProvider2.get(), suggestedStakeStorageProvider.get());
    }

    /**
     * The style slot takes a newly built toolbar view model, so each toolbar carries its own set
     * of streams.
     */
    private JaldavexToolbar injectJaldavexToolbar(JaldavexToolbar toolbar) {
        JaldavexToolbarMembersInjector.injectStyle(toolbar, createToolbarViewModel());
        JaldavexToolbarMembersInjector.injectCallbacks(toolbar, createToolbarNavigator());
        return toolbar;
    }

    /**
     * Same web view members and order as injectPublicWebPageActivity2. The extra navigator comes
     * from the navigation lock manager, not from the app navigator used above.
     */
    private LegacyWithdrawActivity injectLegacyWithdrawActivity(LegacyWithdrawActivity activity) {
        SportWebViewInjector.injectTrustManager(activity, trustManager.get());
        SportWebViewInjector.injectUser(activity, userProvider2.get());
        SportWebViewInjector.injectResources(activity, accountManagerProvider.get());
        SportWebViewInjector.injectConfig(activity, getWebViewConfig());
        SportWebViewInjector.injectMessageHandler(activity, androidMessageProvider.get());
        SportWebViewInjector.injectSession(activity, analyticsProvider3.get());
        SportWebViewInjector.injectNavigator(activity, navigatorProvider.get());
        SportWebViewInjector.injectJsInterface(activity, getJsInterface());
        SportWebViewInjector.injectTracker(activity, createFeatureFlip());
        LegacyWithdrawActivityInjector.injectNavigator(activity, navigationProvider2.get());
        return activity;
    }

    private RealityCheckDialogFragment injectRealityCheckDialogFragment(RealityCheckDialogFragment fragment) {
        RealityCheckDialogFragmentMembersInjector.injectTracker(fragment, getRealityCheckNavigation());
        RealityCheckDialogFragmentMembersInjector.injectViewModelFactory(fragment, realityCheckDialogViewModelProvider.get());
        return fragment;
    }

    private SportDetailsFragment injectSportDetailsFragmentMembers(SportDetailsFragment fragment) {
        SportDetailsFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        SportDetailsFragmentMembersInjector.injectBackToTop(fragment, backToTopProvider.get());
        SportDetailsFragmentMembersInjector.injectViewModelFactory(fragment, sportDetailsViewModelProvider.get());
        return fragment;
    }

    private Observable<Integer> createEventCountObservable() {
        return app.sport.di.BettingModule.INSTANCE.provideContentCenterCount(eventTrackerProvider.get());
    }

    /**
     * The CDN URL is read anew for every checker built.
     */
    private ScoreboardChecker createScoreboardWidgetPresenter() {
        return new ScoreboardChecker(dataLoaderProvider.get(), CdnUrlFactory.provideCdnUrl());
    }

    /**
     * Each call builds a separate validator. The coordinator and the multiple betting slip
     * presenter each get their own, so validator state is never shared between them.
     */
    private BettingSlipValidator createBettingSlipInteractor() {
        return new BettingSlipValidator(userProvider2.get(), balanceManagerProvider.get(), betsSettingsStoreProvider.get(), userStatusRepositoryProvider.get(), userRegulationBehaviorProvider.get());
    }

    private GalsaVexActivity injectBettingSlipActivity(GalsaVexActivity activity) {
        BettingSlipActivityInjector.injectNavigator(activity, navigationProvider2.get());
        BettingSlipActivityInjector.injectPresenter(activity, createBettingSlipPresenter());
        BettingSlipActivityInjector.injectMessageHelper(activity, androidMessageProvider.get());
        return activity;
    }

    private LimitsItemView injectLimitsItemViewMembers(LimitsItemView view) {
        LimitsItemViewInjector.injectPresenter(view, createLimitsItemView());
        return view;
    }

    private RecapPopupDialogFragment injectRecapPopupDialogFragmentMembers(RecapPopupDialogFragment fragment) {
        RecapPopupDialogFragment_MembersInjector.injectFactory(fragment, recapPopupViewModelProvider.get());
        return fragment;
    }

    /**
     * Two injectors fill this fragment. The my bets members come first, then the back-to-top
     * member specific to this subclass.
     */
    private MyBetsBackToTopFragment injectMyBetsFragmentMembers(MyBetsBackToTopFragment fragment) {
        MyBetsFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        MyBetsFragmentMembersInjector.injectScreenshotInterceptor(fragment, createMyBetsUiHelper());
        MyBetsFragmentInjector.injectMyBetsBackToTop(fragment, backToTopProvider.get());
        return fragment;
    }

    /**
     * Each call builds a new OkHttpClient from the interceptor set and the application context. A
     * caller that needs a single shared client must keep the returned instance.
     */
    private OkHttpClient createHttpClient() {
        return OkHttpClientProvider.provideOkHttpClient(createInterceptorSet(), ContextProvider.provideContext(this.appModule2));
    }

    /**
     * A new observer over the content resolver on every call.
     */
    private MediaStoreObserver createMyBetsUiHelper() {
        return new MediaStoreObserver(ContentResolverFactory.provideContentResolver(this.appModule));
    }

    private BettingSlipFreebetViewModel createFreebetPresenter() {
        return new BettingSlipFreebetViewModel(bettingSlipManagerProvider.get());
    }

    /**
     * This targets the sport module's dradalor view. The class of the same simple name under the
     * betting slip core package is handled by injectFreebetBettingSlipView.
     */
    private GalsaVexDradalorView injectBettingSlipFreebetViewMembers(GalsaVexDradalorView view) {
        BettingSlipFreebetBinder.setSlipListener(view, betSelectionManagerProvider.get());
        BettingSlipFreebetBinder.setNavigator(view, navigatorProvider.get());
        return view;
    }

    private LimitsView injectLimitsView(LimitsView view) {
        LimitsViewInjector.injectPresenter(view, createLimitsView());
        return view;
    }

    private RegisterActivity injectRegisterActivityMembers(RegisterActivity activity) {
        RegisterActivityInjector.injectViewModel(activity, getRegisterFormViewModel());
        RegisterActivityInjector.injectMessageHandler(activity, messageProvider.get());
        RegisterActivityInjector.injectNavigator(activity, createLegalNavigationAdapter());
        return activity;
    }

    private ObraRiaWidgetView injectSportradarWidgetViewMembers(ObraRiaWidgetView view) {
        SportradarWidgetInjector.injectSportradarWidget(view, createSportradarWidget());
        return view;
    }

    /**
     * Combines the betting slip event stream with a long filter. Each tracker subscribes to the
     * stream it is handed here.
     */
    private BettingSlipOddsTracker createTaskRunner() {
        return new BettingSlipOddsTracker(eventsProvider.get(), getLongFilter());
    }

    private SearchBarViewModel createSearchPresenter() {
        return new SearchBarViewModel(searchTrackerProvider.get());
    }

    /**
     * The coordinator builds its own validator and odds calculator, separate from those built for
     * the multiple betting slip presenter.
     */
    private BettingSlipCoordinator createBettingSlipCoordinator() {
        return new BettingSlipCoordinator(betSelectionManagerProvider.get(), createBettingSlipInteractor(), analyticsProvider3.get(), balanceManagerProvider.get(), createOddsCalculator());
    }

    /**
     * The fully qualified type is required because the imported GalsaVexDradalorView is a
     * different class. Dropping the qualification would bind this method to the other view.
     */
    private com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView injectFreebetBettingSlipView(com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView view) {
        BettingSlipFreebetViewInjector.setPresenter(view, navigatorProvider.get());
        BettingSlipFreebetViewInjector.setListener(view, createFreebetPresenter());
        return view;
    }

    /**
     * The lobby needs two factories, one for the shared casino view model and one for the lobby's
     * own.
     */
    private LobbyFragment injectLobbyFragmentMembers(LobbyFragment fragment) {
        LobbyFragment_MembersInjector.injectBackToTop(fragment, backToTopProvider.get());
        LobbyFragment_MembersInjector.injectTracker(fragment, getCasinoNavigation());
        LobbyFragment_MembersInjector.injectCasinoFactory(fragment, casinoViewModelProvider.get());
        LobbyFragment_MembersInjector.injectLobbyFactory(fragment, lobbyViewModelProvider.get());
        return fragment;
    }

    /**
     * A new district step per fragment, so address input is not carried across fragment instances.
     * The regulation message is injected before the step, in the same order as in
     * injectRegisterAddressFragment.
     */
    private RegisterAddressDistrictFragment injectRegisterAddressDistrictFragmentMembers(RegisterAddressDistrictFragment fragment) {
        RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        RegisterAddressDistrictFragmentInjector.injectPresenter(fragment, new RegisterAddressDistrictStep());
        return fragment;
    }

    private SportsFragment injectSportsFragmentFragment(SportsFragment fragment) {
        SportsFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
        SportsFragmentInjector.injectBackToTop(fragment, backToTopProvider.get());
        SportsFragmentInjector.injectViewModelFactory(fragment, sportsViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The cache wraps the selection manager handed out by its provider. Whether two caches see the
     * same selections depends on that provider's binding.
     */
    private BettingSlipCartHolder createLegacyBettingSlipCache() {
        return new BettingSlipCartHolder(betSelectionManagerProvider.get());
    }

    private ServerStateLifecycleObserver createOutrightsController() {
        return new ServerStateLifecycleObserver(createServerStateChecker(), getActivityNavigationAdapter());
    }

    /**
     * Thirteen arguments in constructor order. The validator and odds calculator are new
     * instances, not the coordinator's. The new UiLocker means any locking applies only within
     * this presenter.
     */
    private MultipleBettingSlipPresenter createMultipleLegacyBettingSlipPresenter() {
        return new MultipleBettingSlipPresenter(legacyBettingSlipManagerProvider.get(), createBettingSlipBonusCalculator(), userProvider2.get(), balanceManagerProvider.get(), bettingSlipStoreProvider2.get(), betsSettingsStoreProvider.get(), analyticsProvider3.get(), suggestedStakeStorageProvider.get(), regulationBehaviorProvider.get(), createBettingSlipInteractor(), createReOfferViewModel(), missionEligibilityManagerProvider.get(), new UiLocker());
    }

    /**
     * A fresh coordinator per fragment, so slip callbacks are not shared between fragment
     * instances.
     */
    private com.jaldavex.androidsportmodule.features.galsavex.BettingSlipTabsFragment injectBettingSlipFragmentMembers(com.jaldavex.androidsportmodule.features.galsavex.BettingSlipTabsFragment fragment) {
        BettingSlipStateInjector.setSlipCallbacks(fragment, createBettingSlipCoordinator());
        BettingSlipStateInjector.setEventsSource(fragment, analyticsProvider3.get());
        BettingSlipStateInjector.setMissionManager(fragment, missionManagerProvider3.get());
        BettingSlipStateInjector.setSlipPrefs(fragment, bettingSlipStoreProvider2.get());
        return fragment;
    }

    /**
     * The same launching members as injectSplashActivity2, in the same order, without analytics or
     * the mobile URL.
     */
    private LocalizationRestrictedActivity injectLocalizationRestrictedActivity(LocalizationRestrictedActivity activity) {
        LaunchingActivityInjector.injectViewModel(activity, createSplashHelper());
        LaunchingActivityInjector.injectUpdateViewModelFactory(activity, updateContainerViewModelProvider.get());
        LaunchingActivityInjector.injectNavigator(activity, navigatorProvider.get());
        LaunchingActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        LaunchingActivityInjector.injectExceptionLogger(activity, loggerProvider.get());
        LaunchingActivityInjector.injectUserManager(activity, userProvider2.get());
        LaunchingActivityInjector.injectConfiguration(activity, ApiServiceProvider.provideApi(this.appModule2));
        return activity;
    }

    /**
     * A new presenter per fragment, so address form state starts empty for each fragment instance.
     */
    private RegisterAddressFragment injectRegisterAddressFragment(RegisterAddressFragment fragment) {
        RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        RegisterAddressFragmentInjector.injectPresenter(fragment, new RegisterAddressFragment2());
        return fragment;
    }

    private StakeFieldView injectStakeFieldViewMembers(StakeFieldView view) {
        StakeFieldViewInjector.setPresenter(view, createStakeFieldPresenter());
        return view;
    }

    /**
     * Collections.singleton returns an immutable set holding exactly one interceptor. Adding a
     * second interceptor means building a different set here, because add on this set throws
     * UnsupportedOperationException.
     */
    private Set<Interceptor> createInterceptorSet() {
        return Collections.singleton(getInterceptor());
    }

    private SettingsRepository createDisplayResolver() {
        return new SettingsRepository(apiRetrofitProvider.get());
    }

    /**
     * The locale config is read from the module on each call, and a new calculator is built every
     * time.
     */
    private OddsCalculator createOddsCalculator() {
        return new OddsCalculator(LocaleConfigFactory.provideLocaleConfig(this.appModule));
    }
  private Provider<UpdateManager> updateManagerProvider;
  private Provider<Logger> userSettingsProvider;

  private Provider<RegisterApiClient> registerApiClientProvider;

  private Provider<LoginPreferences> loginPreferencesProvider;
    private Provider<app.di.factories2.SiteCodeHolder> siteCodeHolderProvider;
  private Provider<LiveBetsCountRepository> liveBetsCountRepositoryProvider;

  private Provider<SdkFacade> sdkFacadeProvider;
  private Provider<RatingAppEligibility> ratingAppEligibilityProvider;

  private Provider<TrackerSet> trackerSetProvider;

  private Provider<TakePictureViewModelFactory> takePictureViewModelFactoryProvider;


  private Provider<DocumentManager> documentManagerProvider;


  private Provider<iban.IbanRepository> ibanRepositoryProvider;

  private Provider<PermissionsViewModelFactory> permissionsViewModelFactoryProvider;

    private Provider<app.documents.BankAccountRepository> bankAccountRepositoryProvider;
  private Provider<DocumentUploadTracker> documentUploadTrackerProvider;

  private Provider<CountryFlagProvider> countryFlagProviderProvider;

  private BankViewModel_Factory bankViewModelFactory;

  private Provider<BettingSlipTracker> trackerProvider;
    private Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider;
    private Provider<app.galsavex.BettingSlipCartProvider> bettingSlipCartProvider;
  private Provider<ComplianceConfig> complianceConfigProvider;

  private Provider<PlaceBetRepository> placeBetRepositoryProvider;

  private Provider<app.onboarding3.SwipeOnboardingStore> swipeOnboardingStoreProvider;

  private Provider<StreamingPresenter.StreamingPresenterFactory> streamingPresenterFactoryProvider;

  private Provider<FreebetEligibilityProvider> freebetEligibilityProviderProvider;

  private Provider<LegacyBettingSlipManager> legacyBettingSlipManagerProvider;
  private Provider<RestrictionChecker> restrictionCheckerProvider;

  private BettingSlipMultipleFragment injectBettingSlipMultipleFragment2(
      BettingSlipMultipleFragment instance) {
    // These five BettingSlipFieldInjector calls appear identically in the single, multiple and
    // system fragment injectors, each passing the same provider to the same setter. A change to
    // one of the three leaves the other fragments on the old wiring unless all three are edited.
    BettingSlipFieldInjector.setNavigator(instance, navigatorProvider.get());
    BettingSlipFieldInjector.setListener(instance, trackerProvider.get());
    BettingSlipFieldInjector.setMessageDisplay(instance, appMessageHandlerProvider.get());
    BettingSlipFieldInjector.setTracker(instance, balanceManagerProvider.get());
    BettingSlipFieldInjector.setErrorReporter(instance, userSettingsProvider.get());
    BettingSlipMultipleFragmentBinder.setPresenter(instance, createMultipleLegacyBettingSlipPresenter());
    BettingSlipMultipleFragmentBinder.setFeatureFlags(instance, createOddsCalculator());
    return instance;
  }

  /**
   * LoginActivity and LoginFragment both take their view model factory from
   * loginViewModelFactoryProvider, so both screens use the same factory source.
   */
  private LoginActivity injectLoginActivityMembers(LoginActivity instance) {
    LoginActivityMembersInjector.injectViewModelFactory(instance, loginViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterAddressTownFragment injectRegisterAddressTownFragmentMembers(
      RegisterAddressTownFragment instance) {
    // Every register step fragment (address, birthdate, email, first name) receives the regulation
    // message handler first, before its own step-specific dependency.
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    // A fresh presenter is built on every injection, so nothing from an earlier injection of this
    // fragment carries over to the new one.
    RegisterAddressTownFragmentInjector.injectPresenter(instance, new RegisterAddressTownFragment2());
    return instance;
  }

  private StartGameActivity injectStartGameActivityMembers(StartGameActivity instance) {
    StartGameActivityMembersInjector.injectCasinoAnalytics(instance, createCasinoNavigation());
    StartGameActivityMembersInjector.injectStartGameViewModelFactory(instance, startGameViewModelFactoryProvider.get());
    return instance;
  }

  private PhoneNumberValidator createPhoneNumberValidator() {
    return new PhoneNumberValidator(createResourceProvider());
  }

  /**
   * The shortcuts are bound to the context from appModule2, plus a shortcut provider created for
   * this call.
   */
  private DynamicShortcuts createDynamicShortcuts() {
    return new DynamicShortcuts(ContextProvider.provideContext(appModule2), createShortcutProvider());
  }

  /**
   * The cross-sell tab of the shortcuts reads the games registry and the regulation behaviour that
   * the scoreboard checker reads.
   */
  private app.di.factory.XSellTabResolver createShortcutProvider() {
    return new app.di.factory.XSellTabResolver(meldaLioManagerProvider.get(), dataLoaderProvider.get());
  }

  /**
   * Each call builds a new presenter with its own UiLocker, interactor and ixriza view model, so
   * two single-slip fragments never share lock or ixriza state. The result is typed Object and
   * handed unchanged to SingleLegacyBettingSlipFragmentInjector.injectPresenter, so the compiler does not
   * check that it matches what that injector expects.
   */
  private Object createSingleLegacyBettingSlipPresenter() {
    return SingleLegacyBettingSlipPresenterFactory.create(legacyBettingSlipManagerProvider.get(), userSessionManagerProvider.get(), balanceManagerProvider.get(), betsSettingsStoreProvider.get(),
        placeBetRepositoryProvider.get(), trackerProvider.get(), suggestedStakeStorageProvider.get(), createBettingSlipInteractor(), createReOfferViewModel(), freebetEligibilityProviderProvider.get(), new UiLocker());
  }

  /**
   * The parameter type is fully qualified because the simple name BettingSlipMultipleFragment is
   * already imported for the other package's class. The numeric suffix separates this method from
   * injectBettingSlipMultipleFragment2, which wires that other class in a completely different
   * way.
   */
  private com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleFragment injectBettingSlipMultipleFragment22(
      com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleFragment instance) {
    BettingSlipMultipleFragmentInjector.injectFragment(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Biometric auth, navigator and view model factory are all set on the instance before it is
   * returned to the caller.
   */
  private LoginFragment injectLoginFragmentMembers(LoginFragment instance) {
    LoginFragmentMembersInjector.injectBiometricManager(instance, biometricAuthManagerProvider.get());
    LoginFragmentMembersInjector.injectLoginNavigator(instance, createAccountNavigation());
    LoginFragmentMembersInjector.injectViewModelFactory(instance, loginViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterBirthdateFragment injectRegisterBirthdateFragment(
      RegisterBirthdateFragment instance) {
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    RegisterBirthdateBinder.injectViewModel(instance, new app.register.navigation.RegisterBirthdateFragment2());
    return instance;
  }

  private StartGameDialogFragment injectStartGameDialogFragment(StartGameDialogFragment instance) {
    StartGameDialogFragmentMembersInjector.injectCasinoAnalytics(instance, createCasinoNavigation());
    StartGameDialogFragmentMembersInjector.injectStartGameDialogViewModelFactory(instance, startGameDialogViewModelFactoryProvider.get());
    return instance;
  }

  private RetrofitHelper createRetrofitHelper() {
    return new RetrofitHelper(retrofitProvider.get());
  }

  /**
   * OptionalFlag and SdkVersion are constructed here on every call, so each SplashController gets
   * its own instances rather than shared ones.
   */
  private SplashController createSplashHelper() {
    return new SplashController(betsSettingsStoreProvider.get(), restrictionCheckerProvider.get(), meldaLioManagerProvider.get(), createResourceProvider(), ApiServiceProvider.provideApi(appModule2), new OptionalFlag(),
        new SdkVersion(), updateManagerProvider.get(), getWelcomeOfferBannerProvider(), sdkFacadeProvider.get());
  }

  /**
   * Unlike the single-slip presenter, this constructor takes no FreebetEligibilityProvider, and
   * placeBetRepository comes after suggestedStakeStorage rather than before the tracker. The
   * arguments are positional, so a list copied from one presenter to the other can compile yet
   * supply the wrong dependency if two parameters share a type.
   */
  private SystemBettingSlipPresenter createSystemBettingSlipPresenter() {
    return new SystemBettingSlipPresenter(legacyBettingSlipManagerProvider.get(), userSessionManagerProvider.get(), balanceManagerProvider.get(),
        betsSettingsStoreProvider.get(), trackerProvider.get(), suggestedStakeStorageProvider.get(), placeBetRepositoryProvider.get(), createBettingSlipInteractor(), createReOfferViewModel(), new UiLocker());
  }

  private BettingSlipRecapDialogFragment injectBettingSlipRecapDialogFragmentMembers(
      BettingSlipRecapDialogFragment instance) {
    BettingSlipRecapDialogFragmentInjector.injectFragment(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The SportWebViewInjector calls set the fields shared by the sport web view screens. The
   * mailbox presenter is set last, and a new one is built for each activity instance.
   */
  private MailBoxActivity injectMailBoxActivityMembers(MailBoxActivity instance) {
    SportWebViewInjector.injectTrustManager(instance, trustManagerProvider.get());
    SportWebViewInjector.injectUser(instance, userSessionManagerProvider.get());
    SportWebViewInjector.injectResources(instance, accountManagerProvider.get());
    SportWebViewInjector.injectConfig(instance, createWebViewDependencies());
    SportWebViewInjector.injectMessageHandler(instance, appMessageHandlerProvider.get());
    SportWebViewInjector.injectSession(instance, trackerProvider.get());
    SportWebViewInjector.injectNavigator(instance, navigatorProvider.get());
    SportWebViewInjector.injectJsInterface(instance, createWebViewJsInterface());
    SportWebViewInjector.injectTracker(instance, createFeatureFlip());
    MailBoxActivityInjector.injectMailBoxPresenter(instance, mailboxViewModel());
    return instance;
  }

  /**
   * The live chat: the sport chat button with the pre-chat form, which sends the application id
   * (the package name), the app's channel, its version name and the site code.
   */
  private salesforce.chat.SalesforceChatLauncher createWebViewDependencies() {
    return new salesforce.chat.SportChatLauncher(new salesforce.chat.SalesforcePreChatConfig(appBuildConstantsProvider.get().getPackageName(),
        apiConstantsProvider.get().getChannelName(), appBuildConstantsProvider.get().getVersionName(), siteCodeHolderProvider.get()));
  }

  private RegisterCivilIdFieldView injectRegisterCivilIdFieldView(RegisterCivilIdFieldView instance) {
    CivilIdFieldInjector.injectPresenter(instance, civilIdFieldViewModelFactory());
    return instance;
  }

  private StoreRatingAppDialogFragment injectStoreRatingAppDialogFragmentMembers(StoreRatingAppDialogFragment instance) {
    RatingAppInjector.inject(instance, createRatingComponent());
    return instance;
  }

  /**
   * The rating dialogs' actions, new for each dialog or launcher: the rating preferences over the
   * app's storage, the analytics tracker and the compliance config (store or no-store rating).
   */
  private rating.RatingActions createRatingComponent() {
    return new app.rating.RatingPresenter(createRatingAppPreferences(),
        analyticsTrackerProvider.get(), complianceConfigProvider.get());
  }

  /**
   * Gets its own PokerManager through createPokerManager, separate from the one given to the lobby
   * view model.
   */
  private PokerGameViewModel createPokerGameViewModel() {
    return new PokerGameViewModel(createPokerManager(), analyticsManagerProvider.get());
  }

  private ContentCenterNavigatorAdapter createContentCenterNavigator() {
    return new ContentCenterNavigatorAdapter(navigatorProvider.get());
  }

  /**
   * The view model is built with the context from appModule2; each injected BirthdateFieldView
   * gets its own new view model.
   */
  private BirthdateViewModel createBirthdateViewModel() {
    return new BirthdateViewModel(ContextProvider.provideContext(appModule2));
  }

  /**
   * The single fragment gets the same five shared setters, then its own presenter from
   * createSingleLegacyBettingSlipPresenter.
   */
  private BettingSlipSingleFragment injectLegacyBettingSlipSingleFragmentMembers(BettingSlipSingleFragment instance) {
    BettingSlipFieldInjector.setNavigator(instance, navigatorProvider.get());
    BettingSlipFieldInjector.setListener(instance, trackerProvider.get());
    BettingSlipFieldInjector.setMessageDisplay(instance, appMessageHandlerProvider.get());
    BettingSlipFieldInjector.setTracker(instance, balanceManagerProvider.get());
    BettingSlipFieldInjector.setErrorReporter(instance, userSettingsProvider.get());
    SingleLegacyBettingSlipFragmentInjector.injectPresenter(instance, createSingleLegacyBettingSlipPresenter());
    return instance;
  }

  /**
   * Receives both legacyBettingSlipManagerProvider and bettingSlipManagerProvider. They are distinct types
   * from different packages (jalvedor.LegacyBettingSlipManager and the galsavex domain
   * BettingSlipManager), so neither can stand in for the other. DynamicShortcuts and the rating
   * launcher are built new for each injected activity.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    instance.navigator = navigatorProvider.get();
    instance.mainCartViewModel = bettingSlipCartProvider.get();
    instance.updateActivityViewModelFactory = updateActivityViewModelFactoryProvider.get();
    instance.updateContainerActivityViewModelFactory = updateContainerActivityViewModelFactoryProvider.get();
    instance.shortcutManagerHelper = createDynamicShortcuts();
    instance.toolbarConfigurationViewModel = getNavigationComponent();
    instance.ratingDialog = createRatingAppLauncher();
    instance.regulationBehavior = complianceConfigProvider.get();
    instance.bettingSlipRegulationBehavior = createOddsCalculator();
    instance.bettingSlipManagerV1 = legacyBettingSlipManagerProvider.get();
    instance.bettingSlipManagerV2 = bettingSlipManagerProvider.get();
    instance.transientAppMessageHandler = appMessageHandlerProvider.get();
    instance.featureFlipManager = meldaLioManagerProvider.get();
    return instance;
  }

  private rating.RatingFlowLauncher createRatingAppLauncher() {
    return new rating.RatingFlowLauncher(createRatingComponent());
  }

  private RegisterCountryFieldView injectRegisterCountryFieldView(RegisterCountryFieldView instance) {
    CountryFieldInjector.injectPresenter(instance, countryFieldViewModelFactory());
    return instance;
  }

  private StreamingMediaPlayerService injectStreamingMediaPlayerService(
      StreamingMediaPlayerService instance) {
    // The streaming service receives a device id built per injection through createDeviceId.
    StreamingServiceInjector.inject(instance, createDeviceId());
    return instance;
  }

  private PokerLobbyViewModel createPokerLobbyViewModel() {
    return new PokerLobbyViewModel(createPokerManager(), analyticsManagerProvider.get(), meldaLioManagerProvider.get());
  }

  /**
   * Combines the navigator with the document manager, so mission screens can route through both.
   */
  private MissionNavigator createMissionNavigator() {
    return new MissionNavigator(navigatorProvider.get(), documentManagerProvider.get());
  }

  /**
   * Both this store and BonusTncLoader read from bonusRepositoryProvider, so they draw on the same
   * repository source.
   */
  private BonusSelectionStore createBonusSelectionStore() {
    return new BonusSelectionStore(bonusRepositoryProvider.get());
  }

  /**
   * Same-named class from the galsavex feature package; it receives only the navigator, unlike
   * the androidsportmodule fragment injected above.
   */
  private com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment injectBettingSlipSingleFragmentMembers(
      com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment instance) {
    BettingSlipSingleFragmentInjector.inject(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The market view model factory is built per view holder; the tracker, navigator and message
   * handler come from providers.
   */
  private MarketViewHolder injectMarketViewHolderMembers(MarketViewHolder instance) {
    MarketViewHolderInjector.setMarketViewModelFactory(instance, createMarketViewModelFactory());
    MarketViewHolderInjector.setBettingTracker(instance, trackerProvider.get());
    MarketViewHolderInjector.setNavigator(instance, navigatorProvider.get());
    MarketViewHolderInjector.setMessageDisplayer(instance, appMessageHandlerProvider.get());
    return instance;
  }

  private RegisterDistrictFieldView injectRegisterDistrictFieldView(RegisterDistrictFieldView instance) {
    DistrictFieldInjector.injectPresenter(instance, districtFieldViewModelFactory());
    return instance;
  }

  /**
   * Only the presenter factory is injected here; the view builds its presenter from that factory
   * itself.
   */
  private StreamingView injectStreamingView2(StreamingView instance) {
    StreamingViewMembersInjector.injectPlayerFactory(instance, streamingPresenterFactoryProvider.get());
    return instance;
  }

  /**
   * Every call builds a new RetrofitHelper and PokerManager, so PokerGameViewModel and
   * PokerLobbyViewModel each hold a separate PokerManager. Any state kept inside PokerManager is
   * not seen by the other view model.
   */
  private PokerManager createPokerManager() {
    return new PokerManager(createRetrofitHelper(), userSessionManagerProvider.get(), balanceManagerProvider.get());
  }

  /**
   * The loader URL depends on the API key taken from appModule, not from appModule2.
   */
  private SportradarLoaderUrl createSportradarLoaderUrl() {
    return new SportradarLoaderUrl(ApiKeyFactory.provideApiKey(appModule));
  }

  private BonusTncLoader createBonusTncLoader() {
    return new BonusTncLoader(bonusRepositoryProvider.get());
  }

  /**
   * The system fragment gets the same five shared setters, then a presenter built new by
   * createSystemBettingSlipPresenter.
   */
  private BettingSlipSystemFragment injectLegacyBettingSlipSystemFragmentMembers(
      BettingSlipSystemFragment instance) {
    BettingSlipFieldInjector.setNavigator(instance, navigatorProvider.get());
    BettingSlipFieldInjector.setListener(instance, trackerProvider.get());
    BettingSlipFieldInjector.setMessageDisplay(instance, appMessageHandlerProvider.get());
    BettingSlipFieldInjector.setTracker(instance, balanceManagerProvider.get());
    BettingSlipFieldInjector.setErrorReporter(instance, userSettingsProvider.get());
    BettingSlipSystemFragmentHelper.setPresenter(instance, createSystemBettingSlipPresenter());
    return instance;
  }

  /**
   * The mission navigator is created new for each activity; the view model factory comes from its
   * provider.
   */
  private MasterMissionActivity injectMasterMissionActivity(MasterMissionActivity instance) {
    MasterMissionActivityInjector.injectMissionHandler(instance, createMissionNavigator());
    MasterMissionActivityInjector.injectViewModelFactory(instance, masterMissionViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterEmailFragment injectRegisterEmailFragment(RegisterEmailFragment instance) {
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    RegisterEmailBinder.setSelectionType(instance, new app.register3.RegisterEmailFragment2());
    return instance;
  }

  private TemplateFieldView injectTemplateFieldView(TemplateFieldView instance) {
    TemplateFieldViewInjector.setPresenter(instance, createSystemWidget());
    return instance;
  }

  private com.jaldavex.androidpokermodule.features.lobby.PokerTutorialViewModel createPokerLobbyRepository() {
    return new com.jaldavex.androidpokermodule.features.lobby.PokerTutorialViewModel(analyticsManagerProvider.get(), pokerPreferencesProvider.get());
  }

  /**
   * Each widget gets a new loader URL object and its own new SportradarWidgetBridge.
   */
  private SportradarWidget createSportradarWidget() {
    return new SportradarWidget(createSportradarLoaderUrl(), new SportradarWidgetBridge());
  }

  /**
   * Builds a new DialogChromeClient and resource provider per call. Session, login preferences and
   * site/language codes come from their providers at call time.
   */
  private BonusesWebView createBonusesWebView() {
    return new BonusesWebView(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
        siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), sportUrlBuilder(), analyticsProvider3.get(), notificationManagerProvider.get());
  }

  /**
   * Same-named class from the galsavex feature package, distinct from the androidsportmodule
   * BettingSlipSystemFragment, which gets the full field set and a presenter.
   */
  private com.jaldavex.galsavex.feature.system.BettingSlipSystemFragment injectBettingSlipSystemFragmentMembers(
      com.jaldavex.galsavex.feature.system.BettingSlipSystemFragment instance) {
    BettingSlipSystemFragmentInjector.inject(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * All six MatchFragment fields are set in one pass; the presenter factory is created new for
   * each fragment instance.
   */
  private MatchFragment injectMatchFragment(MatchFragment instance) {
    MatchFragmentInjector.injectBackToTop(instance, backToTopManagerProvider.get());
    MatchFragmentInjector.injectPreferences(instance, loggerProvider.get());
    MatchFragmentInjector.injectViewModelProvider(instance, createResourceProvider());
    MatchFragmentInjector.injectTracker(instance, navigatorProvider.get());
    MatchFragmentInjector.injectPresenterFactory(instance, createMatchPresenterFactory());
    MatchFragmentInjector.injectRouter(instance, meldaLioManagerProvider.get());
    return instance;
  }

  /**
   * Two separate factories are injected: the generic text field one first, then the first-name
   * specific one from FirstnameFieldInjector.
   */
  private RegisterFirstnameFieldView injectRegisterFirstnameFieldViewMembers(
      RegisterFirstnameFieldView instance) {
    TextFieldInjector.inject(instance, createTextFieldViewModelFactory());
    FirstnameFieldInjector.inject(instance, createFirstnameFieldViewModelFactory());
    return instance;
  }

  /**
   * The callback and the presenter are both built new for each TermsAndConditionsView.
   */
  private TermsAndConditionsView injectTermsAndConditionsView2(TermsAndConditionsView instance) {
    TermsAndConditionsInjector.injectCallback(instance, tncFieldViewModelFactory());
    TermsAndConditionsInjector.injectPresenter(instance, createRegulationComponent());
    return instance;
  }

  /**
   * Returns a client from OkHttpClientFactory for the context held by appModule2; a new call goes
   * to the factory again.
   */
  private okhttp3.Interceptor createOkHttpClient() {
    return OkHttpClientFactory.provideOkHttpClient(ContextProvider.provideContext(appModule2));
  }

  private ToolbarNavigator createToolbarNavigator() {
    return new ToolbarNavigator(navigatorProvider.get());
  }

  /**
   * Each call returns a new Builder; no state is shared between two builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  private BirthdateFieldView injectBirthdateFieldViewMembers(BirthdateFieldView instance) {
    BirthdateFieldMembersInjector.injectValidator(instance, createBirthdateViewModel());
    return instance;
  }

  private MatchPagerFragment injectMatchPagerFragment(MatchPagerFragment instance) {
    MatchPagerFragmentMembersInjector.injectViewModelFactory(instance, matchPagerViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterFirstnameFragment injectRegisterFirstnameFragmentMembers(
      RegisterFirstnameFragment instance) {
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    RegisterFirstnameFragmentInjector.inject(instance, createRegistrationInjectorDeps());
    return instance;
  }

  /**
   * Plain text fields get only the generic text field view model factory, unlike the first-name
   * field.
   */
  private TextFieldView injectTextFieldViewMembers(TextFieldView instance) {
    TextFieldInjector.inject(instance, createTextFieldViewModelFactory());
    return instance;
  }

  /**
   * The lifecycle callbacks take appModule plus a device info provider built for this call.
   */
  private Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
    return ActivityLifecycleCallbacksFactory.create(appModule, new obreria.RegulationLifecycleCallbacks(userSessionManagerProvider.get(), sportNavigatorProvider.get()));
  }

  private StakeFieldPresenter createStakeFieldPresenter() {
    return new StakeFieldPresenter(currencyStoreProvider.get(), ContextProvider.provideContext(appModule2));
  }

  private CartViewModel createCartViewModel() {
    return new CartViewModel(betsSettingsStoreProvider.get());
  }

  /**
   * The bonus selection store is created new per activity, over the shared bonus repository
   * provider.
   */
  private BonusListActivity injectBonusListActivityMembers(BonusListActivity instance) {
    BonusListActivityInjector.injectBonusListFilter(instance, loggerProvider.get());
    BonusListActivityInjector.injectBonusListNavigator(instance, navigatorProvider.get());
    BonusListActivityInjector.injectBonusListPresenter(instance, createBonusSelectionStore());
    return instance;
  }
    /**
     * Each provider's get() is called on every injection that needs it. Whether repeated calls
     * hand back one shared instance or a new one depends on how the provider was bound, not on
     * this class.
     */
    private Provider<logging.ExceptionLogger> exceptionLoggerProvider;
    private Provider<app.login.LoginManager> accountManagerProvider;
    private Provider<RegisterIbanViewModel.RegisterIbanViewModelFactory> ibanViewModelFactory;
    private Provider<TutorialFirstBetViewModel> firstBetViewModelProvider;
    private Provider<CompetitionEventFilterViewModel.Factory> eventFilterViewModelFactoryProvider;
    private Provider<app.onboarding4.FirstBetTutorialManager> tutorialManagerProvider;
  private Provider<com.jaldavex.user.UserCredentialsStorage> userPreferencesProvider;
    private Provider<app.missions2.MissionTracker> challengeRepositoryProvider;
    private Provider<ThankYouRegisterViewModel.ViewModelFactory> thankYouViewModelFactoryProvider;
  private com.jaldavex.mission.ui.MissionsViewModelFactory missionsViewModelProvider;
    private Provider<user.status.UserStatusRepository> twistersRepositoryProvider;
    private Provider<MissionRulesViewModel.Factory> rulesViewModelFactoryProvider;
    private Provider<MissionTncViewModel.Factory> tncViewModelFactoryProvider;
    private Provider<app.session.LoginStateStore> loginStateStoreProvider;
    private Provider<settings.SettingsRepository> settingsRepositoryProvider;
    private Provider<String> documentsWebPageUrlProvider;
    private Provider<MissionOnboardingPopinViewModel.Factory> onboardingPopinViewModelFactoryProvider;
    private Provider<io.reactivex.Observable<Unit>> observableProvider;
    private Provider<app.streaming.signing.ImgStreamingProviderConfiguration> imgStreamingConfigurationProvider;
    private Provider<app.onboarding2.SessionWatcher> sessionWatcherProvider;
    private Provider<MissionOnboardingViewModel.Factory> onboardingViewModelFactoryProvider;
    private Provider<app.documents.BankAccountApiClient> bankAccountApiClientProvider;
    private Provider<app.streaming.signing.ImgStreamingApiClient> imgStreamingApiClientProvider;
    private Provider<media.CompetitionImageSource> competitionImageSourceProvider;
    private Provider<app.streaming.fetch.StreamingEventFetcher> streamingEventFetcherProvider;
    private Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigationControllerProvider;
    private Provider<com.jaldavex.mission.manager.MissionManager> challengesManagerProvider;
    private Provider<com.jaldavex.mission.manager.FreebetEligibilityProvider> freebetEligibilityProvider;
    private Provider<jalvedor.LegacyBettingSlipTracker> legacyBettingSlipTrackerProvider;
    private Provider<app.betting.OddsProvider> stakeLimitsProvider;
    private Provider<betting.BetPlacementManager> betPlacementManagerProvider;

    private banner.BannerView injectBannerView(banner.BannerView bannerView) {
        banner.BannerViewInjector.injectContentRepository(bannerView, contentRepository());
        return bannerView;
    }

    private Provider<banner.ContentRepository> contentRepositoryProvider;

    private banner.ContentRepository contentRepository() {
        return contentRepositoryProvider.get();
    }

    private RegisterGenderFragment injectRegisterGenderFragment(RegisterGenderFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        gender.RegisterGenderFragmentInjector.injectViewModel(fragment, registerGenderViewModel());
        return fragment;
    }

    private ThankYouRegisterActivity injectThankYouRegisterActivity(ThankYouRegisterActivity activity) {
        reg.jaldavex.sport.features.register.ThankYouRegisterActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
        reg.jaldavex.sport.features.register.ThankYouRegisterActivity_MembersInjector.injectViewModelFactory(activity, thankYouViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * Hooks the startup manager into every activity lifecycle transition once the result is
     * registered with the Application. Each call goes through provideCallbacks and
     * appStartupManager() again, so register the first result rather than calling this twice.
     */
    private Application.ActivityLifecycleCallbacks appStartupLifecycleCallbacks() {
        return startup.AppStartupCallbacksModule.provideCallbacks(appStartupManager());
    }

    private Provider<startup.AppStartupManager> appStartupManagerProvider;

    private startup.AppStartupManager appStartupManager() {
        return appStartupManagerProvider.get();
    }

    /**
     * Draws on the same suggested-stake storage and stake limits providers as
     * suggestedStakesManager(), so both see the same limits if those providers share one instance.
     */
    private betting.stake.StakeCalculator stakeCalculator() {
        return betting.stake.StakeCalculatorFactory.create(suggestedStakeStorageProvider.get(), appModule.getSportPredefinedStakesManager());
    }

    private app.cashout.CashoutExplainViewModel cashoutExplainViewModel() {
        return new app.cashout.CashoutExplainViewModel(analyticsProvider3.get(), resourceProvider());
    }

    /**
     * Each injection receives a newly built view model from bonusTnCViewModel(); nothing is cached
     * here.
     */
    private BonusTnCActivity injectBonusTnCActivity(BonusTnCActivity activity) {
        com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivityInjector.injectBonusTnCPresenter(activity, createBonusTncLoader());
        return activity;
    }

    private MissionBannerView injectMissionBannerView(MissionBannerView view) {
        com.jaldavex.mission.ui.banners.MissionBannerBinder.injectPresenter(view, createMissionBannerViewModel());
        return view;
    }

    private RegisterGodfatherFieldView injectRegisterGodfatherFieldView(RegisterGodfatherFieldView view) {
        com.jaldavex.register.widget.godfatherfield.GodfatherFieldInjector.injectPresenter(view, godfatherFieldViewModelFactory());
        return view;
    }

    private TopLoyalSpenderActivity injectTopLoyalSpenderActivity(TopLoyalSpenderActivity activity) {
        com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity_MembersInjector.injectMissionManager(activity, createMissionNavigator());
        com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity_MembersInjector.injectViewModelFactory(activity, topLoyalSpenderViewModelFactory());
        return activity;
    }

    /**
     * Same pattern as appStartupLifecycleCallbacks: it wraps createConsentManager() in activity
     * lifecycle callbacks that only take effect once registered (the privacy centre's callbacks,
     * as inAppMessageLifecycleCallbacks builds them).
     */
    private Application.ActivityLifecycleCallbacks consentLifecycleCallbacks() {
        return app.di.NetworkModule.INSTANCE.provideLifecycleCallbacks(new rgpd.lifecycle.RgpdPrivacyLifecycleCallbacks(createConsentManager(), getAppRegulation()));
    }

    /**
     * A new manager is built on every call, so every keyboard view model owns its own instance.
     */
    private com.jaldavex.galsavex.core.ui.widget.keyboard.SuggestedStakesManager suggestedStakesManager() {
        return new com.jaldavex.galsavex.core.ui.widget.keyboard.SuggestedStakesManager(suggestedStakeStorageProvider.get(), appModule.getSportPredefinedStakesManager());
    }

    private com.jaldavex.mission.ui.banners.challenges.ChallengeViewModel challengeViewModel() {
        return new com.jaldavex.mission.ui.banners.challenges.ChallengeViewModel(missionManagerProvider.get(), missionTrackerProvider.get(), missionProgressTrackerProvider.get());
    }

    /**
     * The first nine calls are the common web-view members, repeated exactly in
     * injectTransactionsActivity. Any member added to the shared web-view base has to be added to
     * both methods, or that screen is left with the field unset. The screen-specific view model is
     * injected last.
     */
    private BonusWebActivity injectBonusWebActivity(BonusWebActivity activity) {
        injectPublicWebPageActivity2(activity);
        com.jaldavex.androidsportmodule.features.bonus.BonusWebActivityInjector.injectBonusWebPresenter(activity, createBonusesWebView());
        return activity;
    }

    /**
     * Needs three members: the claim handler is built fresh for each fragment, while the logger
     * and balance manager come from providers.
     */
    private com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFragment injectClaimFragment(com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFragment claimFragment) {
        com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFieldSetters.setViewModel(claimFragment, claimHandler());
        com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFieldSetters.setExceptionLogger(claimFragment, loggerProvider.get());
        com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFieldSetters.setBalanceManager(claimFragment, balanceManagerProvider.get());
        return claimFragment;
    }

    /**
     * Every registration fragment first gets the regulation message handler from messageProvider
     * and then its own view model. A new registration step should keep that pairing.
     */
    private RegisterGodfatherFragment injectRegisterGodfatherFragmentMembers(RegisterGodfatherFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        app.register.godfather.GodfatherFragmentInjector.injectListener(fragment, godfatherViewModel());
        return fragment;
    }

    /**
     * Shares the nine web-view members with injectBonusWebActivity, including the same trust
     * manager provider; only the final view model differs.
     */
    private TransactionsActivity injectTransactionsActivity(TransactionsActivity activity) {
        injectPublicWebPageActivity2(activity);
        com.jaldavex.androidsportmodule.features.transactions.TransactionsActivityInjector.injectViewModelFactory(activity, transactionsViewModel());
        return activity;
    }

    /**
     * Same lifecycle-callback wrapping as the startup and consent variants, built around
     * screenTracker().
     */
    private Application.ActivityLifecycleCallbacks screenTrackingLifecycleCallbacks() {
        return screentracking.ScreenTrackingCallbacksModule.provideCallbacks(screenTracker());
    }

    /**
     * Each call creates a new SystemWrapper and asks ContextProvider for the context held by
     * appModule2.
     */
    private com.jaldavex.galsavex.core.ui.widget.system.SystemTemplateViewModel systemTemplateViewModel() {
        return new com.jaldavex.galsavex.core.ui.widget.system.SystemTemplateViewModel(app.config.ContextProvider.provideContext(appModule2), new app.ui2.StyledTextFactory());
    }

    /**
     * Arguments are positional and follow the constructor. The suggested-stakes manager and
     * vibration controller are built fresh for each view model.
     */
    private com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboardViewModel customKeyboardViewModel() {
        return new com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboardViewModel(userManagerProvider.get(), balanceManagerProvider.get(), suggestedStakesManager(), vibrationController());
    }

    private BottomTabBarView injectBottomTabBarView(BottomTabBarView view) {
        reg.jaldavex.sport.features.bottombar.BottomBarView_MembersInjector.injectNavigator(view, navigatorProvider.get());
        return view;
    }

    /**
     * The conditions view model takes no dependencies, so each view gets its own new instance.
     */
    private MissionConditionsView injectMissionConditionsViewMembers(MissionConditionsView view) {
        com.jaldavex.mission.ui.conditions.MissionConditionsBinder.injectPresenter(view, new com.jaldavex.mission.ui.conditions.MissionConditionsViewModel());
        return view;
    }

    /**
     * The registration navigator is built per injection from registerNavigator(). The view model
     * factory comes from the provider, and the fragment builds its view model from it.
     */
    private RegisterIbanFragment injectRegisterIbanFragment(RegisterIbanFragment fragment) {
        com.jaldavex.register.ui.iban.RegisterIbanFragmentInjector.injectEventHandler(fragment, createLegalNavigationAdapter());
        com.jaldavex.register.ui.iban.RegisterIbanFragmentInjector.injectPresenter(fragment, meldaLioManagerProvider.get());
        com.jaldavex.register.ui.iban.RegisterIbanFragmentInjector.injectViewModelFactory(fragment, ibanViewModelFactory.get());
        return fragment;
    }

    /**
     * This activity's view model comes from tutorialFirstBetViewModel(), which calls new on every
     * use. The step 2 fragments inject their own separate instances, so state held in the
     * activity's view model is not visible to them through this wiring.
     */
    private TutorialFirstBetActivity injectTutorialFirstBetActivity(TutorialFirstBetActivity activity) {
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectViewModel(activity, tutorialFirstBetViewModel());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectTutorialCartViewModel(activity, bettingSlipCartProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectBettingSlipManagerV1(activity, legacyBettingSlipManagerProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectBettingSlipState(activity, bettingSlipManagerProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectSdkNavigator(activity, navigationControllerProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectMissionRegulationBehavior(activity, regulationFeatureGateProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectNavigator(activity, navigatorProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectFeatureFlipManager(activity, meldaLioManagerProvider.get());
        return activity;
    }

    /**
     * A new StyledTextFactory is created for every factory.
     */
    private betsummary.BetSummaryViewModel.Factory betSummaryViewModelFactory() {
        return new betsummary.BetSummaryViewModel.Factory(betSummaryRepository(), exceptionLoggerProvider.get(), new app.ui2.StyledTextFactory());
    }

    private betsummary.BetSummaryRepository betSummaryRepository() {
        return new betsummary.BetSummaryRepository();
    }

    /**
     * Arguments are positional. The order differs from depositWebViewModelFactory (here analytics
     * follows the resource provider), so match each constructor's own signature when editing.
     */
    private com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel transactionsViewModel() {
        return new com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(), new DialogChromeClient(), createResourceProvider(),
                analyticsManagerProvider.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), sportUrlBuilder());
    }

    /**
     * Positional arguments in the deposit factory's own order: analytics comes fourth, before the
     * configuration. Each call builds a new chrome client.
     */
    private com.jaldavex.androidsportmodule.features.deposit.DepositWebViewModel.Factory depositWebViewModelFactory() {
        return new com.jaldavex.androidsportmodule.features.deposit.DepositWebViewModel.Factory(userManagerProvider.get(), paymentManagerProvider.get(), accountManagerProvider.get(), analyticsProvider3.get(),
                appConfigurationProvider.get(), new app.provider.DialogChromeClient(), resourceProvider(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get());
    }

    /**
     * The cart button view model is rebuilt for every button injected.
     */
    private CartButton injectCartButton(CartButton button) {
        com.jaldavex.sport.ui.widget.CartButtonMembersInjector.injectListener(button, cartButtonViewModel());
        return button;
    }

    private MissionOnboardingActivity injectMissionOnboardingActivity(MissionOnboardingActivity activity) {
        com.jaldavex.mission.ui.onboarding.MissionOnboardingActivityInjector.injectViewModelFactory(activity, onboardingViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The job view model takes no dependencies and is created new per fragment. Only the
     * regulation message handler comes from a provider.
     */
    private RegisterJobFragment injectRegisterJobFragment(RegisterJobFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        com.jaldavex.register.ui.job.RegisterJobFragmentInjector.injectPresenter(fragment, new com.jaldavex.register.ui.job.RegisterJobViewModel());
        return fragment;
    }

    /**
     * The first five calls set the shared betting-slip members and must stay in step with other
     * betting-slip screens. The Step2Injector calls then add the tutorial view model and slip
     * helpers specific to this step.
     */
    private reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment injectTutorialFirstBetStep2Fragment(reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment fragment) {
        com.jaldavex.androidsportmodule.features.galsavex.BettingSlipFieldInjector.setNavigator(fragment, navigatorProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.BettingSlipFieldInjector.setListener(fragment, analyticsProvider3.get());
        com.jaldavex.androidsportmodule.features.galsavex.BettingSlipFieldInjector.setMessageDisplay(fragment, userMessageHandlerProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.BettingSlipFieldInjector.setTracker(fragment, balanceManagerProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.BettingSlipFieldInjector.setErrorReporter(fragment, loggerProvider.get());
        // This is another new TutorialFirstBetViewModel, distinct from the activity's and from the
        // single V2 fragment's.
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectViewModel(fragment, tutorialFirstBetViewModel());
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectBettingSlipFeature(fragment, createBettingSlipInteractor());
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectMissionManager(fragment, freebetEligibilityProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectBetsSettingsManager(fragment, betsSettingsStoreProvider.get());
        return fragment;
    }

    private com.jaldavex.register.widget.countryfield.CountryFieldViewModel.Factory countryFieldViewModelFactory() {
        return new com.jaldavex.register.widget.countryfield.CountryFieldViewModel.Factory(resourceProvider());
    }

    /**
     * The finish screen and the pop-in both build their view models from the same
     * tutorialManagerProvider.
     */
    private reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishViewModel tutorialFirstBetFinishViewModel() {
        return new reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishViewModel(tutorialManagerProvider.get());
    }

    private com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorViewModel balanceErrorViewModel() {
        return new com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorViewModel(analyticsProvider3.get());
    }

    /**
     * The cashout explanation view model is created new for each dialog, from the analytics
     * manager and resourceProvider().
     */
    private CashoutInfoDialogActivity injectCashoutInfoDialogActivityMembers(CashoutInfoDialogActivity activity) {
        cashout.CashoutInfoDialogInjector.injectViewModel(activity, cashoutExplainViewModel());
        return activity;
    }

    /**
     * Dialog-style activities (onboarding pop-in, rules, terms) each get navigationManager() built
     * per injection, plus a factory from their provider.
     */
    private MissionOnboardingPopinActivity injectMissionOnboardingPopinActivity(MissionOnboardingPopinActivity activity) {
        com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivityInjector.injectMissionHandler(activity, createMissionNavigator());
        com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivityInjector.injectViewModelFactory(activity, onboardingPopinViewModelFactoryProvider.get());
        return activity;
    }

    private RegisterLastnameFragment injectRegisterLastnameFragment(RegisterLastnameFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        lastname.RegisterLastnameFragmentInjector.injectViewModel(fragment, registerLastnameViewModel());
        return fragment;
    }

    /** The name step's view model, new for each fragment, over the register regulation flags. */
    private app.register.name.RegisterNameFragment registerLastnameViewModel() {
        return new app.register.name.RegisterNameFragment(statusFlagsProvider.get());
    }

    /**
     * Gets its own TutorialFirstBetViewModel from a fresh construction, not the one injected into
     * the activity.
     */
    private TutorialFirstBetBettingSlipSingleV2Fragment injectTutorialFirstBetBettingSlipSingleV2Fragment(TutorialFirstBetBettingSlipSingleV2Fragment fragment) {
        reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetBettingSlipSingleV2FragmentInjector.injectViewModel(fragment, tutorialFirstBetViewModel());
        return fragment;
    }

    private com.jaldavex.register.widget.districtfield.DistrictFieldViewModel.ViewModelFactory districtFieldViewModelFactory() {
        return new com.jaldavex.register.widget.districtfield.DistrictFieldViewModel.ViewModelFactory(resourceProvider());
    }

    private reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel tutorialFirstBetPopInViewModel() {
        return new reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel(tutorialManagerProvider.get());
    }

    private com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterViewModel2 betFasterViewModel() {
        return new com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterViewModel2(createDisplayResolver(), loggerProvider.get(), analyticsProvider3.get());
    }

    /**
     * Each banner view receives a new challenge view model built from the challenges manager, the
     * challenge repository and the missions manager.
     */
    private ChallengeBannerView injectChallengeBannerView(ChallengeBannerView view) {
        com.jaldavex.mission.ui.banners.challenges.ChallengeBannerBinder.injectPresenter(view, challengeViewModel());
        return view;
    }

    private MissionRulesDialogActivity injectMissionRulesDialogActivity(MissionRulesDialogActivity activity) {
        com.jaldavex.mission.ui.rules.MissionRulesDialogInjector.injectMission(activity, createMissionNavigator());
        com.jaldavex.mission.ui.rules.MissionRulesDialogInjector.injectViewModelFactory(activity, rulesViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * Like the job step, the nationality view model has no dependencies and is created per
     * fragment.
     */
    private RegisterNationalityFragment injectRegisterNationalityFragmentMembers(RegisterNationalityFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        com.jaldavex.register.ui.nationality.RegisterNationalityFragmentInjector.injectPresenter(fragment, new com.jaldavex.register.ui.nationality.RegisterNationalityViewModel());
        return fragment;
    }

    private reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog injectTutorialFirstBetFinishDialog(reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog dialog) {
        reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.FinishScreenInjector.injectAnalyticsManager(dialog, analyticsProvider3.get());
        reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.FinishScreenInjector.injectTutorialFirstBetFinishViewModel(dialog, tutorialFirstBetFinishViewModel());
        return dialog;
    }

    /**
     * The civil ID and tax ID field factories take the same pair of inputs: the result of
     * registerValidator() and resourceProvider(), each obtained fresh per call.
     */
    private com.jaldavex.register.widget.identity.civilidfield.CivilIdFieldViewModel.Factory civilIdFieldViewModelFactory() {
        return new com.jaldavex.register.widget.identity.civilidfield.CivilIdFieldViewModel.Factory(registerApiClientProvider.get(), resourceProvider());
    }

    /**
     * Built new on every call, so every caller gets an independent instance. Every argument except
     * the context and the cart provider is produced by a method called here, not reused.
     */
    private TutorialFirstBetViewModel tutorialFirstBetViewModel() {
        return new TutorialFirstBetViewModel(app.config.ContextProvider.provideContext(appModule2), loginStateStoreProvider.get(), resourceProvider(), bettingSlipCartProvider.get(), betViewStateMapperProvider.get());
    }

    /**
     * A new scheduler set is created per view model through SchedulerFactory.create().
     */
    private app.documents.picture.DocumentUploadViewModel documentUploadViewModel() {
        return new app.documents.picture.DocumentUploadViewModel(documentsManagerProvider.get(), appBuildConstantsProvider.get());
    }

    /**
     * Chips view models take no dependencies; each group view gets its own.
     */
    private ChipsGroupView injectChipsGroupView(ChipsGroupView view) {
        com.jaldavex.sport.ui.chips.ChipsGroupViewMembersInjector.injectHelper(view, new com.jaldavex.sport.ui.chips.ChipsViewModel());
        return view;
    }

    private MissionTncDialogActivity injectMissionTncDialogActivityMembers(MissionTncDialogActivity activity) {
        com.jaldavex.mission.ui.tnc.MissionTncDialogInjector.injectMission(activity, createMissionNavigator());
        com.jaldavex.mission.ui.tnc.MissionTncDialogInjector.injectViewModelFactory(activity, tncViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The non-Portuguese civil ID step follows the registration pattern: message handler first,
     * then a new dependency-free view model.
     */
    private RegisterNonPortugueseCivilIdFragment injectRegisterNonPortugueseCivilIdFragment(RegisterNonPortugueseCivilIdFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        app.register.civilid.NonPortugueseCivilIdInjector.injectPresenter(fragment, new app.register.civilid.RegisterNonPortugueseCivilIdFragment2());
        return fragment;
    }

    /**
     * This fragment is wired through two injectors: the my-bets one supplies the navigator and
     * bets repository, and the sport-module one adds the back-to-top manager. Both are needed for
     * all three members to be set.
     */
    private TutorialFirstBetMyBetsFragment injectTutorialFirstBetMyBetsFragment(TutorialFirstBetMyBetsFragment fragment) {
        com.jaldavex.evtavio.ui.MyBetsFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        com.jaldavex.evtavio.ui.MyBetsFragmentMembersInjector.injectScreenshotInterceptor(fragment, createMyBetsUiHelper());
        com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsFragmentInjector.injectMyBetsBackToTop(fragment, backToTopProvider.get());
        return fragment;
    }

    private com.jaldavex.register.widget.identity.taxidfield.TaxIdFieldViewModel.Factory taxIdFieldViewModelFactory() {
        return new com.jaldavex.register.widget.identity.taxidfield.TaxIdFieldViewModel.Factory(registerApiClientProvider.get(), resourceProvider());
    }

    /**
     * Combines poker twisters data with the user and balance managers; each call builds a new view
     * model.
     */
    private com.jaldavex.androidpokermodule.features.twisters.TwistersViewModel twistersViewModel() {
        return new com.jaldavex.androidpokermodule.features.twisters.TwistersViewModel(userManagerProvider.get(), twistersRepositoryProvider.get(), balanceManagerProvider.get());
    }

    /**
     * The odds format is read from appModule on each call, so each formatter reflects the
     * configuration at the time it is built.
     */
    private odds.OddsFormatter oddsFormatter() {
        return new odds.OddsFormatter(OddsFormatFactory.create(appModule));
    }

    /**
     * The events filter configuration is created from appModule on every injection rather than
     * shared. The view model factory comes from its provider, and the fragment builds its view
     * model from it.
     */
    private CompetitionEventsFilterFragment injectCompetitionEventsFilterFragmentMembers(CompetitionEventsFilterFragment fragment) {
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectConfig(fragment, ConfigFactory.provideConfig(appModule));
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectBackToTop(fragment, backToTopProvider.get());
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectTracker(fragment, bettingSlipCartProvider.get());
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectViewModelFactory(fragment, eventFilterViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The missions screen builds navigationManager() per injection and takes the back-to-top
     * manager and view model factory from providers.
     */
    private MissionsFragment injectMissionsFragment2(MissionsFragment fragment) {
        com.jaldavex.mission.ui.MissionsFragmentInjector.injectMissionHandler(fragment, createMissionNavigator());
        com.jaldavex.mission.ui.MissionsFragmentInjector.injectBackToTop(fragment, backToTopProvider.get());
        com.jaldavex.mission.ui.MissionsFragmentInjector.injectViewModelFactory(fragment, missionsViewModelFactoryProvider.get());
        return fragment;
    }

  private Provider<registerform.RegisterFormStore> registerFormStoreProvider;

  private Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> sdkMessageManagerProvider;

  private Provider<app.session2.SessionManager> sessionManagerProvider;

  private Provider<CompetitionOutrightFragmentViewModel.ViewModelFactory> competitionOutrightViewModelFactoryProvider;
    private Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private Provider<threading.AppSchedulers> appSchedulersProvider;

  private Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> userMessageManagerProvider;


  private Provider<screentracking.ScreenTracker> screenTrackerProvider;

  /**
   * The builders are held directly, not behind a Provider. One builder object serves every use of
   * this component.
   */


  private Provider<okhttp3.OkHttpClient> okHttpProvider;



  private Provider<recents.RecentsStore> recentsStoreProvider;

  private Provider<compliance.ComplianceRepository> complianceRepositoryProvider;




  private Provider<app.privacy.AppsFlyersOptOutClient> appsFlyersOptOutClientProvider;

  private Provider<odds.OddsDisplayManager> oddsDisplayManagerProvider;

  private com.jaldavex.content_center.ui.ContentCenterViewModelBuilder contentCenterViewModelBuilder;



  private Provider<webclient.WebClient.Builder> webClientBuilderProvider;

  private Provider<com.jaldavex.sdk.navigation.NavigationLockManager> sdkNavigatorProvider;



  /**
   * This is a second provider of the same retrofit2.Retrofit type as retrofitProvider. The component
   * tells the two bindings apart only by field, so code that needs one must read that field and
   * not the other.
   */
  private Provider<retrofit2.Retrofit> retrofitProvider2;

  private Provider<app.serverstate2.ServerStateRepository> serverStateRepositoryProvider;


  /**
   * This is a second provider of io.reactivex.Observable<Unit>, kept apart from unitObservableProvider.
   * The two are separate bindings, so swapping them changes which stream a consumer sees.
   */
  private Provider<io.reactivex.Observable<Unit>> unitObservableProvider2;

  private Provider<app.bets2.BetsRepository> betsRepositoryProvider;

  /**
   * Member injection sets fields on the instance passed in and returns that same instance, so the
   * caller can chain the result.
   */
  private RegisterOptinFragment injectRegisterOptinFragment(RegisterOptinFragment fragment) {
    // Every register fragment gets the BaseRegisterFragment message manager first, then its own
    // view model or presenter. New register fragments should follow the same order.
    fragment.transientAppMessageHandler = sdkMessageManagerProvider.get();
    app.register.navigation2.RegisterOptinFragmentInjector.injectPresenter(fragment, registerOptinPresenter());
    return fragment;
  }

  private TutorialFirstBetPopInActivity injectTutorialFirstBetPopInActivity(TutorialFirstBetPopInActivity activity) {
    // The pop-in activity takes both the app navigator and the SDK navigator, and they come from
    // separate providers.
    reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityInjector.injectViewModel(activity, tutorialFirstBetPopInViewModel());
    reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityInjector.injectPopInRouter(activity, navigatorProvider.get());
    reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityInjector.injectPopInNavigator(activity, sdkNavigatorProvider.get());
    return activity;
  }

  private registerfield.RegisterFieldViewModel.Factory registerFieldViewModelFactory() {
    // This is one of several register field factories sharing registrationAnalytics(). Here the
    // factory is created anew each time it is requested.
    return new registerfield.RegisterFieldViewModel.Factory(registrationAnalytics());
  }

  private balance.BalanceSummary userBalanceInfoViewModel() {
    // This creates a new view model around the current balance manager on each injection of the
    // dialog activity.
    return new balance.BalanceSummary(balanceManagerProvider.get());
  }

  private formatting.MarketFormatter marketFormatter() {
    // Each MarketFormatter gets a new SelectionFormatter, and through it a new NumberFormatter.
    // For example, two marketFormatter() calls produce two selection formatters and two number
    // formatters. registrationAnalytics() and currencyFormatter() are also resolved on every call.
    return new formatting.MarketFormatter(registrationAnalytics(), currencyFormatter(), selectionFormatter());
  }

  private CompetitionFragment injectCompetitionFragment(CompetitionFragment fragment) {
    com.jaldavex.offer.ui.competition.CompetitionFragmentInjector.injectCompetitionNavigator(fragment, meldaLioManagerProvider.get());
    com.jaldavex.offer.ui.competition.CompetitionFragmentInjector.injectViewModelFactory(fragment, competitionViewModelFactoryProvider.get());
    return fragment;
  }

  private MoreGameActivity injectMoreGameActivityMembers(MoreGameActivity activity) {
    app.di.factory.MoreGameActivityMembers.injectConfig(activity, bettingSlipCartProvider.get());
    return activity;
  }

  private RegisterOutroFragment injectRegisterOutroFragmentMembers(RegisterOutroFragment fragment) {
    fragment.transientAppMessageHandler = sdkMessageManagerProvider.get();
    // RegisterOutroViewModel is built with no arguments on every injection. Nothing in this
    // component keeps it, so a re-injected fragment gets a fresh instance.
    com.jaldavex.register.ui.outro.RegisterOutroFragmentInjector.injectPresenter(fragment, new com.jaldavex.register.ui.outro.RegisterOutroViewModel());
    com.jaldavex.register.ui.outro.RegisterOutroFragmentInjector.injectTracker(fragment, createLegalNavigationAdapter());
    return fragment;
  }

  private reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment injectTutorialFirstBetStep1FragmentMembers(reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment fragment) {
    // The step-1 fragment takes tutorialFirstBetViewModel() directly, not through
    // tutorialFirstBetViewModelProvider.
    reg.jaldavex.sport.features.tutorial.firstbet.step1.Step1Injector.injectStep1ViewModel(fragment, tutorialFirstBetViewModel());
    reg.jaldavex.sport.features.tutorial.firstbet.step1.Step1Injector.injectBettingSlipCartProvider(fragment, bettingSlipCartProvider.get());
    return fragment;
  }

  private registerstep.RegisterStepViewModel.Factory registerStepViewModelFactory() {
    // Unlike the field factories, the step factory also takes the current StatusFlags from
    // statusFlagsProvider.
    return new registerstep.RegisterStepViewModel.Factory(registrationAnalytics(), statusFlagsProvider.get());
  }

  /**
   * The state stream is obtained anew on every call from UserStateModule, given the current user
   * manager.
   */
  private reactive.StateStream<Boolean> userStateStream() {
    return userstate.UserStateModule.provideState(userManagerProvider.get());
  }

  private numberformat.NumberFormatter numberFormatter() {
    // Each call creates a new NumberFormatConfig and NumberFormatter, so no formatter object is
    // shared between callers.
    return new numberformat.NumberFormatter(new numberformat.NumberFormatConfig());
  }

  private CompetitionOutrightFragment injectCompetitionOutrightFragment(CompetitionOutrightFragment fragment) {
    com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentInjector.injectBackToTop(fragment, backToTopManagerProvider.get());
    com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentInjector.injectViewModelFactory(fragment, competitionOutrightViewModelFactoryProvider.get());
    return fragment;
  }

  private moregame.MoreGameWebFragment injectMoreGameWebFragment(moregame.MoreGameWebFragment fragment) {
    // moreGameWebClient() is invoked per injection. The trust manager comes from the same provider
    // used by the deposit and withdraw activities.
    moregame.MoreGameWebFragmentInjector.injectWebClient(fragment, moreGameWebClient());
    moregame.MoreGameWebFragmentInjector.injectTrustManager(fragment, trustManager.get());
    moregame.MoreGameWebFragmentInjector.injectUserSessionManager(fragment, userSessionManagerProvider.get());
    return fragment;
  }

  /** A plain web view client, new for each injection; only the uncalled injectMoreGameWebFragment reads it. */
  private android.webkit.WebViewClient moreGameWebClient() {
    return new android.webkit.WebViewClient();
  }

  private RegisterPasswordFragment injectRegisterPasswordFragment(RegisterPasswordFragment fragment) {
    fragment.transientAppMessageHandler = sdkMessageManagerProvider.get();
    password.RegisterPasswordFragmentInjector.injectViewModel(fragment, registerPasswordViewModel());
    return fragment;
  }

  private com.jaldavex.androidpokermodule.features.twisters.TwisterView injectTwistersFragment(com.jaldavex.androidpokermodule.features.twisters.TwisterView fragment) {
    com.jaldavex.androidpokermodule.features.twisters.TwistersFragment_MembersInjector.injectStore(fragment, twistersViewModel());
    return fragment;
  }

  private com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel.Factory usernameFieldViewModelFactory() {
    // The username, godfather and promo field factories all take the register API client first and
    // resourceProvider() second.
    return new com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel.Factory(registerApiClientProvider.get(), resourceProvider());
  }

  private oddscalculation.OddsLocaleFormatter oddsLocaleFormatter() {
    // The context comes from appModule2 through ContextProviderModule, not from appModule.
    return new oddscalculation.OddsLocaleFormatter(ContextProvider.provideContext(appModule2));
  }

  private formatting.SelectionFormatter selectionFormatter() {
    // Each SelectionFormatter wraps its own NumberFormatter from numberFormatter().
    return new formatting.SelectionFormatter(numberFormatter());
  }

  private ContentCenterActivity injectContentCenterActivity(ContentCenterActivity activity) {
    com.jaldavex.content_center.ui.ContentCenterActivityMembersInjector.injectContentCenterRouter(activity, createContentCenterNavigator());
    com.jaldavex.content_center.ui.ContentCenterActivityMembersInjector.injectContentCenterViewModelFactory(activity, contentCenterViewModelFactoryProvider.get());
    return activity;
  }

  private MultipleBetViewHolder injectMultipleBetViewHolderMembers(MultipleBetViewHolder holder) {
    com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolderBinder.setHolderState(holder, bettingSlipStoreProvider2.get());
    return holder;
  }

  private RegisterPhoneNumberFragment injectRegisterPhoneNumberFragment(RegisterPhoneNumberFragment fragment) {
    fragment.transientAppMessageHandler = sdkMessageManagerProvider.get();
    // As with the other no-argument register view models here, each injection creates its own
    // instance.
    phonenumber.RegisterPhoneNumberFragmentInjector.injectViewModel(fragment, new app.register.RegisterPhoneNumberStep());
    return fragment;
  }

  private UploadConfirmationFragment injectUploadConfirmationFragmentMembers(UploadConfirmationFragment fragment) {
    com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment_MembersInjector.injectViewModelFactory(fragment, uploadConfirmationViewModelFactoryProvider.get());
    // The fragment gets two factories: its own view model factory and the documents activity's,
    // both taken from providers.
    com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment_MembersInjector.injectActivityViewModelFactory(fragment, documentsActivityViewModelFactoryProvider.get());
    return fragment;
  }

  private com.jaldavex.register.widget.addressfield.AddressFieldViewModel.Factory addressFieldViewModelFactory() {
    // A new AddressFormatter is created for each factory, alongside the current app settings.
    return new com.jaldavex.register.widget.addressfield.AddressFieldViewModel.Factory(new app.address.PlacesAddressSearch(), meldaLioManagerProvider.get(), createResourceProvider());
  }

  private registration.RegistrationPreferences registrationPreferences() {
    // The context here is appModule's application context, not appModule2's.
    return new registration.RegistrationPreferences(appconfig.ApplicationContextFactory.provide(appModule));
  }

  private apiclient.ApiServiceFactory apiServiceFactory() {
    // Context, serializer and HTTP client are all resolved when the factory is created.
    // SerializationModule.provide() is a static call that does not touch component state.
    return new apiclient.ApiServiceFactory(appconfig.ApplicationContextFactory.provide(appModule), SerializationModule.provide(), createOkHttpClient());
  }

  private CustomKeyboard injectCustomKeyboardMembers(CustomKeyboard keyboard) {
    // customKeyboardViewModel() is invoked for each keyboard instance.
    com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboardInjector.setKeyHandler(keyboard, customKeyboardViewModel());
    return keyboard;
  }

  private com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBoostFooterViewHolder injectMultipleBetAdapter(com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBoostFooterViewHolder adapter) {
    // Each boost footer holder gets its own BoostTextHelper.
    com.jaldavex.androidsportmodule.features.galsavex.multiple.ViewModelFieldBinder.setSubscription(adapter,
        new com.jaldavex.androidsportmodule.features.galsavex.multiple.BoostTextHelper());
    return adapter;
  }

  private RegisterPortugueseCivilIdFragment injectRegisterPortugueseCivilIdFragment(RegisterPortugueseCivilIdFragment fragment) {
    fragment.transientAppMessageHandler = sdkMessageManagerProvider.get();
    civilid.RegisterPortugueseCivilIdFragmentInjector.injectViewModel(fragment, new app.register.civilid.RegisterPortugueseCivilIdFragment2());
    return fragment;
  }

  private UserBalanceInfoDialogActivity injectUserBalanceInfoDialogActivity(UserBalanceInfoDialogActivity activity) {
    userbalance.UserBalanceInfoDialogActivityInjector.injectViewModel(activity, userBalanceInfoViewModel());
    return activity;
  }

  private com.jaldavex.register.widget.godfatherfield.GodfatherFieldViewModel.ViewModelFactory godfatherFieldViewModelFactory() {
    return new com.jaldavex.register.widget.godfatherfield.GodfatherFieldViewModel.ViewModelFactory(registerApiClientProvider.get(), resourceProvider());
  }

  private background.BackgroundTaskRunner backgroundTaskRunner() {
    // The scheduler comes from a static module call, so each runner is built around whatever
    // provideScheduler() returns at that moment.
    return new background.BackgroundTaskRunner(BackgroundSchedulerModule.provideScheduler());
  }

  private com.jaldavex.footer.ui.FooterHelpViewModel footerHelpViewModel() {
    // Each footer view model gets its own new ComplianceFooterConfig. The help and links view
    // models do not share one.
    return new com.jaldavex.footer.ui.FooterHelpViewModel(analyticsTrackerProvider.get(), new app.config2.ComplianceFooterConfig());
  }

  private DepositActivity injectDepositActivity(DepositActivity activity) {
    // Inherited BaseWebViewActivity members are set first and DepositActivity's own three after
    // them. webViewDependencies(), mainWebViewJsInterface() and webViewSettings() are invoked once
    // per injection, not read from a field.
    injectPublicWebPageActivity2(activity);
    com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector.injectDepositNavigator(activity, depositWebViewModelFactory());
    com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector.injectDepositRouter(activity, sdkNavigatorProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector.injectDepositTracker(activity, sessionManagerProvider.get());
    return activity;
  }

  private MyAccountActivity injectMyAccountActivityMembers(MyAccountActivity activity) {
    com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivityMembersInjector.injectMessage(activity, userMessageManagerProvider.get());
    return activity;
  }

  private RegisterPostCodeFieldView injectRegisterPostCodeFieldViewMembers(RegisterPostCodeFieldView view) {
    // Each post-code view gets its own view model. This view takes no factory, unlike the tax-id
    // and promo field views.
    com.jaldavex.register.widget.postcodefield.PostCodeFieldInjector.injectPresenter(view, new com.jaldavex.register.widget.postcodefield.PostCodeValidator());
    return view;
  }

  private WinningsActivity injectWinningsActivity(WinningsActivity activity) {
    com.jaldavex.winnings.WinningsActivityInjector.injectViewModelFactory(activity, winningsViewModelFactoryProvider.get());
    return activity;
  }

  private com.jaldavex.register.widget.promofield.PromoFieldViewModel.Factory promoFieldViewModelFactory() {
    return new com.jaldavex.register.widget.promofield.PromoFieldViewModel.Factory(registerApiClientProvider.get(), resourceProvider());
  }

  private reg.jaldavex.sport.features.main.moregame.MoreGameViewModel moreGameViewModel() {
    // A new MoreGameViewModel is built on each call from the current app settings and compliance
    // repository.
    return new reg.jaldavex.sport.features.main.moregame.MoreGameViewModel(new poker.PokerPreferences(contextProvider.get()));
  }

  private com.jaldavex.footer.ui.FooterLinksViewModel footerLinksViewModel() {
    // The links view model takes appModule2's context in addition to what the help view model
    // uses.
    return new com.jaldavex.footer.ui.FooterLinksViewModel(analyticsManagerProvider.get(), new app.config2.ComplianceFooterConfig(), meldaLioManagerProvider.get(), getAppRegulation());
  }

  private com.jaldavex.androidsportmodule.features.deposit.DepositAmountDialog injectDepositAmountDialogMembers(com.jaldavex.androidsportmodule.features.deposit.DepositAmountDialog fragment) {
    // DepositAmountDialog also receives the BalanceManager. Its other three members match
    // DepositMethodDialog's injections.
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectDepositMissions(fragment, missionManagerProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectDepositAnalytics(fragment, analyticsProvider3.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectDepositPreferences(fragment, inAppMessageManagerProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectDepositConfig(fragment, balanceManagerProvider.get());
    return fragment;
  }

  private MyAccountFragment injectMyAccountFragmentMembers(MyAccountFragment fragment) {
    com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
    return fragment;
  }

  private RegisterPromoFieldView injectRegisterPromoFieldViewMembers(RegisterPromoFieldView view) {
    // promoFieldViewModelFactory() builds a new factory for each view.
    com.jaldavex.register.widget.promofield.PromoFieldInjector.injectPresenter(view, promoFieldViewModelFactory());
    return view;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity activity) {
    // These nine base web-view injections repeat injectDepositActivity's, in the same order and
    // from the same sources. A member added to the base web-view activity must be injected in both
    // methods, or one of the two activities is left without it.
    injectPublicWebPageActivity2(activity);
    // WithdrawActivity adds only the SDK navigator. It has no view model or session manager
    // injection, unlike DepositActivity.
    com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivityInjector.injectNavigator(activity, sdkNavigatorProvider.get());
    return activity;
  }

  private com.jaldavex.register.widget.tncfield.TermsAndConditionsViewModel.Factory tncFieldViewModelFactory() {
    // The terms-and-conditions field factory takes the register navigator instead of analytics,
    // unlike the other field factories in this component.
    return new com.jaldavex.register.widget.tncfield.TermsAndConditionsViewModel.Factory(createLegalNavigationAdapter());
  }

  private com.jaldavex.androidsportmodule.features.deposit.DepositMethodDialog injectDepositFragmentComponent(com.jaldavex.androidsportmodule.features.deposit.DepositMethodDialog fragment) {
    com.jaldavex.androidsportmodule.features.deposit.DepositPresenterInjector.injectPresenterMissions(fragment, missionManagerProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositPresenterInjector.injectPresenterAnalytics(fragment, analyticsProvider3.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositPresenterInjector.injectPresenterPreferences(fragment, inAppMessageManagerProvider.get());
    return fragment;
  }

  private EvtaVioActivity injectMyBetsActivityMembers(EvtaVioActivity activity) {
    com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsActivityInjector.injectMyBetsRouter(activity, meldaLioManagerProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsActivityInjector.injectMyBetsNavigator(activity, navigatorProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsActivityInjector.injectMyBetsRepository(activity, bettingSlipCartProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsActivityInjector.injectMyBetsFilter(activity, legacyBettingSlipManagerProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsActivityInjector.injectMyBetsMessenger(activity, userMessageManagerProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsActivityInjector.injectMyBetsPresenter(activity, bettingSlipManagerProvider.get());
    // oddsCalculator() is invoked per injection. The other six members come from providers.
    com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsActivityInjector.injectMyBetsTracker(activity, regulationBehaviorProvider.get());
    return activity;
  }

  private RegisterPromoFragment injectRegisterPromoFragment(RegisterPromoFragment fragment) {
    fragment.transientAppMessageHandler = sdkMessageManagerProvider.get();
    promo.RegisterPromoFragmentInjector.injectViewModel(fragment, new app.register.promo.RegisterPromoFieldPresenter());
    return fragment;
  }

  private WithdrawalConfirmationDialogFragment injectWithdrawalConfirmationDialogFragmentMembers(WithdrawalConfirmationDialogFragment fragment) {
    com.jaldavex.payment.ui.WithdrawalConfirmationFragmentMembersInjector.injectViewModelFactory(fragment, withdrawalConfirmationViewModelFactoryProvider.get());
    return fragment;
  }

  /**
   * A new repository is built on every call. For example, every recentsViewModelFactory() call
   * creates its own RecentItemsRepository over the same three provider results.
   */
  private recentitems.RecentItemsRepository recentItemsRepository() {
    return new recentitems.RecentItemsRepository(recentsStoreProvider.get(), userSessionManagerProvider.get(), complianceRepositoryProvider.get());
  }

  private iban2.IbanLocalStore ibanLocalStore() {
    // This takes both contexts: appModule's application context first and appModule2's context
    // last. The argument order must match the IbanLocalStore constructor.
    return new iban2.IbanLocalStore(appconfig.ApplicationContextFactory.provide(appModule), ibanRepositoryProvider.get(), appSchedulersProvider.get(), ContextProvider.provideContext(appModule2));
  }

  private com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2 injectBalanceErrorDialog(com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2 dialog) {
    // balanceErrorViewModel() is invoked per dialog. The navigator comes from the shared navigator
    // provider.
    com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorInjector.setEventsSource(dialog, balanceErrorViewModel());
    com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorInjector.setNavigator(dialog, navigatorProvider.get());
    return dialog;
  }

  private MyBetsFragment injectMyBetsFragmentMembers(MyBetsFragment fragment) {
    com.jaldavex.evtavio.ui.MyBetsFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
    // Unlike the navigator taken from its provider, createMyBetsUiHelper() builds a new
    // screenshot interceptor for each injection.
    com.jaldavex.evtavio.ui.MyBetsFragmentMembersInjector.injectScreenshotInterceptor(fragment, createMyBetsUiHelper());
    return fragment;
  }

  private RegisterTaxIdFieldView injectRegisterTaxIdFieldView(RegisterTaxIdFieldView view) {
    com.jaldavex.register.widget.identity.taxidfield.TaxIdFieldInjector.injectPresenter(view, taxIdFieldViewModelFactory());
    return view;
  }

  private io.reactivex.Single<String> registerFormValue() {
    // The value stream is obtained anew on every call from RegisterFormModule, given the current
    // form store.
    return formmodule.RegisterFormModule.provideValue(registerFormStoreProvider.get());
  }

  private recents.RecentsViewModelFactory recentsViewModelFactory() {
    return new recents.RecentsViewModelFactory(recentItemsRepository());
  }
  private Provider<com.jaldavex.login.digest.DigestRepository> digestApiClientProvider;

  private Provider<updatecheck.UpdateRepository> updateRepositoryProvider;

  private Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider;

  private Provider<crypto.KeystoreCipher> keystoreCipherProvider;

  private Provider<UpdateManager> appUpdateManagerProvider;

  private Provider<monitoring.ErrorLogger> errorLoggerProvider;

  private Provider<crypto.EncryptedStore.Factory> encryptedStoreFactoryProvider;

  private Provider<validation.FieldValidator> fieldValidatorProvider;

  private Provider<countries.CountryRepository> countryRepositoryProvider;

  private Provider<auth.AuthTokenStore> authTokenStoreProvider;

  private Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProvider;

  private Provider<terms.TermsRepository> termsRepositoryProvider;

  private Provider<biometric.BiometricSettings> biometricSettingsProvider;

  /**
   * This factory and the Factory provider below belong together: the provider wraps this exact
   * factory object, so replacing one without the other leaves them pointing at different
   * factories.
   */
  private com.jaldavex.update.ui.UpdateContainerActivityViewModelCreator updateContainerActivityViewModelProvider;

  private Provider<biometric.BiometricKeyStore> biometricKeyStoreProvider;

  private Provider<biometric.BiometricAuthenticator> biometricAuthenticatorProvider;

  private com.jaldavex.update.ui.UpdateActivityViewModelCreator updateActivityViewModelProvider;

  private Provider<autologin.AutoLoginManager> autoLoginManagerProvider;

  private Provider<auth.AuthManager> authManagerProvider;

  private Provider<appinfo.AppInfo> appInfoProvider;

  private Provider<onboarding.OnboardingPreferences> onboardingPreferencesProvider;

  private Provider<paymentanalytics.PaymentAnalytics> paymentAnalyticsProvider;

  private Provider<paymentmethods.PaymentMethodRegistry> paymentMethodRegistryProvider;

  private Provider<meldalio.PaymentFeatureFlip> paymentFeatureFlipProvider;

  private Provider<loginanalytics.LoginAnalytics> loginAnalyticsProvider;

  private Provider<registeranalytics.RegisterAnalytics> registerAnalyticsProvider;

  private Provider<okhttp3.Cache> okHttpCacheProvider;

  private Provider<rewards.RewardsApiClient> rewardsApiClientProvider;

  private Provider<accountanalytics.AccountAnalytics> accountAnalyticsProvider;

  private Provider<rewards.RewardsManager> rewardsManagerProvider;

  private Provider<pushnotifications.PushPreferences> pushPreferencesProvider;

  private Provider<limits.LimitsManager> limitsManagerProvider;

  private reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory thankYouRegisterViewModelProvider;

  private Provider<analytics3.RoxTracker> roxTrackerProvider;

  private Provider<missionanalytics.MissionAnalytics> missionAnalyticsProvider;

  private Provider<casino.analytics.CasinoTracker> casinoAnalyticsProvider;

  private Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider;

  private Provider<com.squareup.moshi.Moshi> casinoMoshiProvider;

  private Provider<documentsstorage.DocumentsPreferences> documentsPreferencesProvider;

  private Provider<retrofit2.Retrofit> casinoRetrofitProvider;

  private Provider<appstate.ConsentStateStore> consentStateStoreProvider;

  private Provider<appstate.AppStateStore> appStateStoreProvider;

  private Provider<app.casino.CasinoApiClient> casinoRepositoryProvider;

  private Provider<retrofit2.Retrofit> authRetrofitProvider;

  private Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipService> galsaVexServiceProvider;

  private Provider<kotlin.jvm.functions.Function0<Boolean>> isLoggedInCheckProvider;

  private Provider<com.jaldavex.mission.ui.MissionTimeframeFormatter> missionsUiMapperProvider;

  private Provider<com.jaldavex.galsavex.feature.BettingSlipBonusCalculator> bettingSlipControllerProvider;

  private Provider<app.casino.CasinoGameRepository> casinoManagerProvider;

  private Provider<com.jaldavex.mission.MissionPreferences> missionFeatureProvider;

  private Provider<io.reactivex.Completable> loginCompletableProvider;

  private Provider<appstate.UserStateStore> userStateStoreProvider;

  private com.jaldavex.casino.feature.startgame.StartGameViewModelBuilder startGameViewModelProvider;

  private Provider<com.jaldavex.mission.manager.MissionProgressTracker> missionRewardManagerProvider;

  private Provider<applinks.AppLinkManager> appLinkManagerProvider;

  private Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipOpener> bettingSlipOpenerProvider;

  private com.jaldavex.casino.feature.startgame.StartGameDialogViewModelBuilder startGameDialogViewModelProvider;

  private Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  private Provider<retrofit2.Retrofit> apiRetrofitProvider;

  private Provider<appstatus.ConnectivityStatus> connectivityStatusProvider;

  // Read or assigned by the two initializeFeatureProviders overloads and declared nowhere else.
  private Provider<retrofit2.Retrofit> accountRetrofitProvider;
  private Provider accountVerificationBannerManagerProvider;
  private Provider accountVerificationStatusManagerProvider;
  private com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationViewModelProvider addressVerificationViewModelFactoryProvider;
  private Provider appEventObservableProvider;
  private Provider appStatusTrackerProvider;
  private Provider attributionTrackerProvider;
  private Provider bankAccountValidatorProvider;
  private com.jaldavex.documents.ui.flow.steps.bank.BankViewModel_Factory bankViewModelDelegateFactory;
  private app.casino2.CasinoViewModelFactory baseCasinoViewModelProvider;
  private Provider<retrofit2.Retrofit> betApiRetrofitProvider;
  private Provider betFasterApiClientProvider;
  private Provider betPlacementConfigProvider;
  private Provider betPreferencesManagerProvider;
  private Provider betRecapManagerProvider;
  private Provider betRecapMapperProvider;
  private Provider competitionFavoritesProvider;
  private Provider consentConfigProvider;
  private Provider consentStoreProvider;
  private Provider deepLinkHandlerProvider;
  private Provider deviceCapabilitiesProvider;
  private Provider documentsFlowManagerProvider;
  private com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModelFactory documentsHomeActivityViewModelFactoryProvider;
  private Provider documentsRequirementsManagerProvider;
  private Provider myBetsManagerProvider;
  private Provider freebetsManagerProvider;
  private com.jaldavex.galsavex.BettingSlipViewModelFactoryProvider bettingSlipActivityViewModelFactoryProvider;
  private Provider bettingSlipErrorMapperProvider;
  private com.jaldavex.galsavex.feature.system.BettingSlipSystemViewModelFactoryProvider bettingSlipSystemViewModelFactoryProvider;
  private com.jaldavex.casino.feature.search.GameSearchViewModelBuilder gameSearchViewModelProvider;
  private Provider ibanFormatterProvider;
  private com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationStringFactory identityConfirmationConfigProvider;
  private com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModelFactory identityConfirmationViewModelDelegateFactory;
  private com.jaldavex.galsavex.feature.ixriza.ReOfferViewModelFactoryProvider reOfferViewModelFactoryProvider;
  private Provider loggedInObservableProvider;
  private Provider loginApiClientProvider;
  private Provider loginAudienceProvider;
  private Provider loginClientIdProvider;
  private Provider loginClientSecretProvider;
  private Provider mainScreenNavigatorProvider;
  private Provider mainViewModelFactoryProvider;
  private Provider matchCardConfigProvider;
  private Provider missionNotifierProvider;
  private Provider moneyFormatterProvider;
  private Provider oddsPreferencesProvider;
  private Provider offerNavigatorProvider;
  private Provider offerPreferencesProvider;
  private Provider offersAnalyticsProvider;
  private Provider<com.squareup.moshi.Moshi> offersMoshiProvider;
  private Provider offersPreferencesProvider;
  private Provider<retrofit2.Retrofit> offersRetrofitProvider;
  private Provider outrightMapperProvider;
  private com.jaldavex.casino.feature.pendinground.PendingRoundViewModel_Factory pendingRoundViewModelProvider;
  private Provider pipPlayerControllerProvider;
  private Provider pipPreferencesProvider;
  private com.jaldavex.streaming.pip.PictureInPictureViewModel_Factory pipViewModelDelegateFactory;
  private Provider pipViewModelFactoryProvider;
  private Provider popularBetsRepositoryProvider;
  private Provider popupManagerProvider;
  private Provider priceFormatterProvider;
  private Provider profileApiClientProvider;
  private Provider profileRepositoryProvider;
  private com.jaldavex.documents.ui.flow.steps.proofaddress.page1.ProofAddressPage1FragmentViewModelFactory proofAddressPage1FragmentViewModelFactoryProvider;
  private Provider publicWebPageViewModelFactoryProvider;
  private Provider quickBetApiClientProvider;
  private Provider regulationManagerProvider;
  private Provider ribDetailsFragmentViewModelFactoryProvider;
  private com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentViewModelProvider ribUploadFragmentViewModelFactoryProvider;
  private Provider scoreboardConfigProvider;
  private com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModelBuilder selectionDetailsViewModelProvider;
  private Provider sessionStateMapperProvider;
  private Provider stakeConfigurationProvider;
  private Provider stakeManagerProvider;
  private Provider stateCacheProvider;
  private Provider stateRepositoryProvider;
  private Provider stateSerializerProvider;
  private Provider streamingConfigProvider;
  private Provider streamingDisplayPreferencesProvider;
  private Provider streamingHttpClientProvider;
  private Provider streamingPlayerControllerProvider;
  private Provider streamingProviderApiProvider;
  private Provider streamingResponseParserProvider;
  private Provider streamingSourceManagerProvider;
  private Provider streamingSourceRepositoryProvider;
  private Provider streamingTokenApiClientProvider;
  private Provider streamingUrlBuilderProvider;
  private com.jaldavex.streaming.ui.StreamingPlayer_Factory streamingViewModelDelegateFactory;
  private com.jaldavex.galsavex.feature.system.BettingSlipSystemHelperProvider systemCombinationsProvider;
  private Provider trackingSettingsProvider;
  private Provider updateApiServiceProvider;
  private com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory uploadConfirmationViewModelDelegateFactory;

  /**
   * Java passes each field's current value to create(), so every provider read here must be
   * assigned before it is passed. Fields read here but not assigned here, such as contextProvider,
   * userManagerProvider, storageProvider and appLifecycleObserverProvider, must already be set
   * when this method runs. Fields assigned here are set before the statements that read them, so
   * reordering lines can hand a null provider to a factory.
   */
  private void initializeFeatureProviders(JaldavexRegModule appModule, tracking.TrackingModule trackingModule,
      rewardsapi.RewardsApiModule rewardsApiModule, betting.BettingModule bettingModule,
      login.LoginModule loginModule,
      com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
      signup.SignUpModule signUpModule) {
    // The local and the field hold the same wrapped provider. The analytics manager, login
    // analytics and register analytics therefore all receive one provider object.
    Provider firebaseAnalytics = firebaseAnalyticsProvider = DoubleCheck.of(app.analytics.FirebaseAnalyticsFactory.create(contextProvider));
    analyticsManagerProvider = DoubleCheck.of(tracking.TrackingModule_ProvideAnalyticsManagerFactory.create(trackingModule, contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalytics));
    messageManagerProvider = DoubleCheck.of(com.jaldavex.androidusermodule.android.message.MessageFactory.getInstance());
    // Assigns the field and keeps a typed local of the same factory object. The coordinator below
    // gets that same object, not a separate factory.
    common.ResourceProvider_Factory resourceProviderFactory = (common.ResourceProvider_Factory) (resourceProviderProvider = common.ResourceProvider_Factory.create(contextProvider));
    // The raw (Provider) cast skips the generic check. If the store's type stops matching what the
    // coordinator expects, this still compiles and only fails when the value is used.
    bettingSlipCoordinatorProvider = (Provider) DoubleCheck.of(jalvedor.BettingSlipCoordinator_Factory.create(priceFormatterProvider, bettingSlipRepositoryProvider, betPreferencesManagerProvider, galsaVexServiceProvider, bettingSlipControllerProvider, (Provider) appStateStoreProvider, bettingSlipOpenerProvider, bettingSlipFeatureManagerProvider, analyticsManagerProvider, userManagerProvider, regulationManagerProvider, messageManagerProvider, contextProvider, resourceProviderFactory, meldaLioManagerProvider));
    deepLinkHandlerProvider = DoubleCheck.of(deeplink.DeepLinkHandler_Factory.create());
    backToTopManagerProvider = DoubleCheck.of(com.jaldavex.sdk.backtotop.BackToTopViewModelFactory.getInstance());
    // The repository provider is assigned inside the argument list, so the field is set before the
    // manager factory is created. The repository itself stays unwrapped; only the manager is
    // wrapped.
    accountManagerProvider = (Provider) DoubleCheck.of(account.AccountManager_Factory.create(accountRepositoryProvider = account.AccountRepository_Factory.create(apiRetrofitProvider, common.RxSchedulers_Factory.create())));
    Provider appStatusTracker = appStatusTrackerProvider = DoubleCheck.of(appstatus.AppStatusTracker_Factory.create());
    // The navigator factory receives appStatusTracker, the wrapped provider assigned just above.
    // It must therefore come after that assignment.
    com.jaldavex.androidsportmodule.navigation.SportNavigator_Factory sportNavigatorFactory = (com.jaldavex.androidsportmodule.navigation.SportNavigator_Factory) (Provider) (sportNavigatorProvider = (Provider) com.jaldavex.androidsportmodule.navigation.SportNavigator_Factory.create(userManagerProvider,
        appLinkManagerProvider, accountManagerProvider, appStatusTracker));
    mainScreenNavigatorProvider = DoubleCheck.of(mainscreen.MainScreenNavigator_Factory.create(userManagerProvider, deepLinkHandlerProvider, backToTopManagerProvider, (Provider) sportNavigatorFactory, analyticsManagerProvider, messageManagerProvider, appLinkManagerProvider, (Provider) userStateStoreProvider, (Provider) appStatusTrackerProvider, popupManagerProvider, meldaLioManagerProvider));
    navigatorProvider = appNavigatorProvider;
    // The serializer reads moshiProvider and errorLoggerProvider, neither of which is assigned in
    // this method. Both must already hold their providers.
    stateSerializerProvider = storedstate.StateSerializer_Factory.create(moshiProvider, errorLoggerProvider);
    Provider stateCache = stateCacheProvider = DoubleCheck.of(storedstate.StateCache_Factory.create());
    stateRepositoryProvider = DoubleCheck.of(storedstate.StateRepository_Factory.create(storageProvider, stateSerializerProvider, stateCache));
    missionNotifierProvider = DoubleCheck.of(com.jaldavex.mission.manager.MissionNotifier_Factory.create(missionRepositoryProvider));
    appSettingsProvider = DoubleCheck.of(AppModule_ProvideAppSettingsFactory.create(appModule));
    loginClientIdProvider = DoubleCheck.of(loginmodule.LoginModule_ProvideClientIdFactory.create(loginModule));
    loginClientSecretProvider = DoubleCheck.of(loginmodule.LoginModule_ProvideClientSecretFactory.create(loginModule));
    Provider loginAudience = loginAudienceProvider = DoubleCheck.of(loginmodule.LoginModule_ProvideAudienceFactory.create(loginModule));
    // loginAudience is the same object as loginAudienceProvider. The client id, secret and
    // audience providers must all be assigned above this line.
    loginApiClientProvider = loginapi.LoginApiClient_Factory.create(authRetrofitProvider, apiRetrofitProvider, loginClientIdProvider, loginClientSecretProvider, loginAudience);
    digestApiClientProvider = com.jaldavex.login.digest.DigestRepositoryProvider.create(authRetrofitProvider);
    Provider keystoreCipher = keystoreCipherProvider = DoubleCheck.of(crypto.KeystoreCipher_Factory.create(contextProvider, errorLoggerProvider));
    // The cipher passed in is the wrapped keystoreCipher from the previous line, so every
    // encrypted store built by this factory shares that provider.
    crypto.EncryptedStoreFactory_Factory encryptedStoreFactory = (crypto.EncryptedStoreFactory_Factory) (encryptedStoreFactoryProvider = crypto.EncryptedStoreFactory_Factory.create(storageProvider, keystoreCipher));
    userPreferencesProvider = DoubleCheck.of(com.jaldavex.user.UserStorageFactory.create(storageProvider, (Provider) encryptedStoreFactory));
    authTokenStoreProvider = DoubleCheck.of(auth.AuthTokenStore_Factory.create(storageProvider));
    biometricSettingsProvider = biometric.BiometricSettings_Factory.create(storageProvider);
    biometric.BiometricKeyStore_Factory biometricKeyStoreFactory = (biometric.BiometricKeyStore_Factory) (biometricKeyStoreProvider = biometric.BiometricKeyStore_Factory.create(storageProvider));
    // The authenticator gets the unwrapped key-store factory, the same object stored in
    // biometricKeyStoreProvider.
    Provider biometricAuthenticator = biometricAuthenticatorProvider = DoubleCheck.of(biometric.BiometricAuthenticator_Factory.create(contextProvider, biometricKeyStoreFactory));
    // Needs userPreferences, authTokenStore, biometricSettings and biometricAuthenticator, which
    // are all assigned in the lines above. Moving this call above any of them passes a null
    // provider.
    autoLoginManagerProvider = DoubleCheck.of(autologin.AutoLoginManager_Factory.create(userPreferencesProvider, authTokenStoreProvider, (Provider) appStatusTrackerProvider, biometricSettingsProvider, biometricAuthenticator, userManagerProvider));
    // Wrapped with SingleCheck, unlike the DoubleCheck wrappers around it. The login completable
    // provider below captures this wrapped object, so a later change to the wrapper only reaches
    // it if that line still runs afterwards.
    authManagerProvider = SingleCheck.of(auth.AuthManager_Factory.create(loginApiClientProvider, digestApiClientProvider, userManagerProvider, userPreferencesProvider, authTokenStoreProvider, common.RxSchedulers_Factory.create(), autoLoginManagerProvider, biometricSettingsProvider));
    // Uses moshiProvider, not casinoMoshiProvider or offersMoshiProvider, and reads
    // okHttpClientProvider, which must already be set.
    Provider paymentRetrofit = paymentRetrofitProvider = DoubleCheck.of(paymentapi.PaymentApiModule_ProvideRetrofitFactory.create(okHttpClientProvider, PaymentBaseUrlFactory.create(), moshiProvider));
    // The repository uses two Retrofit providers: apiRetrofitProvider and the payment one built
    // just above.
    paymentRepositoryProvider = com.jaldavex.androidusermodule.domain.user.payment.PaymentServiceFactory.create(apiRetrofitProvider, paymentRetrofit, moneyFormatterProvider, (Provider) paymentMethodRegistryProvider);
    paymentconfig.PaymentConfigModule_ProvideFeatureFlipFactory paymentFeatureFlipFactory = (paymentconfig.PaymentConfigModule_ProvideFeatureFlipFactory) (paymentFeatureFlipProvider = paymentconfig.PaymentConfigModule_ProvideFeatureFlipFactory.create(meldaLioManagerProvider));
    paymentManagerProvider = DoubleCheck.of(com.jaldavex.androidusermodule.domain.user.payment.PaymentRepositoryFactory.create(paymentRepositoryProvider, (Provider) paymentFeatureFlipFactory));
    // Java evaluates arguments left to right, so rewardsApiClientProvider is assigned before
    // RewardsManager_Factory.create runs. missionManagerProvider and appEventObservableProvider
    // must already be set.
    rewardsManagerProvider = DoubleCheck.of(rewards.RewardsManager_Factory.create(rewardsApiClientProvider = DoubleCheck.of(rewardsapi.RewardsApiModule_ProvideClientFactory.create(rewardsApiModule, authRetrofitProvider, userManagerProvider, common.RxSchedulers_Factory.create())), userManagerProvider, missionManagerProvider, appLifecycleObserverProvider, common.RxSchedulers_Factory.create(), appEventObservableProvider));
    limitsManagerProvider = DoubleCheck.of(limits.LimitsManager_Factory.create(limitsRepositoryProvider = (Provider) limits.LimitsRepository_Factory.create(apiRetrofitProvider, common.RxSchedulers_Factory.create()), accountManagerProvider, userManagerProvider, appLifecycleObserverProvider));
    missionAnalyticsProvider = DoubleCheck.of(missionanalyticsmodule.MissionAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    casinoAnalyticsProvider = DoubleCheck.of(casinomodule.CasinoModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    Provider casinoMoshi = casinoMoshiProvider = DoubleCheck.of(casinomodule.CasinoModule_ProvideMoshiFactory.create());
    // casinoRetrofitProvider is assigned inside the argument, and it is built with casinoMoshi
    // rather than the shared moshiProvider.
    casinoRepositoryProvider = casinoapi.CasinoRepository_Factory.create(casinoRetrofitProvider = DoubleCheck.of(casinomodule.CasinoModule_ProvideRetrofitFactory.create(okHttpClientProvider, casinoMoshi, CasinoApiUrlFactory.getInstance())), apiRetrofitProvider, userManagerProvider);
    userstatus.LoggedInCheckFactory loggedInCheckFactory = (userstatus.LoggedInCheckFactory) (isLoggedInCheckProvider = userstatus.LoggedInCheckFactory.create(userManagerProvider));
    casinoManagerProvider = DoubleCheck.of(casinoapi.CasinoManager_Factory.create(casinoRepositoryProvider, loggedInCheckFactory));
    // Captures authManagerProvider after its SingleCheck wrap, so the casino start-game flow
    // depends on the auth manager assigned above.
    loginmodule.LoginModule_ProvideLoginCompletableFactory loginCompletableFactory = (loginmodule.LoginModule_ProvideLoginCompletableFactory) (loginCompletableProvider = loginmodule.LoginModule_ProvideLoginCompletableFactory.create(authManagerProvider));
    // The field keeps the raw view-model factory, and the Impl wrapper stored in the Factory field
    // delegates to that same object.
    startGameViewModelFactoryProvider = com.jaldavex.casino.feature.startgame.StartGameViewModelProvider.create(startGameViewModelProvider = com.jaldavex.casino.feature.startgame.StartGameViewModelBuilder.create(contextProvider, casinoAnalyticsProvider, casinoManagerProvider, regulationManagerProvider,
        loginCompletableFactory, app.ui2.SystemWrapper::new));
    // Reads isLoggedInCheckProvider, so it must stay after that field is assigned a few lines
    // above.
    startGameDialogViewModelFactoryProvider = com.jaldavex.casino.feature.startgame.StartGameDialogViewModelProvider.create(startGameDialogViewModelProvider = com.jaldavex.casino.feature.startgame.StartGameDialogViewModelBuilder.create(contextProvider, casinoAnalyticsProvider, isLoggedInCheckProvider));
    connectivityStatusProvider = DoubleCheck.of(appstatus.ConnectivityStatus_Factory.create());
    userstatus.LoggedInObservableFactory loggedInObservableFactory = (userstatus.LoggedInObservableFactory) (loggedInObservableProvider = userstatus.LoggedInObservableFactory.create(userManagerProvider));
    // The raw cast on connectivityStatusProvider defers any type mismatch to the point where the
    // value is used.
    baseCasinoViewModelFactoryProvider = com.jaldavex.casino.feature.BaseCasinoViewModelFactoryImpl.create(baseCasinoViewModelProvider = app.casino2.CasinoViewModelFactory.create(contextProvider, casinoManagerProvider, (Provider) connectivityStatusProvider, loggedInObservableFactory));
    // Passes loggedInObservableProvider, the same object as loggedInObservableFactory, so this
    // line must follow its assignment.
    lobbyViewModelFactoryProvider = com.jaldavex.casino.feature.lobby.LobbyViewModelFactoryImpl.create(com.jaldavex.casino.feature.lobby.LobbyViewModel_Factory.create(contextProvider, casinoManagerProvider, casinoAnalyticsProvider, loggedInObservableProvider));
    selectionDetailsViewModelFactoryProvider = com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModelProvider.create(selectionDetailsViewModelProvider = com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModelBuilder.create(contextProvider,
        casinoAnalyticsProvider));
    gameSearchViewModelFactoryProvider = com.jaldavex.casino.feature.search.GameSearchViewModelProvider.create(gameSearchViewModelProvider = com.jaldavex.casino.feature.search.GameSearchViewModelBuilder.create(contextProvider, casinoManagerProvider, casinoAnalyticsProvider));
    pendingRoundViewModelFactoryProvider = com.jaldavex.casino.feature.pendinground.PendingRoundViewModelFactoryImpl.create(pendingRoundViewModelProvider = com.jaldavex.casino.feature.pendinground.PendingRoundViewModel_Factory.create(contextProvider, casinoAnalyticsProvider, casinoManagerProvider));
    AppModule_ProvideCasinoConfigFactory casinoConfigFactory = (AppModule_ProvideCasinoConfigFactory) (casinoConfigProvider = AppModule_ProvideCasinoConfigFactory.create(appModule));
    recapPopupViewModelFactoryProvider = com.jaldavex.casino.feature.recap.RecapPopupViewModelFactoryImpl.create(com.jaldavex.casino.feature.recap.RecapPopupViewModel_Factory.create(contextProvider, (Provider) casinoConfigFactory, casinoAnalyticsProvider));
    Provider offersMoshi = offersMoshiProvider = DoubleCheck.of(offersmodule.OffersModule_ProvideMoshiFactory.create());
    offersRetrofitProvider = DoubleCheck.of(offersmodule.OffersModule_ProvideRetrofitFactory.create(okHttpClientProvider, offersMoshi, OfferApiUrlFactory.getInstance()));
    offersAnalyticsProvider = DoubleCheck.of(offersmodule.OffersModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    offersPreferencesProvider = DoubleCheck.of(offers.OffersPreferences_Factory.create(storageProvider));
    accountStatusManagerProvider = DoubleCheck.of(() -> new accountstatus.AccountStatusManager(new accountstatus.AccountStatusRepository(apiRetrofitProvider.get())));
    // The repository and its nested API service are assigned inside the argument list, before the
    // manager factory is created. AppVersionNameFactory.create() is called twice, once for the
    // repository and once for the manager.
    appUpdateManagerProvider = (Provider) DoubleCheck.of(appupdate.AppUpdateManager_Factory.create(updateRepositoryProvider = updatecheck.UpdateRepository_Factory.create(updateApiServiceProvider = DoubleCheck.of(updatecheckmodule.UpdateCheckModule_ProvideApiServiceFactory.create(apiRetrofitProvider)), AppVersionNameFactory.create(), VersionCodeProvider.getInstance(), deviceInfoProvider), appLifecycleObserverProvider, errorLoggerProvider, (Provider) appStatusTrackerProvider,
        contextProvider, AppVersionNameFactory.create()));
    // The repository reads countryRepositoryProvider and authRetrofitProvider, neither of which is
    // assigned in this method.
    registerRepositoryProvider = (Provider) com.jaldavex.register.RegisterRepositoryFactory.create(authRetrofitProvider, (Provider) countryRepositoryProvider, RegisterEndpointFactory.create());
    Provider fieldValidator = fieldValidatorProvider = DoubleCheck.of(validation.FieldValidator_Factory.create());
    welcomeOfferBannerProvider = DoubleCheck.of(RegisterViewModelFactory.create(contextProvider, (Provider) registerRepositoryProvider, fieldValidator, (Provider) termsRepositoryProvider, userManagerProvider, (Provider) common.CoroutineDispatchers_Factory.create()));
    updateContainerActivityViewModelFactoryProvider = com.jaldavex.update.ui.UpdateContainerActivityViewModelFactoryImpl.create(updateContainerActivityViewModelProvider = com.jaldavex.update.ui.UpdateContainerActivityViewModelCreator.create(contextProvider));
    // Must follow the appUpdateManagerProvider assignment above. Otherwise the update view model
    // factory captures null.
    updateActivityViewModelFactoryProvider = com.jaldavex.update.ui.UpdateActivityViewModelFactoryImpl.create(updateActivityViewModelProvider = com.jaldavex.update.ui.UpdateActivityViewModelCreator.create(contextProvider, appUpdateManagerProvider));
    appInfoProvider = DoubleCheck.of(appinfo.AppInfo_Factory.create(contextProvider));
    onboardingPreferencesProvider = DoubleCheck.of(onboarding.OnboardingPreferences_Factory.create(storageProvider));
    paymentAnalyticsProvider = DoubleCheck.of(paymentconfig.PaymentConfigModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    // Reads firebaseAnalyticsProvider, which is the same object as the firebaseAnalytics local
    // assigned at the start of this method.
    loginAnalyticsProvider = DoubleCheck.of(loginmodule.LoginModule_ProvideLoginAnalyticsFactory.create(contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalyticsProvider));
    registerAnalyticsProvider = DoubleCheck.of(registeranalyticsmodule.RegisterAnalyticsModule_ProvideAnalyticsFactory.create(contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalyticsProvider));
    accountAnalyticsProvider = DoubleCheck.of(accountanalyticsmodule.AccountAnalyticsModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    // pushPreferencesProvider is assigned inside the argument, and it is left unwrapped while the
    // manager itself is wrapped.
    pushManagerProvider = (Provider) DoubleCheck.of(pushnotifications.PushManager_Factory.create(pushPreferencesProvider = pushnotifications.PushPreferences_Factory.create(storageProvider), pushTokenRepositoryProvider, (Provider) appStatusTrackerProvider));
    thankYouRegisterViewModelFactoryProvider = reg.jaldavex.sport.features.register.ThankYouRegisterPresenterFactory.create(thankYouRegisterViewModelProvider = reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory.create(contextProvider));
    documentsApiClientProvider = documentsapi.DocumentsApiClient_Factory.create(apiRetrofitProvider, authRetrofitProvider, okHttpCacheProvider);
    documentsPreferencesProvider = documentsstorage.DocumentsPreferences_Factory.create(storageProvider);
    // The documents manager below receives this unwrapped factory through a raw cast, so a type
    // mismatch only shows up when get() is called.
    appstate.ConsentStateStore_Factory consentStateStoreFactory = (appstate.ConsentStateStore_Factory) (consentStateStoreProvider = appstate.ConsentStateStore_Factory.create(consentStoreProvider));
    documentsManagerProvider = DoubleCheck.of(com.jaldavex.documents.manager.DocumentsSessionFactory.create((Provider) documentsApiClientProvider, (Provider) documentsPreferencesProvider, userManagerProvider, (Provider) consentStateStoreFactory, (Provider) documentupload.UploadConfig_Factory.create(), (Provider) common.RxSchedulers_Factory.create(), (Provider) clock.SystemClock_Factory.create()));
    missionsUiMapperProvider = () -> new com.jaldavex.mission.ui.MissionTimeframeFormatter(contextProvider.get());
    // Needs missionAnalyticsProvider, navigatorProvider and missionsUiMapperProvider from earlier
    // lines, along with mission and regulation providers that are set outside this method.
    missionsViewModelFactoryProvider = com.jaldavex.mission.ui.MissionsViewModelProvider.provide(missionsViewModelProvider = com.jaldavex.mission.ui.MissionsViewModelFactory.create(contextProvider, missionManagerProvider, missionRewardManagerProvider, (Provider) missionAnalyticsProvider, userManagerProvider, regulationManagerProvider, (Provider) common.RxSchedulers_Factory.create(), (Provider) missionEligibilityManagerProvider, missionFeatureProvider, (Provider) navigatorProvider,
        missionsUiMapperProvider));
  }

  /**
   * Sets the slip's bonus calculator on the given dialog and returns that same instance.
   * createBettingSlipBonusCalculator() is called on every injection.
   */
  private com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferDialog injectReOfferDialogInstance(com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferDialog reOfferDialog) {
    com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferMembersInjector.injectBettingSlip(reOfferDialog, createBettingSlipBonusCalculator());
    return reOfferDialog;
  }

  /**
   * Sets the navigator on the given fragment and returns the same instance.
   */
  private promotionsui.PromotionsFragment injectPromotionsFragment(promotionsui.PromotionsFragment promotionsFragment) {
    promotionsui.PromotionsFragment_MembersInjector.injectPromotionsNavigator(promotionsFragment, promotionsNavigator());
    return promotionsFragment;
  }

  private Provider<promotionsui.PromotionsNavigator> promotionsNavigatorProvider;

  private promotionsui.PromotionsNavigator promotionsNavigator() {
    return promotionsNavigatorProvider.get();
  }

  /**
   * Gives the view its view-model factory and returns the same view. Any call to
   * bettingSlipService() or to this factory method happens per injected object.
   */
  private RegisterUsernameFieldView injectRegisterUsernameFieldViewMembers(RegisterUsernameFieldView view) {
    com.jaldavex.register.widget.usernamefield.UsernameFieldInjector.injectPresenter(view, usernameFieldViewModelFactory());
    return view;
  }

  /**
   * Builds a new presenter on every call. meldaLioManagerProvider.get() runs at construction,
   * so the presenter keeps whatever that provider returns at that moment.
   */
  private com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper scoreboardViewPresenter() {
    return new com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper(createScoreboardPresenter(), meldaLioManagerProvider.get());
  }

  /**
   * Builds a new presenter on every call, with the repository fetched from its provider at
   * construction time.
   */
  private favoritesui.FavoritesPresenter favoritesPresenter() {
    return new favoritesui.FavoritesPresenter(favoritesRepositoryProvider.get());
  }
    private Provider<com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper> scoreboardBannerMapperProvider;
    private Provider<com.jaldavex.galsavex.feature.BaseBettingSlipViewModelFactory> baseBettingSlipViewModelFactoryProvider;
    private Provider<Map<Class<?>, app.injection.factory.ViewModelAssistedFactory>> viewModelFactoryMapProvider;
    /**
     * Each view model with a nested Factory has two fields: the delegate *_Factory and the Factory
     * built from it. The delegate is kept in its own field alongside the wrapper.
     */
    private com.jaldavex.offer.ui.popular.PopularBetsViewModelFactory popularBetsViewModelDelegateFactory;
    private Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelProviderFactoryProvider;
    private Provider<com.jaldavex.sdk.paging.PagingDataMerger.PagingDataMergerFactory<app.quatador.CompetitionCardEvent>> sportOfferPaginatorFactoryProvider;
    private Provider<common.ResourceResolver> resourceResolverProvider;
    private Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider;
    private com.jaldavex.register.ui.RegulationViewModel_Factory regulationViewModelDelegateFactory;
    private Provider<offerlist.OfferItemMapper> offerItemMapperProvider;
    private Provider<com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModelProvider> orientationViewModelFactoryProvider;
    private com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory registerIbanViewModelDelegateFactory;
    private com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory allOfferSportViewModelDelegateFactory;
    private Provider<app.device.features.DeviceFeatureChecker> permissionManagerProvider;
    private Provider<com.jaldavex.sport.ui.widget.BottomSheetActivityViewModelFactory> bottomSheetActivityViewModelFactoryProvider;
    private com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModelFactory personalInformationViewModelDelegateFactory;
    private com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory competitionViewModelDelegateFactory;
    private Provider<reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsViewModel_Provider> tutorialFirstBetMyBetsViewModelFactoryProvider;
    private Provider<com.jaldavex.limits.ui.LimitsActivityViewModelFactory> limitsActivityViewModelFactoryProvider;
    private com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModelFactory personalInformationAddressViewModelDelegateFactory;
    private com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory competitionOutrightFragmentViewModelDelegateFactory;
    private Provider<analytics2.RegistrationAnalytics> registrationTrackerProvider;
    private Provider<com.jaldavex.evtavio.share.ui.ShareViewModelAssistedFactory> shareViewModelFactoryProvider;
    private Provider<addresstracking.AddressTracker> addressTrackerProvider;
    private com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory competitionEventFilterViewModelDelegateFactory;
    private Provider<favorites.FavoritesManager> favoritesManagerProvider;
    private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModelFactory addressModificationViewModelDelegateFactory;
    private Provider<retrofit2.Retrofit> streamingRetrofitProvider;
    private Provider<com.jaldavex.sdk.paging.PagingDataMerger.PagingDataMergerFactory<app.quatador.CompetitionCardEvent>> competitionOfferPaginatorFactoryProvider;
    private Provider<retrofit2.Retrofit> offerRetrofitProvider;
    private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModelFactory addressModificationActivityViewModelDelegateFactory;
    private Provider<offerfilters.FilterRepository> filterRepositoryProvider;
    private Provider<app.screenstate.QueryParamsBuilder> apiConfigProvider;
    private Provider<betslipsettings.LegacyBettingSlipSettings> legacyBettingSlipSettingsProvider;
    private Provider<app.bets2.BetsRepository> popularBetsApiClientProvider;
    private Provider<com.jaldavex.camera.CameraActivityViewModelFactory> cameraActivityViewModelFactoryProvider;
    private com.jaldavex.documents.ui.flow.DocumentsActivityViewModelBuilder documentsActivityViewModelDelegateFactory;
    private Provider<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider;

    /**
     * Builds the providers in dependency order. Java passes a field's current value into each
     * create call, so a field read before its assignment line hands on what it held then, not the
     * provider assigned later. For example, documentsTrackerProvider is assigned before the
     * documents view model factories that take it.
     */
    private void initializeFeatureProviders(app.streaming.di.StreamingModule streamingModule, JaldavexRegModule appModule,
            sdkmodule.SdkModule sdkModule, sportmodule.SportModule sportModule, configmodule.ConfigModule configModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
            roxmodule.RoxModule roxModule) {
        ibanOcrViewModelFactoryProvider = com.jaldavex.camera.ui.ibanocr.IbanOcrViewModelFactoryProvider.create(contextProvider);
        permissionsViewModelFactoryProvider = com.jaldavex.camera.ui.permissions.PermissionsViewModelFactoryProvider.create(contextProvider, permissionManagerProvider);
        // The documents tracker takes contextProvider, trackingSettingsProvider and
        // roxClientProvider. The bet faster and address trackers take the same three.
        documentsTrackerProvider = DoubleCheck.of(documentstrackingimpl.DocumentsTracker_Factory.create(contextProvider, trackingSettingsProvider, roxClientProvider));
        // profileApiClientProvider is assigned inside the argument list, so it is set before
        // ProfileRepository is built from it. The client reads from both the account and the sport
        // Retrofit.
        profileRepositoryProvider = DoubleCheck.of(profile.ProfileRepository_Factory.create(profileApiClientProvider = profile.ProfileApiClient_Factory.create(accountRetrofitProvider, sportRetrofitProvider), profilemapping.ProfileMapper_Factory.create(), common.DateProvider_Factory.create()));
        // The chained assignment stores one object in both the local and featureFlagsProvider, so
        // later lines may pass either one. The local keeps the concrete factory type for the
        // upload manager call.
        featureflags.FeatureFlags_Factory featureFlagsFactory = (featureflags.FeatureFlags_Factory) (featureFlagsProvider = featureflags.FeatureFlags_Factory.create(appConfigurationProvider));
        com.jaldavex.documents.manager.DocumentsUploadManager_Factory documentsUploadManagerFactory = (com.jaldavex.documents.manager.DocumentsUploadManager_Factory) (documentsUploadManagerProvider = com.jaldavex.documents.manager.DocumentsUploadManager_Factory.create(contextProvider,
                (Provider) featureFlagsFactory, documentsApiClientProvider, common.SchedulerProvider_Factory.create()));
        // Must come after the documents tracker, profile repository, feature flags and upload
        // manager assignments, because it captures all of them.
        documentsHomeActivityViewModelFactoryProvider = com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModelFactory.create(contextProvider, documentsTrackerProvider, (Provider) documentsApiClientProvider, profileRepositoryProvider, (Provider) accountStatusManagerProvider, (Provider) documentsFlowManagerProvider, (Provider) featureFlagsProvider, regulationManagerProvider, (Provider) documentsStatusManagerProvider, (Provider) documentsUploadManagerFactory, permissionManagerProvider);
        // The identity confirmation config is the one step here built from
        // identityConfirmationModule. DocumentsManager on the next line depends on it.
        com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationStringFactory identityConfirmationConfigFactory = (com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationStringFactory) (identityConfirmationConfigProvider = com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationStringFactory.create(identityConfirmationModule,
                (Provider) IdentityDocumentTypes_Factory.create()));
        // Held in both a local and documentsManagerProvider. The RIB upload factory takes the
        // local, while the proof of address page 2 and identity confirmation factories take the
        // field; all three get the same object.
        Provider documentsManager = documentsManagerProvider = (Provider) DoubleCheck.of(com.jaldavex.documents.manager.DocumentManagerFactory.create(contextProvider, identityConfirmationConfigFactory, (Provider) analyticsManagerProvider));
        ribUploadFragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentViewModelProvider.create(contextProvider, documentsManager, documentsTrackerProvider);
        // The bank account API client is built from accountRetrofitProvider alone, unlike the
        // profile client, which also takes the sport Retrofit.
        Provider bankAccountRepository = bankAccountRepositoryProvider = DoubleCheck.of(bankaccount.BankAccountRepository_Factory.create(bankAccountApiClientProvider = bankaccount.BankAccountApiClient_Factory.create(accountRetrofitProvider)));
        ribDetailsFragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.RibDetailsFragmentViewModelAssistedFactory_Factory.create(contextProvider, bankAccountRepository, documentsTrackerProvider, appConfigurationProvider, common.SchedulerProvider_Factory.create(), profileRepositoryProvider);
        addressVerificationViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationViewModelProvider.create(contextProvider, (Provider) documentsApiClientProvider, documentsTrackerProvider);
        proofAddressPage2ViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2ViewModelFactory.create(contextProvider, (Provider) documentsManagerProvider, documentsTrackerProvider);
        proofAddressPage1FragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.proofaddress.page1.ProofAddressPage1FragmentViewModelFactory.create(contextProvider, documentsTrackerProvider);
        bettingSlipActivityViewModelFactoryProvider = com.jaldavex.galsavex.BettingSlipViewModelFactoryProvider.create(contextProvider, userManagerProvider, oddsPreferencesProvider, bettingSlipManagerProvider);
        reOfferViewModelFactoryProvider = com.jaldavex.galsavex.feature.ixriza.ReOfferViewModelFactoryProvider.create(contextProvider);
        betFasterApiClientProvider = betfaster.BetFasterApiClient_Factory.create(sportRetrofitProvider);
        // The tracker is held in a local and in betFasterTrackerProvider. The bet faster view
        // model factory takes the local, which is the same object as the field.
        Provider betFasterTracker = betFasterTrackerProvider = DoubleCheck.of(betfastertracking.BetFasterTracker_Factory.create(contextProvider, trackingSettingsProvider, roxClientProvider));
        betFasterViewModelFactoryProvider = com.jaldavex.galsavex.feature.betfaster.BetFasterViewModel_Factory.create(contextProvider, betFasterApiClientProvider, betFasterTracker);
        // StakeManager must exist before the single and multiple bet slip factories. The single
        // factory takes the local and the multiple factory takes the field; both refer to one
        // object.
        stakes.StakeManager_Factory stakeManagerFactory = (stakes.StakeManager_Factory) (stakeManagerProvider = stakes.StakeManager_Factory.create(stakeLimitsProvider, (Provider) stakeConfigurationProvider));
        bettingSlipSingleViewModelFactoryProvider = com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModelFactoryProvider.create(contextProvider, (Provider) balanceManagerProvider, (Provider) betPlacementManagerProvider, (Provider) bettingSlipAnalyticsProvider, bettingSlipManagerProvider, (Provider) bettingSlipStateProvider, freebetsManagerProvider, (Provider) stakeManagerFactory, (Provider) common.SchedulerProvider_Factory.create(), bettingSlipErrorMapperProvider,
                com.jaldavex.sdk.android.ui.locker.LockerFactory.getInstance(), userManagerProvider);
        balanceErrorDialogViewModelFactoryProvider = com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogViewModel_Factory.create(contextProvider, (Provider) balanceManagerProvider);
        betrecap.BetRecapMapper_Factory betRecapMapperFactory = (betrecap.BetRecapMapper_Factory) (betRecapMapperProvider = betrecap.BetRecapMapper_Factory.create(oddsFormatterProvider));
        bettingSlipRecapViewModelFactoryProvider = com.jaldavex.galsavex.feature.recap.GalsaVexRecapViewModel_Factory.create(contextProvider, (Provider) betRecapMapperFactory);
        // Assigned here so the system bet slip factory on the next line captures it. It reads the
        // same bettingSlipStateProvider as the other bet slip factories.
        systemCombinationsProvider = com.jaldavex.galsavex.feature.system.BettingSlipSystemHelperProvider.create((Provider) bettingSlipStateProvider);
        bettingSlipSystemViewModelFactoryProvider = com.jaldavex.galsavex.feature.system.BettingSlipSystemViewModelFactoryProvider.create((Provider) balanceManagerProvider, contextProvider, (Provider) betPlacementManagerProvider, bettingSlipManagerProvider, (Provider) bettingSlipAnalyticsProvider, (Provider) bettingSlipStateProvider,
                com.jaldavex.sdk.android.ui.locker.LockerFactory.getInstance(), (Provider) common.SchedulerProvider_Factory.create(), bettingSlipErrorMapperProvider, systemCombinationsProvider, userManagerProvider);
        bettingSlipMultipleViewModelFactoryProvider = com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleViewModel_Factory.create(contextProvider, bettingSlipManagerProvider, freebetsManagerProvider, (Provider) bettingSlipStateProvider, (Provider) stakeLimitsProvider, (Provider) stakeConfigurationProvider, (Provider) betPlacementManagerProvider,
                com.jaldavex.sdk.android.ui.locker.LockerFactory.getInstance(), (Provider) balanceManagerProvider, stakeManagerProvider, (Provider) bettingSlipAnalyticsProvider, bettingSlipErrorMapperProvider, userManagerProvider);
        freebetInfoDialogViewModelFactoryProvider = com.jaldavex.galsavex.feature.dradalor.FreebetInfoDialogViewModel_Factory.create(contextProvider, (Provider) balanceManagerProvider, (Provider) bettingSlipAnalyticsProvider);
        // This is the last factory before the view model map. The map takes each provider as it
        // stands when the map line runs, forty entries in all, one per view model class.
        baseBettingSlipViewModelFactoryProvider = com.jaldavex.galsavex.feature.BaseBettingSlipViewModelFactoryFactory.create(contextProvider, (Provider) balanceManagerProvider, (Provider) betPlacementManagerProvider, bettingSlipManagerProvider, (Provider) bettingSlipStateProvider, (Provider) analyticsManagerProvider, (Provider) sessionManagerProvider, (Provider) stakeConfigurationProvider, (Provider) bettingSlipNavigatorProvider, (Provider) timeutils.ServerClock_Factory.create());
        // View model factories keyed by the view model class they create
        viewModelProviderFactoryProvider = DoubleCheck.of(viewmodelfactory.ViewModelProviderFactory_Factory.create(viewModelFactoryMapProvider = MapFactory.builder(40).putEntry(TutorialFirstBetMyBetsViewModel.class, (Provider) tutorialFirstBetMyBetsViewModelFactoryProvider)
                .putEntry(RecruitPopupViewModel.class, recruitPopupViewModelFactoryProvider).putEntry(BottomBarViewModel.class, bottomBarViewModelFactoryProvider).putEntry(MainViewModel.class, mainViewModelFactoryProvider)
                .putEntry(MatchHeaderViewModel.class, matchHeaderViewModelFactoryProvider).putEntry(MatchFragmentViewModel.class, matchFragmentViewModelFactoryProvider)
                .putEntry(MultiplusExplainViewModel.class, multiplusExplainViewModelFactoryProvider).putEntry(WithdrawViewModel.class, withdrawViewModelFactoryProvider)
                .putEntry(PublicWebPageViewModel.class, publicWebPageViewModelFactoryProvider).putEntry(ResponsibleGamingViewModel.class, responsibleGamingViewModelFactoryProvider)
                .putEntry(MyAccountViewModel.class, myAccountViewModelFactoryProvider).putEntry(NotificationWebViewModel.class, notificationWebViewModelFactoryProvider).putEntry(OrientationViewModel.class, orientationViewModelFactoryProvider)
                .putEntry(PreLoadedBottomSheetViewModel.class, preLoadedBottomSheetViewModelFactoryProvider).putEntry(BottomSheetActivityViewModel.class, bottomSheetActivityViewModelFactoryProvider)
                .putEntry(LimitsActivityViewModel.class, limitsActivityViewModelFactoryProvider).putEntry(ShareViewModel.class, shareViewModelFactoryProvider).putEntry(MyBetsViewModel.class, myBetsViewModelFactoryProvider)
                .putEntry(CashoutSuccessDialogViewModel.class, cashoutSuccessDialogViewModelFactoryProvider).putEntry(CashoutViewModel.class, cashoutViewModelFactoryProvider)
                .putEntry(CameraActivityViewModel.class, cameraActivityViewModelFactoryProvider).putEntry(TakePictureViewModel.class, takePictureViewModelFactoryProvider).putEntry(IbanOcrViewModel.class, ibanOcrViewModelFactoryProvider)
                .putEntry(PermissionsViewModel.class, permissionsViewModelFactoryProvider).putEntry(DocumentsHomeActivityViewModel.class, documentsHomeActivityViewModelFactoryProvider)
                .putEntry(RibUploadFragmentViewModel.class, ribUploadFragmentViewModelFactoryProvider).putEntry(RibDetailsFragmentViewModel.class, ribDetailsFragmentViewModelFactoryProvider)
                .putEntry(AddressVerificationViewModel.class, addressVerificationViewModelFactoryProvider).putEntry(ProofAddressPage2ViewModel.class, proofAddressPage2ViewModelFactoryProvider)
                .putEntry(ProofAddressPage1FragmentViewModel.class, proofAddressPage1FragmentViewModelFactoryProvider).putEntry(BettingSlipActivityViewModel.class, bettingSlipActivityViewModelFactoryProvider)
                .putEntry(IxriZaViewModel.class, reOfferViewModelFactoryProvider).putEntry(BetFasterViewModel.class, betFasterViewModelFactoryProvider).putEntry(BettingSlipSingleViewModel.class, bettingSlipSingleViewModelFactoryProvider)
                .putEntry(BalanceErrorDialogViewModel.class, balanceErrorDialogViewModelFactoryProvider).putEntry(GalsaVexRecapViewModel.class, bettingSlipRecapViewModelFactoryProvider)
                .putEntry(BettingSlipSystemViewModel.class, bettingSlipSystemViewModelFactoryProvider).putEntry(BettingSlipMultipleViewModel.class, bettingSlipMultipleViewModelFactoryProvider)
                .putEntry(FreebetInfoDialogViewModel.class, freebetInfoDialogViewModelFactoryProvider).putEntry(BaseBettingSlipViewModel.class, baseBettingSlipViewModelFactoryProvider).build()));
        // Providers from here down are assigned after the view model map was built, so none of
        // them is among its forty entries. A view model factory added below would have to move
        // above the map to be included there.
        inAppMessageManagerProvider = (Provider) DoubleCheck.of(inappmessage.InAppMessageManager_Factory.create(contextProvider, analyticsManagerProvider));
        messageManagerProvider = DoubleCheck.of(com.jaldavex.androidusermodule.android.message.MessageFactory.getInstance());
        // RegulationViewModel_Factory_Impl wraps a delegate factory that is also stored in
        // regulationViewModelDelegateFactory. The same pattern repeats for each view model Factory
        // field below.
        regulationViewModelFactoryProvider = com.jaldavex.register.ui.RegulationViewModelFactoryProvider.provideFactory(regulationViewModelDelegateFactory = com.jaldavex.register.ui.RegulationViewModel_Factory.create(contextProvider, registrationTrackerProvider));
        // The IBAN validator passed here is also passed to the bank view model factory in the
        // documents flow.
        registerIbanViewModelFactoryProvider = com.jaldavex.register.ui.iban.RegisterIbanViewModelFactoryProvider.provideFactory(registerIbanViewModelDelegateFactory = com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory.create(contextProvider, registrationTrackerProvider, (Provider) appConfigurationProvider, (Provider) ibanValidatorProvider, ibanFormatterProvider));
        personalInformationViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModelAssistedFactory.create(personalInformationViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModelFactory.create(contextProvider,
                regulationManagerProvider, (Provider) common.SchedulerProvider_Factory.create(), profileRepositoryProvider, userManagerProvider));
        personalInformationAddressViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModelAssistedFactory.create(personalInformationAddressViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModelFactory.create(contextProvider));
        // The address tracker is held in a local and in addressTrackerProvider. The address
        // modification view model factory takes the local, which is the same object as the field.
        Provider addressTracker = addressTrackerProvider = DoubleCheck.of(addresstrackingimpl.AddressTracker_Factory.create(contextProvider, trackingSettingsProvider, roxClientProvider));
        addressModificationViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModelAssistedFactory.create(addressModificationViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModelFactory.create(contextProvider,
                profileRepositoryProvider, addressTracker));
        addressModificationActivityViewModelFactoryProvider = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModelAssistedFactory.create(addressModificationActivityViewModelDelegateFactory = com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModelFactory.create(contextProvider,
                profileRepositoryProvider));
        documentsActivityViewModelFactoryProvider = com.jaldavex.documents.ui.flow.DocumentsActivityViewModelFactoryProvider.provide(documentsActivityViewModelDelegateFactory = com.jaldavex.documents.ui.flow.DocumentsActivityViewModelBuilder.create(contextProvider));
        // Takes documentsManagerProvider, which was assigned earlier in this method, and the same
        // documents tracker as the other documents flow steps.
        identityConfirmationViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModelProviderFactory.create(identityConfirmationViewModelDelegateFactory = com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModelFactory.create(contextProvider,
                (Provider) documentsManagerProvider, documentsTrackerProvider, (Provider) documentsFlowManagerProvider));
        uploadConfirmationViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_AssistedFactory_Impl.create(uploadConfirmationViewModelDelegateFactory = com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory.create(contextProvider,
                userManagerProvider, documentsTrackerProvider, (Provider) documentsApiClientProvider));
        bankViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.BankViewModel_Factory_Impl.create(bankViewModelDelegateFactory = com.jaldavex.documents.ui.flow.steps.bank.BankViewModel_Factory.create(contextProvider, ibanValidatorProvider,
                appConfigurationProvider, documentsTrackerProvider, bankAccountValidatorProvider));
        // The streaming steps are ordered so each provider exists before its consumer. The config
        // comes before the URL builder and provider API. The source manager and response parser
        // come before StreamingManager. StreamingManager comes before both player controllers.
        streamingApiClientProvider = () -> new app.streaming.StreamingApiClient(streamingRetrofitProvider.get());
        // streamingHttpClientProvider is assigned inside the token client's argument list, so it
        // exists before that client captures it. It shares okHttpClientProvider and moshiProvider
        // with the provider API.
        streamingTokenApiClientProvider = streamingapi.StreamingTokenApiClient_Factory.create(streamingHttpClientProvider = DoubleCheck.of(streaminghttp.StreamingHttpClient_Factory.create(okHttpClientProvider, moshiProvider)));
        // streamingConfigProvider is built from the streamingModule parameter. It is shared by the
        // URL builder and the streaming provider API.
        streamingUrlBuilderProvider = streamingplayer.StreamingUrlBuilder_Factory.create(streamingConfigProvider = DoubleCheck.of(StreamingModule_ProvideConfigFactory.create(streamingModule)));
        streamingsources.StreamingSourceRepository_Factory streamingSourceRepositoryFactory = (streamingsources.StreamingSourceRepository_Factory) (streamingSourceRepositoryProvider = streamingsources.StreamingSourceRepository_Factory.create(streamingProviderApiProvider = streamingplayer.StreamingProviderApi_Factory.create(streamingConfigProvider, okHttpClientProvider, moshiProvider)));
        // The source manager takes the repository local, which is the same object as
        // streamingSourceRepositoryProvider.
        streamingSourceManagerProvider = DoubleCheck.of(streamingsources.StreamingSourceManager_Factory.create(streamingUrlBuilderProvider, streamingSourceRepositoryFactory));
        streamingplayer.StreamingResponseParser_Factory streamingResponseParserFactory = (streamingplayer.StreamingResponseParser_Factory) (streamingResponseParserProvider = streamingplayer.StreamingResponseParser_Factory.create(moshiProvider));
        streamingManagerProvider = DoubleCheck.of(streamingcore.StreamingManager_Factory.create(streamingApiClientProvider, streamingTokenApiClientProvider, streamingSourceManagerProvider, streamingResponseParserFactory));
        // The display preferences are shared. The main player controller takes the local and the
        // PiP controller takes the field; both refer to one object.
        com.jaldavex.streaming.ui.StreamingDisplayPreferences_Factory streamingDisplayPreferencesFactory = (com.jaldavex.streaming.ui.StreamingDisplayPreferences_Factory) (streamingDisplayPreferencesProvider = com.jaldavex.streaming.ui.StreamingDisplayPreferences_Factory.create(contextProvider));
        streamingViewModelFactoryProvider = com.jaldavex.streaming.ui.StreamingPlayerFactoryImpl.create(streamingViewModelDelegateFactory = com.jaldavex.streaming.ui.StreamingPlayer_Factory.create(streamingPlayerControllerProvider = streamingplayer.StreamingPlayerController_Factory.create(contextProvider, streamingManagerProvider, streamingDisplayPreferencesFactory), deviceCapabilitiesProvider,
                (Provider) playback.PlaybackTracker_Factory.create()));
        streamingplayer.PipPlayerController_Factory pipPlayerControllerFactory = (streamingplayer.PipPlayerController_Factory) (pipPlayerControllerProvider = streamingplayer.PipPlayerController_Factory.create(contextProvider, streamingManagerProvider, streamingDisplayPreferencesProvider));
        pipViewModelFactoryProvider = com.jaldavex.streaming.pip.PictureInPictureViewModelFactoryImpl.create(pipViewModelDelegateFactory = com.jaldavex.streaming.pip.PictureInPictureViewModel_Factory.create(contextProvider, deviceCapabilitiesProvider, (Provider) pipPlayerControllerFactory, pipPreferencesProvider));
        betRecapManagerProvider = DoubleCheck.of(betrecap.BetRecapManager_Factory.create(myBetsManagerProvider, bettingSlipManagerProvider, sportsManagerProvider));
        popularBetsRepositoryProvider = DoubleCheck.of(com.jaldavex.offer.ui.popular.PopularBetsRepositoryFactory.create(popularBetsApiClientProvider, (Provider) analyticsManagerProvider, com.jaldavex.sdk.polling.PollingServiceFactory.getInstance(), (Provider) resourceResolverProvider));
        quickBetRepositoryProvider = DoubleCheck.of(quickbet.QuickBetRepository_Factory.create(quickBetApiClientProvider = quickbet.QuickBetApiClient_Factory.create(betApiRetrofitProvider), betPlacementConfigProvider, userManagerProvider, oddsPreferencesProvider));
        // Must precede the account verification banner manager, which captures it.
        accountVerificationStatusManagerProvider = DoubleCheck.of(accountverification.AccountVerificationStatusManager_Factory.create(contextProvider, accountStatusManagerProvider, documentsStatusManagerProvider, (Provider) featureFlagsProvider));
        // Assigned just before the documents requirements manager that takes it.
        session.SessionStateMapper_Factory sessionStateMapperFactory = (session.SessionStateMapper_Factory) (sessionStateMapperProvider = session.SessionStateMapper_Factory.create(sessionManagerProvider));
        Provider documentsRequirementsManager = documentsRequirementsManagerProvider = DoubleCheck.of(com.jaldavex.documents.manager.DocumentsRequirementsManager_Factory.create(contextProvider, documentsApiClientProvider, documentsStatusManagerProvider, (Provider) featureFlagsProvider, sessionStateMapperFactory, documentsUploadManagerProvider, common.SchedulerProvider_Factory.create()));
        // Combines user, account status, session, favorites, registration, verification status and
        // document requirements. The verification status and requirements managers are assigned
        // above so they are captured here.
        accountVerificationBannerManagerProvider = accountverification.AccountVerificationBannerManager_Factory.create(userManagerProvider, accountStatusManagerProvider, sessionManagerProvider, favoritesManagerProvider, registerManagerProvider, accountVerificationStatusManagerProvider, documentsRequirementsManager);
        com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper_Factory scoreboardBannerMapperFactory = (com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper_Factory) (scoreboardBannerMapperProvider = com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper_Factory.create(scoreboardConfigProvider,
                (Provider) resourceResolverProvider));
        // Takes the scoreboard banner mapper built just above. The popular bets, all-offer sport
        // and competition event filter view model factories all take this mapper.
        matchcard.MatchCardMapper_Factory matchCardMapperFactory = (matchcard.MatchCardMapper_Factory) (matchCardMapperProvider = matchcard.MatchCardMapper_Factory.create(regulationManagerProvider, (Provider) resourceResolverProvider, scoreboardBannerMapperFactory, matchCardConfigProvider));
        popularBetsViewModelFactoryProvider = com.jaldavex.offer.ui.popular.PopularBetsViewModelCreator.create(popularBetsViewModelDelegateFactory = com.jaldavex.offer.ui.popular.PopularBetsViewModelFactory.create((Provider) resourceResolverProvider, contextProvider, popularBetsRepositoryProvider, (Provider) favoritesManagerProvider, (Provider) quickBetManagerProvider, (Provider) sessionManagerProvider,
                offerPreferencesProvider, (Provider) legacyBettingSlipSettingsProvider, offerNavigatorProvider, (Provider) quickBetRepositoryProvider, accountVerificationBannerManagerProvider, (Provider) matchCardMapperFactory, (Provider) appConfigurationProvider));
        // The sport and competition paginator factories are built from the same paging config and
        // schedulers. They differ only in the item type their fields declare, and each gets its
        // own provider.
        sportOfferPaginatorFactoryProvider = com.jaldavex.sdk.paging.PagingPresenterFactory.create(com.jaldavex.sdk.paging.PagingStateFactory.getInstance(), com.jaldavex.sdk.paging.PagingRequestFactory.getInstance());
        // competitionApiClientProvider is assigned inside the argument list. It reads
        // offerRetrofitProvider with apiConfigProvider, the same pair FilterRepository takes at
        // the end of this method.
        competitionManagerProvider = DoubleCheck.of(com.jaldavex.androidsportmodule.domain.competition.CompetitionPagerFactory.create(competitionApiClientProvider = com.jaldavex.androidsportmodule.domain.competition.CompetitionRepositoryFactory.create(offerRetrofitProvider,
                apiConfigProvider), meldaLioManagerProvider, loggerProvider, () -> new com.jaldavex.sdk.paging.PeriodicPager.Factory<>()));
        offerItemMapperProvider = offerlist.OfferItemMapper_Factory.create((Provider) resourceResolverProvider);
        // Must follow the competition manager, match card mapper and offer item mapper
        // assignments, because it captures all three.
        allOfferSportViewModelFactoryProvider = com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory_Impl.create(allOfferSportViewModelDelegateFactory = com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory.create(contextProvider, (Provider) resourceResolverProvider, sportOfferPaginatorFactoryProvider,
                competitionManagerProvider, offerPreferencesProvider, (Provider) sportfilter.SportFilterMapper_Factory.create(), offerNavigatorProvider, (Provider) matchCardMapperProvider, (Provider) offerItemMapperProvider));
        competitionViewModelFactoryProvider = com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory_Impl.create(competitionViewModelDelegateFactory = com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory.create(contextProvider,
                (Provider) analyticsManagerProvider, offerPreferencesProvider, scoreboardConfigProvider, (Provider) sportsManagerProvider, competitionFavoritesProvider));
        competitionOutrightFragmentViewModelFactoryProvider = com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory_Impl.create(competitionOutrightFragmentViewModelDelegateFactory = com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory.create(contextProvider,
                offerPreferencesProvider, competitionManagerProvider, offerNavigatorProvider, com.jaldavex.offer.ui.competition.viewmodel.CompetitionStateFactory.getInstance(), outrightMapperProvider));
        // Shares the competition manager, match card mapper and offer item mapper with the
        // all-offer sport factory.
        competitionEventFilterViewModelFactoryProvider = com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory_Impl.create(competitionEventFilterViewModelDelegateFactory = com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory.create(contextProvider, (Provider) resourceResolverProvider, competitionManagerProvider,
                com.jaldavex.offer.ui.competition.CompetitionNavigatorFactory.getInstance(), com.jaldavex.offer.ui.competition.viewmodel.CompetitionStateFactory.getInstance(), offerNavigatorProvider, (Provider) matchCardMapperProvider,
                (Provider) offerItemMapperProvider));
        competitionOfferPaginatorFactoryProvider = com.jaldavex.sdk.paging.PagingPresenterFactory.create(com.jaldavex.sdk.paging.PagingStateFactory.getInstance(), com.jaldavex.sdk.paging.PagingRequestFactory.getInstance());
        // Built from the same offer Retrofit, API config and resource resolver as the competition
        // API client.
        filterRepositoryProvider = offerfilters.FilterRepository_Factory.create(offerRetrofitProvider, apiConfigProvider, (Provider) resourceResolverProvider);
    }

    /**
     * Sets three members on an activity created elsewhere and returns that same instance. The
     * tracker and user manager are fetched with get() at injection time, so their providers must
     * already be assigned when this runs.
     */
    private DocumentUploadDialogActivity injectDocumentUploadDialogActivityMembers(DocumentUploadDialogActivity activity) {
        com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity_MembersInjector.injectDocumentManager(activity, documentsTrackerProvider.get());
        com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity_MembersInjector.injectNavigator(activity, documentUploadNavigator());
        com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity_MembersInjector.injectUser(activity, userManagerProvider.get());
        return activity;
    }

    /**
     * Sets only the odds format settings on a view created elsewhere and returns that same view.
     */
    private OddView injectOddView(OddView view) {
        view.viewModel = createTaskRunner();
        return view;
    }
    /**
     * Unlike the Provider fields, this and the other plain factory fields hold one object, so
     * every reader of the field shares that same instance.
     */
    private Provider<deferred.DeferredComponent.Builder> deferredBuilderProvider;
    private com.jaldavex.update.ui.UpdateContainerActivityViewModel.Factory updateContainerActivityViewModelFactory;
    /**
     * The type alone does not tell this client apart from apiHttpClientProvider. Only the field
     * name chooses which one a dependency gets, so swapping them still compiles.
     */
    private Provider<okhttp3.OkHttpClient> httpClientProvider;
    /**
     * Four Provider<String> fields are told apart only by name: this one,
     * roxApplicationNameProvider, roxPushChannelProvider and registerSourceProvider. Nothing in
     * the types stops one string being wired where another is meant.
     */
    private Provider<String> roxEndpointProvider;
    private Provider<payment.PaymentComponent> paymentComponentProvider;
    private Provider<String> roxApplicationNameProvider;
    private Provider<com.jaldavex.rox.push.PushManager> roxPushHandlerProvider;
    private Provider<okhttp3.OkHttpClient> apiHttpClientProvider;
    private Provider<String> roxPushChannelProvider;
    private Provider<betstorage.BetStorage> betStorageProvider;
    private Provider<app.category.RoxConfig> roxNetworkConfigProvider;
    private Provider<streaming.StreamingManager> streamingManagerProvider;
    private Provider<retrofit2.Retrofit> legacyRetrofitProvider;
    private Provider<String> registerSourceProvider;
    private Provider<events.EventDispatcher> eventDispatcherProvider;
    private Provider<slip.SlipComponent> slipComponentProvider;
    private Provider<sessionrecord.SessionRecord.Factory> sessionRecordProvider;

    @Override
    public void inject(FooterView footerView) {
        injectFooterViewMembers(footerView);
    }

    @Override
    public void inject(ContentCenterActivity contentCenterActivity) {
        injectContentCenterActivity(contentCenterActivity);
    }

    @Override
    public void inject(ResponsibleGamingAlraDorActivity responsibleGamingRealityCheckActivity) {
        injectResponsibleGamingRealityCheckActivity(responsibleGamingRealityCheckActivity);
    }

    @Override
    public void inject(WinningsActivity winningsActivity) {
        injectWinningsActivity(winningsActivity);
    }

    @Override
    public app.di.factories2.SiteCodeHolder getPaymentComponent() {
        // Every call goes through the provider. Whether callers share one PaymentComponent depends
        // on how that provider is scoped.
        return siteCodeHolderProvider.get();
    }

    @Override
    public void injectIbanFragment(RegisterIbanFragment registerIbanFragment) {
        // The helper names below do not always match the target type, as with injectIbanFragment2
        // here. Go by the parameter type when tracing which screen a helper serves.
        injectRegisterIbanFragment(registerIbanFragment);
    }

    @Override
    public void injectTownField(app.register.suggestion.TownAutoCompleteView townAutoCompleteView) {
        townAutoCompleteView.setViewModelProvider(new app.register.suggestion.TownSearchViewModel.Factory(registerApiClientProvider.get(), createResourceProvider()));
    }

    @Override
    public void injectCivilIdField(RegisterCivilIdFieldView registerCivilIdFieldView) {
        injectRegisterCivilIdFieldView(registerCivilIdFieldView);
    }

    @Override
    public void inject(OddView oddView) {
        injectOddView(oddView);
    }

    @Override
    public app.zenvoto.ZenvotoConfig getTrackingComponent() {
        // The factory is called again on every request rather than read from a provider field. Any
        // reuse of one TrackingComponent instance is therefore up to AnalyticsFactory.
        return AnalyticsFactory.provideAnalytics(appModule);
    }

    @Override
    public void inject(PokerGameActivity pokerGameActivity) {
        // Nothing to inject.
    }

    @Override
    public void inject(ResponsibleGamingDepositLimitActivity responsibleGamingDepositLimitActivity) {
        injectDepositLimitActivity(responsibleGamingDepositLimitActivity);
    }

    @Override
    public void inject(TutorialFirstBetPopInActivity tutorialFirstBetPopInActivity) {
        injectTutorialFirstBetPopInActivity(tutorialFirstBetPopInActivity);
    }

    @Override
    public void injectDistrictField(RegisterDistrictFieldView registerDistrictFieldView) {
        injectRegisterDistrictFieldView(registerDistrictFieldView);
    }

    /**
     * Kept for the same reason as the PokerGameActivity overload: the interface declares it, so
     * the empty body is still required.
     */
    @Override
    public void inject(TutorialFirstBetGalsaVexActivity tutorialFirstBetBettingSlipActivity) {
        // Nothing to inject.
    }

    @Override
    public void inject(SingleBetViewHolder singleBetViewHolder) {
        injectSingleBetViewHolder(singleBetViewHolder);
    }

    @Override
    public void inject(GalsaVexDradalorView bettingSlipFreebetView) {
        injectBettingSlipFreebetViewMembers(bettingSlipFreebetView);
    }

    /**
     * Despite the getter's name, this returns the SessionRecord.Factory taken from
     * sessionRecordProvider.
     */
    @Override
    public app.datadog3.RemoteLogTree.Builder getMissionComponent() {
        return app.datadog3.DatadogTreeFactory.createConfig(getEnvironmentInfo(), apiConstantsProvider.get(), JaldavexRegModule.getBrandInfo().getAppId());
    }

    @Override
    public void inject(BonusWebActivity bonusWebActivity) {
        injectBonusWebActivity(bonusWebActivity);
    }

    @Override
    public void injectRulesDialog(MissionRulesDialogActivity missionRulesDialogActivity) {
        injectMissionRulesDialogActivity(missionRulesDialogActivity);
    }

    @Override
    public void inject(NoNetworkActivity noNetworkActivity) {
        injectNoNetworkActivity(noNetworkActivity);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog twisterRegisterDialog) {
        injectTwisterRegisterDialog(twisterRegisterDialog);
    }

    @Override
    public void injectCompetition(CompetitionFragment competitionFragment) {
        injectCompetitionFragment(competitionFragment);
    }

    @Override
    public void injectMultiple(com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleFragment bettingSlipMultipleFragment) {
        // This overload takes the galsavex.feature.multiple fragment and routes it to
        // injectLegacyBettingSlipMultipleFragment.
        injectBettingSlipMultipleFragment22(bettingSlipMultipleFragment);
    }

    @Override
    public void inject(RealityCheckDialogFragment realityCheckDialogFragment) {
        injectRealityCheckDialogFragment(realityCheckDialogFragment);
    }

    @Override
    public void inject(LocalizationRestrictedActivity localizationRestrictedActivity) {
        injectLocalizationRestrictedActivity(localizationRestrictedActivity);
    }

    /**
     * The basketball scoreboard and QuarterScoreView have separate overloads and separate helpers,
     * so adding a field to one does not reach the other.
     */
    @Override
    public void inject(BasketBallFullScoreboardView basketBallFullScoreboardView) {
        injectBasketBallFullScoreboardView(basketBallFullScoreboardView);
    }

    @Override
    public void injectPhoneNumberField(PhoneNumberFieldView phoneNumberFieldView) {
        injectPhoneNumberFieldView(phoneNumberFieldView);
    }

    @Override
    public inapp.messages.InAppMessageController getSlipComponent() {
        return new app.mission.di.BettingSlipModule().provideMissionLockHandler(inAppMessageManagerProvider.get(), createMissionNavigator(), navigationLockManagerProvider.get());
    }

    @Override
    public void inject(GalsaVexActivity bettingSlipActivity) {
        injectBettingSlipActivity(bettingSlipActivity);
    }

    @Override
    public void inject(MatchFragment matchFragment) {
        injectMatchFragment(matchFragment);
    }

    @Override
    public void injectOptinFragment(RegisterOptinFragment registerOptinFragment) {
        injectRegisterOptinFragment(registerOptinFragment);
    }

    @Override
    public app.inappmessage.InAppMessageManager getBetStorage() {
        return inAppMessageManagerProvider.get();
    }

    @Override
    public void inject(RgpdPrivacyCenterFragment rgpdPrivacyCenterFragment) {
        injectRgpdPrivacyCenterFragment(rgpdPrivacyCenterFragment);
    }

    @Override
    public com.jaldavex.mission.manager.MissionManager getMissionManager() {
        // The value comes from missionManagerProvider3. Changing the wiring of that field changes
        // what every caller of getMissionManager() receives.
        return missionManagerProvider3.get();
    }

    @Override
    public void injectMatchPager(MatchPagerFragment matchPagerFragment) {
        injectMatchPagerFragment(matchPagerFragment);
    }

    @Override
    public void injectSearchBar(SearchBarView searchBarView) {
        injectSearchBarView(searchBarView);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment pokerTutorialFragment) {
        injectPokerTutorialFragment(pokerTutorialFragment);
    }

    @Override
    public void injectPromoFragment(RegisterPromoFragment registerPromoFragment) {
        injectRegisterPromoFragment(registerPromoFragment);
    }

    @Override
    public void inject(AddressModificationFragment addressModificationFragment) {
        injectAddressModificationFragment(addressModificationFragment);
    }

    @Override
    public void injectSafeBetEligibility(ValnofenEligibilityView valnofenEligibilityView) {
        injectSafeBetEligibilityView(valnofenEligibilityView);
    }

    @Override
    public void injectMissionBanner(MissionBannerView missionBannerView) {
        injectMissionBannerView(missionBannerView);
    }

    @Override
    public void injectOnboardingPopin(MissionOnboardingPopinActivity missionOnboardingPopinActivity) {
        injectMissionOnboardingPopinActivity(missionOnboardingPopinActivity);
    }

    @Override
    public events.EventDispatcher getEventDispatcher() {
        return eventDispatcherProvider.get();
    }

    @Override
    public void injectIntoPipService(PipStreamingMediaPlayerService pipStreamingMediaPlayerService) {
        injectPipStreamingMediaPlayerService(pipStreamingMediaPlayerService);
    }

    @Override
    public void inject(FooterLinksView footerLinksView) {
        injectFooterLinksViewMembers(footerLinksView);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog twisterStatusDialog) {
        injectTwisterStatusDialog(twisterStatusDialog);
    }

    @Override
    public void injectGenderFragment(RegisterGenderFragment registerGenderFragment) {
        injectRegisterGenderFragment(registerGenderFragment);
    }

    @Override
    public void inject(reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment tutorialFirstBetStep2Fragment) {
        // The tutorial step-2 fragment is handed to injectBettingSlipFragment. The helper's name
        // refers to the betting slip, not to the tutorial type.
        injectTutorialFirstBetStep2Fragment(tutorialFirstBetStep2Fragment);
    }

    @Override
    public app.identification.RoxIdentifierProvider getRoxIdentifierProvider() {
        return roxIdentifierProvider.get();
    }

    @Override
    public void injectTemplateField(TemplateFieldView templateFieldView) {
        injectTemplateFieldView(templateFieldView);
    }

    @Override
    public void inject(UserBalanceInfoDialogActivity userBalanceInfoDialogActivity) {
        injectUserBalanceInfoDialogActivity(userBalanceInfoDialogActivity);
    }

    @Override
    public void inject(ServerStateActivity serverStateActivity) {
        injectServerStateActivity(serverStateActivity);
    }

    @Override
    public void injectNonPortugueseCivilIdFragment(RegisterNonPortugueseCivilIdFragment registerNonPortugueseCivilIdFragment) {
        injectRegisterNonPortugueseCivilIdFragment(registerNonPortugueseCivilIdFragment);
    }

    @Override
    public void inject(ChipsGroupView chipsGroupView) {
        injectChipsGroupView(chipsGroupView);
    }

    @Override
    public void inject(TutorialFirstBetMyBetsFragment tutorialFirstBetMyBetsFragment) {
        injectMyBetsFragment(tutorialFirstBetMyBetsFragment);
    }

    @Override
    public void inject(LegacyWithdrawActivity withdrawActivity) {
        // The parameter is named withdrawActivity but its type is LegacyWithdrawActivity.
        // WithdrawActivity has its own overload further down, and the two are resolved separately
        // by type.
        injectLegacyWithdrawActivity(withdrawActivity);
    }

    @Override
    public void injectOnboarding(MissionOnboardingActivity missionOnboardingActivity) {
        injectMissionOnboardingActivity(missionOnboardingActivity);
    }

    @Override
    public rox.events.AppsFlyerDataProvider getAppsFlyerDataProvider() {
        return appsFlyerDataProvider.get();
    }

    @Override
    public void injectEmailFragment(RegisterEmailFragment registerEmailFragment) {
        injectRegisterEmailFragment(registerEmailFragment);
    }

    @Override
    public void inject(betting.stake.StakeKeyboardController stakeKeyboardController) {
        injectPresenterView(stakeKeyboardController);
    }

    @Override
    public app.address.FraudBlackboxProvider getFraudBlackboxProvider() {
        return fraudBlackboxProvider.get();
    }

    @Override
    public void inject(AccountStatusActivity accountStatusActivity) {
        injectAccountStatusActivity(accountStatusActivity);
    }

    @Override
    public void injectMissionsFragment(MissionsFragment missionsFragment) {
        injectMissionsFragment2(missionsFragment);
    }

    @Override
    public void inject(StartGameDialogFragment startGameDialogFragment) {
        injectStartGameDialogFragment(startGameDialogFragment);
    }

    @Override
    public void inject(ResponsibleGamingSelfExclusionActivity responsibleGamingSelfExclusionActivity) {
        injectResponsibleGamingSelfExclusionActivity(responsibleGamingSelfExclusionActivity);
    }

    @Override
    public void injectMasterMission(MasterMissionActivity masterMissionActivity) {
        injectMasterMissionActivity(masterMissionActivity);
    }

    @Override
    public void inject(TutorialFirstBetBettingSlipSingleV2Fragment tutorialFirstBetBettingSlipSingleV2Fragment) {
        // The V2 single-bet tutorial fragment has its own helper, separate from the step-2
        // fragment above.
        injectTutorialFirstBetBettingSlipSingleV2Fragment(tutorialFirstBetBettingSlipSingleV2Fragment);
    }

    @Override
    public void inject(DocumentsIdentityActivity documentsIdentityActivity) {
        injectDocumentsIdentityActivity(documentsIdentityActivity);
    }

    @Override
    public void injectBirthdateFragment(RegisterBirthdateFragment registerBirthdateFragment) {
        injectRegisterBirthdateFragment(registerBirthdateFragment);
    }

    @Override
    public void inject(BonusTnCActivity bonusTnCActivity) {
        injectBonusTnCActivity(bonusTnCActivity);
    }

    @Override
    public void inject(reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog tutorialFirstBetFinishDialog) {
        injectTutorialFirstBetFinishDialog(tutorialFirstBetFinishDialog);
    }

    @Override
    public void injectPopularBets(PopularBetsFragment popularBetsFragment) {
        injectPopularBetsFragment(popularBetsFragment);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment twisterWebViewFragment) {
        injectTwisterWebViewFragment(twisterWebViewFragment);
    }

    @Override
    public void inject(TransactionsActivity transactionsActivity) {
        injectTransactionsActivity(transactionsActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.main.evtavio.MyBetsBackToTopFragment myBetsBackToTopFragment) {
        injectMyBetsFragmentMembers(myBetsBackToTopFragment);
    }

    @Override
    public void injectAddressFragment(RegisterAddressFragment registerAddressFragment) {
        injectRegisterAddressFragment(registerAddressFragment);
    }

    @Override
    public void injectCompetitionOutright(CompetitionOutrightFragment competitionOutrightFragment) {
        injectCompetitionOutrightFragment(competitionOutrightFragment);
    }

    @Override
    public deferred.DeferredComponent.Builder getDeferredBuilder() {
        return deferredBuilderProvider.get();
    }

    @Override
    public void injectAddressField(AddressFieldView addressFieldView) {
        injectAddressFieldView(addressFieldView);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void injectBalanceError(BalanceErrorDialogFragment balanceErrorDialogFragment) {
        // This is the galsavex.feature.balanceerror dialog. The androidsportmodule
        // BalanceErrorDialogFragment2 is a different type with its own overload and helper.
        injectBalanceErrorDialogFragment(balanceErrorDialogFragment);
    }

    @Override
    public app.onboarding2.SessionWatcher getSessionWatcher() {
        return sessionWatcherProvider.get();
    }

    @Override
    public AppLifecycleObserver getLifecycleObserver() {
        return appLifecycleObserver.get();
    }

    @Override
    public void inject(CartButton cartButton) {
        injectCartButton(cartButton);
    }

    @Override
    public void inject(PersonalInformationAddressActivity personalInformationAddressActivity) {
        injectPersonalInformationAddressActivity(personalInformationAddressActivity);
    }

    @Override
    public void onLimitsViewChanged(LimitsView limitsView) {
        injectLimitsView(limitsView);
    }

    @Override
    public void injectPasswordFragment(RegisterPasswordFragment registerPasswordFragment) {
        injectRegisterPasswordFragment(registerPasswordFragment);
    }

    @Override
    public void onResult(rating.NoStoreRatingAppDialogFragment noStoreRatingAppDialogFragment) {
        injectNoStoreRatingAppDialogFragment(noStoreRatingAppDialogFragment);
    }

    private rating.NoStoreRatingAppDialogFragment injectNoStoreRatingAppDialogFragment(rating.NoStoreRatingAppDialogFragment instance) {
        RatingAppInjector.inject(instance, createRatingComponent());
        return instance;
    }

    @Override
    public com.jaldavex.register.RegisterUseCase getRegisterManager() {
        return registerManagerProvider.get();
    }

    @Override
    public void inject(DepositActivity depositActivity) {
        injectDepositActivity(depositActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.deposit.DepositMethodDialog depositMethodDialog) {
        // A dialog type is passed to injectDepositFragmentComponent. Match on the parameter type,
        // not the helper's name.
        injectDepositFragmentComponent(depositMethodDialog);
    }

    @Override
    public config.AppRegulation getAppRegulation() {
        // Like getTrackingComponent, this asks LocaleConfigFactory for a value built from
        // appModule on each call.
        return LocaleConfigFactory.provideLocaleConfig(appModule);
    }

    @Override
    public com.jaldavex.rox.SdkFacade getRoxClient() {
        return roxClientProvider.get();
    }

    @Override
    public void onIbanFieldReady(IbanFieldView ibanFieldView) {
        injectIbanFieldView(ibanFieldView);
    }

    @Override
    public void inject(FooterComplianceRegView footerComplianceRegView) {
        injectFooterComplianceRegView(footerComplianceRegView);
    }

    @Override
    public void injectGodfatherField(RegisterGodfatherFieldView godFatherFieldView) {
        injectRegisterGodfatherFieldView(godFatherFieldView);
    }

    @Override
    public void injectHtmlFullscreen(HtmlFullscreenActivity htmlFullscreenActivity) {
        injectHtmlFullscreenActivity(htmlFullscreenActivity);
    }

    @Override
    public void inject(com.jaldavex.documents.ui.home.tiles.ActivationCodeView activationCodeView) {
        // ActivationCodeView goes through injectDocumentsTile, the helper for the documents home
        // tile.
        injectDocumentsTile(activationCodeView);
    }

    /** The activation code tile's view model, new for each tile, over the documents' manager and tracker. */
    private com.jaldavex.documents.ui.home.tiles.ActivationCodeView injectDocumentsTile(com.jaldavex.documents.ui.home.tiles.ActivationCodeView view) {
        com.jaldavex.documents.ui.home.tiles.HomeTileView_MembersInjector.injectTileListener(view,
                new com.jaldavex.documents.ui.home.tiles.ActivationCodeViewModel(documentsManagerProvider.get(), documentsTrackerProvider.get()));
        return view;
    }

    @Override
    public void injectTermsAndConditionsView(TermsAndConditionsView termsAndConditionsView) {
        injectTermsAndConditionsView2(termsAndConditionsView);
    }

    @Override
    public void injectTaxIdField(RegisterTaxIdFieldView registerTaxIdFieldView) {
        injectRegisterTaxIdFieldView(registerTaxIdFieldView);
    }

    @Override
    public void inject(WithdrawActivity withdrawActivity) {
        // This is the non-legacy withdraw screen. Its fields are filled by injectWithdrawActivity,
        // not by the legacy helper.
        injectWithdrawActivity(withdrawActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBoostFooterViewHolder multipleBoostFooterViewHolder) {
        // This footer view holder is routed to injectMultipleBetComponent.
        injectMultipleBetComponent(multipleBoostFooterViewHolder);
    }

    @Override
    public void inject(GlobalNoConnectionActivity globalNoConnectionActivity) {
        injectGlobalNoConnectionActivity(globalNoConnectionActivity);
    }

    @Override
    public void injectPortugueseCivilIdFragment(RegisterPortugueseCivilIdFragment registerPortugueseCivilIdFragment) {
        injectRegisterPortugueseCivilIdFragment(registerPortugueseCivilIdFragment);
    }

    @Override
    public void inject(ProofAddressPage2Fragment proofAddressPage2Fragment) {
        injectProofAddressPage2Fragment(proofAddressPage2Fragment);
    }

    @Override
    public void inject(AddressVerificationFragment addressVerificationFragment) {
        injectAddressVerificationFragment(addressVerificationFragment);
    }

    @Override
    public void injectJobFragment(RegisterJobFragment registerJobFragment) {
        injectRegisterJobFragment(registerJobFragment);
    }

    @Override
    public void injectForgotPasswordRequest(ForgotPasswordRequestActivity forgotPasswordRequestActivity) {
        injectForgotPasswordRequestActivity(forgotPasswordRequestActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFragment claimFragment) {
        // ClaimFragment is filled by injectClaimHandler.
        injectClaimFragment(claimFragment);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2 balanceErrorDialogFragment2) {
        // The androidsportmodule balance-error dialog goes through injectBalanceErrorComponent,
        // separate from the galsavex BalanceErrorDialogFragment overload.
        injectBalanceErrorComponent(balanceErrorDialogFragment2);
    }

    @Override
    public app.optout.AppsFlyersOptOutManager getAppsFlyersOptOutManager() {
        return appsFlyersOptOutManagerProvider.get();
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterScoreView quarterScoreView) {
        // QuarterScoreView is handled by injectScoreboardView, not by the basketball scoreboard
        // helper.
        injectScoreboardViewMembers(quarterScoreView);
    }

    @Override
    public void inject(ThankYouRegisterActivity thankYouRegisterActivity) {
        injectThankYouRegisterActivity(thankYouRegisterActivity);
    }

    /**
     * The body is empty, but the interface declares this overload, so it has to stay.
     */
    @Override
    public void inject(PreLoadedBottomSheetDialogFragment preLoadedBottomSheetDialogFragment) {
        // Nothing to inject.
    }
    private Provider<io.reactivex.Observable<Integer>> countStreamProvider;
    private Provider<WithdrawalConfirmationViewModel.Factory> withdrawalConfirmationFactoryProvider;
    private app.casino2.CasinoViewModelFactory baseCasinoViewModelFactory;
    private Provider<BaseCasinoViewModel.BaseCasinoViewModelFactory> baseCasinoFactoryProvider;
    private com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel_Factory topLoyalSpenderViewModelFactory;
    private Provider<LobbyViewModel.AssistedFactory> lobbyFactoryProvider;
    private Provider<analytics.Analytics> analyticsProvider;
    private Provider<SelectionDetailsViewModel.ViewModelFactory> selectionDetailsFactoryProvider;
    private Provider<bonus.BonusManager> bonusManagerProvider;
    private Provider<GameSearchViewModel.GameSearchViewModelFactory> gameSearchFactoryProvider;
    private storage.StorageModule storageModule;

    /**
     * Each inject method forwards to its matching Members method, which does the work. The
     * component creates nothing here: the caller passes an existing instance, and the members are
     * set on that object.
     */
    @Override
    public void injectKeyboard(CustomKeyboard keyboard) {
        injectCustomKeyboardMembers(keyboard);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
        injectSettingsActivityMembers(activity);
    }

    @Override
    public void injectStakeField(StakeFieldView view) {
        injectStakeFieldViewMembers(view);
    }

    /**
     * This goes through the provider on every call. Whether callers share one BonusManager depends
     * on how that binding is scoped.
     */
    @Override
    public app.bonus.BonusRepository getBonusManager() {
        return bonusRepositoryProvider.get();
    }

    @Override
    public app.logging2.Logger getExceptionLogger() {
        return loggerProvider.get();
    }

    @Override
    public void bindPasswordField(PasswordFieldView view) {
        injectPasswordFieldViewMembers(view);
    }

    @Override
    public void inject(WithdrawalConfirmationDialogFragment fragment) {
        injectWithdrawalConfirmationDialogFragmentMembers(fragment);
    }

    @Override
    public void onSimpleToolbarReady(JaldavexSimpleToolbar toolbar) {
        injectJaldavexSimpleToolbarMembers(toolbar);
    }

    @Override
    public void injectMoreGamesFragment(app.di.factory.MoreGamesFragment fragment) {
        injectMoreGamesFragmentMembers(fragment);
    }

    @Override
    public void injectPendingRoundDialogFragment(PendingRoundDialogFragment fragment) {
        injectPendingRoundDialogFragmentMembers(fragment);
    }

    @Override
    public void injectScoreboardView(ScoreboardView view) {
        injectScoreboardViewMembers(view);
    }

    @Override
    public void injectRecap(BettingSlipRecapDialogFragment fragment) {
        injectBettingSlipRecapDialogFragmentMembers(fragment);
    }

    @Override
    public analytics.Analytics analytics() {
        return analyticsProvider.get();
    }

    @Override
    public void injectFirstnameFragment(RegisterFirstnameFragment fragment) {
        injectRegisterFirstnameFragmentMembers(fragment);
    }

    @Override
    public void injectRecapPopupDialogFragment(RecapPopupDialogFragment fragment) {
        injectRecapPopupDialogFragmentMembers(fragment);
    }

    @Override
    public void injectDepositAmountDialog(com.jaldavex.androidsportmodule.features.deposit.DepositAmountDialog dialog) {
        injectDepositAmountDialogMembers(dialog);
    }

    @Override
    public void injectGodfatherFragment(RegisterGodfatherFragment fragment) {
        injectRegisterGodfatherFragmentMembers(fragment);
    }

    @Override
    public void injectLobbyFragment(LobbyFragment fragment) {
        injectLobbyFragmentMembers(fragment);
    }

    @Override
    public void inject(DocumentsHomeActivity activity) {
        injectDocumentsHomeActivityMembers(activity);
    }

    /**
     * The members of DocumentPictureActivity, which the documents home extends: the app's navigator
     * (a SportNavigator, its AccountNavigator), the upload view model, the regulation token manager
     * the logger and the regulation's upload rules.
     */
    private DocumentsHomeActivity injectDocumentsHomeActivityMembers(DocumentsHomeActivity activity) {
        activity.documentsNavigator = navigatorProvider.get();
        activity.uploadViewModel = documentUploadViewModel();
        activity.regulationTokenManager = new regulation.RegulationTokenManager();
        activity.exceptionLogger = loggerProvider.get();
        app.documents.picture.ScreenFieldInjector.setRepository(activity, documentUploadOptionsProvider.get());
        return activity;
    }

    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
        injectRegisterActivityMembers(activity);
    }

    @Override
    public void injectOutroFragment(RegisterOutroFragment fragment) {
        injectRegisterOutroFragmentMembers(fragment);
    }

    @Override
    public void injectReOfferDialog(com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferDialog dialog) {
        injectReOfferDialogMembers(dialog);
    }

    @Override
    public com.jaldavex.androidsportmodule.navigation.AppNavigator appNavigator() {
        // The provider yields the concrete AppNavigatorImpl, and this method returns it as the
        // AppNavigator interface.
        return appNavigatorProvider.get();
    }

    @Override
    public WelcomeOfferBannerProvider getWelcomeOfferBannerProvider() {
        return welcomeOfferBannerProviderProvider.get();
    }

    @Override
    public void injectShareActivity(ShareActivity activity) {
        injectShareActivityMembers(activity);
    }

    @Override
    public void injectMailBoxActivity(MailBoxActivity activity) {
        injectMailBoxActivityMembers(activity);
    }

    @Override
    public theme.ThemeProvider themeProvider() {
        // No Provider field backs this binding. Each call goes straight to the AppModule method,
        // so any reuse of the returned ThemeProvider is up to AppModule.
        return AppModule_ProvideThemeProviderFactory.provideThemeProvider(appModule);
    }

    @Override
    public void injectSportradarWidgetView(ObraRiaWidgetView view) {
        injectSportradarWidgetViewMembers(view);
    }

    @Override
    public void injectCashoutInfoDialogActivity(CashoutInfoDialogActivity activity) {
        injectCashoutInfoDialogActivityMembers(activity);
    }

    @Override
    public void injectFreebet(com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView view) {
        injectFreebetBettingSlipView(view);
    }

    @Override
    public void injectStartGameActivity(StartGameActivity activity) {
        injectStartGameActivityMembers(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
        injectLoginActivityMembers(activity);
    }

    @Override
    public void injectUsernameField(RegisterUsernameFieldView view) {
        injectRegisterUsernameFieldViewMembers(view);
    }

    @Override
    public void injectAllOfferSport(AllOfferSportFragment fragment) {
        injectAllOfferSportFragmentMembers(fragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment fragment) {
        injectMyAccountFragmentMembers(fragment);
    }

    /**
     * The body is empty, so a BetFasterDialogFragment passed here gets no members from this
     * component.
     */
    @Override
    public void injectBetFaster(BetFasterDialogFragment fragment) {}

    /**
     * The body is empty, so the CasinoFragment is left unchanged.
     */
    @Override
    public void inject(reg.jaldavex.sport.features.main.moregame.CasinoFragment fragment) {}

    @Override
    public void injectResponsibleGamingWageringLimitActivity(ResponsibleGamingWageringLimitActivity activity) {
        injectResponsibleGamingWageringLimitActivityMembers(activity);
    }

    @Override
    public void inject(reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment fragment) {
        injectTutorialFirstBetStep1FragmentMembers(fragment);
    }

    @Override
    public void injectTncDialog(MissionTncDialogActivity activity) {
        injectMissionTncDialogActivityMembers(activity);
    }

    @Override
    public void injectSelectionDetailsFragment(SelectionDetailsFragment fragment) {
        injectSelectionDetailsFragmentMembers(fragment);
    }

    /**
     * Two different classes are named BettingSlipSystemFragment. The import at the top binds the
     * simple name to the androidsportmodule one used by injectLegacyBettingSlipSystemFragment, so
     * this one has to stay fully qualified.
     */
    @Override
    public void injectSystem(com.jaldavex.galsavex.feature.system.BettingSlipSystemFragment fragment) {
        injectBettingSlipSystemFragmentMembers(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
        injectLoginFragmentMembers(fragment);
    }

    @Override
    public void injectAddressDistrictFragment(RegisterAddressDistrictFragment fragment) {
        injectRegisterAddressDistrictFragmentMembers(fragment);
    }

    @Override
    public void injectBetFasterFragment(com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterFragment fragment) {
        injectBetFasterFragmentMembers(fragment);
    }

    @Override
    public void inject(IdentityConfirmationFragment fragment) {
        injectIdentityConfirmationFragmentMembers(fragment);
    }

    @Override
    public app.appsflyer.AppsFlyerConfig getAppsFlyerConfig() {
        // Like themeProvider, this asks AppModule on every call and holds no Provider.
        return AppModule_ProvideAppsFlyerConfigFactory.provideAppsFlyerConfig(appModule);
    }

    @Override
    public void inject(AdminActivity activity) {
        injectAdminActivityMembers(activity);
    }

    @Override
    public void injectRegulationActivity(RegulationActivity activity) {
        injectRegulationActivityMembers(activity);
    }

    @Override
    public void inject(DocumentUploadDialogActivity activity) {
        injectDocumentUploadDialogActivityMembers(activity);
    }

    @Override
    public void injectMoreGameActivity(MoreGameActivity activity) {
        injectMoreGameActivityMembers(activity);
    }

    @Override
    public void injectMyBetsActivity(EvtaVioActivity activity) {
        injectMyBetsActivityMembers(activity);
    }

    /**
     * As with the system fragments, the simple name BettingSlipSingleFragment is imported for the
     * legacy method, so this newer class is written in full.
     */
    @Override
    public void injectSingle(com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment fragment) {
        injectBettingSlipSingleFragmentMembers(fragment);
    }

    /**
     * The body is empty, so the RankingBottomSheetFragment is left unchanged.
     */
    @Override
    public void injectRankingBottomSheetFragment(ranking.RankingBottomSheetFragment fragment) {}

    @Override
    public void injectMyBetsFragment(MyBetsFragment fragment) {
        injectMyBetsFragmentMembers(fragment);
    }

    @Override
    public void injectAnimatedScoreboard(AnimatedScoreboard scoreboard) {
        injectAnimatedScoreboardMembers(scoreboard);
    }

    @Override
    public void injectAddressTownFragment(RegisterAddressTownFragment fragment) {
        injectRegisterAddressTownFragmentMembers(fragment);
    }

    @Override
    public void bindBalance(AnimatedBalanceTextView view) {
        injectAnimatedBalanceTextViewMembers(view);
    }

    @Override
    public scheduler.SchedulerProvider schedulerProvider() {
        // This static call needs no module instance. Each invocation asks the factory again.
        return AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider();
    }

    @Override
    public void injectForgotPasswordConfirm(ForgotPasswordConfirmActivity activity) {
        injectForgotPasswordConfirmActivityMembers(activity);
    }

    public com.jaldavex.sdk.storage.SharedPrefsStore appStorage() {
        return storageProvider.get();
    }

    @Override
    public void inject(PreviewPictureFragment fragment) {
        injectPreviewPictureFragmentMembers(fragment);
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity activity) {
        injectMyAccountActivityMembers(activity);
    }

    @Override
    public void injectAskDocument(com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment fragment) {
        injectAskDocumentNoBetFragmentMembers(fragment);
    }

    @Override
    public void injectPostCodeField(RegisterPostCodeFieldView view) {
        injectRegisterPostCodeFieldViewMembers(view);
    }

    @Override
    public void injectPokerLobbyFragment(com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment fragment) {
        injectPokerLobbyFragmentMembers(fragment);
    }

    @Override
    public void injectPersonalInformationActivity(PersonalInformationActivity activity) {
        injectPersonalInformationActivityMembers(activity);
    }

    @Override
    public Set<Application.ActivityLifecycleCallbacks> getLifecycleCallbacks() {
        // The size hint of 4 equals the number of add calls that follow, so change both together
        // when a callback is added or removed. A new set is built on every call, so calling this
        // twice gives two separate sets, not one shared set.
        return SetBuilder.<Application.ActivityLifecycleCallbacks>builder(4).add(trackingLifecycleCallbacks()).add(sessionLifecycleCallbacks()).add(crashlyticsLifecycleCallbacks()).add(inAppMessageLifecycleCallbacks()).build();
    }

    @Override
    public void onLimitsItemChanged(LimitsItemView view) {
        injectLimitsItemViewMembers(view);
    }

    /**
     * The parameter here is the imported androidsportmodule class, not the
     * galsavex.feature.system class taken by injectSystem.
     */
    @Override
    public void injectLegacyBettingSlipSystemFragment(BettingSlipSystemFragment fragment) {
        injectLegacyBettingSlipSystemFragmentMembers(fragment);
    }

    @Override
    public void injectLegacyBettingSlipMultipleFragment(BettingSlipMultipleFragment fragment) {
        injectBettingSlipMultipleFragment2(fragment);
    }

    @Override
    public void injectMultipleBetViewHolder(MultipleBetViewHolder holder) {
        injectMultipleBetViewHolderMembers(holder);
    }

    @Override
    public void injectCompetitionEventsFilter(CompetitionEventsFilterFragment fragment) {
        injectCompetitionEventsFilterFragmentMembers(fragment);
    }

    @Override
    public void inject(DocumentsActivity activity) {
        injectDocumentsActivityMembers(activity);
    }

    @Override
    public void injectNationalityFragment(RegisterNationalityFragment fragment) {
        injectRegisterNationalityFragmentMembers(fragment);
    }

    /**
     * The body is empty, so the activity is left unchanged.
     */
    @Override
    public void inject(TutorialFirstBetGalsaVexV2Activity activity) {}

    @Override
    public void bindBirthdateField(BirthdateFieldView view) {
        injectBirthdateFieldViewMembers(view);
    }

    @Override
    public void injectOutAppUpdateDialogFragment(OutAppUpdateDialogFragment fragment) {
        injectOutAppUpdateDialogFragmentMembers(fragment);
    }

    @Override
    public void injectReminderView(ReminderView view) {
        injectReminderViewMembers(view);
    }

    @Override
    public void injectDigestLogin(DigestLoginActivity activity) {
        injectDigestLoginActivityMembers(activity);
    }

    /**
     * The login manager, the login screens' navigator (AccountNavigation, new per activity) and the
     * digest presenter's factory over the one digest manager.
     */
    private DigestLoginActivity injectDigestLoginActivityMembers(DigestLoginActivity activity) {
        com.jaldavex.login.digest.DigestLoginActivityInjector.injectLoginRepository(activity, accountManagerProvider.get());
        com.jaldavex.login.digest.DigestLoginActivityInjector.injectTracker(activity, createAccountNavigation());
        com.jaldavex.login.digest.DigestLoginActivityInjector.injectViewModelFactory(activity, digestPresenterFactory());
        return activity;
    }

    private com.jaldavex.login.digest.DigestPresenter.Factory digestPresenterFactory() {
        return com.jaldavex.login.digest.DigestPresenterFactoryImpl.create(com.jaldavex.login.digest.DigestPresenterProvider.create(
                () -> app.analytics3.AnalyticsTrackerFactory.createForgotPasswordTracker(contextProvider.get(), zenvotoTrackerHelper(), buildModeProvider.get(), getEnvironmentInfo(), appsFlyerDataProvider.get(), roxClientProvider.get(), firebaseAnalytics()), digestManagerProvider)).get();
    }

    /**
     * One digest manager for the component: the login sets the digests that the digest screen's
     * presenter reads and validates.
     */
    private final Provider<com.jaldavex.login.digest.DigestManager> digestManagerProvider = DoubleCheck.of(
            () -> new com.jaldavex.login.digest.DigestManager(accountManagerProvider.get(), userSessionManagerProvider.get()));

    @Override
    public void injectBonusListActivity(BonusListActivity activity) {
        injectBonusListActivityMembers(activity);
    }

    @Override
    public void inject(IbanFragment fragment) {
        injectIbanFragmentMembers(fragment);
    }

    @Override
    public void injectSportDetails(SportDetailsFragment fragment) {
        injectSportDetailsFragmentMembers(fragment);
    }

    @Override
    public void injectMarketViewHolder(MarketViewHolder holder) {
        injectMarketViewHolderMembers(holder);
    }

    @Override
    public void injectPromoField(RegisterPromoFieldView view) {
        injectRegisterPromoFieldViewMembers(view);
    }

    @Override
    public void onFailure(rating.StoreRatingAppDialogFragment fragment) {
        injectStoreRatingAppDialogFragmentMembers(fragment);
    }

    @Override
    public void injectSafeBetBanner(ValnofenBannerView view) {
        injectSafeBetBannerViewMembers(view);
    }

    @Override
    public void bindAmountInput(AmountTextInputEditText text) {
        injectAmountTextInputEditTextMembers(text);
    }

    @Override
    public void injectAllBets(AllBetsFragment fragment) {
        injectAllBetsFragmentMembers(fragment);
    }

    @Override
    public void injectScoreboardTimerView(ScoreboardTimerView view) {
        injectScoreboardTimerViewMembers(view);
    }

    @Override
    public void onEvent(app.match.preferences.MatchPreferencesFragment fragment) {
        injectMatchPreferencesFragmentMembers(fragment);
    }

    @Override
    public void injectTwisterView(com.jaldavex.androidpokermodule.features.twisters.TwisterView view) {
        injectTwisterViewMembers(view);
    }

    @Override
    public void bindBackToTop(BackToTopButtonView view) {
        injectBackToTopButtonViewMembers(view);
    }

    @Override
    public void injectUsernameFragment(RegisterUsernameFragment fragment) {
        injectRegisterUsernameFragmentMembers(fragment);
    }

    @Override
    public void injectFirstnameField(RegisterFirstnameFieldView view) {
        injectRegisterFirstnameFieldViewMembers(view);
    }

    @Override
    public void injectConditions(MissionConditionsView view) {
        injectMissionConditionsViewMembers(view);
    }

    @Override
    public void bindTextField(TextFieldView view) {
        injectTextFieldViewMembers(view);
    }

    @Override
    public void inject(UploadConfirmationFragment fragment) {
        injectUploadConfirmationFragmentMembers(fragment);
    }

    @Override
    public void injectInAppUpdateDialogFragment(InAppUpdateDialogFragment fragment) {
        injectInAppUpdateDialogFragmentMembers(fragment);
    }

    @Override
    public void injectFreebetInfoDialogActivity(DradalorInfoDialogActivity activity) {
        injectFreebetInfoDialogActivityMembers(activity);
    }

    @Override
    public void injectBettingSlipFragment(com.jaldavex.galsavex.feature.BettingSlipFragment fragment) {
        injectBettingSlipFragmentMembers(fragment);
    }

    /**
     * The new slip's fragment declares no injected member (its view models come from the
     * application's view model factory), so nothing is set.
     */
    private com.jaldavex.galsavex.feature.BettingSlipFragment injectBettingSlipFragmentMembers(com.jaldavex.galsavex.feature.BettingSlipFragment fragment) {
        return fragment;
    }

    /**
     * This takes the imported androidsportmodule BettingSlipSingleFragment, not the fully
     * qualified one taken by injectSingle.
     */
    @Override
    public void injectLegacyBettingSlipSingleFragment(BettingSlipSingleFragment fragment) {
        injectLegacyBettingSlipSingleFragmentMembers(fragment);
    }

    /*
     * Interface methods whose private injector stood here without a public entry point.
     */
    @Override
    public void inject(BottomTabBarView bottomTabBarView) {
        injectBottomTabBarView(bottomTabBarView);
    }

    @Override
    public void inject(PokerFragment pokerFragment) {
        injectMoreGameFragment2(pokerFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity2(splashActivity);
    }

    @Override
    public void inject(TutorialFirstBetActivity tutorialFirstBetActivity) {
        injectTutorialFirstBetActivity(tutorialFirstBetActivity);
    }

    @Override
    public void injectTopLoyalSpender(TopLoyalSpenderActivity topLoyalSpenderActivity) {
        injectTopLoyalSpenderActivity(topLoyalSpenderActivity);
    }

    @Override
    public void injectChallengeBanner(ChallengeBannerView challengeBannerView) {
        injectChallengeBannerView(challengeBannerView);
    }

    @Override
    public void injectCountryField(RegisterCountryFieldView registerCountryFieldView) {
        injectRegisterCountryFieldView(registerCountryFieldView);
    }

    @Override
    public void injectLastnameFragment(RegisterLastnameFragment registerLastnameFragment) {
        injectRegisterLastnameFragment(registerLastnameFragment);
    }

    @Override
    public void injectPhoneNumberFragment(RegisterPhoneNumberFragment registerPhoneNumberFragment) {
        injectRegisterPhoneNumberFragment(registerPhoneNumberFragment);
    }

    @Override
    public void injectIntoStreamingService(StreamingMediaPlayerService streamingMediaPlayerService) {
        injectStreamingMediaPlayerService(streamingMediaPlayerService);
    }

    @Override
    public void injectIntoStreamingView(StreamingView streamingView) {
        injectStreamingView2(streamingView);
    }

    @Override
    public void injectIntoPipActivity(PictureInPictureStreamingActivity pictureInPictureStreamingActivity) {
        injectPictureInPictureStreamingActivity(pictureInPictureStreamingActivity);
    }

    @Override
    public void onToolbarReady(JaldavexToolbar jaldavexToolbar) {
        injectJaldavexToolbar(jaldavexToolbar);
    }

    @Override
    public void injectSports(SportsFragment sportsFragment) {
        injectSportsFragmentFragment(sportsFragment);
    }

    /*
     * The feature components hand out their injector; this component implements each injector
     * itself, so every one of them is this component.
     */
    @Override
    public app.galsavex.di.BettingSlipViewInjector getInjector4() {
        return this;
    }

    @Override
    public app.camera.PreviewPictureInjector getInjector() {
        return this;
    }

    @Override
    public app.contentcenter.inject.ContentCenterInjector getInjector2() {
        return this;
    }

    @Override
    public app.mission.MissionInjector injector2() {
        return this;
    }

    @Override
    public app.evtavio.inject.MyBetsInjector getInjector5() {
        return this;
    }

    @Override
    public app.inject.WithdrawalConfirmationInjector injector() {
        return this;
    }

    @Override
    public app.analytics3.LoginInjector loginInjector() {
        return this;
    }

    @Override
    public RegistrationComponent getRegistrationInjector() {
        return this;
    }

    /**
     * Starts a Builder; DaggerAppComponent.builder() hands this out to the application.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * This collects the modules for one component. Each setter rejects null at once through
     * checkNotNull, so a null module fails at the setter rather than in build(). Setting the same
     * module twice keeps the last value.
     */
    public static final class Builder {
        private JaldavexRegModule jaldavexRegModule;
        private network.di.NetworkModule networkModule;
        private ContextConfigHolder androidModule;
        private login.LoginModule loginModule;
        private com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule;
        private di2.MissionModule missionModule;

        /**
         * Builder instances can only be created from code inside SportComponentImpl.
         */
        private Builder() {}

        /**
         * Required: build() has no default for the Android module (the Context and AppConfiguration).
         */
        public Builder androidModule(ContextConfigHolder module) {
            androidModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Required: build() checks this module first.
         */
        public Builder jaldavexRegModule(JaldavexRegModule module) {
            jaldavexRegModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Three modules are required and three have defaults. jaldavexRegModule, androidModule and
         * loginModule must be set through their setters, or checkSetValue stops the build with an
         * exception. networkModule, identityConfirmationModule and missionModule are
         * created with their no-argument constructors when left unset. The required checks run in
         * this order, so a builder missing several modules reports jaldavexRegModule first, then
         * androidModule, then loginModule.
         */
        public AppComponent build() {
            Preconditions.checkSetValue(jaldavexRegModule, JaldavexRegModule.class);
            // Defaults built here are new instances that only this component receives.
            if (networkModule == null) {
                networkModule = network.di.NetworkModule.INSTANCE;
            }
            Preconditions.checkSetValue(androidModule, ContextConfigHolder.class);
            Preconditions.checkSetValue(loginModule, login.LoginModule.class);
            if (identityConfirmationModule == null) {
                identityConfirmationModule = new com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider();
            }
            if (missionModule == null) {
                missionModule = di2.MissionModule.INSTANCE;
            }
            // Every module reaches the constructor non-null: the required ones were checked above
            // and the optional ones were defaulted.
            return new SportComponentImpl(jaldavexRegModule, networkModule, androidModule, loginModule, identityConfirmationModule, missionModule);
        }

        /**
         * Required. The setters can be called in any order, because build() only checks that each
         * required module is present.
         */
        public Builder loginModule(login.LoginModule module) {
            loginModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    private ResponsibleGamingDepositLimitActivity injectDepositLimitActivity(ResponsibleGamingDepositLimitActivity activity) {
        injectPublicWebPageActivity2(activity);
        com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.DepositLimitActivityInjector.injectViewModelFactory(activity, createDepositLimitViewModel());
        return activity;
    }


    /**
     * The context, and the objects every screen shares: one message handler (a message posted
     * anywhere shows on the attached screen) and one navigation lock.
     */
    private void initialize(JaldavexRegModule appModule, network.di.NetworkModule networkModule,
            ContextConfigHolder contextModule, login.LoginModule userModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
            di2.MissionModule monitoringModule) {
        contextProvider = ContextProvider.create(contextModule);
        appMessageHandlerProvider = DoubleCheck.of(com.jaldavex.androidusermodule.android.message.MessageFactory.getInstance());
        messageHandlerProvider = appMessageHandlerProvider;
        userMessageHandlerProvider = appMessageHandlerProvider;
        messageProvider = appMessageHandlerProvider;
        androidMessageProvider = appMessageHandlerProvider;
        sdkMessageManagerProvider = appMessageHandlerProvider;
        userMessageManagerProvider = appMessageHandlerProvider;
        navigationControllerProvider = DoubleCheck.of(com.jaldavex.sdk.navigation.NavigationFactory.getInstance());
        sdkNavigatorProvider = navigationControllerProvider;
        navigationProvider2 = navigationControllerProvider;
    }

    /**
     * Storage, the HTTP cache and the app-wide state holders; they read contextProvider, so they
     * come after initialize.
     */
    private void initialize2(JaldavexRegModule appModule, network.di.NetworkModule networkModule,
            ContextConfigHolder contextModule, login.LoginModule userModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
            di2.MissionModule monitoringModule) {
        storageProvider = DoubleCheck.of(com.jaldavex.sdk.storage.StorageFactory.create(contextProvider));
        keyValueStorageProvider = storageProvider;
        loginPreferencesProvider = DoubleCheck.of(app.login.LoginStorageFactory.create(keyValueStorageProvider));
        okHttpCacheProvider = DoubleCheck.of(network.di.CacheFactory.create(contextProvider));
        appLifecycleObserverProvider = DoubleCheck.of(app.lifecycle.AppLifecycleObserverFactory.getInstance());
        appLifecycleObserver = appLifecycleObserverProvider;
        statusFlagsProvider = DoubleCheck.of(state.StatusFlagsFactory.create());
        complianceConfigProvider = DoubleCheck.of(app.config2.ComplianceConfigFactory.getInstance());
        dataLoaderProvider = complianceConfigProvider;
    }

    /**
     * Back to top, and the view model factories of the sport screens' widgets.
     */
    private void initialize3(JaldavexRegModule appModule, network.di.NetworkModule networkModule,
            ContextConfigHolder contextModule, login.LoginModule userModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
            di2.MissionModule monitoringModule) {
        backToTopProvider = DoubleCheck.of(com.jaldavex.sdk.backtotop.BackToTopViewModelFactory.getInstance());
        preLoadedBottomSheetViewModelFactoryProvider = com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetViewModel_Factory.create(contextProvider);
        orientationViewModelFactoryProvider = com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModelProviderFactory.create(contextProvider);
        bottomSheetActivityViewModelFactoryProvider = com.jaldavex.sport.ui.widget.BottomSheetActivityViewModel_Factory.create(contextProvider);
    }


    private Provider<com.jaldavex.register.RegisterPreferences> registerPreferencesProvider;

    private Provider<com.jaldavex.mission.MissionPreferences> missionPreferencesProvider;

    /**
     * The register steps' storage: one RegisterPreferences and the steps storage over it, under
     * both names the members read.
     */
    private void initialize4(JaldavexRegModule appModule, network.di.NetworkModule networkModule,
            ContextConfigHolder contextModule, login.LoginModule userModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
            di2.MissionModule monitoringModule) {
        registerPreferencesProvider = DoubleCheck.of(com.jaldavex.register.RegisterPreferencesFactory.create(contextProvider));
        registerRepositoryProvider = DoubleCheck.of(com.jaldavex.register.RegisterRepositoryFactory2.create(registerPreferencesProvider));
        registerStepsStorageProvider = registerRepositoryProvider;
    }

    /**
     * The missions' local state: their preferences, the progress tracker over them, under both
     * names the members read, and the one new-missions and claimable-missions trackers.
     */
    private void initialize5(JaldavexRegModule appModule, network.di.NetworkModule networkModule,
            ContextConfigHolder contextModule, login.LoginModule userModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.AppVersionProvider identityConfirmationModule,
            di2.MissionModule monitoringModule) {
        missionPreferencesProvider = DoubleCheck.of(com.jaldavex.mission.MissionLocalStorageFactory.create(contextProvider));
        missionProgressTrackerProvider = DoubleCheck.of(com.jaldavex.mission.manager.MissionTrackerFactory.create(missionPreferencesProvider));
        missionProgressManagerProvider = missionProgressTrackerProvider;
        newMissionTrackerProvider = DoubleCheck.of(com.jaldavex.mission.manager.MissionProgressStoreFactory.create(missionPreferencesProvider));
        claimableMissionsTrackerProvider = DoubleCheck.of(com.jaldavex.mission.manager.MissionStatusHolderFactory.getInstance());
        // The legacy slip manager: the lambda reads betsRepositoryProvider when first asked.
        legacyBettingSlipManagerProvider = DoubleCheck.of(() -> new LegacyBettingSlipManager(new com.jaldavex.sdk.paging.PeriodicPager.Factory<>(), betsRepositoryProvider.get()));
    }

    // The names some members call for builders and bindings that stand under other names.
    private reg.jaldavex.sport.navigation.ActivityNavigationAdapter getActivityNavigationAdapter() {
        return createActivityNavigationAdapter();
    }

    private reg.jaldavex.sport.navigation.CasinoNavigation getCasinoNavigation() {
        return createCasinoNavigation();
    }

    private reg.jaldavex.sport.navigation.PokerNavigation getPokerNavigation() {
        return createPokerNavigation();
    }

    private app.ui2.ResourceProvider getResourceProvider() {
        return createResourceProvider();
    }

    private app.ui2.ResourceProvider resourceProvider() {
        return createResourceProvider();
    }

    private OddsCalculator oddsCalculator() {
        return createOddsCalculator();
    }

    private app.bets2.BetsRepository betsRepository() {
        return betsRepositoryProvider.get();
    }

    private app.meldalio.FeatureFlip createFeatureFlip() {
        return featureFlipProvider.get();
    }

    private com.jaldavex.androidusermodule.domain.user.payment.PaymentApiClient createPaymentRepository() {
        return paymentRepositoryProvider.get();
    }

    private app.format.CurrencyFormatter currencyFormatter() {
        return currencyFormatterProvider.get();
    }

    private com.jaldavex.evtavio.ui.MyBetsViewModelFactory myBetsViewModelFactory() {
        return myBetsViewModelFactoryProvider.get();
    }

    private com.jaldavex.androidsportmodule.features.galsavex.BettingSlipService bettingSlipService() {
        return galsaVexServiceProvider.get();
    }

    private com.jaldavex.sdk.storage.SharedPrefsStore getStorage() {
        return storageProvider.get();
    }

    private quickbet.QuickBetRepository quickBetRepository() {
        return quickBetRepositoryProvider.get();
    }

    private com.jaldavex.register.RegisterStepsStorage registerRepository() {
        return registerRepositoryProvider.get();
    }

    private analytics2.RegistrationAnalytics registrationAnalytics() {
        return registrationAnalyticsProvider.get();
    }

    private screentracking.ScreenTracker screenTracker() {
        return screenTrackerProvider.get();
    }

    private app.factory.SportUrlBuilder sportUrlBuilder() {
        return sportUrlBuilderProvider.get();
    }

    // Bindings the members read that no piece declared.
    private Provider<accountstatus.AccountStatusManager> accountStatusManagerProvider;
    private Provider<configuration.AppConfiguration> appConfigurationProvider;
    private Provider<app.optout.AppsFlyersOptOutManager> appsFlyersOptOutManagerProvider;
    private Provider<app.analytics.betfaster.BetFasterTracker> betFasterTrackerProvider;
    private Provider<app.format.CurrencyStore> currencyStoreProvider;
    private Provider<flags.FeatureFlags> featureFlagsProvider;
    private Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipCoordinator> bettingSlipCoordinatorProvider;
    private Provider<app.galsavex.BettingSlipState> bettingSlipStateProvider;
    private Provider<com.jaldavex.mission.MissionRepository> missionRepositoryProvider;
    private Provider<app.missions2.MissionTracker> missionTrackerProvider;
    private Provider<app.pushtoken.PushTokenRepository> pushTokenRepositoryProvider;
    private Provider<serverstate.ServerState> serverStateProvider;
    private Provider<app.streaming.StreamingApiClient> streamingApiClientProvider;

    private Provider<tracking.documents.DocumentUploadTracker> documentsTrackerProvider;


    private app.galsavex.BettingSlipCartHolder createMarketViewModelFactory() {
        return createLegacyBettingSlipCache();
    }

    private com.jaldavex.galsavex.core.ui.widget.system.SystemTemplateViewModel createSystemWidget() {
        return systemTemplateViewModel();
    }

    private app.documents.picture.DocumentUploadViewModel documentUploadNavigator() {
        return documentUploadViewModel();
    }

    private com.jaldavex.footer.ui.FooterHelpViewModel linkNavigator() {
        return footerHelpViewModel();
    }

    private Provider<config.ApiConstants> apiConstantsProvider;
    private Provider<config.AppBuildConstants> appBuildConstantsProvider;
    private Provider<config.BuildMode> buildModeProvider;
    private Provider<app.di.factories2.CountryCodeHolder> countryCodeHolderProvider;
    private Provider<retrofit2.Retrofit> globalRetrofitProvider;

    /**
     * The network: one OkHttpClient from NetworkModule's builder (user agent, TLS, logging, the token
     * and query interceptors, the HTTP cache), the Retrofits over ApiUrls' base URLs (each read when
     * the Retrofit is first built, so an override set before that applies), and the app module's Moshi.
     * The token API has a client of its own without the token interceptor (the interceptor asks it for
     * the token).
     */
    private void initializeNetwork(JaldavexRegModule appModule, ContextConfigHolder contextModule) {
        moshiProvider = MoshiFactory.create(appModule);
        buildModeProvider = HttpConfigFactory.create(appModule);
        appConfigurationProvider = contextModule::getConfiguration;
        apiConstantsProvider = DoubleCheck.of(() -> new config.ApiConstants(contextModule.getConfiguration().getBackOfficeApplicationName(),
                contextModule.getConfiguration().getUniverseId(), contextModule.getConfiguration().getBackOfficeUniverseName(),
                contextModule.getConfiguration().getChannelId(), contextModule.getConfiguration().getBackOfficeChannelName()));
        appBuildConstantsProvider = DoubleCheck.of(() -> new config.AppBuildConstants(contextProvider.get().getPackageName(),
                contextModule.getConfiguration().getAppVersion(), contextModule.getConfiguration().getAppVersionCode()));
        // The codes start from the regulation the app is built for (label "PT", value "Pt").
        siteCodeHolderProvider = DoubleCheck.of(() -> new app.di.factories2.SiteCodeHolder(getAppRegulation().getLabel()));
        languageCodeHolderProvider = DoubleCheck.of(() -> new app.di.factories2.LanguageCodeHolder(getAppRegulation().getValue().toLowerCase(java.util.Locale.ROOT)));
        countryCodeHolderProvider = DoubleCheck.of(() -> new app.di.factories2.CountryCodeHolder(getAppRegulation().getLabel()));
        logLevelMapperProvider = DoubleCheck.of(() -> ConnectivityFactory.provideConnectivity(appModule));
        loggerProvider = DoubleCheck.of(() -> new app.logging2.Logger(logLevelMapperProvider.get()));
        trustManager = DoubleCheck.of(() -> network.di.NetworkModule.createTrustManager(contextProvider.get(), loggerProvider.get()));
        trustManagerProvider = trustManager;
        userAgentInterceptorProvider = DoubleCheck.of(() -> new network.UserAgentInterceptor(apiConstantsProvider.get(), appBuildConstantsProvider.get(), getAppRegulation(), buildModeProvider.get(), lazyTokenProvider.get()));
        okHttpClientBuilderProvider = () -> network.di.NetworkModule.buildOkHttpClientBuilder(java.util.Collections.singleton(app.health.di.HealthModule.INSTANCE.provideServerStateInterceptor(serverErrorInterceptor)), java.util.Collections.<okhttp3.Interceptor>emptySet(), null,
                userAgentInterceptorProvider.get(), network.di.NetworkModule.createTlsSocketFactory(trustManager.get()), trustManager.get(), network.di.NetworkModule.createLoggingInterceptor());
        jwtTokenRepositoryProvider = DoubleCheck.of(() -> new app.auth2.JwtTokenRepository(
                network.di.NetworkModule.createAccountRetrofit(network.di.NetworkModule.buildClient(okHttpClientBuilderProvider.get()), ApiUrls.getApiUrl(), moshiProvider.get()),
                apiConstantsProvider.get(), loggerProvider.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), countryCodeHolderProvider.get()));
        authTokenInterceptorProvider = DoubleCheck.of(network.RepositoryFactory.create(jwtTokenRepositoryProvider));
        okHttpClientProvider = DoubleCheck.of(() -> network.di.NetworkModule.configureClient(authTokenInterceptorProvider.get(),
                new network.QueryDecodingInterceptor(), okHttpCacheProvider.get(), okHttpClientBuilderProvider.get()));
        apiRetrofitProvider = DoubleCheck.of(() -> network.di.NetworkModule.createAccountRetrofit(okHttpClientProvider.get(), ApiUrls.getApiUrl(), moshiProvider.get()));
        retrofitProvider = apiRetrofitProvider;
        globalRetrofitProvider = DoubleCheck.of(() -> network.di.NetworkModule.createGlobalRetrofit(okHttpClientProvider.get(), ApiUrls.getGlobalApiUrl(), moshiProvider.get()));
        sportRetrofitProvider = DoubleCheck.of(() -> network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), ApiUrls.getSportApiUrl(), moshiProvider.get()));
        offerRetrofitProvider = DoubleCheck.of(() -> network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), ApiUrls.getOfferApiUrl(), moshiProvider.get()));
        casinoRetrofitProvider = DoubleCheck.of(() -> network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), ApiUrls.getCasinoApiUrl(), moshiProvider.get()));
        streamingRetrofitProvider = DoubleCheck.of(() -> network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), ApiUrls.getStreamingUrl(), moshiProvider.get()));
    }

    private Provider<app.deeplink.DeeplinkHolder> deeplinkHolderProvider;
    private Provider<user.status.UserStatusRepository> userStatusRepositoryProvider;
    private Provider<com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver> depositBehaviorResolverProvider;
    private Provider<app.injection.RegulationFeatureGate> regulationFeatureGateProvider;
    private Provider<regulation.UserRegulationBehavior> userRegulationBehaviorProvider;
    private Provider<regulation.RegulationBehavior> regulationBehaviorProvider;

    /**
     * The app navigator: RegistrationNavigator is the one concrete SportNavigator (AppNavigator), built
     * through its factory; every navigator binding the members read is that one object. The user
     * session and the services it reads come first, and the regulation behaviours
     * (initializeRegulation).
     */
    private void initializeNavigator() {
        currencyStoreProvider = DoubleCheck.of(app.format.CurrencyStore::new);
        userSessionManagerProvider = DoubleCheck.of(() -> new com.jaldavex.user.UserSessionManager(currencyStoreProvider.get(), jwtTokenRepositoryProvider.get()));
        userManagerProvider = userSessionManagerProvider;
        userProvider2 = userSessionManagerProvider;
        connectivityMonitorProvider = DoubleCheck.of(() -> new network.connectivity.ConnectivityMonitor(contextProvider.get()));
        meldaLioManagerProvider = DoubleCheck.of(() -> new app.meldalio.FeatureFlipRegistry(storageProvider.get(),
                new app.meldalio.FeatureFlipUpdater.FeatureFlipUpdaterFactory(loggerProvider.get(), new app.meldalio.FeatureFlipApiClient(globalRetrofitProvider.get(), appBuildConstantsProvider.get())),
                appLifecycleObserverProvider.get(), connectivityMonitorProvider.get()));
        bonusRepositoryProvider = DoubleCheck.of(() -> new app.bonus.BonusRepository(new app.bonus.BonusApiClient(globalRetrofitProvider.get(), new app.ui2.SystemWrapper())));
        deeplinkHolderProvider = DoubleCheck.of(app.deeplink.DeeplinkHolder::new);
        backToTopManagerProvider = backToTopProvider;
        userStatusRepositoryProvider = DoubleCheck.of(() -> new user.status.UserStatusRepository(userSessionManagerProvider.get(), new user.status.UserStatusApiClient(apiRetrofitProvider.get()), userRegulationBehaviorProvider.get()));
        depositBehaviorResolverProvider = DoubleCheck.of(() -> new com.jaldavex.androidsportmodule.navigation.DepositBehaviorResolver(userSessionManagerProvider.get(), userStatusRepositoryProvider.get(), bonusRepositoryProvider.get(), regulationBehaviorProvider.get()));
        regulationFeatureGateProvider = DoubleCheck.of(() -> new app.injection.RegulationFeatureGate(meldaLioManagerProvider.get(), getAppRegulation()));
        Provider<app.matchpage.factory.RegistrationNavigator> registrationNavigator = DoubleCheck.of(() -> new app.matchpage.factory.RegistrationNavigator(
                userSessionManagerProvider.get(), deeplinkHolderProvider.get(), backToTopManagerProvider.get(), depositBehaviorResolverProvider.get(), analyticsProvider3.get(),
                appMessageHandlerProvider.get(), userStatusRepositoryProvider.get(), userRegulationBehaviorProvider.get(), regulationBehaviorProvider.get(),
                regulationFeatureGateProvider.get(), meldaLioManagerProvider.get()));
        sportNavigatorProvider = (Provider) registrationNavigator;
        appNavigatorProvider = registrationNavigator;
        navigatorProvider = appNavigatorProvider;
    }

    /**
     * The in-app messages: their repository over the API Retrofit and the template mapper, and the
     * manager that refreshes them (on a placed bet, a push, the app's return to the foreground).
     */
    private void initializeInAppMessages() {
        inAppMessageRepositoryProvider = DoubleCheck.of(() -> new app.inappmessage.InAppMessageRepository(retrofitProvider.get(),
                java.util.Collections.singletonList(new app.inappmessage.TemplateFactoryImpl()), userSessionManagerProvider.get(), new app.ui2.SystemWrapper()));
        inAppMessageManagerProvider = DoubleCheck.of(() -> app.inappmessage.InAppMessageManagerFactory.provideManager(inAppMessageRepositoryProvider.get(),
                userSessionManagerProvider.get(), missionManagerProvider.get(), appLifecycleObserverProvider.get(), new app.ui2.SystemWrapper(),
                placeBetRepositoryProvider.get().getPlacedBetsObservable()));
    }

    @Override
    public void inject(OutAppUpdateDialogFragment fragment) {
        injectOutAppUpdateDialogFragment(fragment);
    }

    @Override
    public void inject(InAppUpdateDialogFragment fragment) {
        injectInAppUpdateDialogFragment(fragment);
    }

    @Override
    public void inject(ScoreboardTimerView view) {
        injectScoreboardTimerViewMembers(view);
    }

    @Override
    public config.AppBuildConstants getAppInfo() {
        return appBuildConstantsProvider.get();
    }

    @Override
    public app.inappmessage.InAppMessageManager getPushNotificationListener() {
        return inAppMessageManagerProvider.get();
    }

    @Override
    public reg.jaldavex.sport.navigation.ToolbarConfigProvider getNavigationComponent() {
        return new reg.jaldavex.sport.navigation.ToolbarConfigProvider(userSessionManagerProvider.get());
    }

    @Override
    public reg.jaldavex.sport.navigation.SportNavigator getSportNavigator() {
        return sportNavigatorProvider.get();
    }

    // The footer views inject through FooterComponent.
    @Override
    public void injectFooterView(FooterView view) {
        injectFooterViewMembers(view);
    }

    @Override
    public void injectFooterHelpView(FooterHelpView view) {
        injectFooterHelpViewMembers(view);
    }

    @Override
    public void injectFooterLinksView(FooterLinksView view) {
        injectFooterLinksViewMembers(view);
    }

    // The casino, poker and reminder screens call inject(this) (CasinoInjector, PokerInjector,
    // ReminderComponent).
    @Override
    public void inject(LobbyFragment fragment) {
        injectLobbyFragmentMembers(fragment);
    }

    @Override
    public void inject(SelectionDetailsFragment fragment) {
        injectSelectionDetailsFragmentMembers(fragment);
    }

    @Override
    public void inject(PendingRoundDialogFragment fragment) {
        injectPendingRoundDialogFragment(fragment);
    }

    @Override
    public void inject(RecapPopupDialogFragment fragment) {
        injectRecapPopupDialogFragmentMembers(fragment);
    }

    @Override
    public void inject(GameSearchFragment fragment) {
        injectGameSearchFragment(fragment);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment fragment) {
        injectPokerLobbyFragmentMembers(fragment);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.twisters.TwisterView view) {
        injectTwisterView(view);
    }

    @Override
    public void inject(ReminderView view) {
        injectReminderView(view);
    }

    @Override
    public void inject(app.di.factory.MoreGamesFragment fragment) {
        injectMoreGamesFragment(fragment);
    }

    @Override
    public documents.DocumentsComponent getDocumentsInjector() {
        return this;
    }

    @Override
    public app.offer.di.OfferFragmentInjector getInjector3() {
        return this;
    }

    @Override
    public app.reminder.ReminderComponent getReminderInjector() {
        return this;
    }

    @Override
    public config.Environment2 getEnvironmentInfo() {
        return ApiConfigFactory.provideApiConfig(appModule);
    }

    @Override
    public app.jalvedor.analytics.LegacyBettingSlipCountReporter getLegacyBettingSlipCountReporter() {
        return new app.jalvedor.analytics.LegacyBettingSlipCountReporter(legacyBettingSlipManagerProvider.get(), analyticsProvider3.get());
    }

    /** The view model factories keyed by view model class, as FactoryRegistry reads them. */
    @Override
    public registry.FactoryRegistry.Builder getViewModelFactory() {
        return new registry.FactoryRegistry.Builder((Map) viewModelFactoryMapProvider.get());
    }

    private Provider<retrofit2.Retrofit> cdnRetrofitProvider;
    private Provider<app.login.LoginGate> loginGateProvider;

    /**
     * The user's session and what the screens read around it: the login manager and its stores, the
     * balance and bet settings, the bet history and bet placement, the suggested stakes, and the
     * trackers. The trackers here are built over an empty set of event sinks (the consent
     * tracker, bound with the view models, takes its Rox filter). The login gate is the
     * regulation behaviour (initializeRegulation).
     */
    private void initializeSession(ContextConfigHolder contextModule, login.LoginModule userModule) {
        cdnRetrofitProvider = DoubleCheck.of(() -> network.di.NetworkModule.createCoreRetrofit(okHttpClientProvider.get(), ApiUrls.getCdnUrl(), moshiProvider.get()));
        analyticsProvider3 = DoubleCheck.of(() -> new app.analytics.setup.AnalyticsTrackerFactory().create(contextProvider.get(), zenvotoTrackerHelper(), buildModeProvider.get(), getEnvironmentInfo(), appsFlyerDataProvider.get(), roxClientProvider.get(), firebaseAnalytics()));
        analyticsManagerProvider = DoubleCheck.of(() -> new tracking.TrackingModule().provideAnalyticsManager(contextProvider.get(), null, null, null, null, null, firebaseAnalytics()));
        registrationAnalyticsProvider = DoubleCheck.of(() -> app.trackers.AnalyticsTrackers.createTrackers(contextProvider.get(), zenvotoTrackerHelper(), buildModeProvider.get(), getEnvironmentInfo(), appsFlyerDataProvider.get(), roxClientProvider.get(), firebaseAnalytics()));
        betsSettingsStoreProvider = DoubleCheck.of(() -> new app.di.modules.BetsSettingsStore(appLifecycleObserverProvider.get(),
                new app.di.modules.BetsSettingsApiClient(apiRetrofitProvider.get()), new app.ui2.SystemWrapper(), userSessionManagerProvider.get()));
        balanceManagerProvider = DoubleCheck.of(() -> new balance2.BalanceManager(userSessionManagerProvider.get(), betsSettingsStoreProvider.get(),
                new balance2.BalanceApiClient(apiRetrofitProvider.get(), new app.ui2.SystemWrapper()), appLifecycleObserverProvider.get()));
        fingerprintPreferencesProvider = DoubleCheck.of(() -> new app.biometric.FingerprintPreferences(storageProvider.get()));
        biometricAuthManagerProvider = DoubleCheck.of(() -> new app.biometric.BiometricAuthManager(contextProvider.get(), new app.biometric.BiometricPreferences(storageProvider.get())));
        userPreferencesProvider = DoubleCheck.of(() -> new com.jaldavex.user.UserCredentialsStorage(storageProvider.get(),
                new app.security.storage.SecureSharedPreferences.SecureSharedPreferencesFactory(storageProvider.get(), new app.security.storage.KeystoreAccessor(contextProvider.get(), loggerProvider.get()))));
        accountManagerProvider = DoubleCheck.of(() -> new app.login.LoginManager(
                new app.login2.LoginRepository(apiRetrofitProvider.get(), globalRetrofitProvider.get(), userModule.getChannel(), userModule.getUniverseName(), userModule.getBackOfficeAppName()),
                new com.jaldavex.login.digest.DigestRepository(apiRetrofitProvider.get()), userSessionManagerProvider.get(), userPreferencesProvider.get(), loginPreferencesProvider.get(),
                new app.ui2.SystemWrapper(), new app.user.di.FingerprintManager(userPreferencesProvider.get(), loginPreferencesProvider.get(), loginGateProvider.get(),
                        fingerprintPreferencesProvider.get(), biometricAuthManagerProvider.get(), userSessionManagerProvider.get()),
                fingerprintPreferencesProvider.get()));
        loginManagerProvider = accountManagerProvider;
        suggestedStakeStorageProvider = DoubleCheck.of(() -> new app.injection2.SuggestedStakeStorage(storageProvider.get(),
                new app.injection2.SuggestedStakeSerializer(moshiProvider.get(), loggerProvider.get()), new app.injection2.StakeCache()));
        betsRepositoryProvider = DoubleCheck.of(() -> new app.bets2.BetsRepository(apiRetrofitProvider.get(), cdnRetrofitProvider.get(),
                new app.screenstate.QueryParamsBuilder(contextModule.getConfiguration().getSiteId(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), countryCodeHolderProvider.get())));
        placeBetRepositoryProvider = DoubleCheck.of(() -> new placebet.PlaceBetRepository(new placebet.PlaceBetApiClient(apiRetrofitProvider.get()), storageProvider.get(),
                createRatingAppPreferences()));
        bettingSlipStoreProvider2 = placeBetRepositoryProvider;
    }

    private Provider<app.screenstate.QueryParamsBuilder> queryParamsBuilderProvider;
    private Provider<app.analytics4.AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The open bets count, the missions (manager, eligibility, the free-bet check), notifications
     * and the slip's domain manager. The missions read the open bets count and the placed bets
     * through BettingModule, as the toolbar does.
     */
    private void initializeMissions(ContextConfigHolder contextModule) {
        queryParamsBuilderProvider = DoubleCheck.of(() -> new app.screenstate.QueryParamsBuilder(contextModule.getConfiguration().getSiteId(),
                siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), countryCodeHolderProvider.get()));
        scoreProvider = DoubleCheck.of(() -> new betting.live.MyBetsCountManager(userSessionManagerProvider.get(), appLifecycleObserverProvider.get(), regulationFeatureGateProvider.get(),
                new app.evtavio.MyBetsCountRepository(apiRetrofitProvider.get()), loggerProvider.get(),
                app.sport.di.BettingModule.INSTANCE.provideBetPlaceStatus(placeBetRepositoryProvider.get())));
        missionRepositoryProvider = DoubleCheck.of(() -> new com.jaldavex.mission.MissionRepository(apiRetrofitProvider.get(), new app.ui2.SystemWrapper()));
        missionManagerProvider = DoubleCheck.of(() -> new com.jaldavex.mission.manager.MissionManager(appLifecycleObserverProvider.get(), missionRepositoryProvider.get(),
                new app.ui2.SystemWrapper(), newMissionTrackerProvider.get(), missionProgressTrackerProvider.get(),
                claimableMissionsTrackerProvider.get(), userSessionManagerProvider.get(), regulationFeatureGateProvider.get(), createScoreObservable(),
                app.sport.di.BettingModule.INSTANCE.provideBetPlaceStatus(placeBetRepositoryProvider.get())));
        missionManagerProvider3 = missionManagerProvider;
        missionsManagerProvider = missionManagerProvider;
        challengesManagerProvider = missionManagerProvider;
        missionEligibilityManagerProvider = DoubleCheck.of(() -> new com.jaldavex.mission.manager.MissionEligibilityManager(userSessionManagerProvider.get(),
                missionManagerProvider.get(), regulationFeatureGateProvider.get(), new app.ui2.SystemWrapper()));
        freebetEligibilityProviderProvider = DoubleCheck.of(() -> new com.jaldavex.mission.manager.FreebetEligibilityProvider(missionEligibilityManagerProvider.get()));
        freebetEligibilityProvider = freebetEligibilityProviderProvider;
        freebetEligibilityCheckerProvider = freebetEligibilityProviderProvider;
        notificationManagerProvider = DoubleCheck.of(() -> new notification.NotificationManager2(new notification.NotificationCountCache(apiRetrofitProvider.get(), new app.ui2.SystemWrapper()),
                bonusRepositoryProvider.get(), userSessionManagerProvider.get(), appLifecycleObserverProvider.get()));
        bettingSlipManagerProvider = DoubleCheck.of(() -> new com.jaldavex.galsavex.domain.BettingSlipManager(missionEligibilityManagerProvider.get(), new com.jaldavex.sdk.paging.PeriodicPager.Factory<>(),
                app.galsavex.di.TrackerModule.INSTANCE.createTrackers(contextProvider.get(), appsFlyerDataProvider.get(), zenvotoTrackerHelper(), buildModeProvider.get(), getEnvironmentInfo(), roxClientProvider.get()), balanceManagerProvider.get(),
                new com.jaldavex.galsavex.domain.BettingSlipRepository(apiRetrofitProvider.get(), cdnRetrofitProvider.get(), queryParamsBuilderProvider.get())));
    }

    /**
     * The screens' trackers (over the event sinks that stand: none yet), the date formatter from
     * the configuration's date formats, the device, the login state and the content centre badge.
     */
    private void initializeTrackers(JaldavexRegModule appModule) {
        searchTrackerProvider = DoubleCheck.of(() -> app.offer.di.RoxAppsflyerModule.INSTANCE.provideSearchTrackers(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        analyticsTrackerProvider = DoubleCheck.of(() -> new app.analytics4.AnalyticsTracker(java.util.Collections.emptySet()));
        missionTrackerProvider = DoubleCheck.of(() -> di2.RoxTrackingModule.INSTANCE.provideRoxTracker(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        documentsTrackerProvider = DoubleCheck.of(() -> rox.appsflyer.RoxTrackingFactory.INSTANCE.create(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        dateFormatterProvider = ConfigFactory.create(appModule);
        deviceInfoProvider = DoubleCheck.of(() -> new device.DeviceInfo(contextProvider.get()));
        apiConfigProvider = queryParamsBuilderProvider;
        loginStateStoreProvider = DoubleCheck.of(() -> new app.session.LoginStateStore(storageProvider.get()));
        eventTrackerProvider = DoubleCheck.of(() -> new app.contentcenter.ContentCenterBadgeCounter(userSessionManagerProvider.get(),
                new app.contentcenter2.ContentCenterRepository(apiRetrofitProvider.get()), getAppRegulation()));
        navigationLockManagerProvider = DoubleCheck.of(com.jaldavex.sdk.navigation.NavigationLockManager::new);
        updateManagerProvider = DoubleCheck.of(app.update.download.AppLifecycleProvider.create(
                () -> new updateapi.UpdateApiClient(apiRetrofitProvider.get().create(update.UpdateService.class)),
                appLifecycleObserverProvider, loggerProvider, complianceConfigProvider::get, contextProvider, apiConstantsProvider));
        updateContainerActivityViewModelFactoryProvider = com.jaldavex.update.ui.UpdateContainerActivityViewModelFactoryImpl.create(
                com.jaldavex.update.ui.UpdateContainerActivityViewModelCreator.create(contextProvider));
        updateActivityViewModelFactoryProvider = com.jaldavex.update.ui.UpdateActivityViewModelFactoryImpl.create(
                com.jaldavex.update.ui.UpdateActivityViewModelCreator.create(contextProvider, updateManagerProvider));
        welcomeOfferBannerProviderProvider = DoubleCheck.of(() -> new WelcomeOfferBannerProvider(contextProvider.get(),
                new com.jaldavex.register.WelcomeOfferRepository(apiRetrofitProvider.get(), appModule.createRoxBuildConfig(), JaldavexRegModule.getBrandInfo()),
                statusFlagsProvider.get(), loginStateStoreProvider.get(), userSessionManagerProvider.get(), new app.ui2.StyledTextFactory()));
    }

    /** The tax id step, as the other register steps: the message handler and its view model. */
    @Override
    public void injectTaxIdFragment(com.jaldavex.register.ui.identity.taxid.RegisterTaxIdFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        fragment.viewModel = new app.register.taxid.RegisterTaxIdFragment();
    }

    private Provider<com.jaldavex.galsavex.feature.BettingSlipValidator> bettingSlipValidatorProvider;

    /**
     * The slip the screens share (BettingSlipCartProvider): both slip generations, their bonus
     * calculators and validators, and the vibration on a selection.
     */
    private void initializeCart() {
        bettingSlipControllerProvider = DoubleCheck.of(() -> new com.jaldavex.galsavex.feature.BettingSlipBonusCalculator(betsSettingsStoreProvider.get()));
        bettingSlipValidatorProvider = DoubleCheck.of(() -> new com.jaldavex.galsavex.feature.BettingSlipValidator(balanceManagerProvider.get(), betsSettingsStoreProvider.get(),
                userSessionManagerProvider.get(), userStatusRepositoryProvider.get(), regulationBehaviorProvider.get()));
        bettingSlipCartProvider = DoubleCheck.of(() -> new app.galsavex.BettingSlipCartProvider(legacyBettingSlipManagerProvider.get(), bettingSlipManagerProvider.get(), betsSettingsStoreProvider.get(),
                createBettingSlipBonusCalculator(), bettingSlipControllerProvider.get(), regulationBehaviorProvider.get(), createBettingSlipInteractor(), bettingSlipValidatorProvider.get(),
                analyticsProvider3.get(), userSessionManagerProvider.get(), balanceManagerProvider.get(), appMessageHandlerProvider.get(), contextProvider.get(),
                new app.ui2.VibrationController(contextProvider.get()), meldaLioManagerProvider.get()));
    }

    private Provider<documents.DocumentUploadOptions> documentUploadOptionsProvider;

    /**
     * The documents' manager over their repository (global and account Retrofits, the HTTP cache).
     * documentUploadOptionsProvider is the regulation behaviour (OddsCalculator), bound in initializeRegulation.
     */
    private void initializeDocuments() {
        documentsManagerProvider = DoubleCheck.of(() -> new com.jaldavex.documents.manager.DocumentManager(
                new app.documents.DocumentRepository(globalRetrofitProvider.get(), apiRetrofitProvider.get(), okHttpCacheProvider.get()),
                new reminder.ReminderPreferences(storageProvider.get()), userSessionManagerProvider.get(), documentUploadOptionsProvider.get(),
                new app.cache.CacheFactory(), new app.ui2.SystemWrapper(), new app.documents.ocr.DocumentOcrRecogniser()));
        documentManagerProvider = documentsManagerProvider;
    }

    private Provider<casino.analytics.CasinoTracker> casinoTrackerProvider;
    private Provider<contentcenter.ContentCenterAnalytics> contentCenterAnalyticsProvider;
    private Provider<app.casino.CasinoGameRepository> casinoGameRepositoryProvider;

    /**
     * The view model factories keyed by view model class (the forty of the map that
     * initializeFeatureProviders builds), each read from its provider when a screen asks for it, so
     * that the providers bound after this runs are the ones used.
     */
    private void initializeViewModelMap() {
        viewModelFactoryMapProvider = MapFactory.builder(40)
                .putEntry(TutorialFirstBetMyBetsViewModel.class, (Provider) () -> tutorialFirstBetMyBetsViewModelFactoryProvider.get())
                .putEntry(RecruitPopupViewModel.class, (Provider) () -> recruitPopupViewModelFactoryProvider.get())
                .putEntry(BottomBarViewModel.class, (Provider) () -> bottomBarViewModelFactoryProvider.get())
                .putEntry(MainViewModel.class, (Provider) () -> mainViewModelFactoryProvider.get())
                .putEntry(MatchHeaderViewModel.class, (Provider) () -> matchHeaderViewModelFactoryProvider.get())
                .putEntry(MatchFragmentViewModel.class, (Provider) () -> matchFragmentViewModelFactoryProvider.get())
                .putEntry(MultiplusExplainViewModel.class, (Provider) () -> multiplusExplainViewModelFactoryProvider.get())
                .putEntry(WithdrawViewModel.class, (Provider) () -> withdrawViewModelFactoryProvider.get())
                .putEntry(PublicWebPageViewModel.class, (Provider) () -> publicWebPageViewModelFactoryProvider.get())
                .putEntry(ResponsibleGamingViewModel.class, (Provider) () -> responsibleGamingViewModelFactoryProvider.get())
                .putEntry(MyAccountViewModel.class, (Provider) () -> myAccountViewModelFactoryProvider.get())
                .putEntry(NotificationWebViewModel.class, (Provider) () -> notificationWebViewModelFactoryProvider.get())
                .putEntry(OrientationViewModel.class, (Provider) () -> orientationViewModelFactoryProvider.get())
                .putEntry(PreLoadedBottomSheetViewModel.class, (Provider) () -> preLoadedBottomSheetViewModelFactoryProvider.get())
                .putEntry(BottomSheetActivityViewModel.class, (Provider) () -> bottomSheetActivityViewModelFactoryProvider.get())
                .putEntry(LimitsActivityViewModel.class, (Provider) () -> limitsActivityViewModelFactoryProvider.get())
                .putEntry(ShareViewModel.class, (Provider) () -> shareViewModelFactoryProvider.get())
                .putEntry(MyBetsViewModel.class, (Provider) () -> myBetsViewModelFactoryProvider.get())
                .putEntry(CashoutSuccessDialogViewModel.class, (Provider) () -> cashoutSuccessDialogViewModelFactoryProvider.get())
                .putEntry(CashoutViewModel.class, (Provider) () -> cashoutViewModelFactoryProvider.get())
                .putEntry(CameraActivityViewModel.class, (Provider) () -> cameraActivityViewModelFactoryProvider.get())
                .putEntry(TakePictureViewModel.class, (Provider) () -> takePictureViewModelFactoryProvider.get())
                .putEntry(IbanOcrViewModel.class, (Provider) () -> ibanOcrViewModelFactoryProvider.get())
                .putEntry(PermissionsViewModel.class, (Provider) () -> permissionsViewModelFactoryProvider.get())
                .putEntry(DocumentsHomeActivityViewModel.class, (Provider) () -> documentsHomeActivityViewModelFactoryProvider.get())
                .putEntry(RibUploadFragmentViewModel.class, (Provider) () -> ribUploadFragmentViewModelFactoryProvider.get())
                .putEntry(RibDetailsFragmentViewModel.class, (Provider) () -> ribDetailsFragmentViewModelFactoryProvider.get())
                .putEntry(AddressVerificationViewModel.class, (Provider) () -> addressVerificationViewModelFactoryProvider.get())
                .putEntry(ProofAddressPage2ViewModel.class, (Provider) () -> proofAddressPage2ViewModelFactoryProvider.get())
                .putEntry(ProofAddressPage1FragmentViewModel.class, (Provider) () -> proofAddressPage1FragmentViewModelFactoryProvider.get())
                .putEntry(BettingSlipActivityViewModel.class, (Provider) () -> bettingSlipActivityViewModelFactoryProvider.get())
                .putEntry(IxriZaViewModel.class, (Provider) () -> reOfferViewModelFactoryProvider.get())
                .putEntry(BetFasterViewModel.class, (Provider) () -> betFasterViewModelFactoryProvider.get())
                .putEntry(BettingSlipSingleViewModel.class, (Provider) () -> bettingSlipSingleViewModelFactoryProvider.get())
                .putEntry(BalanceErrorDialogViewModel.class, (Provider) () -> balanceErrorDialogViewModelFactoryProvider.get())
                .putEntry(GalsaVexRecapViewModel.class, (Provider) () -> bettingSlipRecapViewModelFactoryProvider.get())
                .putEntry(BettingSlipSystemViewModel.class, (Provider) () -> bettingSlipSystemViewModelFactoryProvider.get())
                .putEntry(BettingSlipMultipleViewModel.class, (Provider) () -> bettingSlipMultipleViewModelFactoryProvider.get())
                .putEntry(FreebetInfoDialogViewModel.class, (Provider) () -> freebetInfoDialogViewModelFactoryProvider.get())
                .putEntry(BaseBettingSlipViewModel.class, (Provider) () -> baseBettingSlipViewModelFactoryProvider.get())
                .build();
    }

    private Provider<com.jaldavex.documents.manager.DocumentUploader> documentUploaderProvider;

    /**
     * The bets' and the documents' view model factories of the map (the camera's and the documents'
     * steps), each from its factory's create over the providers bound before it runs. The
     * reminder preferences are bound later (initializeSessionWatcher), so they are read on use.
     */
    private void initializeViewModelFactoriesBetsDocuments() {
        myBetsRepositoryProvider = DoubleCheck.of(() -> new app.evtavio.MyBetsRepository(apiRetrofitProvider.get(), okHttpCacheProvider.get()));
        cashoutRepositoryProvider = DoubleCheck.of(() -> new app.evtavio.CashoutRepository(apiRetrofitProvider.get(), sportRetrofitProvider.get()));
        cashoutManagerProvider = DoubleCheck.of(() -> new com.jaldavex.evtavio.cashout.CashoutManager(cashoutRepositoryProvider.get()));
        betsPagingDataSourceFactoryProvider = () -> new com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory(myBetsRepositoryProvider.get(),
                new app.scoreboard.live.LiveScoreboardRepository(sportRetrofitProvider.get(), queryParamsBuilderProvider.get()), cashoutRepositoryProvider.get(),
                new com.jaldavex.evtavio.datasources.BetsPagingDataSource.Builder(new com.jaldavex.sdk.paging.PagingDataSource2.Factory<>(), new com.jaldavex.sdk.paging.ScrollPollingPager.Factory<>(),
                        new com.jaldavex.sdk.paging.ScrollPollingPager.Factory<>(), new com.jaldavex.sdk.paging.ScrollPollingPager.Factory<>()));
        betViewStateMapperProvider = () -> new app.bet.viewstate.BetViewStateMapper(createScoreboardViewStateMapper(), createResourceProvider(), dateFormatterProvider.get());
        imageShareHelperFactoryProvider = () -> new ImageShareHelper.Factory(contextProvider.get());
        shareViewModelFactoryProvider = () -> new com.jaldavex.evtavio.share.ui.ShareViewModelAssistedFactory(contextProvider, app.ui2.StyledTextFactory::new, userSessionManagerProvider,
                this::createResourceProvider, imageShareHelperFactoryProvider, loggerProvider, () -> app.network.MyBetsCacheModule.INSTANCE.provideCache(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()),
                appBuildConstantsProvider, betViewStateMapperProvider);
        myBetsViewModelFactoryProvider = () -> new com.jaldavex.evtavio.ui.MyBetsViewModelFactory(contextProvider, betsPagingDataSourceFactoryProvider, this::createResourceProvider,
                userSessionManagerProvider, () -> app.network.MyBetsCacheModule.INSTANCE.provideCache(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()), appLifecycleObserverProvider, betViewStateMapperProvider,
                scroll.ScrollDataHolder::new, () -> () -> {
                    myBetsRepositoryProvider.get().invalidateBetsCache();
                    return kotlin.Unit.INSTANCE;
                }, cashoutManagerProvider);
        // The success dialog's factory type declares no method; the registry builds view models from suppliers.
        class CashoutSuccessDialogViewModelSupplier implements com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModelAssistedFactory,
                app.injection.factory.ViewModelSupplier<CashoutSuccessDialogViewModel> {
            @Override
            public CashoutSuccessDialogViewModel provide() {
                return new CashoutSuccessDialogViewModel(contextProvider.get(), balanceManagerProvider.get(), cashoutManagerProvider.get());
            }
        }
        cashoutSuccessDialogViewModelFactoryProvider = CashoutSuccessDialogViewModelSupplier::new;
        cashoutViewModelFactoryProvider = () -> new com.jaldavex.evtavio.cashout.CashoutViewModelFactory(contextProvider, cashoutManagerProvider,
                () -> app.network.MyBetsCacheModule.INSTANCE.provideCache(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()), () -> new com.jaldavex.evtavio.cashout.CashoutPreferences(storageProvider.get()),
                app.ui2.StyledTextFactory::new);
        permissionManagerProvider = () -> new app.device.features.DeviceFeatureChecker(contextProvider.get());
        cameraActivityViewModelFactoryProvider = () -> new com.jaldavex.camera.CameraActivityViewModelFactory(contextProvider);
        takePictureViewModelFactoryProvider = () -> new TakePictureViewModelFactory(contextProvider, () -> app.camera.PreviewPictureModule.INSTANCE.provideTrackerSet(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        ibanOcrViewModelFactoryProvider = com.jaldavex.camera.ui.ibanocr.IbanOcrViewModelFactoryProvider.create(contextProvider);
        permissionsViewModelFactoryProvider = com.jaldavex.camera.ui.permissions.PermissionsViewModelFactoryProvider.create(contextProvider, permissionManagerProvider);
        profileRepositoryProvider = DoubleCheck.of(() -> new profile.ProfileRepository(new profile.ProfileApiClient(apiRetrofitProvider.get(), sportRetrofitProvider.get()),
                new profilemapping.ProfileMapper(), new common.DateProvider()));
        documentsHomeActivityViewModelFactoryProvider = com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModelFactory.create(contextProvider, documentsTrackerProvider, documentsManagerProvider,
                personalInformationManagerProvider, userStatusRepositoryProvider, documentUploadOptionsProvider, featureFlagsProvider, dateFormatterProvider, () -> reminderPreferencesProvider.get(),
                () -> new com.jaldavex.documents.manager.DocumentReminderMapper(contextProvider.get(), featureFlagsProvider.get(), documentsManagerProvider.get(), new app.ui2.StyledTextFactory()),
                permissionManagerProvider);
        documentUploaderProvider = () -> new com.jaldavex.documents.manager.DocumentUploader(contextProvider.get(), appBuildConstantsProvider.get().getPackageName(), loggerProvider.get());
        ribUploadFragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentViewModelProvider.create(contextProvider, documentUploaderProvider, documentsTrackerProvider);
        bankAccountRepositoryProvider = DoubleCheck.of(() -> new app.documents.BankAccountRepository(new app.documents.BankAccountApiClient(apiRetrofitProvider.get())));
        // The map's entry is the RIB details view model's assisted factory (DocumentsState, what its creator yields).
        ribDetailsFragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentViewModelCreator.create(contextProvider, bankAccountRepositoryProvider, documentsTrackerProvider, this::getAppRegulation, app.ui2.StyledTextFactory::new, personalInformationManagerProvider);
        addressVerificationViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationViewModelProvider.create(contextProvider, documentsManagerProvider, documentsTrackerProvider);
        proofAddressPage2ViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2ViewModelFactory.create(contextProvider, documentUploaderProvider, documentsTrackerProvider);
        proofAddressPage1FragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.proofaddress.page1.ProofAddressPage1FragmentViewModelFactory.create(contextProvider, documentsTrackerProvider);
    }

    /**
     * The main screen's view model factories, from their generated factories and the live providers.
     */
    private void initializeViewModelFactoriesMain() {
        recruitPreferencesProvider = () -> new RecruitPreferences(storageProvider.get());
        recruitPopupViewModelFactoryProvider = reg.jaldavex.sport.features.recruit.RecruitPopupViewModelFactory_Factory.create(contextProvider, () -> getAppRegulation(), recruitPreferencesProvider, loggerProvider, meldaLioManagerProvider);
        publicWebPageViewModelFactoryProvider = com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel_Factory_Factory.create(contextProvider, userSessionManagerProvider, accountManagerProvider, appConfigurationProvider, () -> new DialogChromeClient(), () -> createResourceProvider(),
                (Provider) analyticsProvider3, siteCodeHolderProvider, languageCodeHolderProvider, sportUrlBuilderProvider);
        liveBetsCountRepositoryProvider = DoubleCheck.of(() -> new LiveBetsCountRepository(cdnRetrofitProvider.get(), queryParamsBuilderProvider.get()));
        // The event lock is bound later, in initializeSessionWatcher, so it is read at each call.
        bottomBarViewModelFactoryProvider = reg.jaldavex.sport.features.bottombar.BottomBarViewModelFactory_Factory.create(contextProvider, analyticsProvider3, missionTrackerProvider, meldaLioManagerProvider, regulationFeatureGateProvider, missionManagerProvider,
                () -> createShortcutProvider(), newMissionTrackerProvider, missionProgressTrackerProvider, claimableMissionsTrackerProvider, liveBetsCountRepositoryProvider, loggerProvider, () -> eventLockProvider.get());
        matchFragmentViewModelFactoryProvider = com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModelFactoryProvider.create(contextProvider, dateFormatterProvider, analyticsProvider3, loggerProvider,
                () -> new app.markets.mapper.MarketsMapper(createResourceProvider()), bettingSlipCartProvider, app.store.factory.StoreFactory.getInstance(),
                this::createLegacyBettingSlipPromptPolicy);
        pictureInPictureManagerProvider = DoubleCheck.of(com.jaldavex.streaming.pip.PictureInPictureManager::new);
        matchHeaderViewModelFactoryProvider = com.jaldavex.androidsportmodule.features.match.newmatchpage.header.MatchHeaderViewModelFactoryProvider.create(contextProvider, () -> createResourceProvider(),
                () -> app.sport.di.BettingModule.provideRoxTracker(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()), appMessageHandlerProvider, backToTopManagerProvider, pictureInPictureManagerProvider,
                com.jaldavex.scoreboard.ui.view.ScoreboardPresenterFactory.create(() -> createScoreboardPresenter(), () -> createResourceProvider(), () -> CdnUrlFactory.provideCdnUrl(), meldaLioManagerProvider),
                userstatus.LoggedInCheckFactory.create(userManagerProvider),
                com.jaldavex.scoreboard.ui.view.banner.BannerStateFactory.create(() -> new media.CompetitionImageSource(CdnUrlFactory.provideCdnUrl())));
        // The bets' providers (data source factory, cashout manager, bet view state mapper, bets
        // repository) are bound with the bets' view model factories, so they are read at each call.
        tutorialFirstBetMyBetsViewModelFactoryProvider = reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetMyBetsViewModel_Factory.create(contextProvider, () -> betsPagingDataSourceFactoryProvider.get(),
                () -> createResourceProvider(), userSessionManagerProvider, () -> app.network.MyBetsCacheModule.INSTANCE.provideCache(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()), appLifecycleObserverProvider,
                () -> cashoutManagerProvider.get(), scroll.ScrollDataHolder::new, () -> betViewStateMapperProvider.get(), () -> () -> {
                    myBetsRepositoryProvider.get().invalidateBetsCache();
                    return kotlin.Unit.INSTANCE;
                }, () -> tutorialFirstBetViewModel());
        // The winnings and automatic withdrawal managers are bound later, in initializeSessionWatcher.
        mainViewModelFactoryProvider = () -> (app.injection.factory.ViewModelSupplier<MainViewModel>) () -> new MainViewModel(contextProvider.get(),
                missionManagerProvider.get(), meldaLioManagerProvider.get(), new rating.RatingAppEligibility(createRatingAppPreferences()), balanceManagerProvider.get(), userSessionManagerProvider.get(),
                winningsRepositoryProvider.get(), registerManagerProvider.get(), loginStateStoreProvider.get(), regulationFeatureGateProvider.get(),
                (regulation.LobbyFromRegulationFeature) regulationBehaviorProvider.get(), casinoGameRepositoryProvider.get(), automaticWithdrawalManagerProvider.get(),
                userSessionManagerProvider.get().getBeforeLogoutRelay());
    }

    /**
     * The account group's view model factories of the map (multiplus explain, withdraw, responsible
     * gaming, my account, notification web page, limits), each built from the live providers when
     * the map reads it, with the account status and payment managers they take.
     */
    private void initializeViewModelFactoriesAccount() {
        accountStatusManagerProvider = DoubleCheck.of(() -> new accountstatus.AccountStatusManager(new accountstatus.AccountStatusRepository(apiRetrofitProvider.get())));
        // The payment API client (bound in initializeProvidersAccount, read on use); the flip is the
        // registry's new withdraw one.
        paymentManagerProvider = DoubleCheck.of(() -> new com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider(
                paymentRepositoryProvider.get(), meldaLioManagerProvider.get().getNewWithdrawFrontFeatureEnabledFeature()));
        multiplusExplainViewModelFactoryProvider = () -> new com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusExplainViewModelFactory(contextProvider,
                this::createBettingSlipBonusCalculator, app.ui2.StyledTextFactory::new);
        withdrawViewModelFactoryProvider = () -> new com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModelProvider(contextProvider, userSessionManagerProvider,
                accountManagerProvider, appConfigurationProvider, DialogChromeClient::new, this::createResourceProvider, siteCodeHolderProvider, languageCodeHolderProvider,
                analyticsTrackerProvider, paymentManagerProvider, sdkNavigatorProvider);
        responsibleGamingViewModelFactoryProvider = () -> new com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModelProvider(contextProvider,
                this::createRealityCheckManager,
                userSessionManagerProvider, analyticsProvider3);
        myAccountViewModelFactoryProvider = () -> new com.jaldavex.androidsportmodule.features.myaccount.MyAccountViewModel_Factory(contextProvider, userSessionManagerProvider,
                balanceManagerProvider, this::userBalanceInfoViewModel, accountManagerProvider, documentsManagerProvider, () -> dataLoaderProvider.get(), documentUploadOptionsProvider,
                bonusRepositoryProvider, userStatusRepositoryProvider, notificationManagerProvider, paymentManagerProvider, userMessageManagerProvider, analyticsProvider3,
                missionManagerProvider, meldaLioManagerProvider, this::getAppRegulation, accountStatusManagerProvider, this::createEventCountObservable);
        notificationWebViewModelFactoryProvider = () -> new com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel_Factory(contextProvider, userSessionManagerProvider,
                accountManagerProvider, appConfigurationProvider, DialogChromeClient::new, this::createResourceProvider, analyticsTrackerProvider, siteCodeHolderProvider,
                languageCodeHolderProvider, sportUrlBuilderProvider);
        limitsActivityViewModelFactoryProvider = () -> new com.jaldavex.limits.ui.LimitsActivityViewModelFactory(contextProvider,
                () -> app.rox.RoxProviderFactory.INSTANCE.createRoxProvider(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()), app.ui2.StyledTextFactory::new, dateFormatterProvider, app.format.HtmlUtils::new);
    }

    /**
     * The bet slip's view model factories (the overload's lines, each argument of the type its
     * factory's constructor takes, from the live providers).
     */
    private void initializeViewModelFactoriesSlip() {
        Provider<app.analytics.galsavex.BettingSlipAnalyticsTracker> bettingSlipAnalyticsTracker = DoubleCheck.of(() -> app.galsavex.di.TrackerModule.INSTANCE.createTrackers(contextProvider.get(), appsFlyerDataProvider.get(), zenvotoTrackerHelper(), buildModeProvider.get(), getEnvironmentInfo(), roxClientProvider.get()));
        Provider<app.ixriza.ReOfferCalculator> reOfferCalculator = () -> new app.ixriza.ReOfferCalculator(bettingSlipControllerProvider.get(), regulationBehaviorProvider.get());
        bettingSlipActivityViewModelFactoryProvider = com.jaldavex.galsavex.BettingSlipViewModelFactoryProvider.create(contextProvider, userManagerProvider, navigationLockManagerProvider, bettingSlipManagerProvider);
        reOfferViewModelFactoryProvider = com.jaldavex.galsavex.feature.ixriza.ReOfferViewModelFactoryProvider.create(contextProvider);
        betFasterViewModelFactoryProvider = com.jaldavex.galsavex.feature.betfaster.BetFasterViewModel_Factory.create(contextProvider, this::createDisplayResolver, betFasterTrackerProvider);
        bettingSlipSingleViewModelFactoryProvider = com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModelFactoryProvider.create(contextProvider, bettingSlipAnalyticsTracker, balanceManagerProvider, betsSettingsStoreProvider, bettingSlipManagerProvider, bettingSlipValidatorProvider, missionEligibilityManagerProvider, reOfferCalculator, app.ui2.StyledTextFactory::new, suggestedStakeStorageProvider,
                com.jaldavex.sdk.android.ui.locker.LockerFactory.getInstance(), userManagerProvider);
        balanceErrorDialogViewModelFactoryProvider = com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogViewModel_Factory.create(contextProvider, bettingSlipAnalyticsTracker);
        bettingSlipRecapViewModelFactoryProvider = com.jaldavex.galsavex.feature.recap.GalsaVexRecapViewModel_Factory.create(contextProvider, () -> app.sport.di.BettingModule.provideBetRecapClosed(placeBetRepositoryProvider.get()));
        bettingSlipSystemViewModelFactoryProvider = com.jaldavex.galsavex.feature.system.BettingSlipSystemViewModelFactoryProvider.create(bettingSlipAnalyticsTracker, contextProvider, balanceManagerProvider, bettingSlipManagerProvider, betsSettingsStoreProvider, bettingSlipValidatorProvider,
                com.jaldavex.sdk.android.ui.locker.LockerFactory.getInstance(), app.ui2.StyledTextFactory::new, suggestedStakeStorageProvider, com.jaldavex.galsavex.feature.system.BettingSlipSystemHelperProvider.create(bettingSlipValidatorProvider), userManagerProvider);
        bettingSlipMultipleViewModelFactoryProvider = com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleViewModel_Factory.create(contextProvider, bettingSlipManagerProvider, missionEligibilityManagerProvider, bettingSlipValidatorProvider, bettingSlipControllerProvider, regulationBehaviorProvider, balanceManagerProvider,
                com.jaldavex.sdk.android.ui.locker.LockerFactory.getInstance(), bettingSlipAnalyticsTracker, reOfferCalculator, betsSettingsStoreProvider, suggestedStakeStorageProvider, userManagerProvider);
        freebetInfoDialogViewModelFactoryProvider = com.jaldavex.galsavex.feature.dradalor.FreebetInfoDialogViewModel_Factory.create(contextProvider, bettingSlipAnalyticsTracker, betsSettingsStoreProvider);
        baseBettingSlipViewModelFactoryProvider = com.jaldavex.galsavex.feature.BaseBettingSlipViewModelFactoryFactory.create(contextProvider, bettingSlipAnalyticsTracker, balanceManagerProvider, bettingSlipManagerProvider, bettingSlipValidatorProvider, loggerProvider, missionManagerProvider, regulationBehaviorProvider, this::vibrationController, app.format.HtmlUtils::new);
    }

    /**
     * The offer screens' providers (the overload's lines, each argument of the type its factory's
     * constructor takes, from the live providers). The in-app message manager is bound later, in
     * initializeInAppMessages, so it is read at each call.
     */
    private void initializeProvidersOffer() {
        tutorialManagerProvider = DoubleCheck.of(() -> new app.onboarding4.FirstBetTutorialManager(new app.onboarding4.FirstBetTutorialPreferences(storageProvider.get()), placeBetRepositoryProvider.get(), regulationBehaviorProvider.get()));
        eventCardMapperProvider = () -> new app.match.card.EventCardMapper(dateFormatterProvider.get(), createResourceProvider(),
                com.jaldavex.scoreboard.ui.view.banner.BannerViewModelFactory.create(() -> new media.CompetitionImageSource(CdnUrlFactory.provideCdnUrl()), () -> createResourceProvider()).get(),
                com.jaldavex.scoreboard.ui.view.ScoreboardPresenterFactory.create(() -> createScoreboardPresenter(), () -> createResourceProvider(), () -> CdnUrlFactory.provideCdnUrl(), meldaLioManagerProvider).get());
        popularBetsRepositoryProvider = DoubleCheck.of(com.jaldavex.offer.ui.popular.PopularBetsRepositoryFactory.create(betsRepositoryProvider, loggerProvider, com.jaldavex.sdk.polling.PollingServiceFactory.getInstance(), () -> createResourceProvider()));
        popularBetsViewModelFactoryProvider = com.jaldavex.offer.ui.popular.PopularBetsViewModelCreator.create(popularBetsViewModelDelegateFactory = com.jaldavex.offer.ui.popular.PopularBetsViewModelFactory.create(() -> createResourceProvider(), contextProvider, popularBetsRepositoryProvider,
                () -> inAppMessageManagerProvider.get(), tutorialManagerProvider, missionManagerProvider, analyticsProvider3, missionTrackerProvider, bettingSlipCartProvider,
                () -> new app.onboarding4.MyBetsOnboardingViewModel(new app.onboarding4.MyBetsTooltipPreferences(storageProvider.get()), regulationFeatureGateProvider.get(), userSessionManagerProvider.get(), navigationLockManagerProvider.get()),
                app.reminder2.SessionManagerProvider.create(userSessionManagerProvider, userStatusRepositoryProvider, missionManagerProvider, () -> inAppMessageManagerProvider.get(), welcomeOfferBannerProviderProvider,
                        app.reminder2.SessionContextProvider.create(contextProvider, userStatusRepositoryProvider, () -> reminderPreferencesProvider.get(), featureFlagsProvider),
                        com.jaldavex.documents.manager.DocumentsViewerFactory.create(contextProvider, documentsManagerProvider, () -> reminderPreferencesProvider.get(), featureFlagsProvider,
                                () -> di2.MissionModule.INSTANCE.observeMissions(missionManagerProvider.get()),
                                () -> new com.jaldavex.documents.manager.DocumentReminderMapper(contextProvider.get(), featureFlagsProvider.get(), documentsManagerProvider.get(), new app.ui2.StyledTextFactory()),
                                app.ui2.StyledTextFactory::new)),
                eventCardMapperProvider, () -> getAppRegulation()));
        // The sport paginator, the competition API client and the competition manager, as the overload builds them.
        sportOfferPaginatorFactoryProvider = com.jaldavex.sdk.paging.PagingPresenterFactory.create((Provider) com.jaldavex.sdk.paging.PagingStateFactory.getInstance(), (Provider) com.jaldavex.sdk.paging.PagingRequestFactory.getInstance());
        competitionManagerProvider = DoubleCheck.of(com.jaldavex.androidsportmodule.domain.competition.CompetitionPagerFactory.create(competitionApiClientProvider = com.jaldavex.androidsportmodule.domain.competition.CompetitionRepositoryFactory.create(offerRetrofitProvider,
                apiConfigProvider), meldaLioManagerProvider, loggerProvider, () -> new com.jaldavex.sdk.paging.PeriodicPager.Factory<>()));
        allOfferSportViewModelFactoryProvider = com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory_Impl.create(com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory.create(contextProvider, () -> createResourceProvider(), sportOfferPaginatorFactoryProvider,
                competitionManagerProvider, analyticsProvider3, scroll.ScrollDataHolder::new, bettingSlipCartProvider, eventCardMapperProvider, app.quatador.SessionProviderFactory.create(() -> createResourceProvider())));
        competitionViewModelFactoryProvider = com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory_Impl.create(com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory.create(contextProvider,
                loggerProvider, analyticsProvider3, () -> new media.CompetitionImageSource(CdnUrlFactory.provideCdnUrl()), meldaLioManagerProvider, backToTopManagerProvider));
        competitionOutrightViewModelFactoryProvider = com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory_Impl.create(com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory.create(contextProvider,
                analyticsProvider3, competitionManagerProvider, bettingSlipCartProvider, com.jaldavex.offer.ui.competition.viewmodel.CompetitionStateFactory.getInstance(), () -> new app.markets.mapper.MarketsMapper(createResourceProvider())));
        eventFilterViewModelFactoryProvider = com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory_Impl.create(com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory.create(contextProvider, () -> createResourceProvider(), competitionManagerProvider,
                com.jaldavex.offer.ui.competition.CompetitionNavigatorFactory.getInstance(), com.jaldavex.offer.ui.competition.viewmodel.CompetitionStateFactory.getInstance(), bettingSlipCartProvider, eventCardMapperProvider,
                app.quatador.SessionProviderFactory.create(() -> createResourceProvider())));
        matchPagerViewModelFactoryProvider = com.jaldavex.offer.match.MatchPagerViewModelAssistedFactoryImpl.create(com.jaldavex.offer.match.MatchPagerViewModelFactory.create(contextProvider,
                this::createLegacyBettingSlipPromptPolicy,
                app.store.factory.StoreFactory.getInstance()));
        // The sports, search and all-bets APIs read the offer Retrofit with the API config, as the
        // competition API client does.
        sportsManagerProvider = DoubleCheck.of(com.jaldavex.androidsportmodule.domain.sports.SportsUseCaseFactory.create(sportsApiClientProvider = com.jaldavex.androidsportmodule.domain.sports.SportsRepositoryFactory.create(offerRetrofitProvider, apiConfigProvider),
                com.jaldavex.androidsportmodule.domain.sports.SportsConfigFactory.create(app.ui2.SystemWrapper::new)));
        countryFlagProviderProvider = () -> new CountryFlagProvider(contextProvider.get());
        Provider<app.sport.api.SearchRepository> searchRepository = () -> new app.sport.api.SearchRepository(offerRetrofitProvider.get(), apiConfigProvider.get(), new app.sport.api.SearchResultMapper(new app.quatador.CardEventMapper(createResourceProvider())));
        Provider<com.jaldavex.offer.ui.search.SearchResultsMapper> searchResultsMapper = () -> new com.jaldavex.offer.ui.search.SearchResultsMapper(eventCardMapperProvider.get(), countryFlagProviderProvider.get(), createResourceProvider());
        sportsListMapperProvider = () -> new SportsListMapper(createResourceProvider(), countryFlagProviderProvider.get());
        sportsViewModelFactoryProvider = com.jaldavex.offer.ui.sports.SportsViewModelCreator.create(com.jaldavex.offer.ui.sports.SportsViewModelFactory.create(contextProvider, sportsListMapperProvider, searchRepository, sportsManagerProvider, analyticsProvider3,
                searchTrackerProvider, searchResultsMapper, loggerProvider, () -> new com.jaldavex.sdk.paging.PeriodicPager.Factory<>(), bettingSlipCartProvider, meldaLioManagerProvider));
        sportDetailsViewModelProvider = com.jaldavex.offer.ui.sports.details.SportDetailsViewModelAssistedFactory.create(com.jaldavex.offer.ui.sports.details.SportDetailsViewModelFactory.create(contextProvider, sportsManagerProvider, analyticsProvider3,
                () -> new com.jaldavex.offer.ui.sports.SportViewStateMapper(createResourceProvider(), countryFlagProviderProvider.get()), searchRepository, searchTrackerProvider, searchResultsMapper, loggerProvider,
                () -> new com.jaldavex.sdk.paging.PeriodicPager.Factory<>(), bettingSlipCartProvider, meldaLioManagerProvider));
        allBetsFiltersManagerProvider = com.jaldavex.offer.ui.allbets.AllBetsSportsProvider.create(sportsManagerProvider);
        allBetsViewModelFactoryProvider = com.jaldavex.offer.ui.allbets.AllBetsViewModelAssistedFactoryImpl.create(com.jaldavex.offer.ui.allbets.AllBetsViewModelFactory.create(() -> createResourceProvider(), contextProvider,
                (Provider) com.jaldavex.sdk.paging.PagingPresenterFactory.create((Provider) com.jaldavex.sdk.paging.PagingStateFactory.getInstance(), (Provider) com.jaldavex.sdk.paging.PagingRequestFactory.getInstance()),
                bettingSlipCartProvider, analyticsProvider3, eventCardMapperProvider, welcomeOfferBannerProviderProvider,
                () -> new app.bets.AllBetsRepository(offerRetrofitProvider.get(), apiConfigProvider.get(), createResourceProvider()), allBetsFiltersManagerProvider, scroll.ScrollDataHolder::new));
        // The streaming event fetcher from the streaming module's methods (the configuration is the
        // one its config factory returns); the player takes the bound controller, the PiP view model
        // the unbound one, and the logged relay is the session's.
        streamingEventFetcherProvider = () -> new app.streaming.fetch.StreamingEventFetcher(new app.streaming.StreamingApiClient(streamingRetrofitProvider.get()), new app.streaming.IpApiClient(streamingRetrofitProvider.get()),
                new app.streaming.signing.ImgStreamingRepository(app.streaming.di.StreamingModule.createSignedUrlProvider(JaldavexRegModule.getStreamingConfig()),
                        new app.streaming.signing.ImgStreamingApiClient(app.streaming.di.StreamingModule.createStreamingApi(JaldavexRegModule.getStreamingConfig(),
                                app.streaming.di.StreamingModule.createHttpClient(java.util.Collections.emptySet(), contextProvider.get()), moshiProvider.get()))),
                app.streaming.di.StreamingModule.createStreamingJsonAdapter(moshiProvider.get()));
        streamingPresenterFactoryProvider = com.jaldavex.streaming.ui.StreamingPlayerFactoryImpl.create(com.jaldavex.streaming.ui.StreamingPlayer_Factory.create(
                app.streaming.di.StreamingViewFactory.create(contextProvider, streamingEventFetcherProvider, () -> new com.jaldavex.streaming.ui.StreamingServiceIntentFactory(contextProvider.get())),
                pictureInPictureManagerProvider, SdkVersion::new));
        pictureInPictureViewModelFactoryProvider = com.jaldavex.streaming.pip.PictureInPictureViewModelFactoryImpl.create(com.jaldavex.streaming.pip.PictureInPictureViewModel_Factory.create(contextProvider, pictureInPictureManagerProvider,
                app.streaming.di.PipStreamingViewFactory.create(contextProvider, streamingEventFetcherProvider, () -> new com.jaldavex.streaming.ui.StreamingServiceIntentFactory(contextProvider.get())),
                () -> userSessionManagerProvider.get().getLoggedRelay()));
    }

    /**
     * The account group's providers that the screens' injectors read (login, forgotten password,
     * withdrawal confirmation, winnings, documents' steps, thank-you, in-app update, reality check
     * dialog, web view, payment API), each from its factory's create over the live providers. The winnings and automatic withdrawal managers are
     * bound later (initializeSessionWatcher), so they are read on use.
     */
    private void initializeProvidersAccount() {
        Provider<com.jaldavex.login.forgotpassword.ForgotPasswordApi> forgotPasswordApi = com.jaldavex.login.forgotpassword.ForgotPasswordApiProvider.create(apiRetrofitProvider);
        Provider<app.forgotpassword.tracking.ForgotPasswordTracker> forgotPasswordTracker = () -> app.analytics3.AnalyticsTrackerFactory.createForgotPasswordTracker(contextProvider.get(), zenvotoTrackerHelper(), buildModeProvider.get(), getEnvironmentInfo(), appsFlyerDataProvider.get(), roxClientProvider.get(), firebaseAnalytics());
        loginViewModelFactoryProvider = com.jaldavex.login.LoginViewModelFactoryProvider.create(app.login.LoginViewModelFactory.create(contextProvider, () -> loginManagerProvider.get(),
                () -> fingerprintManagerProvider.get(), biometricAuthManagerProvider, () -> digestManagerProvider.get(), () -> regulationTokenManagerProvider.get(), loginGateProvider, () -> roxIdentifierProvider.get(),
                forgotPasswordTracker, () -> userStateTrackerProvider.get(), userStatusRepositoryProvider, balanceManagerProvider, deeplinkHolderProvider, app.ui2.StyledTextFactory::new, loggerProvider,
                meldaLioManagerProvider));
        forgotPasswordRequestViewModelFactoryProvider = com.jaldavex.login.forgotpassword.ForgotPasswordRequestViewModelFactoryProvider.create(
                com.jaldavex.login.forgotpassword.ForgotPasswordRequestViewModelFactory.create(contextProvider, forgotPasswordApi, forgotPasswordTracker));
        forgotPasswordConfirmViewModelFactoryProvider = com.jaldavex.login.forgotpassword.ForgotPasswordConfirmAssistedFactoryProvider.create(
                com.jaldavex.login.forgotpassword.ForgotPasswordConfirmViewModelFactory.create(contextProvider, forgotPasswordApi, forgotPasswordTracker));
        withdrawalConfirmationViewModelFactoryProvider = com.jaldavex.payment.ui.WithdrawalConfirmationViewModelAssistedFactory.create(
                com.jaldavex.payment.ui.WithdrawalConfirmationViewModelFactory.create(contextProvider, () -> automaticWithdrawalManagerProvider.get(), app.ui2.StyledTextFactory::new));
        winningsViewModelFactoryProvider = com.jaldavex.winnings.WinningsViewModelFactoryImpl.create(com.jaldavex.winnings.WinningsViewModelCreator.create(contextProvider,
                () -> winningsRepositoryProvider.get(), this::createRatingAppPreferences,
                analyticsProvider3, loggerProvider, imageShareHelperFactoryProvider, appBuildConstantsProvider, this::createMyBetsUiHelper, app.di.factories.ItemDecorationBuilder::new));
        identityConfirmationViewModelProvider = com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModelProviderFactory.create(
                com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModelFactory.create(contextProvider, documentUploaderProvider, documentsTrackerProvider, () -> documentUploadOptionsProvider.get()));
        thankYouViewModelFactoryProvider = reg.jaldavex.sport.features.register.ThankYouRegisterPresenterFactory.create(reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory.create(contextProvider));
        inAppUpdateViewModelProvider = com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModelFactoryImpl.create(com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModelCreator.create(contextProvider,
                () -> new app.update.download.DownloadManagerWrapper(contextProvider.get(), new app.update.download.DownloadFileManager(contextProvider.get())), updateManagerProvider,
                () -> new app.update.download.DownloadFileManager(contextProvider.get()), () -> app.setup.AppsFlyerProviderFactory.INSTANCE.createProvider(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get())));
        sessionManagerProvider = DoubleCheck.of(() -> new app.session2.SessionManager(app.rox2.RoxModule.INSTANCE.provideAnalyticsStorage(contextProvider.get())));
        currencyFormatterProvider = app.format.CurrencyFormatter::new;
        ibanFragmentViewModelFactoryProvider = com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentViewModelProvider.create(com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentViewModelBuilder.create(contextProvider,
                this::getEnvironmentInfo, this::getAppRegulation, documentsTrackerProvider,
                () -> new analytics.di.IbanRepository(new app.lorlator.IbanRepository(apiRetrofitProvider.get()), getAppRegulation(), new regulation.RegulationTokenManager())));
        // The reality check dialog's logout signal is the login manager's logout, as the module builds it.
        realityCheckDialogViewModelProvider = com.jaldavex.alrador.ui.RealityCheckDialogViewModelAssistedFactory.create(com.jaldavex.alrador.ui.RealityCheckDialogViewModelFactory.create(contextProvider,
                this::createRealityCheckManager,
                dateFormatterProvider, app.ui2.SystemWrapper::new, () -> app.analytics3.AppConfig.loginCompletable(accountManagerProvider.get())));
        // The web view's withdraw flip, the registry's one (as the payment manager reads it).
        featureFlipProvider = () -> meldaLioManagerProvider.get().getNewWithdrawFrontFeatureEnabledFeature();
        // The payment API client (the payment manager's too), over this session manager.
        paymentRepositoryProvider = DoubleCheck.of(() -> new com.jaldavex.androidusermodule.domain.user.payment.PaymentApiClient(apiRetrofitProvider.get(),
                paymentapi.PaymentApiModule_ProvideRetrofitFactory.create(okHttpClientProvider, PaymentBaseUrlFactory.create(), moshiProvider).get(),
                roxIdentifierProvider.get(), sessionManagerProvider.get()));
        // The web link repository and the register form store declare no member: one empty instance each.
        webLinkRepositoryProvider = DoubleCheck.of(() -> new weblinks.WebLinkRepository() { });
        registerFormStoreProvider = DoubleCheck.of(() -> new registerform.RegisterFormStore() { });
    }

    /**
     * The providers the casino, start-game, poker, tutorial and odds screens' injectors read, bound
     * from the overloads' lines with the live providers: the casino tracker and game repository,
     * the balance manager and the regulation behaviour stand for the overloads' casino analytics,
     * casino manager and regulation manager. The login completable's factory does not read its
     * auth manager provider.
     */
    private void initializeProvidersCasinoStart() {
        startGameViewModelFactoryProvider = com.jaldavex.casino.feature.startgame.StartGameViewModelProvider.create(com.jaldavex.casino.feature.startgame.StartGameViewModelBuilder.create(contextProvider, casinoTrackerProvider, casinoGameRepositoryProvider, balanceManagerProvider,
                loginmodule.LoginModule_ProvideLoginCompletableFactory.create(authManagerProvider), app.ui2.SystemWrapper::new));
        startGameDialogViewModelFactoryProvider = com.jaldavex.casino.feature.startgame.StartGameDialogViewModelProvider.create(com.jaldavex.casino.feature.startgame.StartGameDialogViewModelBuilder.create(contextProvider, casinoTrackerProvider, userstatus.LoggedInCheckFactory.create(userManagerProvider)));
        baseCasinoViewModelFactoryProvider = com.jaldavex.casino.feature.BaseCasinoViewModelFactoryImpl.create(app.casino2.CasinoViewModelFactory.create(contextProvider, casinoGameRepositoryProvider, () -> (regulation.LobbyFromRegulationFeature) regulationBehaviorProvider.get(),
                userstatus.LoggedInObservableFactory.create(userManagerProvider)));
        casinoViewModelProvider = baseCasinoViewModelFactoryProvider;
        pokerPreferencesProvider = () -> new poker.PokerPreferences(contextProvider.get());
        twistersRepositoryProvider = userStatusRepositoryProvider;
        missionsUiMapperProvider = () -> new com.jaldavex.mission.ui.MissionTimeframeFormatter(contextProvider.get());
        tutorialManagerProvider = DoubleCheck.of(() -> new app.onboarding4.FirstBetTutorialManager(new app.onboarding4.FirstBetTutorialPreferences(storageProvider.get()), placeBetRepositoryProvider.get(), regulationBehaviorProvider.get()));
        eventsProvider = () -> app.sport.di.BettingModule.INSTANCE.provideBettingSlipChange(legacyBettingSlipManagerProvider.get(), bettingSlipManagerProvider.get(), meldaLioManagerProvider.get());
    }

    /**
     * The legacy bet slip's fragments, presenters and views: the slip manager, the error reporter and
     * the slip tracker they read are the ones the live code already holds for the same types.
     */
    private void initializeProvidersLegacySlip() {
        betSelectionManagerProvider = legacyBettingSlipManagerProvider;
        userSettingsProvider = loggerProvider;
        trackerProvider = analyticsProvider3;
    }

    /**
     * The view model suppliers of the screens whose view models' constructors take only what stands
     * bound (each call builds a new view model, as the parts' own factories do).
     */
    private void initializeViewModelFactories() {
        casinoTrackerProvider = DoubleCheck.of(() -> injection.RoxModule.INSTANCE.provideRox(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        betFasterTrackerProvider = DoubleCheck.of(() -> sport.di.RoxModule.INSTANCE.provideRoxConfig(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        contentCenterAnalyticsProvider = DoubleCheck.of(() -> app.providers.DependencyProviderModule.INSTANCE.provideContentCenterAnalytics(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        contentCenterRepositoryProvider = DoubleCheck.of(() -> new app.contentcenter2.ContentCenterRepository(apiRetrofitProvider.get()));
        casinoGameRepositoryProvider = DoubleCheck.of(() -> new app.casino.CasinoGameRepository(
                new app.casino.CasinoApiClient(casinoRetrofitProvider.get(), globalRetrofitProvider.get(), userSessionManagerProvider.get()),
                () -> userSessionManagerProvider.get().isLoggedIn()));
        personalInformationApiProvider = DoubleCheck.of(() -> apiRetrofitProvider.get().create(personalinfo.PersonalInformationApi.class));
        personalInformationManagerProvider = DoubleCheck.of(() -> new personalinfo.PersonalInformationManager(personalInformationApiProvider.get()));
        updateContainerViewModelProvider = () -> () -> new com.jaldavex.update.ui.UpdateContainerActivityViewModel(contextProvider.get());
        updateContainerActivityViewModelFactoryProvider = updateContainerViewModelProvider;
        personalInformationViewModelFactoryProvider = () -> () -> new com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel(contextProvider.get(),
                dateFormatterProvider.get(), new app.ui2.StyledTextFactory(), personalInformationManagerProvider.get(), userSessionManagerProvider.get());
        addressModificationViewModelFactoryProvider = () -> () -> new com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel(contextProvider.get(),
                personalInformationManagerProvider.get(), analyticsManagerProvider.get());
        personalInformationAddressViewModelFactoryProvider = () -> () -> new com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel(contextProvider.get());
        gameSearchViewModelFactoryProvider = () -> () -> new com.jaldavex.casino.feature.search.GameSearchViewModel(contextProvider.get(), casinoGameRepositoryProvider.get(), casinoTrackerProvider.get());
        lobbyViewModelProvider = () -> () -> new com.jaldavex.casino.feature.lobby.LobbyViewModel(contextProvider.get(), casinoGameRepositoryProvider.get(), casinoTrackerProvider.get(), createBettingSlipObservable());
        settingsViewModelFactoryProvider = () -> () -> new com.jaldavex.settings.ui.SettingsViewModel(contextProvider.get(), createDisplayResolver(), loggerProvider.get(), betFasterTrackerProvider.get());
        onboardingViewModelFactoryProvider = () -> () -> new com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel(contextProvider.get(), missionsManagerProvider.get(), loggerProvider.get(),
                new app.ui2.SystemWrapper(), missionTrackerProvider.get());
        onboardingPopinViewModelFactoryProvider = () -> () -> new com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinViewModel(contextProvider.get(), navigationProvider2.get(),
                missionPreferencesProvider.get(), missionTrackerProvider.get());
        tncViewModelFactoryProvider = () -> () -> new com.jaldavex.mission.ui.tnc.MissionTncViewModel(contextProvider.get(), missionsManagerProvider.get(), missionTrackerProvider.get());
        // The consent pop-in's and privacy centre's CTA events go to Rox through the filter that the network module builds them with.
        cnilAnalyticsTrackerProvider = DoubleCheck.of(() -> app.di.NetworkModule.createAppsFlyerTracker(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        rgpdPrivacyCenterViewModelFactoryProvider = () -> (savedStateHandle) -> new com.jaldavex.rgpd.ui.RgpdPrivacyCenterViewModel(contextProvider.get(), createConsentManager(),
                cnilAnalyticsTrackerProvider.get(), savedStateHandle);
        missionsViewModelFactoryProvider = com.jaldavex.mission.ui.MissionsViewModelProvider.provide(missionsViewModelProvider = com.jaldavex.mission.ui.MissionsViewModelFactory.create(
                contextProvider, missionManagerProvider, missionProgressTrackerProvider, missionTrackerProvider, userSessionManagerProvider, balanceManagerProvider,
                app.ui2.SystemWrapper::new, newMissionTrackerProvider, missionPreferencesProvider,
                navigationControllerProvider, () -> new com.jaldavex.mission.ui.MissionTimeframeFormatter(contextProvider.get())));
        registerManagerProvider = DoubleCheck.of(this::createRegisterUseCase);
        restrictionCheckerProvider = DoubleCheck.of(() -> new legal.RestrictionChecker(new legal.LegalApiClient(apiRetrofitProvider.get()), userRegulationBehaviorProvider.get()));
        sportUrlBuilderProvider = DoubleCheck.of(() -> new app.factory.SportUrlBuilder(MobileUrlFactory.provideMobileUrl()));
        addressModificationActivityViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel(contextProvider.get(), personalInformationManagerProvider.get(), handle);
        documentsActivityViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.documents.ui.flow.DocumentsActivityViewModel(contextProvider.get(), handle);
        htmlFullscreenViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel(contextProvider.get(), handle, inAppMessageManagerProvider.get());
        selectionDetailsViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel(contextProvider.get(), handle, casinoTrackerProvider.get());
        serverStateViewModelFactoryProvider = () -> () -> new com.jaldavex.server_state.ui.ServerStateViewModel(contextProvider.get(), createServerStateChecker());
        previewPictureViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModel(contextProvider.get(), handle, app.camera.PreviewPictureModule.INSTANCE.provideTrackerSet(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
        addressModificationActivityFactoryProvider = () -> (handle) -> new com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel(contextProvider.get(), personalInformationManagerProvider.get(), handle);
        recapPopupViewModelProvider = () -> (handle) -> new com.jaldavex.casino.feature.recap.RecapPopupViewModel(contextProvider.get(), dateFormatterProvider.get(), handle, casinoTrackerProvider.get());
        masterMissionViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.mission.ui.mastermission.MasterMissionViewModel(contextProvider.get(), handle, missionsManagerProvider.get(), missionProgressManagerProvider.get(), missionTrackerProvider.get(), balanceManagerProvider.get());
        ibanViewModelFactory = () -> (handle) -> new com.jaldavex.register.ui.iban.RegisterIbanViewModel(contextProvider.get(), registrationAnalyticsProvider.get(), getAppRegulation(), getEnvironmentInfo(), registerManagerProvider.get(), handle);
        rulesViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.mission.ui.rules.MissionRulesViewModel(contextProvider.get(), handle, missionsManagerProvider.get(), missionsUiMapperProvider.get());
        uploadConfirmationViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel(contextProvider.get(), userManagerProvider.get(), documentsTrackerProvider.get(), documentsManagerProvider.get(), handle);
        pendingRoundViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.casino.feature.pendinground.PendingRoundViewModel(contextProvider.get(), handle, casinoTrackerProvider.get(), casinoGameRepositoryProvider.get());
        regulationViewModelFactoryProvider = () -> (handle) -> new com.jaldavex.register.ui.RegulationViewModel(contextProvider.get(), registrationAnalyticsProvider.get(), handle);
        contentCenterViewModelFactoryProvider = () -> () -> new com.jaldavex.content_center.ui.ContentCenterViewModel(contextProvider.get(),
                new app.contentcenter.ArticleListRepository(contentCenterRepositoryProvider.get()), eventTrackerProvider.get(), contentCenterAnalyticsProvider.get());
    }

    // Injectors the public inject methods call, written from the screens' own injector classes.
    private OutAppUpdateDialogFragment injectOutAppUpdateDialogFragmentMembers(OutAppUpdateDialogFragment instance) {
        com.jaldavex.update.ui.OutAppUpdateDialogFragmentInjector.injectViewModelFactory(instance,
                handle -> new com.jaldavex.update.ui.OutAppUpdateDialogFragmentViewModel(contextProvider.get(), handle, updateManagerProvider.get()));
        com.jaldavex.update.ui.OutAppUpdateDialogFragmentInjector.injectContainerFactory(instance, updateContainerViewModelProvider.get());
        return instance;
    }

    private PendingRoundDialogFragment injectPendingRoundDialogFragmentMembers(PendingRoundDialogFragment instance) {
        com.jaldavex.casino.feature.pendinground.PendingRoundDialogFragment_MembersInjector.injectFactory(instance, pendingRoundViewModelFactoryProvider.get());
        com.jaldavex.casino.feature.pendinground.PendingRoundDialogFragment_MembersInjector.injectTracker(instance, getCasinoNavigation());
        return instance;
    }

    private RegulationActivity injectRegulationActivityMembers(RegulationActivity instance) {
        com.jaldavex.register.ui.RegulationActivityInjector.injectFactory(instance, regulationViewModelFactoryProvider.get());
        return instance;
    }

    private RegisterUsernameFragment injectRegisterUsernameFragmentMembers(RegisterUsernameFragment instance) {
        com.jaldavex.register.ui.username.RegisterUsernameFragmentInjector.injectPresenter(instance, new com.jaldavex.register.ui.username.RegisterUsernameViewModel());
        return instance;
    }

    // Members the builders call that no piece held.
    private app.injection.RegulationFeatureGate getRegulationFeatureGate() {
        return regulationFeatureGateProvider.get();
    }

    private app.ui2.VibrationController vibrationController() {
        return new app.ui2.VibrationController(contextProvider.get());
    }

    private app.function.Function0<Boolean> getIsLoggedFunction() {
        return () -> userSessionManagerProvider.get().isLoggedIn();
    }

    private app.limits2.LimitsRepository limitsRepository() {
        return new app.limits2.LimitsRepository(new app.limits2.LimitsApiClient(apiRetrofitProvider.get()), userStatusRepositoryProvider.get());
    }

    private com.jaldavex.mission.ui.banners.safebets.SafeBetViewModel createSafeBetBannerViewModel() {
        return new com.jaldavex.mission.ui.banners.safebets.SafeBetViewModel(missionManagerProvider.get(), missionTrackerProvider.get());
    }

    private com.jaldavex.androidpokermodule.features.lobby.PokerTutorialViewModel createPokerTutorialViewModel() {
        return new com.jaldavex.androidpokermodule.features.lobby.PokerTutorialViewModel(analyticsManagerProvider.get(), new poker.PokerPreferences(contextProvider.get()));
    }

    private iban2.IbanFieldPresenter createIbanFieldPresenter() {
        return new iban2.IbanFieldPresenter(contextProvider.get(),
                new analytics.di.IbanRepository(new app.lorlator.IbanRepository(apiRetrofitProvider.get()), getAppRegulation(), regulationTokenManagerProvider.get()),
                userStatusRepositoryProvider.get(), getAppRegulation());
    }

    private com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemViewModel createLimitsItemView() {
        return new com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemViewModel(contextProvider.get(), app.rox.RoxProviderFactory.INSTANCE.createRoxProvider(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()));
    }

    private com.jaldavex.limits.ui.sport.limitsview.LimitsViewModel createLimitsView() {
        return new com.jaldavex.limits.ui.sport.limitsview.LimitsViewModel(contextProvider.get(), limitsRepository(), app.rox.RoxProviderFactory.INSTANCE.createRoxProvider(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()),
                userSessionManagerProvider.get(), userStatusRepositoryProvider.get(), dateFormatterProvider.get());
    }

    private com.jaldavex.androidsportmodule.domain.mission.claim.MissionClaim claimHandler() {
        return new com.jaldavex.androidsportmodule.domain.mission.claim.MissionClaim(missionManagerProvider.get(), missionTrackerProvider.get());
    }

    private app.register.godfather.RegisterGodfatherPresenter godfatherViewModel() {
        return new app.register.godfather.RegisterGodfatherPresenter(meldaLioManagerProvider.get(), getAppRegulation());
    }

    private com.jaldavex.sport.ui.widget.CartViewModel cartButtonViewModel() {
        return new com.jaldavex.sport.ui.widget.CartViewModel(betsSettingsStoreProvider.get());
    }

    private app.register.navigation2.RegisterOptinPresenter registerOptinPresenter() {
        return new app.register.navigation2.RegisterOptinPresenter(regulationTokenManagerProvider.get());
    }

    private reg.jaldavex.sport.features.splash.errors.NoNetworkActivity injectNoNetworkActivity(reg.jaldavex.sport.features.splash.errors.NoNetworkActivity activity) {
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectViewModel(activity, createSplashHelper());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectUpdateViewModelFactory(activity, updateContainerActivityViewModelFactoryProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectNavigator(activity, appNavigatorProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserverProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectExceptionLogger(activity, loggerProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectUserManager(activity, userSessionManagerProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectConfiguration(activity, appModule2.getConfiguration());
        return activity;
    }

    private com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity injectAccountStatusActivity(com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity instance) {
        injectPublicWebPageActivity2(instance);
        com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivityInjector.injectPresenter(instance, accountStatusViewModel());
        return instance;
    }

    private com.jaldavex.documents.ui.identity.DocumentsIdentityActivity injectDocumentsIdentityActivity(com.jaldavex.documents.ui.identity.DocumentsIdentityActivity instance) {
        instance.analyticsManager = documentsTrackerProvider.get();
        // The members of DocumentPictureActivity, as the documents home gets them.
        app.documents.picture.ScreenFieldInjector.setActionHandler(instance, navigatorProvider.get());
        app.documents.picture.ScreenFieldInjector.setPresenter(instance, documentUploadViewModel());
        app.documents.picture.ScreenFieldInjector.setAmountFormatter(instance, new regulation.RegulationTokenManager());
        app.documents.picture.ScreenFieldInjector.setSessionTimer(instance, loggerProvider.get());
        app.documents.picture.ScreenFieldInjector.setRepository(instance, documentUploadOptionsProvider.get());
        return instance;
    }

    private com.jaldavex.documents.ui.flow.DocumentsActivity injectDocumentsActivityMembers(com.jaldavex.documents.ui.flow.DocumentsActivity instance) {
        com.jaldavex.documents.ui.flow.DocumentsActivityMembersInjector.injectAddressModificationFactory(instance, addressModificationActivityViewModelFactoryProvider.get());
        com.jaldavex.documents.ui.flow.DocumentsActivityMembersInjector.injectViewModelFactory(instance, documentsActivityViewModelFactoryProvider.get());
        return instance;
    }

    private com.jaldavex.reminder.ReminderView injectReminderViewMembers(com.jaldavex.reminder.ReminderView instance) {
        instance.viewModel = new reminder.ReminderTracker(new app.rox.provider.RoxProviderModule().createRoxConfig(contextProvider.get(), appsFlyerDataProvider.get(), roxClientProvider.get()), new reminder.ReminderPreferences(storageProvider.get()));
        return instance;
    }

    /** The slip's tabs (SportInjector): its injector is BettingSlipStateInjector. */
    @Override
    public void inject(com.jaldavex.androidsportmodule.features.galsavex.BettingSlipTabsFragment fragment) {
        injectBettingSlipFragmentMembers(fragment);
    }

    // The Rox client and what the application reads at its start.
    private Provider<com.jaldavex.rox.IdentityStore> identityStoreProvider;
    private Provider<app.identification.RoxIdentifierProvider> roxIdentifierProvider;
    private Provider<rox.events.AppsFlyerDataProvider> appsFlyerDataProvider;
    private Provider<app.address.FraudBlackboxProvider> fraudBlackboxProvider;
    private Provider<analytics3.RoxTracker> roxTrackerProvider2;
    /** Server errors seen by the HTTP client: they ask for a server state check. */
    private final app.health.interceptor.ServerErrorInterceptor serverErrorInterceptor = new app.health.interceptor.ServerErrorInterceptor();

    /**
     * The Rox client (identity, tracker, push, A/B tests, event batches) over the Rox module's
     * storages and its own HTTP client; the device id read from the identity store.
     */
    private void initializeRox(JaldavexRegModule appModule) {
        app.rox2.RoxModule rox = app.rox2.RoxModule.INSTANCE;
        identityStoreProvider = DoubleCheck.of(() -> new com.jaldavex.rox.IdentityStore(contextProvider.get(),
                rox.provideAnalyticsStorage(contextProvider.get()), rox.provideAbTestStorage(contextProvider.get()), rox.providePushStorage(contextProvider.get()),
                rox.provideRoxStorage(contextProvider.get()), rox.provideRoxAbTestStorage(contextProvider.get()), rox.provideRoxPushStorage(contextProvider.get())));
        roxIdentifierProvider = DoubleCheck.of(() -> new app.identification.RoxIdentifierProvider(identityStoreProvider.get()));
        lazyTokenProvider = StringProviderFactory.create(roxIdentifierProvider);
        appsFlyerDataProvider = DoubleCheck.of(rox.events.AppsFlyerDataProvider::new);
        fraudBlackboxProvider = DoubleCheck.of(() -> new app.address.FraudBlackboxProvider(contextProvider.get(), loggerProvider.get()));
        roxConfigProvider = DoubleCheck.of(() -> appModule.createAppConfig(getAppRegulation(), appBuildConstantsProvider.get(),
                appModule.createRoxBuildConfig(), loginStateStoreProvider.get()));
        Provider<okhttp3.OkHttpClient> roxHttpClient = DoubleCheck.of(() -> rox.provideOkHttpClient(
                new com.facebook.flipper.plugins.network.NetworkFlipperPlugin()));
        roxTrackerProvider2 = DoubleCheck.of(() -> new analytics3.RoxTracker(identityStoreProvider.get(), contextProvider.get(),
                new analytics4.EventBatcher(new com.jaldavex.rox.network.RoxAnalyticsApiClient(rox.provideGson(), roxHttpClient.get(),
                        roxConfigProvider.get().getAnalyticsBaseUrl()), new analytics4.BatchScheduler.SchedulerProvider()),
                roxConfigProvider.get(), new app.session2.SessionManager(rox.provideAnalyticsStorage(contextProvider.get())),
                rox.provideAnalyticsStorage(contextProvider.get())));
        roxClientProvider = DoubleCheck.of(() -> new com.jaldavex.rox.SdkFacade(
                new com.jaldavex.rox.push.PushManager(contextProvider.get(), new com.jaldavex.rox.network.RoxPushApiClient(rox.provideGson(),
                        roxHttpClient.get(), roxConfigProvider.get().getPushBaseUrl()), roxTrackerProvider2.get(), identityStoreProvider.get(),
                        roxConfigProvider.get(), rox.providePushStorage(contextProvider.get()), rox.provideRoxPushStorage(contextProvider.get())),
                roxTrackerProvider2.get(),
                new com.jaldavex.rox.abtest.RoxAbTestManager(new com.jaldavex.rox.network.RoxAbTestApiClient(rox.provideGson(),
                        roxHttpClient.get(), roxConfigProvider.get().getAbTestBaseUrl()), identityStoreProvider.get()),
                new analytics4.EventBatcher(new com.jaldavex.rox.network.RoxAnalyticsApiClient(rox.provideGson(), roxHttpClient.get(),
                        roxConfigProvider.get().getAnalyticsBaseUrl()), new analytics4.BatchScheduler.SchedulerProvider())));
        sdkFacadeProvider = roxClientProvider;
        registerApiClientProvider = DoubleCheck.of(() -> new RegisterApiClient(apiRetrofitProvider.get(), roxIdentifierProvider.get()));
        serverStateRepositoryProvider = DoubleCheck.of(() -> app.serverstate2.ServiceProvider.newInstance(
                app.health.di.HealthModule.provideHealthRetrofit(okHttpClientProvider.get(), ApiUrls.getHealthUrl(), moshiProvider.get()),
                languageCodeHolderProvider.get(), JaldavexRegModule.getBrandInfo()));
    }

    /** The Rox client first: every other call on it throws until it is initialized. */
    @Override
    public void initialize() {
        // No listener in the tree waits for the tracker's session starts.
        roxClientProvider.get().initialize(() -> { });
    }

    @Override
    public kotlin.Lazy<String> getMissionSettings() {
        return lazyTokenProvider.get();
    }

    @Override
    public SessionTracker getSessionTracker() {
        return new SessionTracker(sessionWatcherProvider);
    }

    /** No optional service stands in the tree for an environment to enable. */
    @Override
    public void startService() {
    }

    /** The app's plugin in the debug toolbox: started there, it opens the admin screen. */
    @Override
    public toolbox.ToolboxPlugin getToolboxPlugin() {
        return new toolbox.ToolboxPlugin() {
            @Override
            public void start(android.content.Context context) {
                sportNavigatorProvider.get().openAdmin(context);
            }
        };
    }

    @Override
    public AppsFlyerStartupTask getAppsFlyerStartupTask() {
        return new AppsFlyerStartupTask(roxIdentifierProvider.get());
    }

    @Override
    public ContextConfigHolder getContextConfig() {
        return contextModule;
    }

    @Override
    public app.datadog.DatadogConfig getDatadogConfig() {
        return ThemeFactory.provideTheme();
    }

    /** Nothing in the tree tracks through this type: a tracker with nothing to track. */
    @Override
    public events.EventTracker getEventTracker() {
        return new events.EventTracker() { };
    }

    // Builders the members call under other names than the ones written.
    private reg.jaldavex.sport.navigation.LegalNavigationAdapter createRegulationComponent() {
        return createLegalNavigationAdapter();
    }

    private MainWebViewJsInterface getJsInterface() {
        return createWebViewJsInterface();
    }

    /** The top loyal spender's view model, with the screen's saved state. */
    private com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel.Factory topLoyalSpenderViewModelFactory() {
        com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel_Factory factory = com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel_Factory.create(
                contextProvider, inAppMessageManagerProvider, missionManagerProvider, missionTrackerProvider);
        return new com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel.Factory() {
            @Override
            public com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel create(androidx.lifecycle.SavedStateHandle handle) {
                return factory.create(handle);
            }
        };
    }

    /** The build's regulation behaviours; the regulation behaviour (OddsCalculator) is also the login gate. */
    private void initializeRegulation() {
        regulationBehaviorProvider = DoubleCheck.of(() -> new OddsCalculator(getAppRegulation()));
        userRegulationBehaviorProvider = DoubleCheck.of(() -> new regulation.UserRegulationBehaviorImpl(getAppRegulation()));
        loginGateProvider = DoubleCheck.of(() -> (OddsCalculator) regulationBehaviorProvider.get());
        documentUploadOptionsProvider = DoubleCheck.of(() -> (OddsCalculator) regulationBehaviorProvider.get());
        featureFlagsProvider = DoubleCheck.of(() -> new featureflags.FeatureFlags(appConfigurationProvider.get()));
    }

    private Provider<network.AuthTokenInterceptor> authTokenInterceptorProvider;
    private Provider<regulation.RegulationTokenManager> regulationTokenManagerProvider;
    private Provider<app.user.di.FingerprintManager> fingerprintManagerProvider;
    private Provider<user.status.UserStateTracker> userStateTrackerProvider;
    private Provider<reminder.ReminderPreferences> reminderPreferencesProvider;
    private Provider<com.jaldavex.payment.AutomaticWithdrawalManager> automaticWithdrawalManagerProvider;
    private Provider<app.onboarding.WithdrawalValidationMachine> withdrawalValidationMachineProvider;
    private Provider<app.onboarding.OnboardingEventLockState> onboardingEventLockStateProvider;
    private Provider<app.onboarding.MissionEventLockState> missionEventLockStateProvider;
    private Provider<app.onboarding.DefaultLoggedOutStateMachine> defaultLoggedOutStateMachineProvider;
    private Provider<reg.jaldavex.sport.application.onboarding.OnboardingStateMachine> onboardingStateMachineProvider;

    /**
     * The session watcher: the login state machine's configuration (SessionStateFactory) and the
     * onboarding state machine (OnboardingFactory) over their states. Called last, since the two
     * factories take the other initializers' providers as they stand when it runs. The auth
     * interceptor is the HTTP client's own, so that the login states set the tokens it sends.
     */
    private void initializeSessionWatcher(JaldavexRegModule appModule) {
        crashlyticsProvider = CrashlyticsFactory.create(appModule);
        regulationTokenManagerProvider = DoubleCheck.of(regulation.RegulationTokenManager::new);
        fingerprintManagerProvider = DoubleCheck.of(app.user.di.UserSessionFactory.create(userPreferencesProvider, loginPreferencesProvider, loginGateProvider,
                fingerprintPreferencesProvider, biometricAuthManagerProvider, userSessionManagerProvider));
        userStateTrackerProvider = DoubleCheck.of(() -> new user.status.UserStateTracker(userSessionManagerProvider.get()));
        reminderPreferencesProvider = DoubleCheck.of(() -> new reminder.ReminderPreferences(storageProvider.get()));
        automaticWithdrawalManagerProvider = DoubleCheck.of(com.jaldavex.payment.PaymentServiceFactory.create(com.jaldavex.payment.PaymentApiFactory.create(apiRetrofitProvider),
                loggerProvider, LocaleConfigFactory.create(appModule), meldaLioManagerProvider));
        loginStateMachineConfigProvider = DoubleCheck.of(reg.jaldavex.sport.core.states.SessionStateFactory.create(loginManagerProvider, authTokenInterceptorProvider,
                balanceManagerProvider, userStatusRepositoryProvider, userSessionManagerProvider, digestManagerProvider, regulationTokenManagerProvider,
                registerManagerProvider, fingerprintManagerProvider, userStateTrackerProvider, deeplinkHolderProvider, meldaLioManagerProvider, analyticsProvider3,
                legacyBettingSlipManagerProvider, documentsManagerProvider, reminderPreferencesProvider, loginStateStoreProvider, loggerProvider, crashlyticsProvider,
                personalInformationManagerProvider, siteCodeHolderProvider, languageCodeHolderProvider, countryCodeHolderProvider, automaticWithdrawalManagerProvider));
        winningsApiClientProvider = com.jaldavex.winnings.WinningsPresenterFactory.create(apiRetrofitProvider);
        winningsRepositoryProvider = DoubleCheck.of(com.jaldavex.winnings.WinningsRepositoryFactory.create(winningsApiClientProvider));
        eventLockProvider = DoubleCheck.of(NavigationFactory.getInstance());
        appForegroundStateMachineProvider = () -> new AppForegroundStateMachine(appLifecycleObserverProvider.get());
        loggedInStateMachineProvider = () -> new LoggedInStateMachine(userSessionManagerProvider.get(), appLifecycleObserverProvider.get());
        winningsStateMachineProvider = () -> new WinningsStateMachine(winningsRepositoryProvider.get(), appLifecycleObserverProvider.get(), userSessionManagerProvider.get());
        winningsValidationMachineProvider = () -> new WinningsValidationMachine(winningsRepositoryProvider.get(), userSessionManagerProvider.get());
        withdrawalStateMachineProvider = () -> new WithdrawalStateMachine(automaticWithdrawalManagerProvider.get(), userSessionManagerProvider.get(), appLifecycleObserverProvider.get());
        withdrawalValidationMachineProvider = () -> new app.onboarding.WithdrawalValidationMachine(automaticWithdrawalManagerProvider.get(), userSessionManagerProvider.get());
        onboardingEventLockStateProvider = () -> new app.onboarding.OnboardingEventLockState(appLifecycleObserverProvider.get(), userSessionManagerProvider.get(), eventLockProvider.get());
        missionEventLockStateProvider = () -> new app.onboarding.MissionEventLockState(appLifecycleObserverProvider.get(), userSessionManagerProvider.get(), eventLockProvider.get());
        defaultLoggedOutStateMachineProvider = () -> new app.onboarding.DefaultLoggedOutStateMachine(userSessionManagerProvider.get(), appLifecycleObserverProvider.get());
        onboardingStateMachineProvider = reg.jaldavex.sport.application.onboarding.OnboardingFactory.create(appForegroundStateMachineProvider, loggedInStateMachineProvider,
                winningsStateMachineProvider, winningsValidationMachineProvider, withdrawalStateMachineProvider, withdrawalValidationMachineProvider,
                onboardingEventLockStateProvider, missionEventLockStateProvider, defaultLoggedOutStateMachineProvider);
        sessionWatcherProvider = DoubleCheck.of(() -> new app.onboarding2.SessionWatcher(userSessionManagerProvider.get(), loginStateMachineConfigProvider.get(),
                onboardingStateMachineProvider.get()));
    }

    /**
     * The objects of the component's getters that no other initializer binds. The event dispatcher,
     * the deferred component's builder and the analytics are interfaces with no member (nothing
     * calls those getters): one plain instance each. The AppsFlyers opt-out manager syncs the device's
     * opt-out entry with the consents; its service address stands nowhere, so its client takes the
     * global API's Retrofit.
     */
    private void initializeProvidersGetters() {
        eventDispatcherProvider = DoubleCheck.of(() -> new events.EventDispatcher() { });
        deferredBuilderProvider = DoubleCheck.of(() -> new deferred.DeferredComponent.Builder() { });
        analyticsProvider = DoubleCheck.of(() -> new analytics.Analytics() { });
        appsFlyersOptOutClientProvider = DoubleCheck.of(app.privacy.PrivacyApiProvider.create(globalRetrofitProvider));
        appsFlyersOptOutManagerProvider = DoubleCheck.of(() -> new app.optout.AppsFlyersOptOutManager(ContextStringFactory.provideStringStream(appModule, contextProvider.get()),
                appBuildConstantsProvider.get().getPackageName(), appsFlyersOptOutClientProvider.get(), roxClientProvider.get(), createConsentManager()));
    }

    // Private injectors the public inject methods call and no piece held (from the screens' injectors).
    private com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2 injectBalanceErrorComponent(
            com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2 instance) {
        com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorInjector.setNavigator(instance, appNavigatorProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorInjector.setEventsSource(instance, balanceErrorViewModel());
        return instance;
    }

    private com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterFragment injectBetFasterFragmentMembers(
            com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterFragment instance) {
        com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterInjector.setPresenter(instance, betFasterViewModel());
        return instance;
    }

    private app.match.preferences.MatchPreferencesFragment injectMatchPreferencesFragmentMembers(app.match.preferences.MatchPreferencesFragment instance) {
        app.match.preferences.ResultInjector.inject(instance, new app.onboarding3.SwipeOnboardingStore(storageProvider.get()));
        return instance;
    }

    private com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferDialog injectReOfferDialogMembers(
            com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferDialog instance) {
        com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferMembersInjector.injectBettingSlip(instance, createBettingSlipBonusCalculator());
        return instance;
    }

    private com.jaldavex.androidpokermodule.features.twisters.TwisterView injectTwisterViewMembers(com.jaldavex.androidpokermodule.features.twisters.TwisterView instance) {
        com.jaldavex.androidpokermodule.features.twisters.TwistersFragment_MembersInjector.injectStore(instance, twistersViewModel());
        return instance;
    }

    private com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBoostFooterViewHolder injectMultipleBetComponent(
            com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBoostFooterViewHolder instance) {
        com.jaldavex.androidsportmodule.features.galsavex.multiple.ViewModelFieldBinder.setSubscription(instance,
                new com.jaldavex.androidsportmodule.features.galsavex.multiple.BoostTextHelper());
        return instance;
    }

    private com.jaldavex.sdk.widget.passwordfield.PasswordFieldView injectPasswordFieldViewMembers(com.jaldavex.sdk.widget.passwordfield.PasswordFieldView instance) {
        com.jaldavex.sdk.widget.passwordfield.PasswordFieldMembersInjector.injectPasswordPolicy(instance,
                new com.jaldavex.sdk.widget.passwordfield.PasswordFieldViewModel.ViewModelFactory());
        return instance;
    }

    /** The slips' ixriza odds: the bonus calculator under the regulation's rules. */
    private com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferCalculator createReOfferViewModel() {
        return new com.jaldavex.androidsportmodule.features.galsavex.ixriza.ReOfferCalculator(createBettingSlipBonusCalculator(), regulationBehaviorProvider.get());
    }

    /** Whether a selection is in the slip: the new slip's when its front is on, else the legacy one's. */
    private filter.LongFilter getLongFilter() {
        return app.sport.di.BettingModule.INSTANCE.provideLegacyBettingSlipSelectionChecker(legacyBettingSlipManagerProvider.get(), bettingSlipManagerProvider.get(), meldaLioManagerProvider.get());
    }

    /** The streaming services' player, over the streaming module's HTTP client (the cookie jar the player clears). */
    private app.player.PlayerController createPlayerController() {
        return new app.player.PlayerController(contextProvider.get(), apiConstantsProvider.get(), createHttpClient());
    }

    private app.player.PlayerController createDeviceId() {
        return createPlayerController();
    }

    /** The streaming client's network interceptors: Flipper's. */
    private Interceptor getInterceptor() {
        return NetworkModule.INSTANCE.provideFlipperInterceptor(NetworkModule.provideFlipperPlugin());
    }

    private app.register.gender.RegisterGenderViewModel registerGenderViewModel() {
        return new app.register.gender.RegisterGenderViewModel(statusFlagsProvider.get(), getWelcomeOfferBannerProvider(), meldaLioManagerProvider.get(),
                createResourceProvider(), new app.ui2.StyledTextFactory());
    }

    private app.navigation2.RegisterPasswordViewModel registerPasswordViewModel() {
        return new app.navigation2.RegisterPasswordViewModel(createResourceProvider());
    }

    // The register screens' view models.
    private app.textfield.TextFieldViewModel.Factory createTextFieldViewModelFactory() {
        return new app.textfield.TextFieldViewModel.Factory(createResourceProvider());
    }

    private app.register.inject.NameFieldViewModel.Factory createFirstnameFieldViewModelFactory() {
        return new app.register.inject.NameFieldViewModel.Factory(createResourceProvider(), statusFlagsProvider.get());
    }

    private app.register.inject.FirstnameStepViewModel createRegistrationInjectorDeps() {
        return new app.register.inject.FirstnameStepViewModel(statusFlagsProvider.get(), createResourceProvider());
    }

    /** The register form, on the app's one register use case (the login follows its result); the device's fraud blackbox goes with the registration. */
    private com.jaldavex.register.RegisterFormViewModel getRegisterFormViewModel() {
        return new com.jaldavex.register.RegisterFormViewModel(registerManagerProvider.get(), registrationAnalytics(), getEnvironmentInfo(), getAppRegulation(),
                registerStepsStorageProvider.get(), registerApiClientProvider.get(), createResourceProvider(), fraudBlackboxProvider.get().fetchBlackbox(),
                languageCodeHolderProvider.get().getLanguageCode());
    }

    /** The responsible-gaming dialog opens its pages through the app navigator. */
    private reg.jaldavex.sport.navigation.JaldavexNavigatorAdapter getRealityCheckNavigation() {
        return new reg.jaldavex.sport.navigation.JaldavexNavigatorAdapter(appNavigatorProvider.get());
    }

    // The four activity lifecycle callbacks of the application's set (one per module that gives one).
    private Application.ActivityLifecycleCallbacks trackingLifecycleCallbacks() {
        return lifecycle.callbacks.LifecycleCallbacksProvider.INSTANCE.toActivityCallbacks(new app.alrador.RealityCheckLifecycleCallbacks(createRealityCheckManager()));
    }

    private rating.RatingAppPreferences ratingAppPreferences;

    /**
     * The store rating's preferences (the rating presenter, the main screen, the winnings screen read them):
     * one instance, since the session's won-bet flag that the winnings set and the main screen reads is kept in it.
     */
    private rating.RatingAppPreferences createRatingAppPreferences() {
        if (ratingAppPreferences == null) {
            ratingAppPreferences = new rating.RatingAppPreferences(contextProvider.get(), getAppRegulation(), app.datadog3.ProductVertical.Sport, storageProvider.get());
        }
        return ratingAppPreferences;
    }

    private app.resources5.RealityCheckManager realityCheckManager;

    /**
     * The reality check's manager: one for the app, since each one schedules its own check, and the dialog restarts
     * the check whose data it shows.
     */
    private app.resources5.RealityCheckManager createRealityCheckManager() {
        if (realityCheckManager == null) {
            realityCheckManager = new app.resources5.RealityCheckManager(userSessionManagerProvider.get(), new app.resources5.RealityCheckTransactionsApi(apiRetrofitProvider.get()),
                    new legal.LegalApiClient(apiRetrofitProvider.get()), new app.ui2.UtcTimestamp(), new app.config2.EnabledFeature());
        }
        return realityCheckManager;
    }

    /** The swipe prompt's policy of the match screens (fragment and pager): a new one for each. */
    private match.prompt.LegacyBettingSlipPromptPolicy createLegacyBettingSlipPromptPolicy() {
        return new match.prompt.LegacyBettingSlipPromptPolicy(meldaLioManagerProvider.get(), new app.onboarding3.SwipeOnboardingStore(storageProvider.get()),
                app.sport.di.BettingModule.INSTANCE.provideLegacyBettingSlipCount(legacyBettingSlipManagerProvider.get(), bettingSlipManagerProvider.get(), meldaLioManagerProvider.get()));
    }

    private Application.ActivityLifecycleCallbacks sessionLifecycleCallbacks() {
        return createActivityLifecycleCallbacks();
    }

    private Application.ActivityLifecycleCallbacks crashlyticsLifecycleCallbacks() {
        return app.health.di.HealthModule.INSTANCE.provideActivityLifecycleCallbacks(createOutrightsController());
    }

    private Application.ActivityLifecycleCallbacks inAppMessageLifecycleCallbacks() {
        return app.di.NetworkModule.INSTANCE.provideLifecycleCallbacks(new rgpd.lifecycle.RgpdPrivacyLifecycleCallbacks(createConsentManager(), getAppRegulation()));
    }

    /** The match page's poller of the match's details. */
    private app.match.details.MatchDetailsPoller.Factory createMatchPresenterFactory() {
        return new app.match.details.MatchDetailsPoller.Factory(createMatchDetailRepository(), loggerProvider.get(), new app.ui2.SystemWrapper());
    }

    /** The more-games tab: the cross-sell page (the X-sell path) in the sport web view. */
    private app.di.factory.MoreGamesFragment injectMoreGamesFragmentMembers(app.di.factory.MoreGamesFragment instance) {
        instance.x509TrustManager = trustManager.get();
        instance.viewModel = new app.di.factory.MoreGamesViewModel(userSessionManagerProvider.get(), accountManagerProvider.get(), appModule2.getConfiguration(),
                new DialogChromeClient(), createResourceProvider(), analyticsManagerProvider.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(),
                sportUrlBuilder(), XsellPathFactory.provideXsellPath());
        instance.analyticsManager = analyticsProvider3.get();
        return instance;
    }

    // The trackers' sink builders' shared inputs: one push-tracking helper; Firebase's own single instance.
    private app.zenvoto.ZenvotoTrackerHelperImpl zenvotoTrackerHelper;

    private app.zenvoto.ZenvotoTrackerHelperImpl zenvotoTrackerHelper() {
        if (zenvotoTrackerHelper == null) {
            zenvotoTrackerHelper = new app.zenvoto.ZenvotoTrackerHelperImpl(JaldavexRegModule.getBrandInfo().getAppId(), appModule.createPushConfig());
        }
        return zenvotoTrackerHelper;
    }

    private FirebaseAnalytics firebaseAnalytics() {
        return app.analytics.FirebaseAnalyticsFactory.provideFirebaseAnalytics(contextProvider.get());
    }
}
