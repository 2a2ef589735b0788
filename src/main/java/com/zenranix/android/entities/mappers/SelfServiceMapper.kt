/*
 * Converts self-service records between layers; transform also maps the nested action list and
 * order-status track through their own mappers.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.SelfService
import com.zenranix.domain.repository.models.DomSelfService

object SelfServiceMapper {

    /**
     * The domain object built here gets two empty lists in place of actions and track, so an
     * entity sent to the domain and mapped back comes back with both lists empty.
     */
    fun transformToDom(e: SelfService) = DomSelfService(
            e.id,
            e.status,
            e.color_scheme,
            e.description,
            arrayListOf(),
            arrayListOf())

    fun transformList(listDom: List<DomSelfService>) : ArrayList<SelfService> =
                arrayListOf<SelfService>().also { list ->
                    listDom.forEach { list.add( transform(it) ) }
                }


    fun transform(dom: DomSelfService) =
        SelfService(dom.id,
                dom.status,
                dom.color_scheme,
                dom.description,
                SelfServiceActionMapper.transformList(dom.actionList),
                SelfServiceOrderStatusMapper.transformList(dom.track))
    }
