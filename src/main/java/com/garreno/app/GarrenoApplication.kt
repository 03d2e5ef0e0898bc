package com.garreno.app

import android.app.Application
import br.com.alvebex.clips.di.clipsModule
import br.com.alvebex.clips.di.clipsViewModelModule
import br.com.alvebex.gamification.di.gamificationModule
import com.garreno.app.di.FragmentsModule
import com.garreno.app.di.media.mediaModule
import com.garreno.app.di.networkModule
import com.garreno.app.di.repositoryModule
import com.garreno.app.di.viewModelsModule
import com.onesignal.OneSignal
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * The app's process: starts Koin with the app's modules before any screen is made, and OneSignal with the app's
 * id, so that MainActivity can link the signed-in user to this device's pushes and unlink them on sign-out.
 */
open class GarrenoApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@GarrenoApplication)
            fragmentFactory()
            modules(
                networkModule, repositoryModule, viewModelsModule, mediaModule, module { FragmentsModule(this) },
                clipsModule, clipsViewModelModule, gamificationModule,
            )
        }
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
    }
}
