package com.bravilin.symevel.module

import java.io.Serializable

/** Heartbeat of the second, lock-based protocol; it carries the time it was made. */
class HeartMessage(val time: Long = System.currentTimeMillis()) : Serializable
