package extensions

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.garreno.app.R

/** Shows [title] on the screen's toolbar (the view with id toolbar). */
fun Fragment.setTitle(title: String) {
    view?.findViewById<Toolbar>(R.id.toolbar)?.title = title
}
