/*
 * Checks how AddressMapper turns a domain address into the app's address entity. It covers the
 * blocked-by-city flag for the cart's city, and the order of the address's current orders when a
 * NewOrder is given. The two helpers build the same address and orders with positional arguments,
 * and only the ids change between calls.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.NewOrder
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomAddressCurrentOrder
import com.zenranix.domain.repository.models.DomOrderState
import com.zenranix.domain.repository.models.DomSelfService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressMapperTest {

    /**
     * Every order built here is the same except for its id, so the tests can tell orders apart by
     * id alone.
     */
    private fun order(id: String) = DomAddressCurrentOrder(
        id, "2030-05-10", "09:00 - 13:00", "599.0", "Ana", "4", "a1",
        DomOrderState("Pendiente"), listOf(), DomSelfService("4", "Pendiente", "warning", "", listOf(), listOf())
    )

    /**
     * cityId is the ninth constructor argument, and the address always carries orders "1" and "2"
     * in that order.
     */
    private fun address(cityId: String) = DomAddress(
        "a1", "Ana", "Av. Juárez", "Centro", "10", "", "06050", "Ciudad de México", cityId,
        "Ciudad de México", "9", "5512345678", "1", 19.43, -99.14, "Av. Juárez 10", false, false,
        listOf(order("1"), order("2"))
    )

    @Test
    fun anAddressOutsideTheCartsCityIsBlockedAndTheOrderInProcessComesFirst() {
        val mapper = AddressMapper()
        // The address's city "11" differs from the cart's "10", so the address is blocked. A
        // matching city is not blocked, and neither is a cart with no city.
        assertTrue(mapper.transform(address("11"), "10").isBlockedByCity)
        assertFalse(mapper.transform(address("10"), "10").isBlockedByCity)
        assertFalse(mapper.transform(address("11"), "").isBlockedByCity)

        // With a NewOrder whose id is "2", that order moves ahead of "1" and is marked selected.
        val mapped = mapper.transform(address("10"), "10", NewOrder(id = "2", addressbook_id = "a1"))
        assertEquals(listOf("2", "1"), mapped.currentOrderList.map { it.id })
        assertTrue(mapped.currentOrderList[0].selected)
        assertTrue(mapped.isAddressOfOrderSelected("2"))
        // address holds the street argument, not the full one-line address passed later in the
        // constructor.
        assertEquals("Av. Juárez", mapped.address)
    }
}
