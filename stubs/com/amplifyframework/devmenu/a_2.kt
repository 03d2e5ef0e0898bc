// Stand-in for an R8-merged View.OnClickListener under an invented name; kind 5 is the community
// post's "more" button, which carries no post and does nothing here.
package com.amplifyframework.devmenu

import android.view.View

class a_2(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {}
}
