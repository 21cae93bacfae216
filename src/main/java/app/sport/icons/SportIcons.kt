/*
 * Maps country codes and sport identifiers to drawable resource ids. Flag ids are found at runtime
 * by building a resource name from the code and looking it up by name, with a default flag as
 * fallback. Sport ids go from a numeric id through SportIdMapper to a SportEnum, then through one
 * when that groups related sports onto a shared symbol, and getSportDrawable loads the chosen id
 * as a Drawable. Every member is @JvmStatic, so Java callers can call them on the class directly.
 */
package app.sport.icons

import android.content.Context
import android.graphics.drawable.Drawable
import com.jaldavex.sdk.extension.getDrawableCompat
import java.util.Locale
import sport.R
import sport.SportEnum
import sport.SportIdMapper

object SportIcons {
  @JvmStatic
  fun getFlagResId(ctx: Context, code: String?): Int = code?.let {
    // For code "DE" the name built is "ic_flag_de"; getIdentifier returns 0 when no drawable of
    // that name exists in this package, and takeIf turns 0 into null so the default is used.
    ctx.resources.getIdentifier("ic_flag_${it.lowercase(Locale.getDefault())}", "drawable", ctx
      .applicationInfo.packageName).takeIf { it != 0 } ?: R.drawable.ic_flag_default
  } ?: R.drawable.ic_flag_default

  /**
   * The mapper's result goes straight into getSportResId, so any id that it maps to UNKNOWN or
   * null gets the default symbol.
   */
  @JvmStatic
  fun getSportIconRes(sportId: Int): Int = getSportResId(SportIdMapper.fromId(sportId))

