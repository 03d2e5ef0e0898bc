package com.garreno.app

import com.facebook.internal.FacebookInitProvider
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * The app's Application as the host starts it for tests. Robolectric makes one per test in the
 * same process, so the Koin the previous test's application started is stopped first; and it
 * does not create the manifest's content providers as Android does before the application, so
 * the Facebook SDK's is created here. The SDKs the application starts call their own servers
 * (OneSignal asks for its settings as it starts): such calls are refused on this machine, so no
 * test reaches outside it.
 */
class TestApplication : GarrenoApplication() {
    override fun onCreate() {
        stopKoin()
        ProxySelector.setDefault(ThisMachineOnly)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.garreno.app.FacebookInitProvider")
        super.onCreate()
    }

    /** Connects to this machine directly and to any other host through a port here that nothing serves. */
    private object ThisMachineOnly : ProxySelector() {
        private val refused = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), 1)))

        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY) else refused

        override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
    }
}
