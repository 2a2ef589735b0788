/*
 * Converts card messages from the data model to the domain model, one at a time or as a whole
 * list.
 */
package com.zenranix.data.repository.entities.mappers

import com.zenranix.data.repository.entities.models.CardMessageDataModel
import com.zenranix.domain.repository.models.DomCardMessage

object CardMessageMapper {

    fun transform(model: CardMessageDataModel): DomCardMessage {

        return DomCardMessage(model.id, model.name, model.content)
    }

    /**
     * Output has the same size and order as the input.
     */
    fun transformList(list: List<CardMessageDataModel>): List<DomCardMessage> {

        val newlist: ArrayList<DomCardMessage> = ArrayList<DomCardMessage>()

        list.forEach {

            newlist.add(CardMessageMapper.transform(it))
        }

        return newlist
    }
}
