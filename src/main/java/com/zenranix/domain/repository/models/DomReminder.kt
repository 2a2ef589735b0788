/*
 * Holds a reminder as five immutable strings, with the occasion kept both by occasion_id and by
 * its text.
 */
package com.zenranix.domain.repository.models

class DomReminder (
        val id: String,
        val date: String,
        val name: String,
        val occasion_id: String,
        val occasion: String)
