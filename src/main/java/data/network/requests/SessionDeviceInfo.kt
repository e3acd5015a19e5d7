package data.network.requests

import android.os.Build
import kotlinx.serialization.Serializable

/**
 * The OS version default is read from the running device each time an instance is built without
 * one.
 */
@Serializable
data class SessionDeviceInfo(
    val browserName: String? = null,
    val browserVersion: String? = null,
    val deviceType: String = "mobile",
    val osName: String = "Android",
    val osVersion: String = Build.VERSION.RELEASE
)
