package com.callanex.uikit.livekit.features.anchorboardcast.state;

/**
 * The state of the anchor's broadcast itself.
 */
public class BoardcastState {
}
