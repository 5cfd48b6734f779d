/*
 * Stand-in for the maker's unpublished common library (com.welsalia.common): the HTTP log screen
 * of the test channel. The stand-in library makes no HTTP calls, so the log is empty.
 */
package com.welsalia.common.module.mine.httplog

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HttpLogActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "HTTP 日志：无" })
    }
}
