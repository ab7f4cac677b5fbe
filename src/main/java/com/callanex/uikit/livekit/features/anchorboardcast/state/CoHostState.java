package com.callanex.uikit.livekit.features.anchorboardcast.state;

/**
 * The state of a broadcast's connections with other anchors.
 */
public class CoHostState {
}
