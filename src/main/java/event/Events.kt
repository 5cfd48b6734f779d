package event

// EventBus events; each carries the time it was posted.

/** The socket between the phones is up and the transfer starts. */
class ClientStartEvent(val time: Long)

/** The old phone could not connect to the new phone. */
class ConnectFailEvent(val time: Long)

/** The connection broke during the transfer. */
class ErrorEvent(val time: Long)

/** This phone is ready: the new phone listens, or the old phone has found the new phone. */
class ReadyEvent(val time: Long)

/** The receiving screen was closed. */
class ReceiveFinishEvent(val time: Long)

/** The sending screen was closed. */
class SendFinishEvent(val time: Long)
