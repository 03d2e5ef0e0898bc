// Stand-in for Compose's text-input EditCommand, applied to an editing buffer.
package text.edit

import editing.EditingBuffer

interface EditCommand {
    fun EditingBuffer.apply()
}
