/*
 * Wires the app's real network, cloud store and repository modules to a ShopServer started fresh
 * for each test, then calls LoginUseCase and MainUseCase the way the app does. Each call answers
 * through a listener; await runs the Robolectric main looper until that listener stores an
 * Outcome, which is then compared as Success, Failure or Undefined. Every success carries AWS
 * credentials, which are passed to the next call, so the tests chain login, cart, order and
 * history in that order. The server is stopped after each test.
 */
package com.zenranix.data.repository

import com.zenranix.android.di.CloudDataModule
import com.zenranix.android.di.DataModule
import com.zenranix.android.di.NetworkModule
import com.zenranix.data.repository.ShopCarts.cartWith
import com.zenranix.data.repository.ShopCarts.deliveryDate
import com.zenranix.domain.repository.RepositoryV3
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.*
import com.zenranix.domain.repository.usecases.LoginUseCase
import com.zenranix.domain.repository.usecases.MainUseCase
import com.zenranix.domain.session.SessionUseCase
import com.zenranix.stubs.shop.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The data layer against the shop server stand-in: the real RetrofitCloudDataV3 (Retrofit from
 * NetworkModule, store from CloudDataModule), RepositoryV3Impl and the use cases above them.
 */
@RunWith(RobolectricTestRunner::class)
class ShopServerFlowTest {

    private lateinit var server: ShopServer
    private lateinit var repository: RepositoryV3
    private lateinit var loginUseCase: LoginUseCase
    private lateinit var mainUseCase: MainUseCase
    /**
     * The same origin is sent on every call.
     */
    private val origin = DomOrigin("704", "127.0.0.1", "MXN", "session", "es_MX")

    /**
     * total is set only for list answers such as order history; -1 means no total was given.
     */
    private data class Success(val data: Any, val aws: DomAWSCredentials, val total: Int = -1)
    /**
     * Data classes let assertEquals compare whole outcomes, e.g.
     * Failure(BusinessErrors.PasswordNotMatch) against what await returned.
     */
    private data class Failure(val error: RepositoryErrors)
    private data class Undefined(val text: String)

    private class Outcome {
        @Volatile var value: Any? = null
    }

