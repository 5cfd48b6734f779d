package com.hfhy.phoneguardagainstharassment.utils

/** Hands an ad's result on to onResult, when there is one. */
class BooleanSuccessLambda(private val onResult: ((Boolean) -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onResult?.invoke(success)
    }
}
