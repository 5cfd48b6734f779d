/*
 * Stand-in for the maker's unpublished common library (com.welsalia.common): the limited mode
 * that hides the member blocks comes from the maker's server; the stand-in is never limited.
 */
package com.welsalia.common.util

object FeatureFlags {
    @JvmStatic
    fun isLimited(): Boolean = false
}
