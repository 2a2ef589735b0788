/*
 * Maps request-origin data between the app OriginItem and the domain DomOrigin in both directions,
 * turning clientId into client_id and originIp into origin_ip and back. Because this is a class,
 * transform needs an instance, while decrypt is called statically through the companion.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.OriginItem
import com.zenranix.domain.repository.models.DomOrigin

class OriginItemMaper{

    companion object{
        // Decodes in place, walking from the end with two alternating XOR keys
        @JvmStatic
        fun decrypt(f:String):String {
            val r = CharArray(f.length)
            var c: Int
            // Starting at the last index, characters alternate keys: for length 3, index 2 uses
            // 0x2c, index 1 uses 0x16 and index 0 uses 0x2c again. The break ends the walk when an
            // odd-length string runs out after a 0x2c step.
            var i = f.length - 1
            while (i >= 0) {
                c = f[i].code xor 0x2c
                r[i] = c.toChar()

                if (--i < 0) {
                    break
                }

                c = f[i].code xor 0x16
                r[i] = c.toChar()

                --i
            }

            return String(r)
        }
    }

    fun transform(model: OriginItem): DomOrigin {
        return DomOrigin(client_id = model.clientId, origin_ip = model.originIp, currency = model.currency, session = model.session, lang = model.lang)
    }

    fun transform(model: DomOrigin): OriginItem {
        return OriginItem(clientId = model.client_id, originIp = model.origin_ip, currency = model.currency, session = model.session, lang = model.lang)
    }
}
