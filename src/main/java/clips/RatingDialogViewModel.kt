package clips

/**
 * The clips feed element under the name the Api declares it with.
 */
typealias RatingDialogViewModel = com.garreno.app.domain.clips.Clip
