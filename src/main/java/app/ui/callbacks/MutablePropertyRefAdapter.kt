/*
 * Exposes one readable and writable property of a bound receiver through the
 * MutablePropertyReference0 interface. caseId chooses which property get and set touch. Cases 0
 * and 1 reach a ComposeHostView layout direction and a FocusController active target. Cases 2 to
 * 11 reach nullable Int fields of DateFields, TimeFields and OffsetFields. The secondary
 * constructor only fills in reference metadata, so the receiver must already be the type its case
 * casts to.
 */
package app.ui.callbacks

import app.datetime.DateFields
import app.datetime.OffsetFields
import app.datetime.TimeFields
import app.ui.focus.FocusController
import app.ui.focus.FocusTarget
import app.ui.unit.RenderRequest
import kotlin.jvm.internal.MutablePropertyReference0Impl

class MutablePropertyRefAdapter(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val caseId: Int,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    /**
     * Ids 4, 5, 6 and 11 name TimeFields properties, 8 to 10 name OffsetFields properties, and
     * every other id, including 0 and 1, names DateFields.dayOfMonth. get and set never read this
     * metadata.
     */
    constructor(caseId: Int, receiver: Any?) : this(
        0,
        receiver,
        when (caseId) {
            4, 5, 6, 11 -> TimeFields::class.java
            8, 9, 10 -> OffsetFields::class.java
            else -> DateFields::class.java
        },
        when (caseId) {
            4 -> "hour"
            5 -> "hourOfAmPm"
            6 -> "minute"
            11 -> "second"
            3 -> "dayOfYear"
            7 -> "monthNumber"
            8 -> "totalHoursAbs"
            9 -> "minutesOfHour"
            10 -> "secondsOfMinute"
            else -> "dayOfMonth"
        },
        when (caseId) {
            4 -> "getHour()Ljava/lang/Integer;"
            5 -> "getHourOfAmPm()Ljava/lang/Integer;"
            6 -> "getMinute()Ljava/lang/Integer;"
            11 -> "getSecond()Ljava/lang/Integer;"
            3 -> "getDayOfYear()Ljava/lang/Integer;"
            7 -> "getMonthNumber()Ljava/lang/Integer;"
            8 -> "getTotalHoursAbs()Ljava/lang/Integer;"
            9 -> "getMinutesOfHour()Ljava/lang/Integer;"
            10 -> "getSecondsOfMinute()Ljava/lang/Integer;"
            else -> "getDayOfMonth()Ljava/lang/Integer;"
        },
        caseId,
    )

    /**
     * Any id above 10 or below 0 reads TimeFields.second, matching the fallback branch in set.
     */
    override fun get(): Any? = when (caseId) {
        0 -> (receiver as ComposeHostView).getComposeLayoutDirection()
        1 -> (receiver as FocusController).activeTarget
        2 -> (receiver as DateFields).dayOfMonth
        3 -> (receiver as DateFields).dayOfYear
        4 -> (receiver as TimeFields).hour
        5 -> (receiver as TimeFields).hourOfAmPm
        6 -> (receiver as TimeFields).minute
        7 -> (receiver as DateFields).monthNumber
        8 -> (receiver as OffsetFields).totalHoursAbs
        9 -> (receiver as OffsetFields).minutesOfHour
        10 -> (receiver as OffsetFields).secondsOfMinute
        else -> (receiver as TimeFields).second
    }

    override fun set(value: Any?) {
        // Case 1 casts to a non-null FocusTarget, so setting null there throws. Every Int case
        // accepts null, and setting null clears that field.
        when (caseId) {
            // Case 0 writes through updateComposeLayoutDirection, called on ComposeHostView, with
            // the value cast to RenderRequest.
            0 -> ComposeHostView.updateComposeLayoutDirection(receiver as ComposeHostView, value as RenderRequest)
            2 -> (receiver as DateFields).dayOfMonth = value as Int?
            1 -> (receiver as FocusController).setActiveTarget(value as FocusTarget)
            3 -> (receiver as DateFields).dayOfYear = value as Int?
            4 -> (receiver as TimeFields).hour = value as Int?
            5 -> (receiver as TimeFields).hourOfAmPm = value as Int?
            6 -> (receiver as TimeFields).minute = value as Int?
            7 -> (receiver as DateFields).monthNumber = value as Int?
            8 -> (receiver as OffsetFields).totalHoursAbs = value as Int?
            9 -> (receiver as OffsetFields).minutesOfHour = value as Int?
            10 -> (receiver as OffsetFields).secondsOfMinute = value as Int?
            else -> (receiver as TimeFields).second = value as Int?
        }
    }
}
