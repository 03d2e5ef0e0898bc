// Compose material3's SliderColors under an R8 name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package y0

typealias h_2 = androidx.compose.material3.SliderColors
