// mediarouter's route chooser dialog under the obfuscated name the merged click listener uses.
package androidx.mediarouter.app

typealias d_2 = MediaRouteChooserDialog
