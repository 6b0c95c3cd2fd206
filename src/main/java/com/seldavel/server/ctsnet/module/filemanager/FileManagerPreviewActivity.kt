package com.seldavel.server.ctsnet.module.filemanager

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.seldavel.server.ctsnet.R
import java.io.File

/** One file opened from a list: an image is shown, any other file by its name. */
class FileManagerPreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fm_preview)
        val file = File(intent.getStringExtra("path") ?: "")
        if (intent.getIntExtra("type", 0) == 1) Glide.with(this).load(file).into(findViewById<ImageView>(R.id.iv_preview)!!)
        else findViewById<TextView>(R.id.tv_preview_name)!!.text = file.name
    }
}
