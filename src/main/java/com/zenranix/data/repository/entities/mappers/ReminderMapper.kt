/*
 * Converts reminders both ways: data models become DomReminder objects, and a DomReminder becomes
 * a Reminder network entity returned as its data model type. The list form converts only from data
 * to domain.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.ReminderDataModel
import com.zenranix.data.repository.net.entities.Reminder
import com.zenranix.domain.repository.models.DomReminder

object ReminderMapper {
    fun transform(model : ReminderDataModel) : DomReminder
    = DomReminder(model.id,
        model.date,
        model.name,
        model.occasionId,
        model.occasion)
    /**
     * The domain field occasion_id feeds occasionId, and any Reminder field not set here keeps the
     * default from its no-arg constructor.
     */
    fun transform(model : DomReminder) : ReminderDataModel{
        val reminder = Reminder()
        reminder.id = model.id
        reminder.date = model.date
        reminder.name = model.name
        reminder.occasion = model.occasion
        reminder.occasionId = model.occasion_id
        return reminder
    }
    fun transformList(list : List<ReminderDataModel>) : List<DomReminder>{
        val result = mutableListOf<DomReminder>()
        for (reminderDataModel in list){
            result.add(transform(reminderDataModel))
        }
        return result
    }
}
