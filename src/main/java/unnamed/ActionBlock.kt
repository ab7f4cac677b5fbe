package unnamed

/** A step to run once something has finished, such as the next sync step after an upload. */
fun interface ActionBlock {
    operator fun invoke()

    fun onAction() = invoke()
}
