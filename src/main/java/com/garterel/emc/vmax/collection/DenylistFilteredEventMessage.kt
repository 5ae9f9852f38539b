/*
 * Names the denylist entry and the filtered event; matchedFilter.element is read only when
 * invoked, so the text shows the Ref's value at that moment.
 */
package com.garterel.emc.vmax.collection

import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

internal class DenylistFilteredEventMessage(
    private val matchedFilter: Ref.ObjectRef<String>,
    private val event: JsonObject
) : () -> Any? {

    override fun invoke(): Any {
        return "Event denylist entry [${matchedFilter.element}] filtered out event [${event}]."
    }
}
