// Compose material3's TooltipScope under an R8 name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package y0

typealias d_2 = androidx.compose.material3.TooltipScope
