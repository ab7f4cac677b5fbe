package unnamed

/** The call HsDataManager keeps for the home page; unless overridden it does nothing. */
interface HsDataCallback : () -> Unit {
    override fun invoke() {}
}
