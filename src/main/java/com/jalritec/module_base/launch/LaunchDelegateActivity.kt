package com.jalritec.module_base.launch

import androidx.appcompat.app.AppCompatActivity

/** Launch trampoline page; the hot-start stack filter skips it. */
open class LaunchDelegateActivity : AppCompatActivity()
