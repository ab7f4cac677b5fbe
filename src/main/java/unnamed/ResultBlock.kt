package unnamed

/** Receives the watch's reply body to a command, as WatchDataObj hands it on. */
typealias ResultBlock = (Any?) -> Unit
