/*
 * Holds the clean screen's state as LiveData and supplies small callbacks through which the clean
 * manager writes into it. ScanResultCallback posts each scanned path. ScanSizeCallback writes
 * sizes into the current item list and posts the totals. CleanAllListener lowers label by each
 * cleaned amount.
 */
package com.torsavio.library.function.clean.wechat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WxCleanViewModel : ViewModel() {
    val selectedSize = MutableLiveData<Long>()
    val itemList = MutableLiveData<List<CleanItem>>()
    val scanResult = MutableLiveData<String>()
    val label = MutableLiveData<Long>()
}

class ScanResultCallback(private val vm: WxCleanViewModel) {
    fun onScanFile(path: String) = vm.scanResult.postValue(path)
}

class ScanSizeCallback(private val vm: WxCleanViewModel) {
    /** Sizes the listed categories and posts the selected and total sizes. */
    fun onScanFinished(sizes: Map<Int, Long>) {
        var selected = 0L
        // Sizes are written into the CleanItem objects already in itemList, so the list has to be
        // set before scanning ends; if it is null, only the totals are posted.
        vm.itemList.value?.forEach {
            it.size = sizes[it.type] ?: 0L
            if (it.chosen) selected += it.size
        }
        vm.itemList.postValue(vm.itemList.value ?: emptyList())
        vm.label.postValue(sizes.values.sum())
        vm.selectedSize.postValue(selected)
    }
}

class CleanAllListener(private val vm: WxCleanViewModel) {
    fun onCleaned(type: Int, size: Long) {
        // For example, a label of 900 and a cleaned amount of 300 posts 600; a null label posts 0.
        vm.label.postValue((vm.label.value ?: size) - size)
    }
}
