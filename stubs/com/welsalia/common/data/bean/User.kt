/* Stand-in for the maker's unpublished common library (com.welsalia.common): the signed-in user. */
package com.welsalia.common.data.bean

class User(
    var mStatus: Boolean = false,
    var avatarUrl: String? = null,
    var expireTime: String? = null,
    var nickName: String? = null,
)
