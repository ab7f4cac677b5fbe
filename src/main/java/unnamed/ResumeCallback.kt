package unnamed

/** Told when a page comes back to the front, or asks to jump elsewhere. */
interface ResumeCallback {
    fun onResume() {}
    fun onResumed() {}
    fun onHomeResume() {}
    fun onJump(type: Int) {}
}
