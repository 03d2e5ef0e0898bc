package adapter

import android.view.View
import com.garreno.app.ui.main.certificates.model.Certificate

/**
 * A certificate row's taps: 0 the card, 1 its download button.
 */
class CertificateClickListener(val holder: CertificateViewHolder, val certificate: Certificate, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.fragment.onCertificateClick(certificate, kind == 1)
    }
}
