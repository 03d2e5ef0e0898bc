package model

/** The clips feed's clip, as the clip views name it. */
typealias Clip = com.garreno.app.domain.clips.Clip
