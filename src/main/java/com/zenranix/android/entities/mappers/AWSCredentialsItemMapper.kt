/*
 * Converts AWS credentials between the domain model and the app's item in both directions, copying
 * identity and token.
 */
package com.zenranix.android.entities.mappers

import com.zenranix.android.entities.AWSCredentialsItem
import com.zenranix.domain.repository.models.DomAWSCredentials

class AWSCredentialsItemMapper {


    fun transform(model : DomAWSCredentials): AWSCredentialsItem{

        val item = AWSCredentialsItem()

        item.identity = model.identity
        item.token = model.token

        return item
    }

    fun transform(model : AWSCredentialsItem): DomAWSCredentials{
        // Throws NullPointerException if either identity or token on the item is null.
        return DomAWSCredentials(model.identity!!,model.token!!)
    }
}
