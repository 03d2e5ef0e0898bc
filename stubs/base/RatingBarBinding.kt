// Stand-in for an R8-merged view binding under an invented name; kind 18 is the poll choice row
// (layout item_poll_choice): its card, percent bar, voted mark, description and label.
package base

class RatingBarBinding(
    @JvmField val cardView: Any?,
    @JvmField val choicePercent: Any?,
    @JvmField val imgVoted: Any?,
    @JvmField val descriptionText: Any?,
    @JvmField val labelText: Any?,
    @JvmField val kind: Int,
)
