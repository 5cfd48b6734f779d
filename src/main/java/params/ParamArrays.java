package params;

import android.util.SparseArray;

public final class ParamArrays {
    private ParamArrays() {
    }

    /** Puts the call id under idKey and the result type under typeKey. */
    public static void fill(int callId, SparseArray<Object> params, int idKey, int typeKey, Class<?> resultType) {
        params.put(idKey, callId);
        params.put(typeKey, resultType);
    }
}
