// Private lambda bodies of served libraries that the R8-merged app.callbacks2.ClickDispatcher calls from outside
// their classes, where no mend can reach them: Amplify's developer-menu file-issue and logs buttons and Material's
// date picker header toggle. The developer menu is not shown here; they do nothing.
package app.callbacks2

import android.view.View
import com.amplifyframework.devmenu.DevMenuFileIssueFragment
import com.amplifyframework.devmenu.DevMenuLogsFragment
import com.google.android.material.datepicker.MaterialDatePicker

object LibraryLambdas {
    fun fileIssueClick(fragment: DevMenuFileIssueFragment, view: View) {
    }

    fun logsClick(fragment: DevMenuLogsFragment, view: View) {
    }

    fun datePickerHeaderToggle(picker: MaterialDatePicker<*>, view: View) {
    }
}