  /**
   * The when is an expression with no else branch, so it must cover every SportEnum constant plus
   * null; a new constant will not compile until it is added to a group here.
   */
  @JvmStatic
  fun getSportResId(sportEnum: SportEnum?): Int =
    when (sportEnum) {
      SportEnum.FOOTBALL, SportEnum.FOOTBALLSPECIALS, SportEnum.FOOTBALLSPECIALIST ->
        R.drawable.sport_soccer_symbol_str
      SportEnum.FUTSAL, SportEnum.BEACHSOCCER -> R.drawable.sport_futures_symbol_str
      SportEnum.TENNIS, SportEnum.TENNIS_SPECIALS -> R.drawable.sport_tennis_symbol_str
      SportEnum.BADMINTON, SportEnum.SQUASH -> R.drawable.sport_badminton_symbol_str
      SportEnum.TABLETENNIS -> R.drawable.sport_tabletennis_symbol_str
      SportEnum.FORMULA1, SportEnum.FORMULA1_SPECIALS, SportEnum.INDYCAR, SportEnum.MOTORSPORT,
      SportEnum.NASCAR, SportEnum.RALLY, SportEnum.SUPERLEAGUEFORMULA, SportEnum.ENDURANCERACING ->
        R.drawable.sport_autoracing_symbol_str
      SportEnum.SPEEDWAY, SportEnum.MOTORCYCLING -> R.drawable.sport_bikes_symbol_str
      SportEnum.BASKETBALL, SportEnum.BASKETBALL_SPECIALS -> R.drawable.sport_basketball_symbol_str
      SportEnum.RUGBYLEAGUE, SportEnum.RUGBYUNION, SportEnum.RUGBY_UNION_SPECIALS ->
        R.drawable.sport_rugby_symbol_str
      SportEnum.AUSTRALIANRULES -> R.drawable.sport_ausrigby_symbol_str
      SportEnum.AMERICANFOOTBALL, SportEnum.AMERICAN_FOOTBALL_SPECIALS -> R.drawable.sport_amfootball_symbol_str
      SportEnum.CYCLING, SportEnum.CYCLINGSPECIALS -> R.drawable.sport_cycling_symbol_str
      SportEnum.GOLF -> R.drawable.sport_golf_symbol_str
      SportEnum.VOLLEYBALL, SportEnum.KUNG_VOLLEYBALL -> R.drawable.sport_volley_symbol_str
      SportEnum.BEACHVOLLEY -> R.drawable.sport_beachvolley_symbol_str
      SportEnum.HANDBALL -> R.drawable.sport_handball_symbol_str
      SportEnum.HORSERACING, SportEnum.HORSERACINGINT, SportEnum.HORSERACINGIT, SportEnum.TROTTING,
      SportEnum.EQUESTRIAN -> R.drawable.sport_horseFance_symbol_str
      SportEnum.CRICKET -> R.drawable.sport_cricket_symbol_str
      SportEnum.BIATHLON, SportEnum.BOBSLEIGH, SportEnum.CROSSCOUNTRYSKIING, SportEnum.CURLING,
      SportEnum.FIGURESKATING, SportEnum.FREESTYLESKIING, SportEnum.LUGE, SportEnum.NORDICCOMBINED,
      SportEnum.SHORTTRACK, SportEnum.SKELETON, SportEnum.SKIJUMPING, SportEnum.SNOWBOARD,
      SportEnum.SPEEDSKATING, SportEnum.WINTERSPORTS, SportEnum.ALPINESKIING ->
        R.drawable.sport_wintersports_symbol_str
      SportEnum.ICEHOCKEY, SportEnum.ICE_HOCKEY_SPECIALS -> R.drawable.sport_icehockey_symbol_str
      SportEnum.FIELDHOCKEY, SportEnum.RINKHOCKEY, SportEnum.FLOORBALL, SportEnum.BANDY ->
        R.drawable.sport_stick_symbol_str
      SportEnum.BOXING -> R.drawable.sport_boxing_symbol_str
      SportEnum.DONAZIONEATELETHON, SportEnum.SPECIALS, SportEnum.SPECIALSOLD, SportEnum.CRONACAECOSTUME ->
        R.drawable.sport_various_symbol_str
      SportEnum.BASEBALL -> R.drawable.sport_baseball_symbol_str
      SportEnum.PESAPALLO -> R.drawable.sport_pallapallone_symbol_str
      SportEnum.NETBALL, SportEnum.SOFTBALL, SportEnum.BOWLS, SportEnum.PETANQUE ->
        R.drawable.sport_ballgames_symbol_str
      SportEnum.SAILING -> R.drawable.sport_sailing_symbol_str
      SportEnum.CANOEKAYAKFLATWATER, SportEnum.CANOEKAYAKSLALOM, SportEnum.ROWING ->
        R.drawable.sport_crowing_symbol_str
      SportEnum.JUDO, SportEnum.MARTIALARTS, SportEnum.TAEKWONDO -> R.drawable.sport_fight_symbol_str
      SportEnum.FENCING -> R.drawable.sport_shields_symbol_str
      SportEnum.WRESTLING -> R.drawable.sport_wrestling_symbol_str
      SportEnum.MODERNPENTATHLON, SportEnum.TRIATHLON, SportEnum.ATHLETICS -> R.drawable.sport_athletics_symbol_str
      SportEnum.SURFING, SportEnum.SWIMMING, SportEnum.SYNCHRONISEDSWIMMING, SportEnum.WATERPOLO,
      SportEnum.DIVING -> R.drawable.sport_swimming_symbol_str
      // Branches group sports by icon, not by kind of sport, so sports as different as archery and
      // darts share one drawable; changing a drawable in a branch changes it for every constant
      // listed there.
      SportEnum.ARCHERY, SportEnum.DARTS -> R.drawable.sport_archery_symbol_str
      SportEnum.SHOOTING -> R.drawable.sport_shooting_symbol_str
      SportEnum.ARTISTICGYMNASTICS, SportEnum.RHYTHMICGYMNASTICS, SportEnum.TRAMPOLINING ->
        R.drawable.sport_acrobacy_symbol_str
      SportEnum.WEIGHTLIFTING -> R.drawable.sport_weightlifting_symbol_str
      SportEnum.SNOOKER, SportEnum.POOL -> R.drawable.sport_biliard_symbol_str
      SportEnum.OLYMPICATHLETICS, SportEnum.OLYMPICSPECIALS, SportEnum.OLYMPICSPORTS,
      SportEnum.OLYMPICSWIMMING -> R.drawable.sport_olympics_symbol_str
      SportEnum.EVENTOTELEVISIVO, SportEnum.MANIFESTAZIONEMUSICALE, SportEnum.CINEMATOGRAFIA ->
        R.drawable.sport_entertainment_symbol_str
      SportEnum.POKERWSOP, SportEnum.CHESS -> R.drawable.sport_chess_symbol_str
      SportEnum.ESPORTS, SportEnum.ESPORTS_FIFA -> R.drawable.sport_esports_symbol_str
      SportEnum.GREYHOUNDS -> R.drawable.sport_greyhounds_symbol_str
      // UNKNOWN and a null argument share the default symbol, so every input, null included,
      // yields a resource id.
      SportEnum.UNKNOWN, null -> R.drawable.sport_default_symbol_str
    }

  /**
   * Resolves the id through getSportResId first, so it shares that mapping and its default, then
   * loads it with the SDK extension getDrawableCompat.
   */
  @JvmStatic
  fun getSportDrawable(context: Context, sportEnum: SportEnum?): Drawable = getSportResId(sportEnum)
    .let { context.getDrawableCompat(it) }
}
