// The obfuscated name androidx.appcompat.app.l_2 is appcompat's AlertDialog.
package androidx.appcompat.app

typealias l_2 = AlertDialog
