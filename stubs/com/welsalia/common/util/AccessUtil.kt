/*
 * Stand-in for the maker's unpublished common library (com.welsalia.common): free access is a
 * grant of the maker's server, which the stand-in never gives, so the VIP check stays in force.
 */
package com.welsalia.common.util

object AccessUtil {
    @JvmStatic
    fun isFreeAccess(): Boolean = false
}
