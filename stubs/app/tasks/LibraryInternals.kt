// Firebase Remote Config's package-private RemoteConfigComponent.getDefault, which an R8-merged copy of
// its code calls from outside the package; reached through reflection.
package app.tasks

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent

fun RemoteConfigComponent.getDefault(): FirebaseRemoteConfig =
    RemoteConfigComponent::class.java.getDeclaredMethod("getDefault").apply { isAccessible = true }.invoke(this) as FirebaseRemoteConfig
