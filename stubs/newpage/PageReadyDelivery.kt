// Stand-in for a PSPDFKit new-page delivery (an invented name).
package newpage

import com.pspdfkit.internal.p6_2

interface PageReadyDelivery {
    fun deliverTo(listener: p6_2)
}
