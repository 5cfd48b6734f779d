/*
 * Wraps a handler function and passes it parameter arrays filled by ParamArrays.fill. b() and iz()
 * differ only in the first number they pass.
 */
package com.bytedance.sdk.openadsdk.yv.b.iz.b;

import handlers.DefaultHandlers;

import android.util.SparseArray;

import params.ParamArrays;

import java.util.function.Function;

public class b {

    private final Function<SparseArray<Object>, Object> b;

    public b(Function<SparseArray<Object>, Object> handler) {
        // A null handler is replaced by DefaultHandlers.FALLBACK instead of being stored.
        this.b = handler != null ? handler : DefaultHandlers.FALLBACK;
    }

    public void b() {
        SparseArray<Object> params = new SparseArray<>(2);
        // fills in the call id and its result type
        ParamArrays.fill(171102, params, -99999987, -99999985, Void.class);
        // The value returned by apply is discarded.
        b.apply(params);
    }

    public void iz() {
        SparseArray<Object> params = new SparseArray<>(2);
        ParamArrays.fill(171101, params, -99999987, -99999985, Void.class);
        b.apply(params);

    }
}
