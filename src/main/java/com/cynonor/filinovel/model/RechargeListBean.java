/*
 * Holds two tracking beans for the recharge list; tracks is private with accessors, while
 * coinsTracks is also public and may be read or written directly.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.TracksBean;

public class RechargeListBean {
    private TracksBean tracks;
    public TracksBean coinsTracks;//充币列表埋点

    public TracksBean getCoinsTracks() {
        return coinsTracks;
    }

    public TracksBean getTracks() {
        return tracks;
    }

    public void setCoinsTracks(TracksBean coinsTracks) {
        this.coinsTracks = coinsTracks;
    }

    public void setTracks(TracksBean tracks) {
        this.tracks = tracks;
    }
}
