// Compose material3's SliderState under an R8 name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material3

typealias l_2 = SliderState
