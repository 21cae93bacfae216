/*
 * Gives integer resource ids fixed names, so other code can read them as static constants. The
 * first block holds literal numbers set in source, arranged as lettered series. The second block
 * copies each value from the generated reg.jaldavex.sport.R id class under the same name. There
 * are no methods or mutable state, so callers only read fields and no call order applies.
 */
package com.jaldavex.galsavex;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance carries no
 * state of its own, since every member is static.
 */
public final class BettingSlipResIds {
  /**
   * Lowercase series: each letter from a to z has a bare field and fields with suffixes 0 and 1,
   * and letters a to y also have one with suffix 2, declared per letter in the order bare, 0, 1,
   * 2.
   */
  public static final int resLowerA = 2131427566;

  /**
   * Within one letter the values rise with the suffix, e.g. resLowerA 2131427566, resLowerA0
   * 2131427631, resLowerA1 2131428460, resLowerA2 2131429331.
   */
  public static final int resLowerA0 = 2131427631;

  public static final int resLowerA1 = 2131428460;

  public static final int resLowerA2 = 2131429331;

  public static final int resLowerB = 2131427567;

  public static final int resLowerB0 = 2131427632;

  public static final int resLowerB1 = 2131428461;

  public static final int resLowerB2 = 2131429332;

  public static final int resLowerC = 2131427568;

  public static final int resLowerC0 = 2131427633;

  public static final int resLowerC1 = 2131428462;

  public static final int resLowerC2 = 2131429333;

  /**
   * Each literal field here is a compile-time constant, so javac copies its value into every class
   * that reads it; after changing a number here, recompile those classes or they keep the old
   * value.
   */
  public static final int resLowerD = 2131427577;

  public static final int resLowerD0 = 2131427634;

  public static final int resLowerD1 = 2131428463;

  public static final int resLowerD2 = 2131429334;

  public static final int resLowerE = 2131427578;

  public static final int resLowerE0 = 2131427635;

  public static final int resLowerE1 = 2131428464;

  public static final int resLowerE2 = 2131429335;

  public static final int resLowerF = 2131427579;

  public static final int resLowerF0 = 2131427636;

  public static final int resLowerF1 = 2131428465;

  public static final int resLowerF2 = 2131429336;

  public static final int resLowerG = 2131427580;

  public static final int resLowerG0 = 2131427637;

  public static final int resLowerG1 = 2131428466;

  public static final int resLowerG2 = 2131429337;

  public static final int resLowerH = 2131427581;

  public static final int resLowerH0 = 2131427638;

  public static final int resLowerH1 = 2131428467;

  public static final int resLowerH2 = 2131429338;

  public static final int resLowerI = 2131427582;

  public static final int resLowerI0 = 2131427639;

  public static final int resLowerI1 = 2131428468;

  public static final int resLowerI2 = 2131429339;

  public static final int resLowerJ = 2131427583;

  public static final int resLowerJ0 = 2131427640;

  public static final int resLowerJ1 = 2131428469;

  public static final int resLowerJ2 = 2131429340;

  public static final int resLowerK = 2131427585;

  public static final int resLowerK0 = 2131427641;

  public static final int resLowerK1 = 2131428470;

  /**
   * Values are not evenly spaced across letters: resLowerJ1 to resLowerK1 moves by one, from
   * 2131428469 to 2131428470, but resLowerJ2 to resLowerK2 jumps from 2131429340 to 2131429832, so
   * read each field by name instead of deriving it from a neighbour.
   */
  public static final int resLowerK2 = 2131429832;

  public static final int resLowerL = 2131427586;

  public static final int resLowerL0 = 2131427642;

  /**
   * Even within one suffix the values skip: resLowerK1 is 2131428470 and resLowerL1 is 2131428472,
   * so no arithmetic maps a letter to its value.
   */
  public static final int resLowerL1 = 2131428472;

  public static final int resLowerL2 = 2131429833;

  public static final int resLowerM = 2131427587;

  public static final int resLowerM0 = 2131427643;

  public static final int resLowerM1 = 2131428473;

  public static final int resLowerM2 = 2131429866;

  public static final int resLowerN = 2131427588;

  public static final int resLowerN0 = 2131427647;

  public static final int resLowerN1 = 2131428474;

  public static final int resLowerN2 = 2131429867;

  public static final int resLowerO = 2131427590;

