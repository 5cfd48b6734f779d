package handlers;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultHandlers {
    /** Used when a bridge is given no handler: the call is dropped and answers null. */
    public static final Function<SparseArray<Object>, Object> FALLBACK = params -> null;

    private DefaultHandlers() {
    }
}
