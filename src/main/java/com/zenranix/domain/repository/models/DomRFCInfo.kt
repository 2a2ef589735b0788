/*
 * Carries the name, the rfc value, contact details and a full address as thirteen immutable
 * strings.
 */
package com.zenranix.domain.repository.models

/**
 * City and state are each kept twice, as a display string and as a separate id string, so both
 * must be filled in together.
 */
class DomRFCInfo (val name: String,
                  val rfc: String,
                  val contact : String,
                  val email : String,
                  val address1 : String,
                  val address2 : String,
                  val addressNumber : String,
                  val zipCode : String,
                  val city : String,
                  val cityId : String,
                  val state : String,
                  val stateId : String,
                  val locality : String)
