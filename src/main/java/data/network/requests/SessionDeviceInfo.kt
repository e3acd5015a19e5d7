/*
 * Describes the device in a session request. Every field is encoded even when it holds its
 * default, and the OS version comes from the running Android build.
 */
package data.network.requests

import android.os.Build
import kotlinx.serialization.Serializable
import kotlinx.serialization.EncodeDefault

@Serializable
data class SessionDeviceInfo(
    @EncodeDefault val browserName: String? = null,
    @EncodeDefault val browserVersion: String? = null,
    @EncodeDefault val deviceType: String = "mobile",
    @EncodeDefault val osName: String = "Android",
    @EncodeDefault val osVersion: String = Build.VERSION.RELEASE
)
