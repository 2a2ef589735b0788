/*
 * Holds one notification's order link, content, and processed, delivered and open status as
 * read-only strings.
 */
package com.zenranix.domain.repository.models

class DomNotification(
      val id: String,
      val orderId: String,
      val content: String,
      val processed: String,
      val processedDateTime: String,
      val delivered: String,
      val deliveredTime: String,
      val open: String,
      val openDateTime: String

)
{
      override fun toString(): String {
            // Prints only id, orderId, open and openDateTime; content and the processed and
            // delivered fields are left out.
            return "DomNotification:{id: $id, orderId:$orderId, open:${open}, openDateTime:$openDateTime}"

      }
}
