/* Stand-in for the data-binding mapper of the unpublished dialog library com.rainy.dialog, which ships no layouts. */
package com.rainy.dialog

import com.welsalia.base.EmptyDataBinderMapper

class DataBinderMapperImpl : EmptyDataBinderMapper()