  public static final int resLowerO0 = 2131427648;

  public static final int resLowerO1 = 2131428477;

  public static final int resLowerO2 = 2131429868;

  public static final int resLowerP = 2131427591;

  public static final int resLowerP0 = 2131427649;

  public static final int resLowerP1 = 2131428479;

  public static final int resLowerP2 = 2131429869;

  public static final int resLowerQ = 2131427592;

  public static final int resLowerQ0 = 2131427650;

  public static final int resLowerQ1 = 2131428480;

  public static final int resLowerQ2 = 2131429875;

  public static final int resLowerR = 2131427593;

  public static final int resLowerR0 = 2131427651;

  public static final int resLowerR1 = 2131428481;

  public static final int resLowerR2 = 2131429972;

  public static final int resLowerS = 2131427594;

  public static final int resLowerS0 = 2131427653;

  public static final int resLowerS1 = 2131428483;

  public static final int resLowerS2 = 2131430056;

  public static final int resLowerT = 2131427595;

  public static final int resLowerT0 = 2131427654;

  public static final int resLowerT1 = 2131428484;

  public static final int resLowerT2 = 2131430065;

  public static final int resLowerU = 2131427596;

  public static final int resLowerU0 = 2131427657;

  public static final int resLowerU1 = 2131428486;

  public static final int resLowerU2 = 2131430066;

  public static final int resLowerV = 2131427597;

  public static final int resLowerV0 = 2131427691;

  public static final int resLowerV1 = 2131428487;

  public static final int resLowerV2 = 2131430067;

  public static final int resLowerW = 2131427598;

  public static final int resLowerW0 = 2131427701;

  public static final int resLowerW1 = 2131428488;

  public static final int resLowerW2 = 2131430068;

  public static final int resLowerX = 2131427600;

  public static final int resLowerX0 = 2131427702;

  public static final int resLowerX1 = 2131428489;

  public static final int resLowerX2 = 2131430069;

  public static final int resLowerY = 2131427601;

  public static final int resLowerY0 = 2131427703;

  public static final int resLowerY1 = 2131428490;

  public static final int resLowerY2 = 2131430089;

  public static final int resLowerZ = 2131427602;

  public static final int resLowerZ0 = 2131427704;

  /**
   * resLowerZ1 ends the lowercase series; the 2 suffix stops at resLowerY2, so code that names
   * resLowerZ2 will not compile.
   */
  public static final int resLowerZ1 = 2131428491;

  /**
   * Uppercase series: each letter from A to Z has a bare field and fields with suffixes 0 and 1
   * only, declared per letter in that order.
   */
  public static final int resUpperA = 2131427603;

  /**
   * The bare uppercase values follow the last lowercase one, resLowerZ 2131427602 then resUpperA
   * 2131427603, while the 0 suffix starts at an unrelated value, resUpperA0 2131427922.
   */
  public static final int resUpperA0 = 2131427922;

  public static final int resUpperA1 = 2131428492;

  public static final int resUpperB = 2131427604;

  public static final int resUpperB0 = 2131428001;

  public static final int resUpperB1 = 2131428493;

  public static final int resUpperC = 2131427605;

  public static final int resUpperC0 = 2131428002;

  public static final int resUpperC1 = 2131428494;

  public static final int resUpperD = 2131427606;

  public static final int resUpperD0 = 2131428003;

  public static final int resUpperD1 = 2131428497;

  public static final int resUpperE = 2131427608;

  public static final int resUpperE0 = 2131428004;

  public static final int resUpperE1 = 2131428498;

  public static final int resUpperF = 2131427610;

  public static final int resUpperF0 = 2131428005;

  public static final int resUpperF1 = 2131428499;

  public static final int resUpperG = 2131427611;

  public static final int resUpperG0 = 2131428006;

  public static final int resUpperG1 = 2131428500;

  public static final int resUpperH = 2131427612;

  public static final int resUpperH0 = 2131428007;

  public static final int resUpperH1 = 2131428509;

  public static final int resUpperI = 2131427613;

  public static final int resUpperI0 = 2131428008;

  public static final int resUpperI1 = 2131428516;

  public static final int resUpperJ = 2131427614;

  public static final int resUpperJ0 = 2131428009;

  public static final int resUpperJ1 = 2131428517;

  public static final int resUpperK = 2131427615;

