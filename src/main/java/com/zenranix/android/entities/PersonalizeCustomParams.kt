/*
 * The constructor's params and font list are only initial values. params and fontList are the
 * stored properties, and both can be reassigned.
 */
package com.zenranix.android.entities

class PersonalizeCustomParams(
    var type: String = "",
    personalizeParams: PersonalizeParams = PersonalizeParams(),
    personalizeFontList: List<PersonalizeFont> = ArrayList()
) {
    var params: PersonalizeParams = personalizeParams
    var fontList: List<PersonalizeFont> = personalizeFontList
}
