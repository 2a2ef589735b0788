/*
 * Converts reminders in both directions, with transform overloaded on the argument type.
 * Entity-to-domain conversion replaces each null field with an empty string, while
 * domain-to-entity conversion also builds a Generic occasion object from the occasion id and
 * occasion.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.Generic
import com.zenranix.android.entities.Reminder
import com.zenranix.domain.repository.models.DomReminder

object ReminderMapper{


    /**
     * Expects a non-null list; each domain reminder goes through the domain-to-entity overload,
     * keeping order.
     */
    fun transformList(list: List<DomReminder>): ArrayList<Reminder>{

        val reminders = arrayListOf<Reminder>()

        for (domReminder in list){
            reminders.add(
                    transform(domReminder)
            )
        }
        return reminders

    }

    fun transform(reminder: Reminder): DomReminder {

        return DomReminder(
                reminder.id ?: "",
                reminder.date ?: "",
                reminder.name ?: "",
                reminder.occasion_id ?: "",
                reminder.occasion_name ?: ""
        )
    }


    fun transform(domReminder: DomReminder): Reminder {
        val reminder = Reminder()
        reminder.id = domReminder.id
        reminder.date = domReminder.date
        reminder.name = domReminder.name
        reminder.occasion = Generic(domReminder.occasion_id, domReminder.occasion)
        reminder.occasion_name = domReminder.occasion
        reminder.occasion_id = domReminder.occasion_id

        return reminder

    }


}
