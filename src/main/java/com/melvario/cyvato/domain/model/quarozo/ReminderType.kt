/*
 * Names three reminder kinds: watering, fertilizing and repotting.
 */
package com.melvario.cyvato.domain.model.quarozo

enum class ReminderType {
    WATER, FERTILIZE, REPOT
}
