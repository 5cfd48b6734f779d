package com.hfhy.phoneguardagainstharassment.utils

/** Runs action when an ad reports success. */
class SuccessActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
