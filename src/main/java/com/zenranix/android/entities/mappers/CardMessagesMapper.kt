/*
 * Maps domain card messages to app card messages, one at a time or as a list, copying id, name and
 * content.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.CardMessage
import com.zenranix.domain.repository.models.DomCardMessage

object CardMessagesMapper {

    /**
     * Keeps the input order; an empty list yields an empty list.
     */
    fun transformList(list: List<DomCardMessage>): ArrayList<CardMessage> {
        val list1 = ArrayList<CardMessage>()
        list.forEach {
            list1.add(transform(it))
        }
        return list1
    }
    fun transform(dom: DomCardMessage): CardMessage {
        return CardMessage(id= dom.id, name = dom.name, content = dom.content)
    }
}
