package betting.live

/**
 * Live TV icons of a bet selection: the event is live now, or only has a stream.
 */
object LiveTvIcons {
    val LIVE_TV_LIVE = R.drawable.ic_live_tv_live
    val LIVE_TV_STATIC = R.drawable.ic_live_tv_static
}
