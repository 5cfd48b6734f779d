/*
 * Shows a short toast from a host that is either a Context or a Fragment.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    /** host is a Context or a Fragment. */
    @JvmStatic
    fun show(host: Any, text: String) {
        // Any other host fails the cast, and a detached fragment throws from requireContext.
        val context = if (host is Fragment) host.requireContext() else host as Context
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showWarning(host: Any, text: String) {
        // A warning looks the same as a plain short toast.
        show(host, text)
    }
}
