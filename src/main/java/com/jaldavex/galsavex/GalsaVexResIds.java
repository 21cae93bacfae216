package com.jaldavex.galsavex;

/**
 * Compile-time constants inlined into callers, so any change requires rebuilding them.
 * Neighbouring names do not have neighbouring values (resLowerC 2131427568, resLowerD 2131427577),
 * so never derive one id from another by adding an offset.
 */
public final class GalsaVexResIds {
  public static final int resLowerA = 2131427566;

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

  public static final int resLowerK2 = 2131429832;

  public static final int resLowerL = 2131427586;

  public static final int resLowerL0 = 2131427642;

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

  public static final int resLowerZ1 = 2131428491;

  public static final int resUpperA = 2131427603;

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

  public static final int resUpperZ1 = 2131429330;
}
