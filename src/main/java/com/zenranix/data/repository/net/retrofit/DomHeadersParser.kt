/*
 * Builds a HashMap from header key to value; when keys repeat, the later header in the list wins.
 */
package com.zenranix.data.repository.net.retrofit

import com.zenranix.domain.repository.models.DomHeader

object DomHeadersParser {

    fun domToStringHashMap(list: List<DomHeader>): HashMap<String, String> {
        val retMap = HashMap<String, String>()
        for (header in list)
            retMap[header.key] = header.value

        return retMap
    }

}
