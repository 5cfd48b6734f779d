/* Stand-in for the data-binding mapper of the maker's unpublished library com.welsalia.huifuwepay, which has no layouts the app uses. */
package com.welsalia.huifuwepay

import com.welsalia.base.EmptyDataBinderMapper

class DataBinderMapperImpl : EmptyDataBinderMapper()
