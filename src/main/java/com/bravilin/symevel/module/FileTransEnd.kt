package com.bravilin.symevel.module

import java.io.Serializable

/** The receiver's acknowledgement of one item, with the time it was written. */
class FileTransEnd(val time: Long) : Serializable
