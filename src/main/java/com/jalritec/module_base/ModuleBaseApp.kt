/*
 * Starts the crash reporter with the configured ID, then tags reports with the device ID as user
 * ID and the test flag as channel.
 */
package com.jalritec.module_base

import app.policy.AppBase
import app.init.InitConfig
import app.device.DeviceInfo
import com.tencent.bugly.crashreport.CrashReport

class ModuleBaseApp {
    companion object{

        suspend fun initBugly(){
            // Runs first so the user ID and channel below apply to a started reporter.
            CrashReport.initCrashReport(AppBase.getContext(),AppBase.getInitConfig().buglyId,false)
            CrashReport.setUserId(DeviceInfo.getDeviceId(AppBase.getContext()))
            CrashReport.setAppChannel(AppBase.getContext(),InitConfig.testFlag)

        }
    }
}