  public static final int resUpperK0 = 2131428277;

  public static final int resUpperK1 = 2131428518;

  public static final int resUpperL = 2131427616;

  public static final int resUpperL0 = 2131428278;

  public static final int resUpperL1 = 2131428519;

  public static final int resUpperM = 2131427617;

  public static final int resUpperM0 = 2131428279;

  public static final int resUpperM1 = 2131428520;

  public static final int resUpperN = 2131427618;

  public static final int resUpperN0 = 2131428293;

  public static final int resUpperN1 = 2131428521;

  public static final int resUpperO = 2131427619;

  public static final int resUpperO0 = 2131428294;

  public static final int resUpperO1 = 2131428522;

  public static final int resUpperP = 2131427620;

  public static final int resUpperP0 = 2131428295;

  public static final int resUpperP1 = 2131428523;

  public static final int resUpperQ = 2131427621;

  public static final int resUpperQ0 = 2131428296;

  public static final int resUpperQ1 = 2131428524;

  public static final int resUpperR = 2131427622;

  public static final int resUpperR0 = 2131428297;

  public static final int resUpperR1 = 2131428525;

  public static final int resUpperS = 2131427623;

  public static final int resUpperS0 = 2131428319;

  public static final int resUpperS1 = 2131428526;

  public static final int resUpperT = 2131427624;

  public static final int resUpperT0 = 2131428321;

  public static final int resUpperT1 = 2131428527;

  public static final int resUpperU = 2131427625;

  public static final int resUpperU0 = 2131428323;

  public static final int resUpperU1 = 2131428529;

  public static final int resUpperV = 2131427626;

  public static final int resUpperV0 = 2131428324;

  public static final int resUpperV1 = 2131428586;

  public static final int resUpperW = 2131427627;

  public static final int resUpperW0 = 2131428385;

  public static final int resUpperW1 = 2131428587;

  public static final int resUpperX = 2131427628;

  public static final int resUpperX0 = 2131428457;

  public static final int resUpperX1 = 2131429328;

  public static final int resUpperY = 2131427629;

  public static final int resUpperY0 = 2131428458;

  public static final int resUpperY1 = 2131429329;

  public static final int resUpperZ = 2131427630;

  public static final int resUpperZ0 = 2131428459;

  /**
   * resUpperZ1 closes the literal block; the fields after it get their values from the generated R
   * class instead of from numbers written here.
   */
  public static final int resUpperZ1 = 2131429330;