    @Before
    fun setUp() {
        // The server's baseUrl, not a fixed address, is handed to Retrofit below.
        server = ShopServer.start(0)
        val application = RuntimeEnvironment.getApplication()
        val network = NetworkModule()
        // The same provider chain as the app's NetworkModule, only with the server's base URL.
        val api = network.provideApi(network.provideRetrofit(network.provideApiOkHttpClient(), server.baseUrl()))
        val dataModule = DataModule()
        repository = dataModule.getCloudRepoV3(CloudDataModule().provideCloudStore(application, api))
        // Both use cases share one SessionUseCase over the application's session store.
        val sessionUseCase = SessionUseCase(dataModule.provideSession(application))
        loginUseCase = LoginUseCase(repository, sessionUseCase)
        mainUseCase = MainUseCase(sessionUseCase, repository)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Starts a call and lets the main looper run until its listener answers (10 s at most). */
    private fun await(start: (Outcome) -> Unit): Any {
        // start must hand the Outcome to a listener that sets value; null means no answer yet.
        val outcome = Outcome()
        start(outcome)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 5 ms for at most 10 000 ms, which is about 2000 rounds; an answer ends the
        // loop at once.
        while (outcome.value == null && System.currentTimeMillis() < deadline) {
            // Callbacks posted to the main thread only run when its looper is idled, so without
            // this a listener answering there would never fire.
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        // fail throws AssertionError, so the cast is never evaluated; it only gives the elvis a
        // non-null type.
        return outcome.value ?: fail("no answer from the repository") as Any
    }

    /**
     * Each callback becomes one Outcome; the messages passed to onSuccess are dropped.
     */
    private fun <T : Any> loginListener(outcome: Outcome) = object : LoginUseCase.ObjectAWSListener<T> {
        override fun onError(e: RepositoryErrors) { outcome.value = Failure(e) }
        override fun onSuccess(data: T, awsCredentials: DomAWSCredentials, m: RepositoryMessages) { outcome.value = Success(data, awsCredentials) }
        override fun onUndefinedError(requestError: String) { outcome.value = Undefined(requestError) }
    }

    private fun <T : Any> mainListener(outcome: Outcome) = object : MainUseCase.ObjectAWSListener<T> {
        override fun onError(e: RepositoryErrors) { outcome.value = Failure(e) }
        override fun onSuccess(data: T, awsCredentials: DomAWSCredentials, m: RepositoryMessages) { outcome.value = Success(data, awsCredentials) }
        override fun onUndefinedError(requestError: String) { outcome.value = Undefined(requestError) }
    }

    private fun login(email: String, password: String) = await {
        loginUseCase.login(DomLogin(email = email, password = password), origin, loginListener<DomLogin>(it))
    }

    /**
     * A Failure or Undefined answer fails the test with that outcome printed.
     */
    private fun success(outcome: Any): Success = outcome as? Success ?: throw AssertionError("expected success, got $outcome")

    @Test
    fun logInWithTheRightPassword() {
        val answer = success(login("ana@example.test", "prueba123"))
        val client = answer.data as DomLogin
        assertEquals("ana@example.test", client.email)
        assertEquals("Ana", client.name)
        // A successful login must return non-empty AWS identity and token, which later calls
        // reuse.
        assertTrue(answer.aws.identity.isNotEmpty() && answer.aws.token.isNotEmpty())
    }

    @Test
    fun logInWithAWrongPasswordGivesItsBusinessError() {
        // A wrong password comes back through onError as that exact business error, not as an
        // undefined error.
        assertEquals(Failure(BusinessErrors.PasswordNotMatch), login("ana@example.test", "otra-clave"))
    }

    @Test
    fun registerThenLogIn() {
        val registered = success(await {
            loginUseCase.register(DomLogin(name = "Luis", lastName = "Nuevo", email = "luis@example.test",
                password = "clave456", cellPhone = "5511112222"), origin, loginListener<DomLogin>(it))
        })
        assertEquals("luis@example.test", (registered.data as DomLogin).email)
        // Logging in with the new password shows the registration was stored on the server.
        assertEquals("Luis", (success(login("luis@example.test", "clave456")).data as DomLogin).name)
    }

    @Test
    fun registeringATakenEmailGivesItsBusinessError() {
        val answer = await {
            loginUseCase.register(DomLogin(name = "Ana", lastName = "Otra", email = "ana@example.test",
                password = "x1", cellPhone = "5511112222"), origin, loginListener<DomLogin>(it))
        }
        // Registering an existing email is answered through onError with that exact business
        // error.
        assertEquals(Failure(BusinessErrors.EmailAlreadyExists), answer)
    }

    @Test
    fun addAProductToTheCartAndReadItBack() {
        val aws = success(login("ana@example.test", "prueba123")).aws
        val added = success(await {
            // Credentials from the login answer authorize the cart call; the 1 is passed alongside
            // the cart.
            mainUseCase.shoppingCart(cartWith("1001", "ROS-12", deliveryDate()), 1, origin, aws, mainListener<DomShoppingCart>(it))
        })
        val read = success(await {
            // The credentials returned by the add call, not the login's, are used for the read.
            mainUseCase.getShoppingCartCount(DomShoppingCartParameters(false), origin, added.aws, mainListener<DomShoppingCart>(it))
        })
        val cart = read.data as DomShoppingCart
        // An equal index shows the read returned the cart just created.
        assertEquals((added.data as DomShoppingCart).index, cart.index)
        assertEquals(listOf("1001" to 1), cart.productList.map { it.id to it.quantity })
        // The shipping city set in cartWith survives the round trip.
        assertEquals("1", cart.shipping.cityId)
    }

    @Test
    fun createAnOrderAndFindItInTheHistory() {
        val aws = success(login("ana@example.test", "prueba123")).aws
        val cart = success(await {
            mainUseCase.shoppingCart(cartWith("1001", "ROS-12", deliveryDate()), 1, origin, aws, mainListener<DomShoppingCart>(it))
        })
        val created = success(await {
            // The order refers to the cart only by the index the server gave it.
            mainUseCase.createOrder(DomCreateOrder(shoppingcartIndex = (cart.data as DomShoppingCart).index,
                shippingAddress_id = "7001", paymentMobilePhone = "5512345678", paymentMethod = "3"),
                origin, cart.aws, mainListener<DomOrder>(it))
        })
        val order = created.data as DomOrder
        assertTrue(order.id.isNotEmpty())
        // getOrders answers through a listener that also passes a total count, which is kept in
        // Success.total.
        val history = await { outcome ->
            mainUseCase.getOrders(0, "10", "1", origin, created.aws, object : MainUseCase.ObjectTAWSListener<List<DomOrder>> {
                override fun onSuccess(data: List<DomOrder>, totalItems: Int, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    outcome.value = Success(data, awsCredentials, totalItems)
                }
                override fun onError(e: RepositoryErrors) { outcome.value = Failure(e) }
                override fun onUndefinedError(requestError: String) { outcome.value = Undefined(requestError) }
            })
        }
        val orders = success(history).data as List<*>
        // The new order's id must appear in the history's first page.
        assertTrue(orders.map { (it as DomOrder).id }.contains(order.id))
        // The cart was consumed by the order: ordering it again is answered as a duplicate.
        val again = await {
            // The same cart index is sent again, this time with the order's credentials.
            mainUseCase.createOrder(DomCreateOrder(shoppingcartIndex = (cart.data as DomShoppingCart).index,
                shippingAddress_id = "7001", paymentMobilePhone = "5512345678", paymentMethod = "3"),
                origin, created.aws, mainListener<DomOrder>(it))
        }
        assertEquals(Failure(BusinessErrors.OrderDuplicated), again)
    }
}
