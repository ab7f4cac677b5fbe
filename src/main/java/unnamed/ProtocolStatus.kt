package unnamed

/**
 * Whether the protocol box counts as ticked: a protocol that is not shown (showProtocol other than
 * 1) needs no agreement; a shown one is ticked once the server has it confirmed (protocolConfirm 1).
 */
object ProtocolStatus {
    fun isConfirmed(showProtocol: Int, protocolConfirm: Int): Boolean = showProtocol != 1 || protocolConfirm == 1
}
