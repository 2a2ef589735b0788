/*
 * Checks the installed build against version data from the server and stores settings from that
 * data in the session. A listener must be set with setListener before checkAppVersion is called,
 * or checkAppVersion throws. Results then reach that listener with the update flags, title,
 * message and URL already chosen for the app origin and language. saveSessionFromDom is separate
 * and writes a DomAppVersion's settings in a single save.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.domain.repository.HeadersInterceptor
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAppVersion
import com.zenranix.domain.repository.models.DomOrigin
import com.zenranix.domain.session.SessionManager
import com.zenranix.domain.session.SessionUseCase

class AppVersionUseCase (
    private val repository: RepositoryV3,
    private val session: SessionUseCase
) {

    /**
     * Stays null until setListener is called. checkAppVersion reads it again when the response
     * arrives, so a later setListener call changes which listener gets the result.
     */
    private var listener: Listener? = null

    fun setListener( listener: Listener )
    {
        this.listener = listener
    }
    interface Listener
    {
        fun onError( e:RepositoryErrors )
        fun onSuccess(domAppVersion: DomAppVersion, awsCredentials: DomAWSCredentials,
                      updateAvailable:Boolean, forceUpdate:Boolean, title:String,
                      message:String, url:String )
    }

    fun checkAppVersion(originApp:String, origin: DomOrigin, awsCredentials: DomAWSCredentials,
                        localBuild:Int, lang: String ) {
        // Fails before any request is sent, so a missing listener cannot silently drop the
        // response.
        if( listener == null )
        {
            throw RuntimeException("must be use setListener method before call run method")
        }

        repository.getAppVersion(HeadersInterceptor.getOAWSHeaders(origin, awsCredentials),object:
            RepositoryV3.ObjectAWSListener<DomAppVersion>{
            override fun onError(e: RepositoryErrors) {
                listener?.onError(e)
            }

            override fun onSuccess(data: DomAppVersion, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // Any originApp other than the exact string "704" selects the second set of fields
                // for build, minimum version and URL.
                var buildVersionServer = if ( originApp.equals( "704" ) ) data.buildVersion else data.buildVersionHuawei
                var minVersionServer = if ( originApp.equals( "704" ) ) data.minVersion else data.minVersionHuawei
                var url = if ( originApp.equals( "704" ) ) data.url else data.urlHuawei
                // Example: local build 40 with server build 42 and minimum 41 makes
                // updateAvailable and forceUpdate both true. With minimum 38, only updateAvailable
                // is true, unless data.forceUpdate is set.
                var updateAvailable = ( localBuild < buildVersionServer )
                var forceUpdate = data.forceUpdate || ( localBuild < minVersionServer )
                // Only the exact string es_MX picks the Spanish text; any other language,
                // including other Spanish locales, gets the English text.
                var title = if ( lang.equals("es_MX")) data.spanishTitle else data.englishTitle
                var message = if (lang.equals("es_MX")) data.spanishMessage else data.englishMessage

                listener?.onSuccess(data, awsCredentials=awsCredentials, updateAvailable=updateAvailable,
                    forceUpdate=forceUpdate, title=title, message=message, url=url )
            }

            // An undefined request error reaches the listener as BusinessErrors.VersionNotFound,
            // and the requestError text is dropped.
            override fun onUndefinedError(requestError: String) {
                listener?.onError(BusinessErrors.VersionNotFound)
            }
        })

    }

    fun saveSessionFromDom(domAppVersion: DomAppVersion) {
        val pathStartCategoryID = SessionManager.StartCategoryID
        pathStartCategoryID.setValue(domAppVersion.startCategoryId)
        val pathShowPopup = SessionManager.ShowPopup
        pathShowPopup.setValue(domAppVersion.showPopup)
        val pathSpecialCategory = SessionManager.SpecialCategory
        pathSpecialCategory.setValue(domAppVersion.specialCategory)
        val pathSpecialCoupon = SessionManager.SpecialCoupon
        pathSpecialCoupon.setValue(domAppVersion.specialCoupon)
        val pathTheme = SessionManager.Theme
        pathTheme.setValue(domAppVersion.theme)
        val pathPopupCount = SessionManager.PopupCount
        // The popup count is reset to zero on every save, whatever the server sent.
        pathPopupCount.setValue(0)
        val pathAWSClient = SessionManager.AWSClientFlag
        pathAWSClient.setValue(domAppVersion.awsClient)

        var homeCat =  SessionManager.HomeCategories
        homeCat.setValue( domAppVersion.homeCategories )

        // Each path has its value set before this call, because save receives the path objects
        // themselves and not separate values.
        this.session.save(null,
            pathStartCategoryID,
            pathShowPopup,
            pathSpecialCategory,
            pathSpecialCoupon,
            pathTheme,
            pathPopupCount,
            pathAWSClient,
            homeCat)
    }
}
