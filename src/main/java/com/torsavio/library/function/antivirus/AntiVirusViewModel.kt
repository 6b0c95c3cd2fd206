package com.torsavio.library.function.antivirus

import androidx.lifecycle.LiveData
import app.lock.scan.AntiVirusItem
import app.lock.scan.ScanProgressListener
import app.core.feature.security.scan.VirusScanCallback
import app.core.feature.security.util.delegate.LazyFactory
import arch.lifecycle.BaseViewModel
import arch.lifecycle.UpdatableLiveData

class AntiVirusViewModel : BaseViewModel(), ScanProgressListener, VirusScanCallback {
    private val scanPercent by LazyFactory.create {
        UpdatableLiveData<Int>()
    }

    private val cleanRiskPercent by LazyFactory.create {
        UpdatableLiveData<Int>()
    }

    private val virusCount by LazyFactory.create {
        UpdatableLiveData<Int>()
    }

    fun getVirusCount(): LiveData<Int> {
        return virusCount
    }

    private val cleanRiskItem by LazyFactory.create {
        UpdatableLiveData<String>()
    }

    private val scanItemList by LazyFactory.create {
        UpdatableLiveData<List<AntiVirusItem>>()
    }

    private val selectVirusList by LazyFactory.create {
        UpdatableLiveData<List<String>>()
    }

    override fun onScanComplete(privacyItems: List<AntiVirusItem>) {
        scanItemList.update(privacyItems)
    }

    /**
     * Each status change re-reads the selection from AntiVirusManager, so selected names refresh
     * even when only the percentage moved.
     */
    override fun onScanStatusChanged(i: Int) {
        val scanItemManager = AntiVirusManager.getScanItemList()
        scanPercent.update(i)
        selectVirusList.update(scanItemManager.getSelectedNameList())
        // The count is the size of the selected name list, not of every item found, so it always
        // matches the list published just above.
        virusCount.update(scanItemManager.getSelectedNameList().size)
    }

    override fun onPackageFound(itemRisk: String) {
        cleanRiskItem.update(itemRisk)
    }

    /**
     * Kept apart from scanPercent so the two progress values never overwrite each other.
     */
    override fun onProgress(i: Int) {
        cleanRiskPercent.update(i)
    }
}
