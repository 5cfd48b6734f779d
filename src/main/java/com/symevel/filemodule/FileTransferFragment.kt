/*
 * Builds the start page from its binding and wires its three entries: the send entry opens
 * SelectFileActivity through Navigator, and the receive and file-manager entries pass their clicks
 * to MultiPageClickListener and NavigationClickListener, each given this fragment and an index (1
 * and 0).
 */
package com.symevel.filemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bravilin.symevel.databinding.FileTransferFragmentBinding
import com.bravilin.symevel.selectfile.SelectFileActivity
import com.welsalia.base.util.Navigator

/** The first page: old phone (send), new phone (receive) and the file manager. */
class FileTransferFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val binding = FileTransferFragmentBinding.inflate(inflater, container, false)
        binding.oldPhone.setOnClickListener {
            Navigator(this).startActivity(SelectFileActivity::class.java, null)
        }
        binding.newPhone.setOnClickListener(MultiPageClickListener(this, 1))
        binding.fileManager.setOnClickListener(NavigationClickListener(this, 0))
        return binding.root
    }
}
