/*
 * Maps domain self-service actions to entities, copying the action and title; transformList
 * expects a non-null list and returns a new list in the same order.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.SelfServiceAction
import com.zenranix.domain.repository.models.DomSelfServiceAction

object SelfServiceActionMapper {
    fun transform(dom: DomSelfServiceAction) = SelfServiceAction(
            dom.action,
            dom.title)



    fun transformList(listDom: List<DomSelfServiceAction>): ArrayList<SelfServiceAction> =
                arrayListOf<SelfServiceAction>().also { list ->
                    listDom.forEach{ list.add( transform(it) ) }
                }
}
