package dravilia.dev.app.elite

import elite.server.StandInServer
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Runs the app under Robolectric against the stand-in server, started once per JVM before any app class loads
 * (the app reads the server's address from the system property elite.host when PublicConstant is first used).
 * The server's classes (and Gson, which it answers in) are shared with the sandbox, so a test talks to the same
 * server the app does.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // Retrofit hands its callbacks to the main thread only on Android's VM, as the app expects
        System.setProperty("java.vm.name", "Dalvik")
        StandInServer.start()
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("elite.server")
            .doNotAcquirePackage("com.google.gson")
            .build()
}
