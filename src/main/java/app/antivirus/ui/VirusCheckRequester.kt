/*
 * Gathers each installed package from the package manager that lacks the system flag. Each one
 * becomes an Address holding its package name, version name and first signature. These are sent as
 * an AddressBook in a proto request to checkUrl, and the parsed VirusCheckResponse is returned. A
 * package whose signature cannot be read is still sent, just without the city field.
 */
package app.antivirus.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.matrix.util.HttpClient
import app.policy.AppBase
import app.proto.Address
import app.proto.AddressBook
import app.proto.VirusCheckResponse
import java.io.IOException

object VirusCheckRequester {
    /** Where the app inventory is checked; tests and the start command point it at a local server. */
    @JvmField
    var checkUrl = "https://api.service.example/cm/check-virus"

    @JvmStatic
    @Throws(IOException::class)
    fun checkInstalledApps(): VirusCheckResponse {
        val context = AppBase.getContext()
        val book = AddressBook()
        val addresses: MutableList<Address> = ArrayList()
        val installedPackages = AppBase.getContext().packageManager.getInstalledPackages(
            0)
        if (installedPackages != null) {
            for (packageInfo in installedPackages) {
                if (packageInfo != null && !isSystemApp(packageInfo)) {
                    val address = Address()
                    address.line1 = packageInfo.packageName
                    address.line2 = packageInfo.versionName
                    // Any exception here, such as a null or empty signatures array, is swallowed,
                    // so the package is still added below.
                    try {
                        val value = AppBase.getContext().packageManager.getPackageInfo(
                            packageInfo.packageName, PackageManager.GET_SIGNATURES)
                        if (value != null) {
                            address.city = value.signatures!![0].toCharsString()
                        }
                    } catch (ignore: Exception) {
                    }
                    addresses.add(address)
                }
            }
        }
        book.addresses = addresses.toTypedArray()
        return HttpClient.sendProtoRequest(context, checkUrl,
                book, VirusCheckResponse::class.java)
    }

    private fun isSystemApp(pInfo: PackageInfo): Boolean {
        val applicationInfo = pInfo.applicationInfo
        // A package with no ApplicationInfo counts as non-system and is included in the request.
        return applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }
}
