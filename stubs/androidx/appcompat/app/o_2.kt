// Joins appcompat's R8 name androidx.appcompat.app.o_2 to its public AppCompatActivity.
package androidx.appcompat.app

typealias o_2 = AppCompatActivity