    /**
     * Each field copies the R.id entry with exactly the same name, written with the fully
     * qualified reg.jaldavex.sport.R because this file has no imports; renaming or removing a view
     * id in a layout makes the matching line fail to compile.
     */
    public static final int amount = reg.jaldavex.sport.R.id.amount;
    public static final int barrier = reg.jaldavex.sport.R.id.barrier;
    public static final int betDetailsDivider = reg.jaldavex.sport.R.id.betDetailsDivider;
    public static final int button = reg.jaldavex.sport.R.id.button;
    public static final int content = reg.jaldavex.sport.R.id.content;
    public static final int detailsLayout = reg.jaldavex.sport.R.id.detailsLayout;
    /**
     * Fields are declared in ASCII order of their names, with uppercase letters sorting before
     * lowercase; keeping that order puts a new id at its sorted place, e.g.
     * dividerDradalorSelection before dividerJalvedorCard.
     */
    public static final int dividerDradalorSelection = reg.jaldavex.sport.R.id.dividerDradalorSelection;
    public static final int dividerJalvedorCard = reg.jaldavex.sport.R.id.dividerJalvedorCard;
    public static final int dradalorSelectionView = reg.jaldavex.sport.R.id.dradalorSelectionView;
    public static final int dradalorView = reg.jaldavex.sport.R.id.dradalorView;
    public static final int dradalorViewSystem = reg.jaldavex.sport.R.id.dradalorViewSystem;
    public static final int emptyView = reg.jaldavex.sport.R.id.emptyView;
    public static final int emptyViewSystem = reg.jaldavex.sport.R.id.emptyViewSystem;
    public static final int endGuideline = reg.jaldavex.sport.R.id.endGuideline;
    public static final int errorText = reg.jaldavex.sport.R.id.errorText;
    public static final int footerTextFirstText = reg.jaldavex.sport.R.id.footerTextFirstText;
    public static final int footerTextFooterView = reg.jaldavex.sport.R.id.footerTextFooterView;
    public static final int footerTextSecondText = reg.jaldavex.sport.R.id.footerTextSecondText;
    public static final int footerView = reg.jaldavex.sport.R.id.footerView;
    public static final int guideline = reg.jaldavex.sport.R.id.guideline;
    public static final int headerIcon = reg.jaldavex.sport.R.id.headerIcon;
    public static final int headerSubtitle = reg.jaldavex.sport.R.id.headerSubtitle;
    public static final int headerText = reg.jaldavex.sport.R.id.headerText;
    public static final int headerTitle = reg.jaldavex.sport.R.id.headerTitle;
    public static final int icon = reg.jaldavex.sport.R.id.icon;
    public static final int infoText = reg.jaldavex.sport.R.id.infoText;
    public static final int itemButton = reg.jaldavex.sport.R.id.itemButton;
    public static final int itemIcon = reg.jaldavex.sport.R.id.itemIcon;
    public static final int itemPrimaryText = reg.jaldavex.sport.R.id.itemPrimaryText;
    public static final int itemSecondaryText = reg.jaldavex.sport.R.id.itemSecondaryText;
    public static final int keyboard = reg.jaldavex.sport.R.id.keyboard;
    public static final int label = reg.jaldavex.sport.R.id.label;
    public static final int labelFullToolbar = reg.jaldavex.sport.R.id.labelFullToolbar;
    public static final int labelFullToolbarText = reg.jaldavex.sport.R.id.labelFullToolbarText;
    public static final int labelSystem = reg.jaldavex.sport.R.id.labelSystem;
    /**
     * Ordinal words are part of the id names, so name order puts lanveBexFifthText before
     * lanveBexFirstBarrier; declaration order here says nothing about the ordinals.
     */
    public static final int lanveBexFifthText = reg.jaldavex.sport.R.id.lanveBexFifthText;
    public static final int lanveBexFirstBarrier = reg.jaldavex.sport.R.id.lanveBexFirstBarrier;
    public static final int lanveBexFirstIcon = reg.jaldavex.sport.R.id.lanveBexFirstIcon;
    public static final int lanveBexFirstText = reg.jaldavex.sport.R.id.lanveBexFirstText;
    public static final int lanveBexFlow = reg.jaldavex.sport.R.id.lanveBexFlow;
    public static final int lanveBexFourthText = reg.jaldavex.sport.R.id.lanveBexFourthText;
    public static final int lanveBexSecondBarrier = reg.jaldavex.sport.R.id.lanveBexSecondBarrier;
    public static final int lanveBexSecondIcon = reg.jaldavex.sport.R.id.lanveBexSecondIcon;
    public static final int lanveBexSecondText = reg.jaldavex.sport.R.id.lanveBexSecondText;
    public static final int lanveBexSixthText = reg.jaldavex.sport.R.id.lanveBexSixthText;
    public static final int lanveBexThirdText = reg.jaldavex.sport.R.id.lanveBexThirdText;
    public static final int lanveBexView = reg.jaldavex.sport.R.id.lanveBexView;
    public static final int layoutBox000 = reg.jaldavex.sport.R.id.layoutBox000;
    public static final int layoutBox001 = reg.jaldavex.sport.R.id.layoutBox001;
    public static final int layoutToolbarDradalorSelection = reg.jaldavex.sport.R.id.layoutToolbarDradalorSelection;
    public static final int layoutToolbarSystem = reg.jaldavex.sport.R.id.layoutToolbarSystem;
    /**
     * Sorting by name places listEighthText and listEleventhText ahead of listFirstText; look a
     * list text up by its ordinal name, not by its position in this block.
     */
    public static final int listEighthText = reg.jaldavex.sport.R.id.listEighthText;
    public static final int listEleventhText = reg.jaldavex.sport.R.id.listEleventhText;
    public static final int listFifthText = reg.jaldavex.sport.R.id.listFifthText;
    public static final int listFirstFooterText = reg.jaldavex.sport.R.id.listFirstFooterText;
    public static final int listFirstText = reg.jaldavex.sport.R.id.listFirstText;
    public static final int listFourthFooterText = reg.jaldavex.sport.R.id.listFourthFooterText;
    public static final int listFourthText = reg.jaldavex.sport.R.id.listFourthText;
    public static final int listIcon = reg.jaldavex.sport.R.id.listIcon;
    public static final int listNinthText = reg.jaldavex.sport.R.id.listNinthText;
    public static final int listSecondFooterText = reg.jaldavex.sport.R.id.listSecondFooterText;
    public static final int listSecondText = reg.jaldavex.sport.R.id.listSecondText;
    public static final int listSeventhText = reg.jaldavex.sport.R.id.listSeventhText;
    public static final int listSixthText = reg.jaldavex.sport.R.id.listSixthText;
    public static final int listTenthText = reg.jaldavex.sport.R.id.listTenthText;
    public static final int listThirdFooterText = reg.jaldavex.sport.R.id.listThirdFooterText;
    public static final int listThirdText = reg.jaldavex.sport.R.id.listThirdText;
    public static final int oddsLayout = reg.jaldavex.sport.R.id.oddsLayout;
    public static final int oddsView = reg.jaldavex.sport.R.id.oddsView;
    public static final int recapActionButton = reg.jaldavex.sport.R.id.recapActionButton;
    public static final int recapButton = reg.jaldavex.sport.R.id.recapButton;
    public static final int recapIcon = reg.jaldavex.sport.R.id.recapIcon;
    public static final int recapView = reg.jaldavex.sport.R.id.recapView;
    public static final int recycler = reg.jaldavex.sport.R.id.recycler;
    public static final int recyclerDradalorSelection = reg.jaldavex.sport.R.id.recyclerDradalorSelection;
    public static final int recyclerSystem = reg.jaldavex.sport.R.id.recyclerSystem;
    public static final int secondaryText = reg.jaldavex.sport.R.id.secondaryText;
    public static final int selectionArrowIcon = reg.jaldavex.sport.R.id.selectionArrowIcon;
    public static final int selectionBadgeIcon = reg.jaldavex.sport.R.id.selectionBadgeIcon;
    public static final int selectionCloseIcon = reg.jaldavex.sport.R.id.selectionCloseIcon;
    public static final int selectionContentLayout = reg.jaldavex.sport.R.id.selectionContentLayout;
    public static final int selectionEndIcon = reg.jaldavex.sport.R.id.selectionEndIcon;
    public static final int selectionFlagIcon = reg.jaldavex.sport.R.id.selectionFlagIcon;
    public static final int selectionHandicapText = reg.jaldavex.sport.R.id.selectionHandicapText;
    public static final int selectionIcon = reg.jaldavex.sport.R.id.selectionIcon;
    public static final int selectionInfoLayout = reg.jaldavex.sport.R.id.selectionInfoLayout;
    public static final int selectionLabel = reg.jaldavex.sport.R.id.selectionLabel;
    public static final int selectionOddsText = reg.jaldavex.sport.R.id.selectionOddsText;
    public static final int selectionStartIcon = reg.jaldavex.sport.R.id.selectionStartIcon;
    public static final int selectionStatusText = reg.jaldavex.sport.R.id.selectionStatusText;
    public static final int selectionValueText = reg.jaldavex.sport.R.id.selectionValueText;
    /**
     * The stake ids mix several kinds, such as labels, icons, guidelines and layouts, under one
     * prefix, sorted only by the words after it, e.g. stakeFirstGuideline, stakeFirstIcon,
     * stakeFirstLabel, stakeFirstLayout.
     */
    public static final int stakeAmountLabel = reg.jaldavex.sport.R.id.stakeAmountLabel;
    public static final int stakeBarrier = reg.jaldavex.sport.R.id.stakeBarrier;
    public static final int stakeCloseIcon = reg.jaldavex.sport.R.id.stakeCloseIcon;
    public static final int stakeContainer = reg.jaldavex.sport.R.id.stakeContainer;
    public static final int stakeField = reg.jaldavex.sport.R.id.stakeField;
    public static final int stakeFieldSystem = reg.jaldavex.sport.R.id.stakeFieldSystem;
    public static final int stakeFifthIcon = reg.jaldavex.sport.R.id.stakeFifthIcon;
    public static final int stakeFirstGuideline = reg.jaldavex.sport.R.id.stakeFirstGuideline;
    public static final int stakeFirstIcon = reg.jaldavex.sport.R.id.stakeFirstIcon;
    public static final int stakeFirstLabel = reg.jaldavex.sport.R.id.stakeFirstLabel;
    public static final int stakeFirstLayout = reg.jaldavex.sport.R.id.stakeFirstLayout;
    public static final int stakeFourthIcon = reg.jaldavex.sport.R.id.stakeFourthIcon;
    public static final int stakeGuideline = reg.jaldavex.sport.R.id.stakeGuideline;
    public static final int stakeInfoText = reg.jaldavex.sport.R.id.stakeInfoText;
    public static final int stakeLabelOne = reg.jaldavex.sport.R.id.stakeLabelOne;
    public static final int stakeLabelTwo = reg.jaldavex.sport.R.id.stakeLabelTwo;
    public static final int stakeOddsText = reg.jaldavex.sport.R.id.stakeOddsText;
    public static final int stakeSecondGuideline = reg.jaldavex.sport.R.id.stakeSecondGuideline;
    public static final int stakeSecondIcon = reg.jaldavex.sport.R.id.stakeSecondIcon;
    public static final int stakeSecondLabel = reg.jaldavex.sport.R.id.stakeSecondLabel;
    public static final int stakeSecondLayout = reg.jaldavex.sport.R.id.stakeSecondLayout;
    public static final int stakeText = reg.jaldavex.sport.R.id.stakeText;
    public static final int stakeThirdIcon = reg.jaldavex.sport.R.id.stakeThirdIcon;
    public static final int stakeTotalLabel = reg.jaldavex.sport.R.id.stakeTotalLabel;
    public static final int summaryButton = reg.jaldavex.sport.R.id.summaryButton;
    public static final int summaryFirstGuideline = reg.jaldavex.sport.R.id.summaryFirstGuideline;
    public static final int summaryFirstText = reg.jaldavex.sport.R.id.summaryFirstText;
    public static final int summaryFourthText = reg.jaldavex.sport.R.id.summaryFourthText;
    public static final int summarySecondGuideline = reg.jaldavex.sport.R.id.summarySecondGuideline;
    public static final int summarySecondText = reg.jaldavex.sport.R.id.summarySecondText;
    public static final int summaryThirdText = reg.jaldavex.sport.R.id.summaryThirdText;
    public static final int switchCloseButton = reg.jaldavex.sport.R.id.switchCloseButton;
    public static final int switchIcon = reg.jaldavex.sport.R.id.switchIcon;
    public static final int switchLabel = reg.jaldavex.sport.R.id.switchLabel;
    public static final int switchToggle = reg.jaldavex.sport.R.id.switchToggle;
    public static final int templateField = reg.jaldavex.sport.R.id.templateField;
    public static final int twoTextFirstText = reg.jaldavex.sport.R.id.twoTextFirstText;
    public static final int twoTextSecondText = reg.jaldavex.sport.R.id.twoTextSecondText;
    /**
     * The valnofen ids continue the same sort order: valnofenStub comes before
     * valnofenSubtitleText because t sorts before u.
     */
    public static final int valnofenAnimation = reg.jaldavex.sport.R.id.valnofenAnimation;
    public static final int valnofenCard = reg.jaldavex.sport.R.id.valnofenCard;
    public static final int valnofenEligibilityView = reg.jaldavex.sport.R.id.valnofenEligibilityView;
    public static final int valnofenEndGuideline = reg.jaldavex.sport.R.id.valnofenEndGuideline;
    public static final int valnofenExtraView = reg.jaldavex.sport.R.id.valnofenExtraView;
    public static final int valnofenFirstInfo = reg.jaldavex.sport.R.id.valnofenFirstInfo;
    public static final int valnofenFooterText = reg.jaldavex.sport.R.id.valnofenFooterText;
    public static final int valnofenHeaderImage = reg.jaldavex.sport.R.id.valnofenHeaderImage;
    public static final int valnofenSecondInfo = reg.jaldavex.sport.R.id.valnofenSecondInfo;
    public static final int valnofenStartGuideline = reg.jaldavex.sport.R.id.valnofenStartGuideline;
    public static final int valnofenStub = reg.jaldavex.sport.R.id.valnofenStub;
    public static final int valnofenSubtitleText = reg.jaldavex.sport.R.id.valnofenSubtitleText;
    public static final int valnofenText = reg.jaldavex.sport.R.id.valnofenText;
    public static final int valnofenTitleText = reg.jaldavex.sport.R.id.valnofenTitleText;
}
