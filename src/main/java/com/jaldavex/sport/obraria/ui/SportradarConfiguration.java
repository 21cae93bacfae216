/*
 * A Parcelable configuration that exposes a tracker id and a map of tracker parameters.
 */
package com.jaldavex.sport.obraria.ui;

import android.os.Parcelable;

import java.util.Map;

public interface SportradarConfiguration extends Parcelable {
    String getTrackerId();

    Map<String, Object> getTrackerParameters();
}
