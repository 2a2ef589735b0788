package com.zenranix.android

import com.zenranix.android.Activities.Start.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (`mvn test -Dtest=AppStart`): the app from its launcher activity with the shop server
 * stand-in behind it; prints the texts of the screen that splash hands on to and saves it as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    @Test
    fun start() {
        val screen = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        println("Screen: ${screen.javaClass.simpleName}")
        AppRun.texts(screen).forEach { println("  $it") }
        AppRun.savePng(screen, File("target/start-screen.png"))
    }
}
