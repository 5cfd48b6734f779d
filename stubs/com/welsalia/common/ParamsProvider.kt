/*
 * Stand-in for the maker's unpublished common library (com.welsalia.common): what the
 * Application tells the library about the build.
 */
package com.welsalia.common

interface ParamsProvider {
    fun isDebug(): Boolean
}
