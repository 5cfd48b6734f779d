/*
 * Swaps two pages in one container: each tab tap marks that tab selected, unmarks the other and
 * replaces the container's fragment with a new instance.
 */
package com.bravilin.symevel

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bravilin.symevel.databinding.ActivityMainBinding
import com.bravilin.symevel.mine.MineFragment
import com.symevel.filemodule.FileTransferFragment

/** The launcher: the transfer entries, and the mine page on the second tab. */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tabTransfer.setOnClickListener { showTab(binding.tabTransfer, FileTransferFragment()) }
        binding.tabMine.setOnClickListener { showTab(binding.tabMine, MineFragment()) }
        // After recreation the fragment manager restores the last fragment, so replacing it here
        // would throw away its restored state.
        if (savedInstanceState == null) {
            showTab(binding.tabTransfer, FileTransferFragment())
        }
    }

    private fun showTab(tab: TextView, fragment: Fragment) {
        binding.tabTransfer.isSelected = tab === binding.tabTransfer
        binding.tabMine.isSelected = tab === binding.tabMine
        // Each call gets a new fragment, so tapping the current tab again rebuilds its page.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
