/*
 * Shared () -> Unit callback whose invoke does nothing when called.
 */
package com.bravilin.symevel.connect

/**
 * 空操作回调
 */
object EmptyUnitAction : () -> Unit {
    override fun invoke() {  }
}
