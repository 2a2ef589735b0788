/*
 * Tests which update decision AppVersionUseCase reports for a local build number and an origin id,
 * always against the one server version that serverVersion builds. RepositoryV3 and Session are
 * dynamic proxies. The repository answers getAppVersion at once, through the listener passed as
 * its second argument. Every other call on either proxy does nothing and returns null. Because
 * that answer arrives before checkAppVersion returns, check can return the recorded results
 * straight away, and each check builds a fresh use case and list.
 */
package com.zenranix.domain.repository.usecases

import com.zenranix.android.R
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.BusinessMessages
import com.zenranix.domain.repository.models.*
import com.zenranix.domain.session.Session
import com.zenranix.domain.session.SessionUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AppVersionUseCaseTest {

    private val aws = DomAWSCredentials("identity", "token")
    private val origin = DomOrigin("704", "127.0.0.1", "MXN", "session", "es_MX")

    private fun serverVersion() = DomAppVersion(
        "2.0", 42, 41, "2.0h", 50, 49, "Actualiza", "Update", "Hay versión nueva", "New version",
        "url", "urlHuawei", false, 1, false, "", false, "", false, "", false, "", false, false,
        DomPersonalizedConfigurations(DomImageForPrint(800, 400))
    )

    /** A repository whose getAppVersion answers the given version; no other call is made. */
    private fun repository(version: DomAppVersion) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(RepositoryV3::class.java)
    ) { _, method, args ->
        if (method.name == "getAppVersion") {
            @Suppress("UNCHECKED_CAST")
            (args[1] as RepositoryV3.ObjectAWSListener<DomAppVersion>).onSuccess(version, aws, BusinessMessages.OK)
        }
        null
    } as RepositoryV3

    private fun check(localBuild: Int, originApp: String): List<Any> {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Session::class.java)) { _, _, _ -> null } as Session
        val useCase = AppVersionUseCase(repository(serverVersion()), SessionUseCase(session))
        val result = ArrayList<Any>()
        useCase.setListener(object : AppVersionUseCase.Listener {
            override fun onError(e: RepositoryErrors) { result.add(e) }
            override fun onSuccess(domAppVersion: DomAppVersion, awsCredentials: DomAWSCredentials, updateAvailable: Boolean,
                                   forceUpdate: Boolean, title: String, message: String, url: String) {
                // Records only these four values, in the order the assertions list them; an error
                // is recorded as the RepositoryErrors object instead.
                result.addAll(listOf(updateAvailable, forceUpdate, title, url))
            }
        })
        useCase.checkAppVersion(originApp, origin, aws, localBuild, "es_MX")
        return result
    }

    @Test
    fun buildBelowTheMinimumForcesTheUpdateOnTheAppsOrigin() {
        val appOrigin = RuntimeEnvironment.getApplication().getString(R.string.origin_id)
        // Against 42 and 41 in serverVersion: build 40 is below both, so the update is forced; 41
        // is below only 42, so it is offered without force; 42 needs none, though the title and
        // link still come back.
        assertEquals(listOf(true, true, "Actualiza", "url"), check(40, appOrigin))
        assertEquals(listOf(true, false, "Actualiza", "url"), check(41, appOrigin))
        assertEquals(listOf(false, false, "Actualiza", "url"), check(42, appOrigin))
        // Any other origin reads the Huawei build numbers and link.
        assertEquals(listOf(true, true, "Actualiza", "urlHuawei"), check(42, "101917"))
    }
}
