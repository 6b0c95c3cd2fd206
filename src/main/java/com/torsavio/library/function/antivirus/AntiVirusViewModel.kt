/*
 * Collects the callbacks of an antivirus scan and of a risk clean-up and republishes each value
 * through LiveData for observers. Callbacks use postValue, so they may arrive on any thread.
 */
package com.torsavio.library.function.antivirus

import androidx.lifecycle.LiveData
import app.lock.scan.AntiVirusItem
import app.lock.scan.ScanProgressListener
import app.lock.scan.PackageScanListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class AntiVirusViewModel : ViewModel(), ScanProgressListener, PackageScanListener {
    val scanPercent by lazy {
        MutableLiveData<Int>()
    }

    val cleanRiskPercent by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Stays writable only here, and is exposed read-only through getVirusCount.
     */
    private val virusCount by lazy {
        MutableLiveData<Int>()
    }

    fun getVirusCount(): LiveData<Int> {
        return virusCount
    }

    val cleanRiskItem by lazy {
        MutableLiveData<String>()
    }

    val scanItemList by lazy {
        MutableLiveData<List<AntiVirusItem>>()
    }

    val selectVirusList by lazy {
        MutableLiveData<List<String>>()
    }

    override fun onScanComplete(privacyItems: List<AntiVirusItem>) {
        scanItemList.postValue(privacyItems)
    }

    /**
     * On each status change, the selected name list and its count are read by two separate calls
     * to the manager.
     */
    override fun onScanStatusChanged(i: Int) {
        val scanItemManager = AntiVirusManager.getInstance()
        scanPercent.postValue(i)
        selectVirusList.postValue(scanItemManager.getSelectedNameList())
        virusCount.postValue(scanItemManager.getSelectedNameList().size)
    }

    override fun onPackageFound(itemRisk: String) {
        cleanRiskItem.postValue(itemRisk)
    }

    /**
     * Clean-up progress goes to its own LiveData, apart from scanPercent.
     */
    override fun onProgress(i: Int) {
        cleanRiskPercent.postValue(i)
    }
}
