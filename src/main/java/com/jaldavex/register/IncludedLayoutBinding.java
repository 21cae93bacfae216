package com.jaldavex.register;

/**
 * Compile-time constants inlined into every class that reads them. Editing a value here has no
 * effect on classes that are not recompiled.
 */
public final class IncludedLayoutBinding {
    /**
     * Names run A to Z, then a to z. Each name has 0 and 1 variants, and a to j also have a 2
     * variant.
     */
    public static final int viewA = 2131428362;
    public static final int viewA0 = 2131429402;
    public static final int viewA1 = 2131429462;
    public static final int viewB = 2131428363;
    public static final int viewB0 = 2131429403;
    public static final int viewB1 = 2131429463;
    public static final int viewC = 2131428426;
    public static final int viewC0 = 2131429404;
    public static final int viewC1 = 2131429464;
    public static final int viewD = 2131429347;
    public static final int viewD0 = 2131429405;
    public static final int viewD1 = 2131429466;
    public static final int viewE = 2131429348;
    public static final int viewE0 = 2131429406;
    public static final int viewE1 = 2131429467;
    public static final int viewF = 2131429349;
    public static final int viewF0 = 2131429407;
    public static final int viewF1 = 2131429468;
    public static final int viewG = 2131429350;
    public static final int viewG0 = 2131429408;
    public static final int viewG1 = 2131429469;
    public static final int viewH = 2131429351;
    public static final int viewH0 = 2131429409;
    public static final int viewH1 = 2131429470;
    public static final int viewI = 2131429352;
    public static final int viewI0 = 2131429410;
    public static final int viewI1 = 2131429472;
    public static final int viewJ = 2131429353;
    public static final int viewJ0 = 2131429411;
    public static final int viewJ1 = 2131429473;
    public static final int viewK = 2131429354;
    public static final int viewK0 = 2131429412;
    public static final int viewK1 = 2131429474;
    public static final int viewL = 2131429355;
    public static final int viewL0 = 2131429413;
    public static final int viewL1 = 2131429475;
    public static final int viewM = 2131429356;
    public static final int viewM0 = 2131429414;
    public static final int viewM1 = 2131429476;
    public static final int viewN = 2131429357;
    public static final int viewN0 = 2131429415;
    public static final int viewN1 = 2131429478;
    public static final int viewO = 2131429358;
    public static final int viewO0 = 2131429416;
    public static final int viewO1 = 2131429479;
    public static final int viewP = 2131429359;
    public static final int viewP0 = 2131429417;
    public static final int viewP1 = 2131429480;
    public static final int viewQ = 2131429360;
    public static final int viewQ0 = 2131429418;
    public static final int viewQ1 = 2131429481;
    public static final int viewR = 2131429361;
    public static final int viewR0 = 2131429419;
    public static final int viewR1 = 2131429482;
    public static final int viewS = 2131429362;
    public static final int viewS0 = 2131429420;
    public static final int viewS1 = 2131429484;
    public static final int viewT = 2131429363;
    public static final int viewT0 = 2131429422;
    public static final int viewT1 = 2131429486;
    public static final int viewU = 2131429364;
    public static final int viewU0 = 2131429423;
    public static final int viewU1 = 2131429487;
    public static final int viewV = 2131429365;
    public static final int viewV0 = 2131429424;
    public static final int viewV1 = 2131429489;
    public static final int viewW = 2131429366;
    public static final int viewW0 = 2131429425;
    public static final int viewW1 = 2131429490;
    public static final int viewX = 2131429367;
    public static final int viewX0 = 2131429427;
    public static final int viewX1 = 2131429491;
    public static final int viewY = 2131429368;
    public static final int viewY0 = 2131429428;
    public static final int viewY1 = 2131429492;
    public static final int viewZ = 2131429369;
    public static final int viewZ0 = 2131429429;
    public static final int viewZ1 = 2131429494;
    /**
     * The lowercase group starts with values lower than the uppercase group, so name order does
     * not follow numeric order.
     */
    public static final int viewa = 2131427434;
    public static final int viewa0 = 2131429372;
    public static final int viewa1 = 2131429430;
    public static final int viewa2 = 2131429495;
    public static final int viewb = 2131427435;
    public static final int viewb0 = 2131429373;
    public static final int viewb1 = 2131429431;
    public static final int viewb2 = 2131429496;
    public static final int viewc = 2131427436;
    public static final int viewc0 = 2131429374;
    public static final int viewc1 = 2131429432;
    public static final int viewc2 = 2131429497;
    public static final int viewd = 2131427437;
    public static final int viewd0 = 2131429375;
    public static final int viewd1 = 2131429434;
    public static final int viewd2 = 2131429498;
    public static final int viewe = 2131427438;
    public static final int viewe0 = 2131429376;
    public static final int viewe1 = 2131429435;
    public static final int viewe2 = 2131429499;
    public static final int viewf = 2131427439;
    public static final int viewf0 = 2131429377;
    public static final int viewf1 = 2131429436;
    public static final int viewf2 = 2131429501;
    public static final int viewg = 2131427440;
    public static final int viewg0 = 2131429378;
    public static final int viewg1 = 2131429438;
    public static final int viewg2 = 2131429863;
    public static final int viewh = 2131427441;
    public static final int viewh0 = 2131429380;
    public static final int viewh1 = 2131429439;
    public static final int viewh2 = 2131429957;
    public static final int viewi = 2131427442;
    public static final int viewi0 = 2131429381;
    public static final int viewi1 = 2131429440;
    public static final int viewi2 = 2131429958;
    public static final int viewj = 2131427443;
    public static final int viewj0 = 2131429382;
    public static final int viewj1 = 2131429441;
    public static final int viewj2 = 2131430124;
    /**
     * From viewk on there is no 2 variant. Code expecting a third entry per letter must stop at
     * viewj2.
     */
    public static final int viewk = 2131427444;
    public static final int viewk0 = 2131429383;
    public static final int viewk1 = 2131429443;
    public static final int viewl = 2131427445;
    public static final int viewl0 = 2131429384;
    public static final int viewl1 = 2131429444;
    public static final int viewm = 2131427446;
    public static final int viewm0 = 2131429386;
    public static final int viewm1 = 2131429445;
    public static final int viewn = 2131427447;
    public static final int viewn0 = 2131429387;
    public static final int viewn1 = 2131429446;
    public static final int viewo = 2131427448;
    public static final int viewo0 = 2131429388;
    public static final int viewo1 = 2131429448;
    public static final int viewp = 2131427449;
    public static final int viewp0 = 2131429389;
    public static final int viewp1 = 2131429449;
    public static final int viewq = 2131427450;
    public static final int viewq0 = 2131429390;
    public static final int viewq1 = 2131429450;
    public static final int viewr = 2131427451;
    public static final int viewr0 = 2131429391;
    public static final int viewr1 = 2131429451;
    public static final int views = 2131427452;
    public static final int views0 = 2131429392;
    public static final int views1 = 2131429452;
    public static final int viewt = 2131427453;
    public static final int viewt0 = 2131429393;
    public static final int viewt1 = 2131429453;
    public static final int viewu = 2131427454;
    public static final int viewu0 = 2131429395;
    public static final int viewu1 = 2131429454;
    public static final int viewv = 2131427455;
    public static final int viewv0 = 2131429396;
    public static final int viewv1 = 2131429456;
    public static final int vieww = 2131427456;
    public static final int vieww0 = 2131429397;
    public static final int vieww1 = 2131429457;
    public static final int viewx = 2131428147;
    public static final int viewx0 = 2131429399;
    public static final int viewx1 = 2131429458;
    public static final int viewy = 2131428358;
    public static final int viewy0 = 2131429400;
    public static final int viewy1 = 2131429459;
    public static final int viewz = 2131428359;
    public static final int viewz0 = 2131429401;
    public static final int viewz1 = 2131429460;
}
