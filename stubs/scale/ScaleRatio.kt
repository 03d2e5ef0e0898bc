// Stand-in for PSPDFKit's measurement Scale value (the PDF library is not served): a base value in
// one unit equals a scaled value in another.
package scale

import com.pspdfkit.annotations.measurements.Scale

data class ScaleRatio(
    val baseValue: Float,
    val fromUnit: Scale.UnitFrom,
    val scaledValue: Float,
    val toUnit: Scale.UnitTo,
)
